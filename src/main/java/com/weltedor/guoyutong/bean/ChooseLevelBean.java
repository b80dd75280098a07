/*
 * Carries a success flag and a data block with two day counts stored as strings.
 */
package com.weltedor.guoyutong.bean;

/**
 * Reply of mhk/selectLevel: days left for MHK levels 3 and 4.
 */
public class ChooseLevelBean {

    /**
     * success is a primitive boolean, so a reply that never sets it reads false.
     */
    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both counts are strings and null if unset. Parse them before comparing, because as text
         * "10" sorts before "9".
         */
        private String mhk3Days;
        private String mhk4Days;

        public String getMhk3Days() {
            return mhk3Days;
        }

        public void setMhk3Days(String mhk3Days) {
            this.mhk3Days = mhk3Days;
        }

        public String getMhk4Days() {
            return mhk4Days;
        }

        public void setMhk4Days(String mhk4Days) {
            this.mhk4Days = mhk4Days;
        }
    }
}
