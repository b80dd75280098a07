/*
 * Holds the order-to-pay reply: a DataBean with the order number, order name, course image and
 * amount, all as strings.
 */
package com.weltedor.guoyutong.bean;

/**
 * Reply of course/getOrderInfo: the order to pay.
 */
public class ZhifuBena {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String orderNo;
        private String orderName;
        private String courseImg;
        /**
         * The amount is text, so its decimal format is whatever the reply used; parse it before
         * any arithmetic.
         */
        private String amount;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderName() {
            return orderName;
        }

        public void setOrderName(String orderName) {
            this.orderName = orderName;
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
}
