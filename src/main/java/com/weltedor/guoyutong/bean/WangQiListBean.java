/*
 * Lists past characters of the day: a DataBean wraps recordList, and each RecordListBean gives the
 * entry id, the character and its creation time, all as strings. The getter returns the stored
 * list itself.
 */
package com.weltedor.guoyutong.bean;

import java.util.List;

/**
 * Reply of oneWordDaily/getHistoryWord: past characters of the day.
 */
public class WangQiListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Nothing here sorts the records, so they stay in the order received. createTime is a raw
         * string, not a parsed date.
         */
        private List<RecordListBean> recordList;

        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        public void setRecordList(List<RecordListBean> recordList) {
            this.recordList = recordList;
        }

        public static class RecordListBean {

            private String oneWordDailyId;
            /**
             * Kept as a String, so it can hold two char values where a character lies outside the
             * Basic Multilingual Plane.
             */
            private String chChar;
            private String createTime;

            public String getOneWordDailyId() {
                return oneWordDailyId;
            }

            public void setOneWordDailyId(String oneWordDailyId) {
                this.oneWordDailyId = oneWordDailyId;
            }

            public String getChChar() {
                return chChar;
            }

            public void setChChar(String chChar) {
                this.chChar = chChar;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
