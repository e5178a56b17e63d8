/*
 * Holds one page of game search results: paging counters in PaginatedBean and a list of ItemsBean
 * rows. Every type is a Serializable value holder with public fields and pass-through accessors,
 * so nothing is validated or computed here.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;
import java.util.List;

public class SearchGameBean  implements Serializable {

    public PaginatedBean paginated;
    /**
     * Null until set; an empty result and an unset one are told apart only by null versus an empty
     * list.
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

    public static class ItemsBean implements Serializable {

        /**
         * voucherAmountTotal and voucherNum are ints, so an absent value reads 0, while the String
         * fields read null.
         */
        public int voucherAmountTotal;
        /**
         * A single String, not a list; any splitting into separate tags is left to the reader.
         */
        public String tags;
        public String accountType;
        public String gameid;
        public String gameName;
        public String logo;
        public int voucherNum;
        public String id;
        public String title;

        public String getAccountType() {
            return accountType;
        }

        public String getGameName() {
            return gameName;
        }

        public String getGameid() {
            return gameid;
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

        public String getTitle() {
            return title;
        }

        public int getVoucherAmountTotal() {
            return voucherAmountTotal;
        }

        public int getVoucherNum() {
            return voucherNum;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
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

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVoucherAmountTotal(int voucherAmountTotal) {
            this.voucherAmountTotal = voucherAmountTotal;
        }

        public void setVoucherNum(int voucherNum) {
            this.voucherNum = voucherNum;
        }
    }

    /**
     * Its own type, distinct from the PaginatedBean in the other beans; total and more are ints,
     * and both are 0 until set.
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
}
