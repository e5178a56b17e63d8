/*
 * Holds one page of account listings: pagination counters and a list of ItemsBean entries, each
 * with id, title, game name, tags, logo, account type and price. It has no behaviour beyond field
 * access, and the counters are not derived from the list.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;
import java.util.List;

public class GameLibraryGameAccountNumberBean implements Serializable {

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
         * An instance whose counters were never set reports 0 for both, since these are primitive
         * ints.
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
     * price is a string, so ordering or filtering by price needs parsing first. Compared as text,
     * "99" sorts after "100", because '9' comes after '1'.
     */
    public static class ItemsBean implements Serializable {

        public String id;
        public String gameName;
        public String title;
        public String tags;
        public String price;
        public String logo;
        public String accountType;

        public String getAccountType() {
            return accountType;
        }

        public String getGameName() {
            return gameName;
        }

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getPrice() {
            return price;
        }

        public String getTags() {
            return tags;
        }

        public String getTitle() {
            return title;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
