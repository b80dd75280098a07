/*
 * Holds a response envelope of error code, error message, success flag and a data payload, plus
 * the payload's nested record types. Every class is a plain mutable holder: setters store values
 * unchecked and getters return them as stored, so nothing is validated or derived. Data flows from
 * the envelope to DataBean and on to a list of PunchInBean entries.
 */
package com.weltedor.guoyutong.bean;

import java.util.List;

public class GuoYuZhiBean {

    private String errorCode;
    private String errorMessage;
    /**
     * Resolves to the nested GuoYuZhiBean.DataBean, not the empty top-level DataBean of the same
     * package, because a member class shadows the package-level name inside this file.
     */
    private DataBean data;
    /**
     * A primitive, so it reads false whenever it was never set.
     */
    private boolean success;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Returns null until setData is called, so callers must check it before reading the payload.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Static nested, so it can be created without an enclosing GuoYuZhiBean instance. Every field
     * is a String, including those named for counts, days, scores and times, so arithmetic or
     * comparison needs parsing first, and each getter can return null when its value was never
     * set.
     */
    public static class DataBean {

        private String punchInMedel;
        private String maxContinuousDays;
        private String continuousDays;
        private String currentCustScore;
        private String totalPunchIn;
        private String currentMonth;
        private String goldAmount;
        private String currentDateLearningTime;
        private String maxStageSorce;
        private String maxScore;
        private String currentDate;
        private String upPercent;
        private String totalLearningTime;
        /**
         * Null until setPunchIn runs, so an empty list and a missing list are different states.
         */
        private List<PunchInBean> punchIn;

        public String getCurrentMonth() {
            return currentMonth;
        }

        public void setCurrentMonth(String currentMonth) {
            this.currentMonth = currentMonth;
        }

        public String getCurrentCustScore() {
            return currentCustScore;
        }

        public void setCurrentCustScore(String currentCustScore) {
            this.currentCustScore = currentCustScore;
        }

        public String getMaxScore() {
            return maxScore;
        }

        public void setMaxScore(String maxScore) {
            this.maxScore = maxScore;
        }

        public String getUpPercent() {
            return upPercent;
        }

        public void setUpPercent(String upPercent) {
            this.upPercent = upPercent;
        }

        public String getGoldAmount() {
            return goldAmount;
        }

        public void setGoldAmount(String goldAmount) {
            this.goldAmount = goldAmount;
        }

        public String getTotalPunchIn() {
            return totalPunchIn;
        }

        public void setTotalPunchIn(String totalPunchIn) {
            this.totalPunchIn = totalPunchIn;
        }

        public String getContinuousDays() {
            return continuousDays;
        }

        public void setContinuousDays(String continuousDays) {
            this.continuousDays = continuousDays;
        }

        public String getMaxContinuousDays() {
            return maxContinuousDays;
        }

        public void setMaxContinuousDays(String maxContinuousDays) {
            this.maxContinuousDays = maxContinuousDays;
        }

        public String getCurrentDate() {
            return currentDate;
        }

        public void setCurrentDate(String currentDate) {
            this.currentDate = currentDate;
        }

        public String getMaxStageSorce() {
            return maxStageSorce;
        }

        public void setMaxStageSorce(String maxStageSorce) {
            this.maxStageSorce = maxStageSorce;
        }

        public String getCurrentDateLearningTime() {
            return currentDateLearningTime;
        }

        public void setCurrentDateLearningTime(String currentDateLearningTime) {
            this.currentDateLearningTime = currentDateLearningTime;
        }

        public String getTotalLearningTime() {
            return totalLearningTime;
        }

        public void setTotalLearningTime(String totalLearningTime) {
            this.totalLearningTime = totalLearningTime;
        }

        public String getPunchInMedel() {
            return punchInMedel;
        }

        public void setPunchInMedel(String punchInMedel) {
            this.punchInMedel = punchInMedel;
        }

        /**
         * Returns the stored list itself, not a copy, so a caller's additions or removals change
         * this bean.
         */
        public List<PunchInBean> getPunchIn() {
            return punchIn;
        }

        /**
         * Keeps the caller's list reference, so later edits to that list show through getPunchIn.
         */
        public void setPunchIn(List<PunchInBean> punchIn) {
            this.punchIn = punchIn;
        }

        /**
         * One entry of the punchIn list. Like its parent, it keeps every value, including the id
         * fields and studySecond, as an unparsed String that stays null until its setter runs.
         */
        public static class PunchInBean {

            private String studySecond;
            private String customerId;
            private String punchInFlag;
            private String id;
            private String punchInDate;
            private String comment;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCustomerId() {
                return customerId;
            }

            public void setCustomerId(String customerId) {
                this.customerId = customerId;
            }

            public String getPunchInFlag() {
                return punchInFlag;
            }

            public void setPunchInFlag(String punchInFlag) {
                this.punchInFlag = punchInFlag;
            }

            public String getPunchInDate() {
                return punchInDate;
            }

            public void setPunchInDate(String punchInDate) {
                this.punchInDate = punchInDate;
            }

            public String getComment() {
                return comment;
            }

            /**
             * The parameter is capitalised but still assigns the comment field, and no other logic
             * runs.
             */
            public void setComment(String Comment) {
                this.comment = Comment;
            }

            /**
             * studySecond is returned as text, so converting it to a number is left to the caller,
             * and a null must be handled first.
             */
            public String getStudySecond() {
                return studySecond;
            }

            public void setStudySecond(String studySecond) {
                this.studySecond = studySecond;
            }
        }
    }
}
