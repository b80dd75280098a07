/*
 * Models a response envelope whose payload is one user's header, nikeName, scores and ranking,
 * plus a top10 list of entries with the same fields. All three classes are mutable holders without
 * validation: the envelope owns a DataBean, which owns the Top10Bean list.
 */
package com.weltedor.guoyutong.bean;

import java.util.List;

public class LianduiIndexBean {

    private String errorCode;
    private String errorMessage;
    /**
     * Refers to the nested LianduiIndexBean.DataBean, because the member class hides the empty
     * top-level DataBean in this package.
     */
    private DataBean data;
    /**
     * A primitive boolean, so it is false unless set to true.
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

    public static class DataBean {

        private String header;
        private String nikeName;
        /**
         * The int fields default to 0, so an unset score or ranking cannot be told apart from a
         * real 0.
         */
        private int maxScore;
        private int todayScore;
        private int ranking;
        /**
         * Null until setTop10 runs, and getTop10 returns this list itself, so changes by a caller
         * alter the bean.
         */
        private List<Top10Bean> top10;

        public String getHeader() {
            return header;
        }

        public void setHeader(String header) {
            this.header = header;
        }

        public String getNikeName() {
            return nikeName;
        }

        public void setNikeName(String nikeName) {
            this.nikeName = nikeName;
        }

        public int getMaxScore() {
            return maxScore;
        }

        public void setMaxScore(int maxScore) {
            this.maxScore = maxScore;
        }

        public int getTodayScore() {
            return todayScore;
        }

        public void setTodayScore(int todayScore) {
            this.todayScore = todayScore;
        }

        public int getRanking() {
            return ranking;
        }

        public void setRanking(int ranking) {
            this.ranking = ranking;
        }

        public List<Top10Bean> getTop10() {
            return top10;
        }

        public void setTop10(List<Top10Bean> top10) {
            this.top10 = top10;
        }

        /**
         * Repeats the parent's user fields for each list entry, but its own top10 field is a
         * String rather than a list, so the two classes cannot be swapped for one another.
         */
        public static class Top10Bean {

            private String header;
            private String nikeName;
            private int maxScore;
            private int todayScore;
            private int ranking;
            /**
             * Shares the name of DataBean's list field but holds a single String, so code reading
             * both must not treat them alike.
             */
            private String top10;

            public String getHeader() {
                return header;
            }

            public void setHeader(String header) {
                this.header = header;
            }

            public String getNikeName() {
                return nikeName;
            }

            public void setNikeName(String nikeName) {
                this.nikeName = nikeName;
            }

            public int getMaxScore() {
                return maxScore;
            }

            public void setMaxScore(int maxScore) {
                this.maxScore = maxScore;
            }

            public int getTodayScore() {
                return todayScore;
            }

            public void setTodayScore(int todayScore) {
                this.todayScore = todayScore;
            }

            public int getRanking() {
                return ranking;
            }

            public void setRanking(int ranking) {
                this.ranking = ranking;
            }

            public String getTop10() {
                return top10;
            }

            public void setTop10(String top10) {
                this.top10 = top10;
            }
        }
    }
}
