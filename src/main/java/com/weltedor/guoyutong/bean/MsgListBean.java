/*
 * Holds the conversation as a list of DataBean entries, each pairing a message type with its
 * content as strings. The getter returns the same list instance the setter stored, so a change
 * made through it is seen by every holder.
 */
package com.weltedor.guoyutong.bean;

import java.util.List;

/**
 * Reply of cust/msg/list: the customer service conversation.
 */
public class MsgListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String msgType;
        private String content;

        public String getMsgType() {
            return msgType;
        }

        public void setMsgType(String msgType) {
            this.msgType = msgType;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
