/*
 * Holds the signed-in user's reply under DataBean: an id, token, language and the profile fields
 * nikeName, headImgUrl and gender, all as text. The bean only stores and returns these values and
 * keeps them nowhere else, so code that needs the token after the object is dropped has to copy it
 * out first.
 */
package com.weltedor.guoyutong.bean;

/**
 * Reply of cust/login and cust/thirdLogin: the signed-in user.
 */
public class LoginBean {

    /**
     * Null until setData runs; check it before reading the token or any profile field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String id;
        /**
         * Plain String, null until set; nothing here checks that it is non-empty before it is
         * handed out by getToken.
         */
        private String token;
        private String language;
        private String headImgUrl;
        private String nikeName;
        /**
         * Text rather than an enum, so any value set here is accepted as is.
         */
        private String gender;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public String getNikeName() {
            return nikeName;
        }

        public void setNikeName(String nikeName) {
            this.nikeName = nikeName;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }
    }
}
