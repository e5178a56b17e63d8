/*
 * Holds one page of game-account results: a PaginatedBean with the paging counters and a list of
 * ItemsBean entries, each a flat record of one account's strings. The outer class and both nested
 * classes are plain value holders with public fields plus matching getters and setters, so reading
 * or writing through either route touches the same field and nothing is checked or copied. All
 * three implement Serializable, so a whole page, list included, can be serialized as long as the
 * List implementation put in items is itself serializable.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;
import java.util.List;

public class MyGameBean  implements Serializable {

    public PaginatedBean paginated;
    /**
     * Starts null, not empty, until setItems runs, so callers that iterate must handle null.
     */
    public List<ItemsBean> items;

    public List<ItemsBean> getItems() {
        return items;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setPaginated(PaginatedBean paginated) {
        this.paginated = paginated;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing MyGameBean and can be created
     * on its own. The other beans each declare their own ItemsBean, and these are distinct types
     * that cannot stand in for one another.
     */
    public static class ItemsBean implements Serializable {

        public String accountId;
        public String gameUsername;
        public String gamePassword;
        public String gameName;
        public String device;
        public String serverName;
        public String alias;
        public String title;
        /**
         * Kept as a String like the other fields; no numeric parsing happens here.
         */
        public String index;
        public String id;
        public String logo;

        public String getAccountId() {
            return accountId;
        }

        public String getAlias() {
            return alias;
        }

        public String getDevice() {
            return device;
        }

        public String getGameName() {
            return gameName;
        }

        public String getGamePassword() {
            return gamePassword;
        }

        public String getGameUsername() {
            return gameUsername;
        }

        public String getId() {
            return id;
        }

        public String getIndex() {
            return index;
        }

        public String getLogo() {
            return logo;
        }

        public String getServerName() {
            return serverName;
        }

        public String getTitle() {
            return title;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setDevice(String device) {
            this.device = device;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setGamePassword(String gamePassword) {
            this.gamePassword = gamePassword;
        }

        public void setGameUsername(String gameUsername) {
            this.gameUsername = gameUsername;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * A separate type from the PaginatedBean classes nested in the other beans, even where the
     * fields match; only this one adds count.
     */
    public static class PaginatedBean implements Serializable {

        public int total;
        public int more;
        /**
         * count is a String while total and more are ints, so a caller needing a numeric count
         * must parse it; an unset count reads null, whereas unset ints read 0.
         */
        public String count;

        public String getCount() {
            return count;
        }

        public int getMore() {
            return more;
        }

        public int getTotal() {
            return total;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setMore(int more) {
            this.more = more;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
