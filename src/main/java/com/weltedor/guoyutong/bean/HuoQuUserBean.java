/*
 * Holds one profile block in which every field, including age and gender, is a string.
 */
package com.weltedor.guoyutong.bean;

/**
 * Reply of cust/getCustomerInfo: the user's profile.
 */
public class HuoQuUserBean {

    /**
     * data is null if never set, so check getData() before reading its fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String nikeName;
        private String phoneNo;
        private String gender;
        /**
         * age is a string, so numeric use needs Integer.parseInt, which throws
         * NumberFormatException on null or non-numeric text.
         */
        private String age;
        /**
         * headImgUrl is stored as given; nothing here checks that it is a valid URL or that it is
         * non-empty.
         */
        private String headImgUrl;
        /**
         * provice and district carry names only, with no codes, unlike AllCitiListBean. Matching
         * them to that tree means comparing names.
         */
        private String provice;
        private String district;

        public String getNikeName() {
            return nikeName;
        }

        public void setNikeName(String nikeName) {
            this.nikeName = nikeName;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public String getProvice() {
            return provice;
        }

        public void setProvice(String provice) {
            this.provice = provice;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }
    }
}
