/*
 * Models a response envelope of error code, error message, success flag and a DataBean payload of
 * status, level, day count, percentage, minute and date values. Both classes only store and return
 * what they are given, with no checks or conversions. Unlike the other envelope beans here, its
 * payload has no nested list, so it imports nothing.
 */
package com.weltedor.guoyutong.bean;

public class MhkqishiBean {

    private String errorCode;
    private String errorMessage;
    /**
     * Resolves to the nested MhkqishiBean.DataBean, which hides the empty package-level DataBean
     * inside this file.
     */
    private DataBean data;
    /**
     * Primitive, so it reads false both when the response says so and when it was never set.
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
     * Null until setData runs, so callers need a null check before reading any payload field.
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
     * Static nested, so it is built without an enclosing instance. Every field is a String,
     * including those named for days, counts, percentages and minutes, so any comparison such as
     * todayMin against targetMin needs parsing first, and each getter returns null when its setter
     * never ran.
     */
    public static class DataBean {

        /**
         * The two status strings are kept side by side and are read separately through
         * getMhk3Status and getMhk4Status.
         */
        private String mhk3Status;
        private String mhk4Status;
        private String mhkLevel;
        private String courseId;
        private String greetings;
        private String examDays;
        private String learningDays;
        private String completeCount;
        /**
         * timePercent, questionPercent and percent are independent fields, and nothing here
         * derives one from the others.
         */
        private String timePercent;
        private String questionPercent;
        private String percent;
        private String todayMin;
        private String targetMin;
        private String endDate;

        public String getTimePercent() {
            return timePercent;
        }

        public void setTimePercent(String timePercent) {
            this.timePercent = timePercent;
        }

        public String getQuestionPercent() {
            return questionPercent;
        }

        public void setQuestionPercent(String questionPercent) {
            this.questionPercent = questionPercent;
        }

        public String getMhkLevel() {
            return mhkLevel;
        }

        public void setMhkLevel(String mhkLevel) {
            this.mhkLevel = mhkLevel;
        }

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getGreetings() {
            return greetings;
        }

        public void setGreetings(String greetings) {
            this.greetings = greetings;
        }

        public String getExamDays() {
            return examDays;
        }

        public void setExamDays(String examDays) {
            this.examDays = examDays;
        }

        public String getLearningDays() {
            return learningDays;
        }

        public void setLearningDays(String learningDays) {
            this.learningDays = learningDays;
        }

        public String getCompleteCount() {
            return completeCount;
        }

        public void setCompleteCount(String completeCount) {
            this.completeCount = completeCount;
        }

        public String getPercent() {
            return percent;
        }

        public void setPercent(String percent) {
            this.percent = percent;
        }

        public String getTodayMin() {
            return todayMin;
        }

        public void setTodayMin(String todayMin) {
            this.todayMin = todayMin;
        }

        public String getTargetMin() {
            return targetMin;
        }

        public void setTargetMin(String targetMin) {
            this.targetMin = targetMin;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getMhk3Status() {
            return mhk3Status;
        }

        public void setMhk3Status(String mhk3Status) {
            this.mhk3Status = mhk3Status;
        }

        public String getMhk4Status() {
            return mhk4Status;
        }

        public void setMhk4Status(String mhk4Status) {
            this.mhk4Status = mhk4Status;
        }
    }
}
