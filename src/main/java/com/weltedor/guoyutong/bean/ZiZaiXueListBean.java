/*
 * Models the free-learning dashboard reply. DataBean carries target time, today time and gytValue
 * as strings, a list of ads with image and url, and three course lists: myCourse, oralCourse and
 * selectiveCourse. The three course classes have identical fields, each with a list of titles, yet
 * they are separate classes, and so are their LanguageBean types. Code that renders courses
 * therefore needs one path per list type, or a mapping into a common form, because an instance of
 * one class cannot stand in for another.
 */
package com.weltedor.guoyutong.bean;

import java.util.List;

/**
 * Reply of course/index: the free-learning dashboard.
 */
public class ZiZaiXueListBean {

    /**
     * Null until setData runs; every list inside is reached through it.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both times are strings, and no numeric check or conversion happens here, so any
         * comparison between them is up to the caller.
         */
        private String targetTime;
        private String todayTime;
        private String gytValue;
        /**
         * Each ad pairs an image with a url; either may be null on its own.
         */
        private List<AdBean> ad;
        /**
         * The my, oral and selective course lists are separate fields with separate element types,
         * so a list of one cannot be assigned to another without converting each element.
         */
        private List<MyCourseBean> myCourse;
        private List<OralCourseBean> oralCourse;
        private List<SelectiveCourseBean> selectiveCourse;

        public String getTargetTime() {
            return targetTime;
        }

        public void setTargetTime(String targetTime) {
            this.targetTime = targetTime;
        }

        public String getTodayTime() {
            return todayTime;
        }

        public void setTodayTime(String todayTime) {
            this.todayTime = todayTime;
        }

        public String getGytValue() {
            return gytValue;
        }

        public void setGytValue(String gytValue) {
            this.gytValue = gytValue;
        }

        public List<AdBean> getAd() {
            return ad;
        }

        public void setAd(List<AdBean> ad) {
            this.ad = ad;
        }

        public List<MyCourseBean> getMyCourse() {
            return myCourse;
        }

        public void setMyCourse(List<MyCourseBean> myCourse) {
            this.myCourse = myCourse;
        }

        public List<OralCourseBean> getOralCourse() {
            return oralCourse;
        }

        public void setOralCourse(List<OralCourseBean> oralCourse) {
            this.oralCourse = oralCourse;
        }

        public List<SelectiveCourseBean> getSelectiveCourse() {
            return selectiveCourse;
        }

        public void setSelectiveCourse(List<SelectiveCourseBean> selectiveCourse) {
            this.selectiveCourse = selectiveCourse;
        }

        /**
         * One ad entry; nothing here validates the url string.
         */
        public static class AdBean {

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

        /**
         * A course from the myCourse list; language holds further titles, one per entry, alongside
         * the courseTitle kept on the course itself.
         */
        public static class MyCourseBean {

            private String id;
            /**
             * courseType is text; nothing here maps it to a fixed set of values.
             */
            private String courseType;
            private String courseTitle;
            private String courseImg;
            /**
             * Titles keep the order received; this is null rather than empty until set, so loops
             * over it must check first.
             */
            private List<LanguageBean> language;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCourseType() {
                return courseType;
            }

            public void setCourseType(String courseType) {
                this.courseType = courseType;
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

            /**
             * Nested in MyCourseBean, so its type is MyCourseBean.LanguageBean. It differs from
             * the LanguageBean types in the other two course classes, even though all three hold
             * just a courseTitle.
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

        /**
         * Same fields as MyCourseBean but a distinct type, referenced here only by the oralCourse
         * list.
         */
        public static class OralCourseBean {

            private String id;
            private String courseType;
            private String courseTitle;
            private String courseImg;
            private List<LanguageBean> language;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCourseType() {
                return courseType;
            }

            public void setCourseType(String courseType) {
                this.courseType = courseType;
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

            /**
             * OralCourseBean.LanguageBean; it cannot be added to a list typed with another course
             * class's LanguageBean.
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

        /**
         * Same fields again, as a distinct type for the selectiveCourse list; a change to one
         * course class's fields is not carried to the other two.
         */
        public static class SelectiveCourseBean {

            private String id;
            private String courseType;
            private String courseTitle;
            private String courseImg;
            private List<LanguageBean> language;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCourseType() {
                return courseType;
            }

            public void setCourseType(String courseType) {
                this.courseType = courseType;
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

            /**
             * SelectiveCourseBean.LanguageBean, holding only a course title string.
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
    }
}
