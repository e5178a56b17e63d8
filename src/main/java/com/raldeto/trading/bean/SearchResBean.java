/*
 * Holds a page of listing search results plus one first entry carried on its own. first is a
 * FirstBean, which has cover where ItemsBean has price and tags, so the lead entry and the list
 * rows are different types and cannot share one list without conversion. PaginatedBean carries
 * total and more for the list. All classes are Serializable holders with public fields and plain
 * accessors.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 游戏账号搜索商品搜索结果
 */
public class SearchResBean  implements Serializable {

    /**
     * Independent of items: nothing here keeps first out of the list or requires it to be set, and
     * it reads null when absent.
     */
    public FirstBean first;
    public PaginatedBean paginated;
    public List<ItemsBean> items;

    public FirstBean getFirst() {
        return first;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public void setFirst(FirstBean first) {
        this.first = first;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setPaginated(PaginatedBean paginated) {
        this.paginated = paginated;
    }

    public static class FirstBean implements Serializable {

        /**
         * Only FirstBean has cover; ItemsBean rows have no such field.
         */
        public String cover;
        public String gameName;
        public String id;
        public String title;
        public String logo;
        public String accountType;

        public String getAccountType() {
            return accountType;
        }

        public String getCover() {
            return cover;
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

        public String getTitle() {
            return title;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setCover(String cover) {
            this.cover = cover;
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

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Distinct from the classes of the same name in the other beans; total and more read 0 until
     * set.
     */
    public static class PaginatedBean implements Serializable {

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

    public static class ItemsBean implements Serializable {

        public String tags;
        /**
         * price is a String, so sorting or summing prices needs parsing; compared as text, "9"
         * sorts after "10".
         */
        public String price;
        public String gameName;
        public String id;
        public String title;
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
