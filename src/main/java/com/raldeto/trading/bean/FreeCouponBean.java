/*
 * Holds a coupon listing in three parts: a PaginatedBean, a list of per-game ItemsBean entries,
 * and a separate generalVoucherList of GeneralVoucherListBean entries. Each game entry nests a
 * SizeBean, so reading its size takes two null checks, first getSize() and then getAndroidSize().
 * All members are public fields with plain accessors and no logic. Every type implements
 * Serializable, so the whole structure can be serialized together.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;
import java.util.List;

public class FreeCouponBean implements Serializable {

    public PaginatedBean paginated;
    public List<ItemsBean> items;
    public List<GeneralVoucherListBean> generalVoucherList;

    public List<GeneralVoucherListBean> getGeneralVoucherList() {
        return generalVoucherList;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public void setGeneralVoucherList(List<GeneralVoucherListBean> generalVoucherList) {
        this.generalVoucherList = generalVoucherList;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setPaginated(PaginatedBean paginated) {
        this.paginated = paginated;
    }

    /**
     * A separate type from the PaginatedBean classes in the other files despite having the same
     * fields, so values must be copied field by field to move between them.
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

        public String gameid;
        public String gameName;
        public String tags;
        public String logo;
        public SizeBean size;
        /**
         * amount is text while total is an int. Summing or comparing amounts needs parsing, and an
         * unset total reads as 0.
         */
        public String amount;
        public int total;
        public String gameDesc;

        public String getAmount() {
            return amount;
        }

        public String getGameDesc() {
            return gameDesc;
        }

        public String getGameid() {
            return gameid;
        }

        public String getGameName() {
            return gameName;
        }

        public String getLogo() {
            return logo;
        }

        public SizeBean getSize() {
            return size;
        }

        public String getTags() {
            return tags;
        }

        public int getTotal() {
            return total;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setGameDesc(String gameDesc) {
            this.gameDesc = gameDesc;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setSize(SizeBean size) {
            this.size = size;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Holds only androidSize. An ItemsBean whose size was never set returns null from
         * getSize(), not an empty SizeBean.
         */
        public static class SizeBean implements Serializable {

            public String androidSize;

            public String getAndroidSize() {
                return androidSize;
            }

            public void setAndroidSize(String androidSize) {
                this.androidSize = androidSize;
            }
        }
    }

    /**
     * Carries only amount and meetAmount as strings, with no id, title or game field, unlike the
     * voucher entries in AccountNumberDetailsBean.
     */
    public static class GeneralVoucherListBean implements Serializable {

        public String amount;
        public String meetAmount;

        public String getAmount() {
            return amount;
        }

        public String getMeetAmount() {
            return meetAmount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setMeetAmount(String meetAmount) {
            this.meetAmount = meetAmount;
        }
    }
}
