/*
 * Models a page of the user's courses as a DataBean wrapping recordList, whose RecordListBean
 * items each carry an id, type, name, image and finish flag as strings. Nothing here validates or
 * converts these values; each getter returns exactly what its setter stored, and null until then.
 */
package com.weltedor.guoyutong.bean;

import java.util.List;

/**
 * Reply of course/getMyCourseList: a page of the user's courses.
 */
public class MyClassListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set. The getter returns this very list rather than a copy, so anything
         * holding it sees any later edit made through it.
         */
        private List<RecordListBean> recordList;

        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        public void setRecordList(List<RecordListBean> recordList) {
            this.recordList = recordList;
        }

        public static class RecordListBean {

            private String id;
            private String courseType;
            private String courseName;
            private String courseImg;
            /**
             * A String, not a boolean, so callers compare its text themselves; a missing value
             * stays null.
             */
            private String finishFlag;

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

            public String getFinishFlag() {
                return finishFlag;
            }

            public void setFinishFlag(String finishFlag) {
                this.finishFlag = finishFlag;
            }
        }
    }
}
