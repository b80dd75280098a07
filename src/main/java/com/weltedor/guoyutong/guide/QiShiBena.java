/*
 * Gson maps the reply's data array into a list of DataBean, each holding one image URL.
 */
package com.weltedor.guoyutong.guide;

import java.util.List;

/**
 * Reply of getGuideImg: the guide pages.
 */
public class QiShiBena {

    /**
     * Stays null if the reply has no data field.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
