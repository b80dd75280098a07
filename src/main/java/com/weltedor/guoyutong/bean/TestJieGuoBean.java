/*
 * Holds a result envelope with a success flag, an error code and message around a nested DataBean
 * whose fields are all strings, including scores, descriptions and a time. Values are stored as
 * given with no parsing or validation, so a missing field stays null and numeric-looking values
 * must be parsed by the reader. The envelope and the DataBean are plain mutable beans linked only
 * through getData and setData.
 */
package com.weltedor.guoyutong.bean;

public class TestJieGuoBean {

    private DataBean data;
    private String errorCode;
    private String errorMessage;
    /**
     * Primitive flag that defaults to false, independent of whether errorCode or data are set.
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
     * Static nested, so it can be created on its own and attached later with setData.
     */
    public static class DataBean {

        private String customerId;
        private String level;
        /**
         * level and levelIndex are kept as separate strings, and nothing here keeps them
         * consistent with each other.
         */
        private String levelIndex;
        private String composite;
        private String voice;
        /**
         * voiceDesc and fluencyDesc pair with voice and fluency, while rhythm and correct have no
         * matching description field.
         */
        private String voiceDesc;
        private String rhythm;
        private String fluency;
        private String fluencyDesc;
        private String correct;
        /**
         * Stored as text, so a value such as 85 arrives as the string "85", and comparing two of
         * these with compareTo orders by characters, putting "9" after "85".
         */
        private String surpassPercent;
        private String testTime;

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getLevelIndex() {
            return levelIndex;
        }

        public void setLevelIndex(String levelIndex) {
            this.levelIndex = levelIndex;
        }

        public String getComposite() {
            return composite;
        }

        public void setComposite(String composite) {
            this.composite = composite;
        }

        public String getVoice() {
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public String getVoiceDesc() {
            return voiceDesc;
        }

        public void setVoiceDesc(String voiceDesc) {
            this.voiceDesc = voiceDesc;
        }

        public String getRhythm() {
            return rhythm;
        }

        public void setRhythm(String rhythm) {
            this.rhythm = rhythm;
        }

        public String getFluency() {
            return fluency;
        }

        public void setFluency(String fluency) {
            this.fluency = fluency;
        }

        public String getFluencyDesc() {
            return fluencyDesc;
        }

        public void setFluencyDesc(String fluencyDesc) {
            this.fluencyDesc = fluencyDesc;
        }

        public String getCorrect() {
            return correct;
        }

        public void setCorrect(String correct) {
            this.correct = correct;
        }

        public String getSurpassPercent() {
            return surpassPercent;
        }

        public void setSurpassPercent(String surpassPercent) {
            this.surpassPercent = surpassPercent;
        }

        public String getTestTime() {
            return testTime;
        }

        public void setTestTime(String testTime) {
            this.testTime = testTime;
        }
    }
}
