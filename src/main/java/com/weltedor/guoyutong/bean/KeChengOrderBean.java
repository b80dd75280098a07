/*
 * Holds one order reply as a single nested DataBean with four text fields read back through plain
 * getters; nothing is computed, checked or converted, so each value is exactly the string that was
 * set, and a field left unset stays null.
 */
package com.weltedor.guoyutong.bean;

/**
 * Reply of goldmall/orderInfo: one exchange order.
 */
public class KeChengOrderBean {

    /**
     * Null until setData runs, so a caller reading getData().getAmount() must check it first, or a
     * reply without a data object ends in a NullPointerException.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String courseName;
        private String courseImg;
        /**
         * Kept as text, not a number: a caller that needs arithmetic must parse it and handle null
         * or non-numeric input itself.
         */
        private String amount;
        private String courseDesc;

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

        public String getCourseDesc() {
            return courseDesc;
        }

        public void setCourseDesc(String courseDesc) {
            this.courseDesc = courseDesc;
        }
    }
}
