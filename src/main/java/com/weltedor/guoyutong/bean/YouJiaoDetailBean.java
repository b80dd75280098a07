/*
 * Holds one preschool item from the detail reply. Its DataBean has type, title, author, comment,
 * content, creation time and a voice url for the whole item, plus a list of sentences that each
 * carry their own text and voice url. A reader shows the item fields and, for per-sentence audio,
 * walks preschoolEduSentenceDTOs in list order.
 */
package com.weltedor.guoyutong.bean;

import java.util.List;

/**
 * Reply of preschoolEdu/getDataById: one preschool item.
 */
public class YouJiaoDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String type;
        private String title;
        private String author;
        private String comment;
        private String content;
        private String createTime;
        /**
         * Voice url for the item as a whole, separate from the per-sentence urls in the list
         * below; either may be null.
         */
        private String voiceUrl;
        /**
         * Sentence order is whatever the setter received, and the getter returns the stored list,
         * not a copy.
         */
        private List<PreschoolEduSentenceDTOsBean> preschoolEduSentenceDTOs;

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

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        public List<PreschoolEduSentenceDTOsBean> getPreschoolEduSentenceDTOs() {
            return preschoolEduSentenceDTOs;
        }

        public void setPreschoolEduSentenceDTOs(List<PreschoolEduSentenceDTOsBean> preschoolEduSentenceDTOs) {
            this.preschoolEduSentenceDTOs = preschoolEduSentenceDTOs;
        }

        /**
         * One sentence; content and voiceUrl are set independently, so a sentence can have text
         * with no audio, or the reverse.
         */
        public static class PreschoolEduSentenceDTOsBean {

            private String content;
            private String voiceUrl;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getVoiceUrl() {
                return voiceUrl;
            }

            public void setVoiceUrl(String voiceUrl) {
                this.voiceUrl = voiceUrl;
            }
        }
    }
}
