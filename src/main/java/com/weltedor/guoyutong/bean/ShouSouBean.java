/*
 * Holds the oral courses found as a list of DataBean items, each with an id, title, image and a
 * list of LanguageBean entries. Each LanguageBean carries one more courseTitle string. The getters
 * return the stored lists themselves, with no copying.
 */
package com.weltedor.guoyutong.bean;

import java.util.List;

/**
 * Reply of oral/search: oral courses found.
 */
public class ShouSouBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String courseTitle;
        private String courseImg;
        /**
         * Each entry reduces to one title string, read as language.get(i).getCourseTitle(). The
         * list stays null until set, so check it before indexing.
         */
        private List<LanguageBean> language;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public void setCourseTitle(String courseTitle) {
            this.courseTitle = courseTitle;
        }

        public String getCourseImg() {
            return courseImg;
        }

        public void setCourseImg(String courseImg) {
            this.courseImg = courseImg;
        }

        public List<LanguageBean> getLanguage() {
            return language;
        }

        public void setLanguage(List<LanguageBean> language) {
            this.language = language;
        }

        public static class LanguageBean {

            private String courseTitle;

            public String getCourseTitle() {
                return courseTitle;
            }

            public void setCourseTitle(String courseTitle) {
                this.courseTitle = courseTitle;
            }
        }
    }
}
