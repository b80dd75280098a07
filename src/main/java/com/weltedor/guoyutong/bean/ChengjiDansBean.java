/*
 * Carries a stage's titles, one score block and a list of hard entries. Every class is
 * Serializable, so the whole sheet can be written into an Intent extra.
 */
package com.weltedor.guoyutong.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of intel/stageFinish: score sheet of a classroom stage.
 */
public class ChengjiDansBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Each nested bean implements Serializable because writing the outer object writes every field
     * below it. A single non-serializable value throws NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String chapterTitle;
        private String stageName;
        /**
         * score holds a ScoreBean, while each HardBean has its own string score, so the two kinds
         * of score are read from different places.
         */
        private ScoreBean score;
        /**
         * Stays null if never set, so check before iterating.
         */
        private List<HardBean> hard;

        public String getChapterTitle() {
            return chapterTitle;
        }

        public void setChapterTitle(String chapterTitle) {
            this.chapterTitle = chapterTitle;
        }

        public String getStageName() {
            return stageName;
        }

        public void setStageName(String stageName) {
            this.stageName = stageName;
        }

        public ScoreBean getScore() {
            return score;
        }

        public void setScore(ScoreBean score) {
            this.score = score;
        }

        public List<HardBean> getHard() {
            return hard;
        }

        public void setHard(List<HardBean> hard) {
            this.hard = hard;
        }

        /**
         * All four values are strings, so numeric use needs parsing first. For example, "10" + "5"
         * concatenates to "105" unless both are parsed to 10 and 5.
         */
        public static class ScoreBean implements Serializable {

            private String score;
            private String starLevel;
            private String correctGold;
            private String recordVoiceGold;

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getStarLevel() {
                return starLevel;
            }

            public void setStarLevel(String starLevel) {
                this.starLevel = starLevel;
            }

            public String getCorrectGold() {
                return correctGold;
            }

            public void setCorrectGold(String correctGold) {
                this.correctGold = correctGold;
            }

            public String getRecordVoiceGold() {
                return recordVoiceGold;
            }

            public void setRecordVoiceGold(String recordVoiceGold) {
                this.recordVoiceGold = recordVoiceGold;
            }
        }

        /**
         * Each entry pairs a sentence with a score string and a voice string, and every field is
         * null if never set.
         */
        public static class HardBean implements Serializable {

            private String sentence;
            private String score;
            private String voice;

            public String getSentence() {
                return sentence;
            }

            public void setSentence(String sentence) {
                this.sentence = sentence;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }

            public String getVoice() {
                return voice;
            }

            public void setVoice(String voice) {
                this.voice = voice;
            }
        }
    }
}
