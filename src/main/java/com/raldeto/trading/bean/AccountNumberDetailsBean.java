/*
 * A mutable data holder for one account-number detail record, grouping its own text fields with
 * three nested shapes: a GameInfoBean, a VoucherInfoBean that wraps a list of voucher ItemsBean
 * entries, and a list of RecommendBean entries. Nothing here computes or checks values. Every
 * member is a public field with a plain getter and setter, so a field can be written or read
 * either way with the same result. Every type in this graph implements Serializable, so a fully
 * populated instance can be written with Java serialization as one object.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class's fields and members.
 * Adding, removing or retyping a field changes that value, and instances serialized before the
 * change then fail to deserialize.
 */
public class AccountNumberDetailsBean implements Serializable {

    /**
     * Every field starts as null, or false for the booleans, until it is set. No constructor fills
     * them, so readers must handle null for any member that was never assigned.
     */
    public String id;
    public String title;
    public String accountType;
    /**
     * price, givePrice and cumulativeRecharge are held as text, not numbers. Any arithmetic or
     * comparison needs parsing by the caller, and a value such as "12.50" is kept exactly as
     * given, including its formatting.
     */
    public String price;
    public String releaseTime;
    public String givePrice;
    public String cumulativeRecharge;
    public String technologicalProcess;
    public String welfareContent;
    public String video;
    public String cover;
    public String buyUrl;
    /**
     * The setter stores the list reference it is given, so later changes to the caller's list show
     * through here. For serialization, the concrete List implementation assigned must itself be
     * serializable, since List is only an interface.
     */
    public List<String> screenshots;
    public GameInfoBean gameInfo;
    public VoucherInfoBean voucherInfo;
    public List<RecommendBean> recommend;

    public String getAccountType() {
        return accountType;
    }

    public String getBuyUrl() {
        return buyUrl;
    }

    public String getCover() {
        return cover;
    }

    public String getCumulativeRecharge() {
        return cumulativeRecharge;
    }

    public GameInfoBean getGameInfo() {
        return gameInfo;
    }

    public String getGivePrice() {
        return givePrice;
    }

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public String getReleaseTime() {
        return releaseTime;
    }

    public List<String> getScreenshots() {
        return screenshots;
    }

    public String getTechnologicalProcess() {
        return technologicalProcess;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public VoucherInfoBean getVoucherInfo() {
        return voucherInfo;
    }

    public String getWelfareContent() {
        return welfareContent;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setBuyUrl(String buyUrl) {
        this.buyUrl = buyUrl;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCumulativeRecharge(String cumulativeRecharge) {
        this.cumulativeRecharge = cumulativeRecharge;
    }

    public void setGameInfo(GameInfoBean gameInfo) {
        this.gameInfo = gameInfo;
    }

    public void setGivePrice(String givePrice) {
        this.givePrice = givePrice;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRecommend(List<RecommendBean> recommend) {
        this.recommend = recommend;
    }

    public void setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
    }

    public void setScreenshots(List<String> screenshots) {
        this.screenshots = screenshots;
    }

    public void setTechnologicalProcess(String technologicalProcess) {
        this.technologicalProcess = technologicalProcess;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVoucherInfo(VoucherInfoBean voucherInfo) {
        this.voucherInfo = voucherInfo;
    }

    public void setWelfareContent(String welfareContent) {
        this.welfareContent = welfareContent;
    }

    /**
     * Static nested, so instances need no enclosing AccountNumberDetailsBean and can be built or
     * deserialized on their own.
     */
    public static class GameInfoBean implements Serializable {

        public String gameid;
        public String gameName;
        public String platform;
        public String tags;
        public String area;
        public String logo;
        public boolean isAlertReceiveNotice;

        public String getArea() {
            return area;
        }

        public String getGameid() {
            return gameid;
        }

        public String getGameName() {
            return gameName;
        }

        /**
         * The getter is named isIsAlertReceiveNotice because JavaBean naming adds "is" to a
         * boolean property called isAlertReceiveNotice. Tools that map properties by accessor name
         * pair it with setIsAlertReceiveNotice as the property isAlertReceiveNotice.
         */
        public boolean isIsAlertReceiveNotice() {
            return isAlertReceiveNotice;
        }

        public String getLogo() {
            return logo;
        }

        public String getPlatform() {
            return platform;
        }

        public String getTags() {
            return tags;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setIsAlertReceiveNotice(boolean isAlertReceiveNotice) {
            this.isAlertReceiveNotice = isAlertReceiveNotice;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }
    }

    /**
     * Wraps the voucher list in its own object rather than holding the list directly. Reaching an
     * entry takes getVoucherInfo().getItems(), and either step can return null.
     */
    public static class VoucherInfoBean implements Serializable {

        public List<ItemsBean> items;

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * Each entry keeps amount and meetAmount as strings. A false isReceived is also what an
         * unset entry reports, so false alone does not show that the value was ever given.
         */
        public static class ItemsBean implements Serializable {

            public String id;
            public String amount;
            public String title;
            public String useDate;
            public String meetAmount;
            public String gameName;
            public boolean isReceived;

            public String getAmount() {
                return amount;
            }

            public String getGameName() {
                return gameName;
            }

            public String getId() {
                return id;
            }

            public boolean isIsReceived() {
                return isReceived;
            }

            public String getMeetAmount() {
                return meetAmount;
            }

            public String getTitle() {
                return title;
            }

            public String getUseDate() {
                return useDate;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setGameName(String gameName) {
                this.gameName = gameName;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIsReceived(boolean isReceived) {
                this.isReceived = isReceived;
            }

            public void setMeetAmount(String meetAmount) {
                this.meetAmount = meetAmount;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUseDate(String useDate) {
                this.useDate = useDate;
            }
        }
    }

    /**
     * Has the same field set as the item types in HomeBean, SpecialBean and
     * GameLibraryGameAccountNumberBean, but it is a distinct Java type. A list of one cannot be
     * assigned where another is expected without copying each field.
     */
    public static class RecommendBean implements Serializable {

        public String id;
        public String title;
        public String gameName;
        public String tags;
        public String logo;
        public String accountType;
        public String price;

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
