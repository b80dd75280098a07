/*
 * Describes one character of the day. DataBean holds a gif address, strokes and headOfDept as
 * strings, plus a list of OneWordDailyPhoneticSymbolDTOsBean entries. Each entry brings its own
 * phonetic symbol and voice address, with lists of word groups, sentences and
 * OneWordDailyLanguageDTOBean items, so two phonetic symbols mean two full sets. All values are
 * stored and returned as given, without copying or checks.
 */
package com.weltedor.guoyutong.bean;

import java.util.List;

/**
 * Reply of oneWordDaily/getCurrentWord and getOneWord: a character of the day.
 */
public class WordDayBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String gifUrl;
        /**
         * A string; nothing here parses it.
         */
        private String strokes;
        private String headOfDept;
        /**
         * One entry per phonetic symbol. The list is null until set, so readers check it before
         * looping.
         */
        private List<OneWordDailyPhoneticSymbolDTOsBean> oneWordDailyPhoneticSymbolDTOs;

        public String getGifUrl() {
            return gifUrl;
        }

        public void setGifUrl(String gifUrl) {
            this.gifUrl = gifUrl;
        }

        public String getStrokes() {
            return strokes;
        }

        public void setStrokes(String strokes) {
            this.strokes = strokes;
        }

        public String getHeadOfDept() {
            return headOfDept;
        }

        public void setHeadOfDept(String headOfDept) {
            this.headOfDept = headOfDept;
        }

        public List<OneWordDailyPhoneticSymbolDTOsBean> getOneWordDailyPhoneticSymbolDTOs() {
            return oneWordDailyPhoneticSymbolDTOs;
        }

        public void setOneWordDailyPhoneticSymbolDTOs(List<OneWordDailyPhoneticSymbolDTOsBean> oneWordDailyPhoneticSymbolDTOs) {
            this.oneWordDailyPhoneticSymbolDTOs = oneWordDailyPhoneticSymbolDTOs;
        }

        public static class OneWordDailyPhoneticSymbolDTOsBean {

            private String phoneticSymbol;
            private String voiceUrl;
            /**
             * Word groups and sentences live inside each entry, not on DataBean, so a view showing
             * them must first pick one OneWordDailyPhoneticSymbolDTOsBean.
             */
            private List<WordGroupBean> wordGroup;
            private List<SentenceBean> sentence;
            /**
             * Separate from wordGroup and sentence above: its items hold groupWord and sentence as
             * single strings, while those lists hold chChar and chPS pairs.
             */
            private List<OneWordDailyLanguageDTOBean> oneWordDailyLanguageDTO;

            public String getPhoneticSymbol() {
                return phoneticSymbol;
            }

            public void setPhoneticSymbol(String phoneticSymbol) {
                this.phoneticSymbol = phoneticSymbol;
            }

            public String getVoiceUrl() {
                return voiceUrl;
            }

            public void setVoiceUrl(String voiceUrl) {
                this.voiceUrl = voiceUrl;
            }

            public List<WordGroupBean> getWordGroup() {
                return wordGroup;
            }

            public void setWordGroup(List<WordGroupBean> wordGroup) {
                this.wordGroup = wordGroup;
            }

            public List<SentenceBean> getSentence() {
                return sentence;
            }

            public void setSentence(List<SentenceBean> sentence) {
                this.sentence = sentence;
            }

            public List<OneWordDailyLanguageDTOBean> getOneWordDailyLanguageDTO() {
                return oneWordDailyLanguageDTO;
            }

            public void setOneWordDailyLanguageDTO(List<OneWordDailyLanguageDTOBean> oneWordDailyLanguageDTO) {
                this.oneWordDailyLanguageDTO = oneWordDailyLanguageDTO;
            }

            /**
             * WordGroupBean and SentenceBean have the same two fields, chChar and chPS, but are
             * distinct classes, so one adapter cannot take both lists without a common mapping
             * step.
             */
            public static class WordGroupBean {

                private String chChar;
                private String chPS;

                public String getChChar() {
                    return chChar;
                }

                public void setChChar(String chChar) {
                    this.chChar = chChar;
                }

                public String getChPS() {
                    return chPS;
                }

                public void setChPS(String chPS) {
                    this.chPS = chPS;
                }
            }

            public static class SentenceBean {

                /**
                 * Holds a character string and its chPS companion, both plain text and null until
                 * set.
                 */
                private String chChar;
                private String chPS;

                public String getChChar() {
                    return chChar;
                }

                public void setChChar(String chChar) {
                    this.chChar = chChar;
                }

                public String getChPS() {
                    return chPS;
                }

                public void setChPS(String chPS) {
                    this.chPS = chPS;
                }
            }

            /**
             * Its sentence field is a String, unlike the List<SentenceBean> named sentence on the
             * enclosing class, so getSentence on each type returns a different kind of value.
             */
            public static class OneWordDailyLanguageDTOBean {

                private String groupWord;
                private String sentence;

                public String getGroupWord() {
                    return groupWord;
                }

                public void setGroupWord(String groupWord) {
                    this.groupWord = groupWord;
                }

                public String getSentence() {
                    return sentence;
                }

                public void setSentence(String sentence) {
                    this.sentence = sentence;
                }
            }
        }
    }
}
