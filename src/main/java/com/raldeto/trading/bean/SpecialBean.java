/*
 * Holds a cover string, a desc string and a list of ItemsBean listings, all as public fields with
 * plain accessors and no logic. The list may be null when never set.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;
import java.util.List;

public class SpecialBean implements Serializable {

    public String cover;
    public String desc;
    /**
     * setItems stores the list by reference, so later changes to the caller's list appear here.
     * The concrete list must be serializable for the bean to serialize.
     */
    public List<ItemsBean> items;

    public String getCover() {
        return cover;
    }

    public String getDesc() {
        return desc;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    /**
     * Has the same seven string fields as HomeBean's section items and
     * AccountNumberDetailsBean.RecommendBean, yet is a separate type, so converting between them
     * means copying each field. price and accountType stay as text.
     */
    public static class ItemsBean implements Serializable {

        public String id;
        public String gameName;
        public String title;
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
