/*
 * Groups image entries for the viewer. Only the nested ImagesBean, which holds one image string,
 * is serializable; the outer class has no fields.
 */
package com.weltedor.guoyutong.bean;

import java.io.Serializable;

/**
 * Images shown by the picture viewer.
 */
public class PicWatcherClass {

    public static class ImagesBean implements Serializable {

        private String image;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }
}
