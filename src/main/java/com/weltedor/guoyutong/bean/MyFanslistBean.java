/*
 * Models a page of fans as a DataBean holding recordList, where each RecordListBean holds a follow
 * id, follow type, nickname and image as strings, stored and returned as given.
 */
package com.weltedor.guoyutong.bean;

import java.util.List;

/**
 * Reply of social/myFans: a page of fans.
 */
public class MyFanslistBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; the getter returns the stored list itself, not a copy.
         */
        private List<RecordListBean> recordList;

        public List<RecordListBean> getRecordList() {
            return recordList;
        }

        public void setRecordList(List<RecordListBean> recordList) {
            this.recordList = recordList;
        }

        /**
         * Has the same four fields as the record types in MyGuanZhuListBean and SearchFriendBean
         * but is a separate class. A fan record therefore cannot be passed where one of those is
         * expected, and a field change here does not carry over to them.
         */
        public static class RecordListBean {

            private String followId;
            private String followType;
            private String nikeName;
            private String customerImg;

            public String getFollowId() {
                return followId;
            }

            public void setFollowId(String followId) {
                this.followId = followId;
            }

            public String getFollowType() {
                return followType;
            }

            public void setFollowType(String followType) {
                this.followType = followType;
            }

            public String getNikeName() {
                return nikeName;
            }

            public void setNikeName(String nikeName) {
                this.nikeName = nikeName;
            }

            public String getCustomerImg() {
                return customerImg;
            }

            public void setCustomerImg(String customerImg) {
                this.customerImg = customerImg;
            }
        }
    }
}
