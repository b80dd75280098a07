/*
 * Holds the payment-plan reply as a list of plans, each giving an id, a course id, a price and a
 * term description as strings, read through plain getters.
 */
package com.weltedor.guoyutong.bean;

import java.util.List;

/**
 * Reply of course/getPayPlan: the payment plans.
 */
public class XuFeiListBean {

    /**
     * Stays null until setData runs, so callers must check it before iterating; the getter returns
     * this same list reference, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        private String courseId;
        private String price;
        private String termDesc;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTermDesc() {
            return termDesc;
        }

        public void setTermDesc(String termDesc) {
            this.termDesc = termDesc;
        }
    }
}
