/*
 * Holds payment state under DataBean as three text fields, payStatus, mhkLevel and expriseTime,
 * the last spelled the same way in its accessor names. None is parsed, so a caller branching on
 * payStatus compares strings and must handle null when the field was never set.
 */
package com.weltedor.guoyutong.bean;

/**
 * Reply of mhk/checkPayInfo: MHK payment status.
 */
public class MhkFuFeiBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String payStatus;
        private String mhkLevel;
        private String expriseTime;

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getMhkLevel() {
            return mhkLevel;
        }

        public void setMhkLevel(String mhkLevel) {
            this.mhkLevel = mhkLevel;
        }

        public String getExpriseTime() {
            return expriseTime;
        }

        public void setExpriseTime(String expriseTime) {
            this.expriseTime = expriseTime;
        }
    }
}
