/*
 * Carries the user's standing in an oral course through a single nested CustomerScoreInfoBean
 * holding the index number, score, up percentage and completed count. Every value is a String, so
 * any arithmetic or comparison needs the caller to parse it first.
 */
package com.weltedor.guoyutong.bean;

/**
 * Data of oral/oralScore: the user's place in an oral course.
 */
public class OralScoreBean {

    /**
     * Null until set, so reading its fields without a null check throws when the nested object is
     * absent.
     */
    private CustomerScoreInfoBean customerScoreInfo;

    public CustomerScoreInfoBean getCustomerScoreInfo() {
        return customerScoreInfo;
    }

    public void setCustomerScoreInfo(CustomerScoreInfoBean customerScoreInfo) {
        this.customerScoreInfo = customerScoreInfo;
    }

    public static class CustomerScoreInfoBean {

        private String indexNo;
        private String score;
        /**
         * Stored as text; nothing here adds or strips a percent sign.
         */
        private String upPercent;
        private String completeCount;

        public String getIndexNo() {
            return indexNo;
        }

        public void setIndexNo(String indexNo) {
            this.indexNo = indexNo;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getUpPercent() {
            return upPercent;
        }

        public void setUpPercent(String upPercent) {
            this.upPercent = upPercent;
        }

        public String getCompleteCount() {
            return completeCount;
        }

        public void setCompleteCount(String completeCount) {
            this.completeCount = completeCount;
        }
    }
}
