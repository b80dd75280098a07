/*
 * Wraps a page of the article search reply: data holds a DataBean whose recordList has one
 * RecordListBean per article. Each record gives id, title, remark, image url, creation time, and
 * visit and share counts as strings. A caller walks data, then recordList, then each record in
 * turn.
 */
package com.weltedor.guoyutong.bean;

import java.util.List;

/**
 * Reply of article/search: a page of articles.
 */
public class YueWenZbean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Holds the page's records in the order the setter received them; it is null, not empty,
         * until set.
         */
        private List<RecordListBean> recordList;

        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        public void setRecordList(List<RecordListBean> recordList) {
            this.recordList = recordList;
        }

        public static class RecordListBean {

            /**
             * Each record's id, kept as a string; nothing here checks that ids are unique.
             */
            private String id;
            private String articleTitle;
            private String remark;
            private String imgUrl;
            private String createTime;
            /**
             * Counts are strings, so "9" sorts after "10" when compared as text; parse them before
             * ordering by them.
             */
            private String visitCount;
            private String shareCount;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getArticleTitle() {
                return articleTitle;
            }

            public void setArticleTitle(String articleTitle) {
                this.articleTitle = articleTitle;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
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
