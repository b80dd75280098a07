/*
 * Holds a list of exchange records, each with a course name, image, order number and creation
 * time, all stored as strings.
 */
package com.weltedor.guoyutong.bean;

import java.util.List;

/**
 * Reply of goldmall/getExchangeList: exchanged courses.
 */
public class DuiHuanJiLuBean {

    /**
     * null if never set, so callers must check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String orderNo;
        private String courseName;
        private String courseImg;
        /**
         * createTime is a plain string, so sorting by it compares text. That order is correct only
         * if every value uses the same fixed-width format.
         */
        private String createTime;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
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

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
