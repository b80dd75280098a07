/*
 * Holds a list of past results, each with an id, test time, level and two description strings.
 */
package com.weltedor.guoyutong.bean;

import java.util.List;

/**
 * Reply of levelTest/historyResult: past level test results.
 */
public class HistoryLevelBean {

    /**
     * null if never set, so check before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        /**
         * testTime and level are strings, so sorting by either compares text unless they are
         * converted first. For example, "10" sorts before "9".
         */
        private String testTime;
        private String level;
        /**
         * voiceDesc and fluencyDesc are kept as given, with no length or format rule here.
         */
        private String voiceDesc;
        private String fluencyDesc;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTestTime() {
            return testTime;
        }

        public void setTestTime(String testTime) {
            this.testTime = testTime;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getVoiceDesc() {
            return voiceDesc;
        }

        public void setVoiceDesc(String voiceDesc) {
            this.voiceDesc = voiceDesc;
        }

        public String getFluencyDesc() {
            return fluencyDesc;
        }

        public void setFluencyDesc(String fluencyDesc) {
            this.fluencyDesc = fluencyDesc;
        }
    }
}
