/*
 * Holds three counts under DataBean, one each for listening, reading and writing, kept as Strings
 * rather than ints. A caller adding them up must parse each one and decide what a null count
 * means, since an unset field stays null rather than 0.
 */
package com.weltedor.guoyutong.bean;

/**
 * Reply of mhk/wrongIndex: wrong answers per MHK part.
 */
public class MhkCuoTijiluBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String listeningCount;
        private String readingCount;
        private String writingCount;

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
