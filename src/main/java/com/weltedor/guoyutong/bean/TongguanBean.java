/*
 * Describes a finished course and the courses suggested after it: DataBean holds one
 * CurrentCourseBean and a list of InterestBean items. Both types have a title, an image and a list
 * of their own LanguageBean type holding one courseTitle string, but only InterestBean has an id.
 * Nothing here is copied or checked; each getter returns what its setter stored.
 */
package com.weltedor.guoyutong.bean;

import java.util.List;

/**
 * Reply of oral/oralFinish: the finished course and courses of interest.
 */
public class TongguanBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A single object, not a list. It is null until set, so reading its title needs a null
         * check first.
         */
        private CurrentCourseBean currentCourse;
        private List<InterestBean> interest;

        public CurrentCourseBean getCurrentCourse() {
            return currentCourse;
        }

        public void setCurrentCourse(CurrentCourseBean currentCourse) {
            this.currentCourse = currentCourse;
        }

        public List<InterestBean> getInterest() {
            return interest;
        }

        public void setInterest(List<InterestBean> interest) {
            this.interest = interest;
        }

        /**
         * Has no id field, unlike the InterestBean items, so this object alone carries no
         * identifier for the finished course.
         */
        public static class CurrentCourseBean {

            private String courseTitle;
            private String courseImg;
            private List<LanguageBean> language;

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

            /**
             * This LanguageBean and the one inside InterestBean are distinct nested classes with
             * the same single field. Even though the shape matches, a list of one cannot be passed
             * to the other's setter.
             */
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

        public static class InterestBean {

            /**
             * The id is the only field that sets InterestBean apart from CurrentCourseBean.
             */
            private String id;
            private String courseTitle;
            private String courseImg;
            /**
             * Null until set; the getter hands back this same list.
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
}
