/*
 * Lists the letters of one pinyin group. Each DataBean gives the letter text, the voice and image
 * addresses, a pronunciation tip and the int slectes. The string fields stay null until set, and
 * the getter returns the stored list instance.
 */
package com.weltedor.guoyutong.bean;

import java.util.List;

/**
 * Reply of pa/getpa: the letters of one pinyin group.
 */
public class PinYinListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String alphabet;
        private String voiceUrl;
        private String imgUrl;
        private String pronounceSkill;
        /**
         * Unlike the string fields this is an int, so it reads 0 rather than null when never set;
         * any meaning given to its values lies with the caller.
         */
        private int slectes;

        public String getAlphabet() {
            return alphabet;
        }

        public void setAlphabet(String alphabet) {
            this.alphabet = alphabet;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getPronounceSkill() {
            return pronounceSkill;
        }

        public void setPronounceSkill(String pronounceSkill) {
            this.pronounceSkill = pronounceSkill;
        }

        public int getSlectes() {
            return slectes;
        }

        public void setSlectes(int slectes) {
            this.slectes = slectes;
        }
    }
}
