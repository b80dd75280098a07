/*
 * Carries one test paper's identifiers and its section counts. It is Serializable, so it can be
 * written into an Intent extra or Bundle.
 */
package com.weltedor.guoyutong.bean;

import java.io.Serializable;

/**
 * Reply of mhk/checkEnterAble: the test paper to enter.
 */
public class CheckMhkBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * DataBean must be Serializable as well, because serializing the outer bean also writes data.
     * A nested value that is not serializable throws NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * Every field is a string, including the id, level and index, and each stays null if never
         * set.
         */
        private String exampaperId;
        private String mhkLevel;
        private String type;
        private String indexNo;
        /**
         * The three counts are strings, so arithmetic on them needs Integer.parseInt, which throws
         * NumberFormatException on null or non-numeric text.
         */
        private String listeningCount;
        private String readingCount;
        private String writingCount;

        public String getExampaperId() {
            return exampaperId;
        }

        public void setExampaperId(String exampaperId) {
            this.exampaperId = exampaperId;
        }

        public String getMhkLevel() {
            return mhkLevel;
        }

        public void setMhkLevel(String mhkLevel) {
            this.mhkLevel = mhkLevel;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getIndexNo() {
            return indexNo;
        }

        public void setIndexNo(String indexNo) {
            this.indexNo = indexNo;
        }

        public String getListeningCount() {
            return listeningCount;
        }

        public void setListeningCount(String listeningCount) {
            this.listeningCount = listeningCount;
        }

        public String getReadingCount() {
            return readingCount;
        }

        public void setReadingCount(String readingCount) {
            this.readingCount = readingCount;
        }

        public String getWritingCount() {
            return writingCount;
        }

        public void setWritingCount(String writingCount) {
            this.writingCount = writingCount;
        }
    }
}
