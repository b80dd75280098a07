/*
 * Holds a list of courses under DataBean, each RecordListBean giving an id, title, image and a
 * list of title-only LanguageBean entries. The shape matches KouYuIndexBean's CourseDTOBean apart
 * from the id field, but the classes are separate, so one cannot be passed where the other is
 * expected.
 */
package com.weltedor.guoyutong.bean;

import java.util.List;

/**
 * Reply of oral/getOralCourseList: a page of oral courses.
 */
public class KouYuListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set and possibly empty; a reader of index i must check the size first. The
         * list object is the one given to setRecordList, not a copy.
         */
        private List<RecordListBean> recordList;

        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        public void setRecordList(List<RecordListBean> recordList) {
            this.recordList = recordList;
        }

        public static class RecordListBean {

            /**
             * Text id; compare it with equals, not ==.
             */
            private String id;
            private String courseTitle;
            private String courseImg;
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
