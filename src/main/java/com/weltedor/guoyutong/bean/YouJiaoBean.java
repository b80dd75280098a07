/*
 * Wraps one page of the preschool search reply: data holds a DataBean whose recordList carries the
 * items. Each item is a flat set of string fields for id, type, title, content, image url, release
 * time, and visit and share counts. Readers walk data, then recordList, then each record, and
 * every link in that chain is null until its setter runs.
 */
package com.weltedor.guoyutong.bean;

import java.util.List;

/**
 * Reply of preschoolEdu/search: a page of preschool items.
 */
public class YouJiaoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The getter returns this same list object, so a change a caller makes to it is seen by
         * every other holder of the bean.
         */
        private List<RecordListBean> recordList;

        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        public void setRecordList(List<RecordListBean> recordList) {
            this.recordList = recordList;
        }

        public static class RecordListBean {

            private String id;
            private String type;
            private String title;
            private String content;
            private String imgUrl;
            private String relaseTime;
            /**
             * Visit and share counts are kept as text, such as "12"; adding or comparing them
             * needs Integer.parseInt or similar, which throws on non-numeric text.
             */
            private String visitCount;
            private String shareCount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getRelaseTime() {
                return relaseTime;
            }

            public void setRelaseTime(String relaseTime) {
                this.relaseTime = relaseTime;
            }

            public String getVisitCount() {
                return visitCount;
            }

            public void setVisitCount(String visitCount) {
                this.visitCount = visitCount;
            }

            public String getShareCount() {
                return shareCount;
            }

            public void setShareCount(String shareCount) {
                this.shareCount = shareCount;
            }
        }
    }
}
