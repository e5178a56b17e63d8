/*
 * Holds one page of voucher results: a PaginatedBean with total and more, and a list of ItemsBean
 * records, one per voucher. Both nested classes are static and Serializable, so a page can be
 * serialized or passed along whole. Every field is public, and its getter and setter just read or
 * write it with no checks. Amounts and times are kept as Strings, so any arithmetic or date
 * handling happens wherever the values are read.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;
import java.util.List;

public class MyVoucherBean  implements Serializable {

    public PaginatedBean paginated;
    /**
     * Null until setItems is called, so to callers an unset page looks different from an empty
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
         * amount and meetAmount are Strings, so comparing them needs parsing first; compared as
         * text, "100" sorts before "20".
         */
        public String amount;
        public String meetAmount;
        public String useDate;
        public String gameName;
        public String startTime;
        public String endTime;
        public String gameid;
        public String title;
        /**
         * Primitive boolean, so an unset value reads as false.
         */
        public boolean isUsed;
        public String gameUsername;
        public String gamePassword;
        public String id;

        public String getAmount() {
            return amount;
        }

        public String getEndTime() {
            return endTime;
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

        public String getGameid() {
            return gameid;
        }

        public String getId() {
            return id;
        }

        public String getMeetAmount() {
            return meetAmount;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getTitle() {
            return title;
        }

        public String getUseDate() {
            return useDate;
        }

        /**
         * JavaBeans introspection turns isIsUsed and setIsUsed into a property named isUsed, the
         * same as the field name.
         */
        public boolean isIsUsed() {
            return isUsed;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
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

        public void setGameid(String gameid) {
            this.gameid = gameid;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsUsed(boolean isUsed) {
            this.isUsed = isUsed;
        }

        public void setMeetAmount(String meetAmount) {
            this.meetAmount = meetAmount;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUseDate(String useDate) {
            this.useDate = useDate;
        }
    }

    /**
     * Has only total and more. Unlike MyGameBean.PaginatedBean it has no count, and the two are
     * unrelated types.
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
