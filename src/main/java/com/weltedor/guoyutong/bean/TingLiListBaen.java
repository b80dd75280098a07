/*
 * Holds MHK items as a three-level tree: a DataBean with id, type, option type, audio and passage
 * content holds QuestionBean entries, and each of those holds OptionBean choices. All three nested
 * levels implement Serializable, so a whole item with its questions and options can be handed on
 * in one piece, while the outer holder cannot. Answers are kept in two places,
 * QuestionBean.correct as a string and OptionBean.isright as an int, and nothing here keeps them
 * in step.
 */
package com.weltedor.guoyutong.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the MHK question lists: listening, reading and writing items.
 */
public class TingLiListBaen {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String id;
        private String type;
        private String optionType;
        private String voice;
        private String content;
        /**
         * One item can carry several questions. The list stays null until set, and the getter
         * hands back the stored instance.
         */
        private List<QuestionBean> question;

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

        public String getOptionType() {
            return optionType;
        }

        public void setOptionType(String optionType) {
            this.optionType = optionType;
        }

        public String getVoice() {
            return voice;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<QuestionBean> getQuestion() {
            return question;
        }

        public void setQuestion(List<QuestionBean> question) {
            this.question = question;
        }

        public static class QuestionBean implements Serializable {

            private String questionId;
            private String question;
            /**
             * A string; no code here relates it to the indexNo or isright of the options below.
             */
            private String correct;
            private List<OptionBean> option;

            public String getQuestionId() {
                return questionId;
            }

            public void setQuestionId(String questionId) {
                this.questionId = questionId;
            }

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public String getCorrect() {
                return correct;
            }

            public void setCorrect(String correct) {
                this.correct = correct;
            }

            public List<OptionBean> getOption() {
                return option;
            }

            public void setOption(List<OptionBean> option) {
                this.option = option;
            }

            /**
             * The three int fields default to 0 when absent or never set, so a 0 cannot be told
             * apart from a missing value.
             */
            public static class OptionBean implements Serializable {

                /**
                 * An int here, while ReShenTIListBean.OptionsBean keeps indexNo as a string, so a
                 * value moved between the two types needs conversion.
                 */
                private int indexNo;
                private String content;
                private int isright;
                /**
                 * Plain mutable state on the object, so an option list that is reused keeps
                 * whatever value was last set through setSelelct.
                 */
                private int selelct;
                private int showright;

                public int getIndexNo() {
                    return indexNo;
                }

                public void setIndexNo(int indexNo) {
                    this.indexNo = indexNo;
                }

                public String getContent() {
                    return content;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public int getIsright() {
                    return isright;
                }

                public void setIsright(int isright) {
                    this.isright = isright;
                }

                public int getSelelct() {
                    return selelct;
                }

                public void setSelelct(int selelct) {
                    this.selelct = selelct;
                }

                public int getShowright() {
                    return showright;
                }

                public void setShowright(int showright) {
                    this.showright = showright;
                }
            }
        }
    }
}
