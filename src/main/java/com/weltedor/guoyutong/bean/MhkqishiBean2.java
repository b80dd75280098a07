/*
 * Holds a result envelope with a success flag, an error code and message, and a nested DataBean of
 * per-section counts and scores. Callers read the envelope first and reach the DataBean through
 * getData, but nothing here links the two, so data may be null whatever success says. Every field
 * is mutable through bean-style getters and setters and keeps the Java default until set: null for
 * strings, zero for ints and false for success.
 */
package com.weltedor.guoyutong.bean;

public class MhkqishiBean2 {

    /**
     * Null until setData is called; the getter returns the same instance, so changes made through
     * it are seen by every holder of this envelope.
     */
    private DataBean data;
    private String errorCode;
    private String errorMessage;
    /**
     * Primitive, so an envelope that was never filled reads as false rather than null.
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

    /**
     * Static nested, so it can be built without an outer instance; it repeats one group of fields
     * for each of three sections: listening, reading and writing.
     */
    public static class DataBean {

        private String customerId;
        /**
         * The percent fields are strings while the count fields are ints, so a caller that wants
         * arithmetic on a percent must parse it and handle null or non-numeric text itself.
         */
        private String listeningPercent;
        /**
         * Counts default to 0, so a section with no data reads as zero of zero rather than
         * missing, and a caller dividing correct count by total must check for a total of 0 first.
         */
        private int listeningCorrectCount;
        private int listeningComplete;
        private int listeningTotal;
        private String readingPercent;
        private int readingCorrectCount;
        private int readingComplete;
        private int readingTotal;
        private String writingPercent;
        private int writingCorrectCount;
        private int writingComplete;
        private int writingTotal;
        private int examScore;
        /**
         * Unlike examScore this is a String, so its unset value is null, not 0.
         */
        private String examComplete;
        /**
         * personMaxScore and maxScore are separate ints with no relation enforced here, and
         * nothing checks that either is at least examScore.
         */
        private int personMaxScore;
        private int maxScore;
        /**
         * todayWrong and totalWrong are independent values; the class does not check that
         * todayWrong is at most totalWrong.
         */
        private int todayWrong;
        private int totalWrong;

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getListeningPercent() {
            return listeningPercent;
        }

        public void setListeningPercent(String listeningPercent) {
            this.listeningPercent = listeningPercent;
        }

        public int getListeningCorrectCount() {
            return listeningCorrectCount;
        }

        public void setListeningCorrectCount(int listeningCorrectCount) {
            this.listeningCorrectCount = listeningCorrectCount;
        }

        public int getListeningComplete() {
            return listeningComplete;
        }

        public void setListeningComplete(int listeningComplete) {
            this.listeningComplete = listeningComplete;
        }

        public int getListeningTotal() {
            return listeningTotal;
        }

        public void setListeningTotal(int listeningTotal) {
            this.listeningTotal = listeningTotal;
        }

        public String getReadingPercent() {
            return readingPercent;
        }

        public void setReadingPercent(String readingPercent) {
            this.readingPercent = readingPercent;
        }

        public int getReadingCorrectCount() {
            return readingCorrectCount;
        }

        public void setReadingCorrectCount(int readingCorrectCount) {
            this.readingCorrectCount = readingCorrectCount;
        }

        public int getReadingComplete() {
            return readingComplete;
        }

        public void setReadingComplete(int readingComplete) {
            this.readingComplete = readingComplete;
        }

        public int getReadingTotal() {
            return readingTotal;
        }

        public void setReadingTotal(int readingTotal) {
            this.readingTotal = readingTotal;
        }

        public String getWritingPercent() {
            return writingPercent;
        }

        public void setWritingPercent(String writingPercent) {
            this.writingPercent = writingPercent;
        }

        public int getWritingCorrectCount() {
            return writingCorrectCount;
        }

        public void setWritingCorrectCount(int writingCorrectCount) {
            this.writingCorrectCount = writingCorrectCount;
        }

        public int getWritingComplete() {
            return writingComplete;
        }

        public void setWritingComplete(int writingComplete) {
            this.writingComplete = writingComplete;
        }

        public int getWritingTotal() {
            return writingTotal;
        }

        public void setWritingTotal(int writingTotal) {
            this.writingTotal = writingTotal;
        }

        public int getExamScore() {
            return examScore;
        }

        public void setExamScore(int examScore) {
            this.examScore = examScore;
        }

        public String getExamComplete() {
            return examComplete;
        }

        public void setExamComplete(String examComplete) {
            this.examComplete = examComplete;
        }

        public int getPersonMaxScore() {
            return personMaxScore;
        }

        public void setPersonMaxScore(int personMaxScore) {
            this.personMaxScore = personMaxScore;
        }

        public int getMaxScore() {
            return maxScore;
        }

        public void setMaxScore(int maxScore) {
            this.maxScore = maxScore;
        }

        public int getTodayWrong() {
            return todayWrong;
        }

        public void setTodayWrong(int todayWrong) {
            this.todayWrong = todayWrong;
        }

        public int getTotalWrong() {
            return totalWrong;
        }

        public void setTotalWrong(int totalWrong) {
            this.totalWrong = totalWrong;
        }
    }
}
