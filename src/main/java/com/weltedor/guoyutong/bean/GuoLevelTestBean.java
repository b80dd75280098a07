/*
 * Holds one flag and one count for the level test entry.
 */
package com.weltedor.guoyutong.bean;

/**
 * Reply of levelTest/testIndex: whether a test may start, and how many finished it.
 */
public class GuoLevelTestBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A primitive boolean, so flag reads false when never set.
         */
        private boolean flag;
        /**
         * completeCount is a string and needs parsing before any arithmetic.
         */
        private String completeCount;

        public boolean isFlag() {
            return flag;
        }

        public void setFlag(boolean flag) {
            this.flag = flag;
        }

        public String getCompleteCount() {
            return completeCount;
        }

        public void setCompleteCount(String completeCount) {
            this.completeCount = completeCount;
        }
    }
}
