/*
 * Wraps one latest message in a DataBean that holds the sender id, the content and the creation
 * time, all kept as plain strings with no parsing.
 */
package com.weltedor.guoyutong.bean;

/**
 * Reply of cust/msg/topOne: the latest message.
 */
public class MsgOneBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String userId;
        private String content;
        /**
         * Kept as the raw string from the reply; nothing here parses it as a date or checks its
         * format, so any formatting is left to the caller.
         */
        private String createTime;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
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
    }
}
