/*
 * Holds two lists: banner entries (BannerListBean) and sections (ListBean), where each section has
 * its own title, type, cover and projectId plus a nested list of ItemsBean listings. Reaching a
 * listing takes two levels, getList().get(i).getItems().get(j), and either list may be null when
 * never set. All types are plain Serializable holders with public fields and matching accessors,
 * and no method reads another.
 */
package com.raldeto.trading.bean;

import java.io.Serializable;
import java.util.List;

public class HomeBean implements Serializable {

    public List<BannerListBean> bannerList;
    public List<ListBean> list;

    public List<BannerListBean> getBannerList() {
        return bannerList;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * type and linkId are both strings with no check between them. This class does not tie any
     * type value to a meaning for linkId.
     */
    public static class BannerListBean implements Serializable {

        public String cover;
        public String title;
        public String type;
        public String linkId;

        public String getCover() {
            return cover;
        }

        public String getLinkId() {
            return linkId;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setLinkId(String linkId) {
            this.linkId = linkId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * A section and its items are independent. A section keeps its cover and projectId whether
     * items is empty, null or filled.
     */
    public static class ListBean implements Serializable {

        public String title;
        public String type;
        public String cover;
        public String projectId;
        /**
         * setItems stores the list by reference, so a caller that later modifies its list also
         * modifies this section.
         */
        public List<ItemsBean> items;

        public String getCover() {
            return cover;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Nested inside ListBean, so its full name is HomeBean.ListBean.ItemsBean. It is distinct
         * from the same-named ItemsBean types elsewhere, and an import must pick the right one.
         */
        public static class ItemsBean implements Serializable {

            public String id;
            public String gameName;
            public String title;
            public String tags;
            public String logo;
            public String accountType;
            /**
             * price stays text here, so sorting or totalling section items needs parsing first.
             */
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
}
