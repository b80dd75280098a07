/*
 * Holds a ranking as a list of RecordListBean entries placed directly on the top-level bean, with
 * no wrapping data object as the other beans here use. Each entry carries an id, display fields, a
 * finish time, a score and like state; the time and score stay as text while the like count and
 * flag are primitives.
 */
package com.weltedor.guoyutong.bean;

import java.util.List;

/**
 * Data of oral/oralRanking: the ranking of an oral course.
 */
public class KouYuBean {

    /**
     * Null until set; getRecordList hands back this same list object, so changes a caller makes to
     * it are seen by each later reader.
     */
    private List<RecordListBean> recordList;

    public List<RecordListBean> getRecordList() {
        return recordList;
    }

    public void setRecordList(List<RecordListBean> recordList) {
        this.recordList = recordList;
    }

    public static class RecordListBean {

        private String customerId;
        private String nikeName;
        private String headerImg;
        private String finishTime;
        /**
         * Text, unlike the int scores in KouYuChengjidanBean, so sort or compare entries only
         * after parsing: as Strings "9" sorts after "10".
         */
        private String compositeScore;
        /**
         * Primitive, so an entry whose setter was never called reads 0 rather than null.
         */
        private int likeCount;
        /**
         * Defaults to false; as a boolean its getter is isLike rather than getLike.
         */
        private boolean like;

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getNikeName() {
            return nikeName;
        }

        public void setNikeName(String nikeName) {
            this.nikeName = nikeName;
        }

        public String getHeaderImg() {
            return headerImg;
        }

        public void setHeaderImg(String headerImg) {
            this.headerImg = headerImg;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public String getCompositeScore() {
            return compositeScore;
        }

        public void setCompositeScore(String compositeScore) {
            this.compositeScore = compositeScore;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public boolean isLike() {
            return like;
        }

        public void setLike(boolean like) {
            this.like = like;
        }
    }
}
