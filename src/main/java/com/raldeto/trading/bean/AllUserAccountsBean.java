/*
 * Holds one page of user game accounts: a PaginatedBean with total and more counters beside a list
 * of ItemsBean entries, each naming an account, its game and display fields. It only stores what
 * is set, and the counters and the list are not kept in step, so total need not equal
 * items.size().
 */
package com.raldeto.trading.bean;

import java.io.Serializable;
import java.util.List;

public class AllUserAccountsBean implements Serializable {

    public PaginatedBean paginated;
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

    public static class PaginatedBean implements Serializable {

        /**
         * Both counters are primitive ints, so an unset value reads as 0 rather than null and
         * cannot be told apart from a real zero.
         */
        public int total;
        public int more;

        public int getMore() {
            return more;
        }

        public int getTotal() {
            return total;
        }

        public void setMore(int more) {
            this.more = more;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }

    /**
     * accountId and gameid are separate strings. Nothing here links an entry to the game list
     * types elsewhere, and duplicate entries in the list are kept as given.
     */
    public static class ItemsBean implements Serializable {

        public String accountId;
        public String gameid;
        public String alias;
        public String gameUsername;
        public String gameName;
        public String logo;

        public String getAccountId() {
            return accountId;
        }

        public String getAlias() {
            return alias;
        }

        public String getGameid() {
            return gameid;
        }

        public String getGameName() {
            return gameName;
        }

        public String getGameUsername() {
            return gameUsername;
        }

        public String getLogo() {
            return logo;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setGameUsername(String gameUsername) {
            this.gameUsername = gameUsername;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
