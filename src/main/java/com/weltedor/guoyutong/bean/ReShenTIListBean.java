/*
 * Holds a list of question DataBeans, each with id, type, version, text, media addresses, the
 * correct answer and lists of images, headers, ps entries, sentence parts and options. The
 * question DataBean and its OptionsBean are Serializable, but the outer holder is not, so the list
 * must be unwrapped before the questions are serialized. Getters return exactly what the setters
 * stored, with no copies, defaults or checks.
 */
package com.weltedor.guoyutong.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of levelTest/questionList, intel/getStageItem and cust/toTeamExampaper: the questions.
 */
public class ReShenTIListBean {

    /**
     * Null until set; the list is shared by reference with whoever called setData.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Java serialization also writes every list field. Each list placed here, and every element in
     * it, must therefore be of a serializable type, or writing the object throws
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String type;
        private String versionId;
        private String question;
        private String voice;
        private String img;
        /**
         * Kept as a string. No code here compares it with an option, so matching it against
         * OptionsBean ids or indexNo values is up to the caller.
         */
        private String correct;
        /**
         * imgs is a list while img above is a single string; both may be present, and neither is
         * derived from the other.
         */
        private List<String> imgs;
        private List<String> headers;
        private List<String> ps;
        private List<String> sentence;
        private List<OptionsBean> options;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getVersionId() {
            return versionId;
        }

        public void setVersionId(String versionId) {
            this.versionId = versionId;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getVoice() {
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getCorrect() {
            return correct;
        }

        public void setCorrect(String correct) {
            this.correct = correct;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        public List<String> getHeaders() {
            return headers;
        }

        public void setHeaders(List<String> headers) {
            this.headers = headers;
        }

        public List<String> getPs() {
            return ps;
        }

        public void setPs(List<String> ps) {
            this.ps = ps;
        }

        public List<String> getSentence() {
            return sentence;
        }

        public void setSentence(List<String> sentence) {
            this.sentence = sentence;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public void setOptions(List<OptionsBean> options) {
            this.options = options;
        }

        public static class OptionsBean implements Serializable {

            private String id;
            private String indexNo;
            private String optionContent;
            /**
             * An int, so an option that is never marked reads 0. With no declared
             * serialVersionUID, the default one is computed from the class shape, so adding or
             * removing a field here changes it.
             */
            private int isselect;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIndexNo() {
                return indexNo;
            }

            public void setIndexNo(String indexNo) {
                this.indexNo = indexNo;
            }

            public String getOptionContent() {
                return optionContent;
            }

            public void setOptionContent(String optionContent) {
                this.optionContent = optionContent;
            }

            public int getIsselect() {
                return isselect;
            }

            public void setIsselect(int isselect) {
                this.isselect = isselect;
            }
        }
    }
}
