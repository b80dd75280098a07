/*
 * Maps a scoring result into an object tree. One ResultBeanX holds whole-utterance int scores, a
 * fluency block and a list of detail entries. Every class is Serializable, so the tree can be
 * passed on whole.
 */
package com.weltedor.guoyutong.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Result JSON of the speech engine: overall scores and one detail per character.
 */
public class ChiVoiceBean implements Serializable {

    /**
     * result stays null if never set, so check getResult() before reading anything from it.
     */
    private ResultBeanX result;

    public ResultBeanX getResult() {
        return result;
    }

    public void setResult(ResultBeanX result) {
        this.result = result;
    }

    public static class ResultBeanX implements Serializable {

        /**
         * These int fields read 0 when never set, which looks the same as a real score of 0.
         */
        private int overall;
        private int pron;
        private int tone;
        private int wavetime;
        private FluencyBean fluency;
        private List<DetailsBeanX> details;

        public int getOverall() {
            return overall;
        }

        public void setOverall(int overall) {
            this.overall = overall;
        }

        public int getPron() {
            return pron;
        }

        public void setPron(int pron) {
            this.pron = pron;
        }

        public int getTone() {
            return tone;
        }

        public void setTone(int tone) {
            this.tone = tone;
        }

        public int getWavetime() {
            return wavetime;
        }

        public void setWavetime(int wavetime) {
            this.wavetime = wavetime;
        }

        public FluencyBean getFluency() {
            return fluency;
        }

        public void setFluency(FluencyBean fluency) {
            this.fluency = fluency;
        }

        public List<DetailsBeanX> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBeanX> details) {
            this.details = details;
        }

        /**
         * FluencyBean has its own overall, separate from ResultBeanX.overall above, so the two
         * must not be mixed up when read.
         */
        public static class FluencyBean implements Serializable {

            private int overall;
            private int speed;

            public int getOverall() {
                return overall;
            }

            public void setOverall(int overall) {
                this.overall = overall;
            }

            public int getSpeed() {
                return speed;
            }

            public void setSpeed(int speed) {
                this.speed = speed;
            }
        }

        public static class DetailsBeanX implements Serializable {

            private int overall;
            private int tone;
            /**
             * confidence holds boxed Integers. Unboxing a null element into an int throws
             * NullPointerException.
             */
            private List<Integer> confidence;
            /**
             * Nothing here checks that beginindex is not past endindex or that both fit the text.
             * String.substring throws on a reversed or out-of-range pair, so a caller using them
             * as indexes must check them first.
             */
            private int beginindex;
            private int endindex;

            public int getOverall() {
                return overall;
            }

            public void setOverall(int overall) {
                this.overall = overall;
            }

            public int getTone() {
                return tone;
            }

            public void setTone(int tone) {
                this.tone = tone;
            }

            public List<Integer> getConfidence() {
                return confidence;
            }

            public void setConfidence(List<Integer> confidence) {
                this.confidence = confidence;
            }

            public int getBeginindex() {
                return beginindex;
            }

            public void setBeginindex(int beginindex) {
                this.beginindex = beginindex;
            }

            public int getEndindex() {
                return endindex;
            }

            public void setEndindex(int endindex) {
                this.endindex = endindex;
            }
        }
    }
}
