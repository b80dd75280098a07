/*
 * Holds a store page: a balance string, a list of goods and a list of banner ads, each list
 * holding simple string beans.
 */
package com.weltedor.guoyutong.bean;

import java.util.List;

/**
 * Reply of goldmall/index: gold balance, goods and banner ads.
 */
public class JinBiStoreBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The balance and each good's amount are both strings, so checking affordability needs
         * both parsed. For example, balance "100" and amount "80" give 100 ≥ 80 only after
         * conversion, while as text "80" sorts after "100".
         */
        private String amount;
        /**
         * goods and ad each stay null if never set, independently of each other, so each needs its
         * own null check.
         */
        private List<GoodsBean> goods;
        private List<AdBean> ad;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public List<AdBean> getAd() {
            return ad;
        }

        public void setAd(List<AdBean> ad) {
            this.ad = ad;
        }

        public static class GoodsBean {

            /**
             * courseId is a string, so matching it against other ids must use equals.
             */
            private String courseId;
            private String courseName;
            private String courseImg;
            private String amount;

            public String getCourseId() {
                return courseId;
            }

            public void setCourseId(String courseId) {
                this.courseId = courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public String getCourseImg() {
                return courseImg;
            }

            public void setCourseImg(String courseImg) {
                this.courseImg = courseImg;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }
        }

        public static class AdBean {

            /**
             * Each ad pairs an image with a url, and both are stored as given without validation.
             */
            private String img;
            private String url;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
