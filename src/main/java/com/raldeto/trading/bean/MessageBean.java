/*
 * Holds a page of message entries together with an InfoBean of qq and wechat strings and an int
 * isShowlink value. Each ItemsBean entry carries text fields, a recovery boolean and an optional
 * GameDownLinkBean holding a single android string. The types only store values. Nothing ties
 * isShowlink to whether info or an entry's gameDownLink is present, so readers check each one
 * separately.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;
import java.util.List;

public class MessageBean implements Serializable {

    /**
     * An int rather than a boolean, so it can hold values other than 0 and 1, and an unset value
     * reads as 0.
     */
    public int isShowlink;
    public InfoBean info;
    public PaginatedBean paginated;
    public List<ItemsBean> items;

    public InfoBean getInfo() {
        return info;
    }

    /**
     * Named getIsShowlink, not isIsShowlink, because the field is an int. Bean tools pair it with
     * setIsShowlink as the property isShowlink.
     */
    public int getIsShowlink() {
        return isShowlink;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public PaginatedBean getPaginated() {
        return paginated;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public void setIsShowlink(int isShowlink) {
        this.isShowlink = isShowlink;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setPaginated(PaginatedBean paginated) {
        this.paginated = paginated;
    }

    public static class InfoBean implements Serializable {

        public String qq;
        public String wechat;

        public String getQq() {
            return qq;
        }

        public String getWechat() {
            return wechat;
        }

        public void setQq(String qq) {
            this.qq = qq;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }
    }

    /**
     * Same shape as the other files' PaginatedBean classes but a distinct type, and both counters
     * default to 0.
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

        public String title;
        public String time;
        public String gameName;
        public String gameUsername;
        public String gamePassword;
        public String server;
        public String content;
        /**
         * A primitive boolean, so an entry that never had it set reports false, the same as an
         * explicit false.
         */
        public boolean recovery;
        /**
         * Null unless set, so getGameDownLink() must be checked before reading the android link,
         * and the android string itself may still be null.
         */
        public GameDownLinkBean gameDownLink;

        public String getContent() {
            return content;
        }

        public GameDownLinkBean getGameDownLink() {
            return gameDownLink;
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

        /**
         * Uses the is prefix because the field itself has none, which gives the bean property the
         * name recovery.
         */
        public boolean isRecovery() {
            return recovery;
        }

        public String getServer() {
            return server;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGameDownLink(GameDownLinkBean gameDownLink) {
            this.gameDownLink = gameDownLink;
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

        public void setRecovery(boolean recovery) {
            this.recovery = recovery;
        }

        public void setServer(String server) {
            this.server = server;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class GameDownLinkBean implements Serializable {

            public String android;

            public String getAndroid() {
                return android;
            }

            public void setAndroid(String android) {
                this.android = android;
            }
        }
    }
}
