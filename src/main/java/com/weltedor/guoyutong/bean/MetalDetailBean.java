/*
 * Holds one medal reply under DataBean as four text fields: medalImg, name, sum and desc. Nothing
 * is converted; sum in particular stays a String, so a caller needing a count must parse it.
 */
package com.weltedor.guoyutong.bean;

/**
 * Reply of cust/customerMedal: one medal.
 */
public class MetalDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Null until setData runs; check it before calling any getter on it.
     */
    public static class DataBean {

        private String medalImg;
        private String name;
        private String sum;
        private String desc;

        public String getMedalImg() {
            return medalImg;
        }

        public void setMedalImg(String medalImg) {
            this.medalImg = medalImg;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSum() {
            return sum;
        }

        public void setSum(String sum) {
            this.sum = sum;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}
