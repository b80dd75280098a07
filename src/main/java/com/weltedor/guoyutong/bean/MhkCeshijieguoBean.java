/*
 * Holds a mock exam result under DataBean: an overall score, surpass and correct values, and one
 * score each for listening, reading and writing. All six are Strings, so nothing is validated or
 * summed here; the part scores and the overall score are independent fields and no code ties them
 * together.
 */
package com.weltedor.guoyutong.bean;

/**
 * Reply of mhk/exampagerTestResult: result of an MHK mock exam.
 */
public class MhkCeshijieguoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Example: with score "80" a caller must parse it to compare against another result, and a
         * null or non-numeric value makes Integer.parseInt throw, so guard before parsing.
         */
        private String score;
        private String surpass;
        private String correct;
        private String listeningScore;
        private String readingScore;
        private String writingScore;

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getSurpass() {
            return surpass;
        }

        public void setSurpass(String surpass) {
            this.surpass = surpass;
        }

        public String getCorrect() {
            return correct;
        }

        public void setCorrect(String correct) {
            this.correct = correct;
        }

        public String getListeningScore() {
            return listeningScore;
        }

        public void setListeningScore(String listeningScore) {
            this.listeningScore = listeningScore;
        }

        public String getReadingScore() {
            return readingScore;
        }

        public void setReadingScore(String readingScore) {
            this.readingScore = readingScore;
        }

        public String getWritingScore() {
            return writingScore;
        }

        public void setWritingScore(String writingScore) {
            this.writingScore = writingScore;
        }
    }
}
