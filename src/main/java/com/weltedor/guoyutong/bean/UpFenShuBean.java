/*
 * Carries the gold from one result as a DataBean with currentAmount and totalAmount strings.
 * Adding or comparing them needs parsing first, and data is null until set.
 */
package com.weltedor.guoyutong.bean;

/**
 * Reply of oral/recordOralResult: the gold earned.
 */
public class UpFenShuBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String currentAmount;
        /**
         * Read as given; nothing here checks that it is at least currentAmount.
         */
        private String totalAmount;

        public String getCurrentAmount() {
            return currentAmount;
        }

        public void setCurrentAmount(String currentAmount) {
            this.currentAmount = currentAmount;
        }

        public String getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(String totalAmount) {
            this.totalAmount = totalAmount;
        }
    }
}
