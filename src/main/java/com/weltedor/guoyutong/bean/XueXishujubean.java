/*
 * Carries the weekly learning-data reply: one DataBean with today's and total learning time, a day
 * count, a stage count, a surpass value and an integer average score, plus a history list of date
 * and time pairs. Every value except the score is text, so any arithmetic or charting needs the
 * caller to parse it first.
 */
package com.weltedor.guoyutong.bean;

import java.util.List;

/**
 * Reply of intel/myLearingData: the weekly learning data.
 */
public class XueXishujubean {

    /**
     * Null until setData runs; every nested value is reached through this one object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String surpass;
        private String stageCount;
        private String learningTimeToday;
        private String learningTimeTotal;
        private String learningTimeTotalDays;
        /**
         * The only numeric field here, so it defaults to 0 when never set and an unset score
         * cannot be told apart from a real zero.
         */
        private int averageSore;
        /**
         * Entries keep whatever order the setter received; date and time are both strings, so
         * sorting or plotting them needs parsing by the caller.
         */
        private List<LearningTimehistoryBean> learningTimehistory;

        public String getSurpass() {
            return surpass;
        }

        public void setSurpass(String surpass) {
            this.surpass = surpass;
        }

        public String getStageCount() {
            return stageCount;
        }

        public void setStageCount(String stageCount) {
            this.stageCount = stageCount;
        }

        public String getLearningTimeToday() {
            return learningTimeToday;
        }

        public void setLearningTimeToday(String learningTimeToday) {
            this.learningTimeToday = learningTimeToday;
        }

        public String getLearningTimeTotal() {
            return learningTimeTotal;
        }

        public void setLearningTimeTotal(String learningTimeTotal) {
            this.learningTimeTotal = learningTimeTotal;
        }

        public String getLearningTimeTotalDays() {
            return learningTimeTotalDays;
        }

        public void setLearningTimeTotalDays(String learningTimeTotalDays) {
            this.learningTimeTotalDays = learningTimeTotalDays;
        }

        public int getAverageSore() {
            return averageSore;
        }

        public void setAverageSore(int averageSore) {
            this.averageSore = averageSore;
        }

        public List<LearningTimehistoryBean> getLearningTimehistory() {
            return learningTimehistory;
        }

        public void setLearningTimehistory(List<LearningTimehistoryBean> learningTimehistory) {
            this.learningTimehistory = learningTimehistory;
        }

        /**
         * One history point, pairing a date string with a time string; both start null.
         */
        public static class LearningTimehistoryBean {

            private String date;
            private String time;

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
