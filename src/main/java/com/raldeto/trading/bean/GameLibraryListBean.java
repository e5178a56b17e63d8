/*
 * Holds one page of games: pagination counters and a list of ItemsBean entries that carry only id,
 * name, tags and logo, with no price or account fields.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;
import java.util.List;

public class GameLibraryListBean implements Serializable {

    public PaginatedBean paginated;
    public List<ItemsBean> items;

    /**
     * Returns the stored list itself, so changes made through it alter this bean.
     */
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
         * total and more are plain ints starting at 0, and setting one never changes the other.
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
     * tags is a single string rather than a list, so splitting it into separate tags is left to
     * the reader.
     */
    public static class ItemsBean implements Serializable {

        public String id;
        public String gameName;
        public String tags;
        public String logo;

        public String getGameName() {
            return gameName;
        }

        public String getId() {
            return id;
        }

        public String getLogo() {
            return logo;
        }

        public String getTags() {
            return tags;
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

        public void setTags(String tags) {
            this.tags = tags;
        }
    }
}
