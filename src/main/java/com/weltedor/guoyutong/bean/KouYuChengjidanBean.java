/*
 * Models a score report as a tree: DataBean joins the course, the current user's score summary and
 * a per-sentence score list. Each class in the tree implements Serializable, so a whole report can
 * go through Java serialization in one piece, provided the lists set into it are serializable
 * objects at runtime. The summary keeps its scores as int while each per-sentence score stays a
 * String, so the two need different handling when shown or compared.
 */
package com.weltedor.guoyutong.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of oral/oralScoreReport: score report of an oral course.
 */
public class KouYuChengjidanBean implements Serializable {

    /**
     * Root of the report; null until setData runs, and Java serialization writes it out along with
     * the enclosing bean.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * None of these classes declares a serialVersionUID, so Java serialization derives one from
     * each class's shape; adding, removing or retyping a field changes it and makes copies
     * serialized before the change unreadable. Any of the three parts below may be null when
     * unset, so readers test each one separately.
     */
    public static class DataBean implements Serializable {

        /**
         * Course details; its language list holds further courseTitle and courseName pairs.
         */
        private CourseBean course;
        private CurrentCourseScoreBean currentCourseScore;
        /**
         * getItemScore returns this same reference without copying, so edits through it change the
         * report.
         */
        private List<ItemScoreBean> itemScore;

        public CourseBean getCourse() {
            return course;
        }

        public void setCourse(CourseBean course) {
            this.course = course;
        }

        public CurrentCourseScoreBean getCurrentCourseScore() {
            return currentCourseScore;
        }

        public void setCurrentCourseScore(CurrentCourseScoreBean currentCourseScore) {
            this.currentCourseScore = currentCourseScore;
        }

        public List<ItemScoreBean> getItemScore() {
            return itemScore;
        }

        public void setItemScore(List<ItemScoreBean> itemScore) {
            this.itemScore = itemScore;
        }

        /**
         * The id is text, so matching it against another id must use equals, not ==.
         */
        public static class CourseBean implements Serializable {

            private String id;
            private String courseTitle;
            private String courseName;
            private String courseImg;
            /**
             * The list can be null or empty; a reader picking one entry must bound its index by
             * size().
             */
            private List<LanguageBean> language;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public void setCourseTitle(String courseTitle) {
                this.courseTitle = courseTitle;
            }

            public String getCourseName() {
                return courseName;
            }

            public void setCourseName(String courseName) {
                this.courseName = courseName;
            }

            public String getCourseImg() {
                return courseImg;
            }

            public void setCourseImg(String courseImg) {
                this.courseImg = courseImg;
            }

            public List<LanguageBean> getLanguage() {
                return language;
            }

            public void setLanguage(List<LanguageBean> language) {
                this.language = language;
            }

            public static class LanguageBean implements Serializable {

                private String courseTitle;
                private String courseName;

                public String getCourseTitle() {
                    return courseTitle;
                }

                public void setCourseTitle(String courseTitle) {
                    this.courseTitle = courseTitle;
                }

                public String getCourseName() {
                    return courseName;
                }

                public void setCourseName(String courseName) {
                    this.courseName = courseName;
                }
            }
        }

        /**
         * Five int scores for the current user; an int left unset reads 0, so a missing score
         * cannot be told apart from a real score of 0.
         */
        public static class CurrentCourseScoreBean implements Serializable {

            private String nikeName;
            private String headerImg;
            /**
             * Example: on a bean where setVoiceScore(80) ran but setCompositeScore was never
             * called, getCompositeScore() returns 0 beside getVoiceScore() returning 80.
             */
            private int compositeScore;
            private int voiceScore;
            private int rhythmScore;
            private int correctScore;
            private int fluencyScore;

            public String getNikeName() {
                return nikeName;
            }

            public void setNikeName(String nikeName) {
                this.nikeName = nikeName;
            }

            public String getHeaderImg() {
                return headerImg;
            }

            public void setHeaderImg(String headerImg) {
                this.headerImg = headerImg;
            }

            public int getCompositeScore() {
                return compositeScore;
            }

            public void setCompositeScore(int compositeScore) {
                this.compositeScore = compositeScore;
            }

            public int getVoiceScore() {
                return voiceScore;
            }

            public void setVoiceScore(int voiceScore) {
                this.voiceScore = voiceScore;
            }

            public int getRhythmScore() {
                return rhythmScore;
            }

            public void setRhythmScore(int rhythmScore) {
                this.rhythmScore = rhythmScore;
            }

            public int getCorrectScore() {
                return correctScore;
            }

            public void setCorrectScore(int correctScore) {
                this.correctScore = correctScore;
            }

            public int getFluencyScore() {
                return fluencyScore;
            }

            public void setFluencyScore(int fluencyScore) {
                this.fluencyScore = fluencyScore;
            }
        }

        /**
         * One row per sentence; score is text, so code that colours or ranks rows by value must
         * parse it first, and a null score means the setter was never called.
         */
        public static class ItemScoreBean implements Serializable {

            private String sentence;
            private String otherSentence;
            private String score;

            public String getSentence() {
                return sentence;
            }

            public void setSentence(String sentence) {
                this.sentence = sentence;
            }

            public String getOtherSentence() {
                return otherSentence;
            }

            public void setOtherSentence(String otherSentence) {
                this.otherSentence = otherSentence;
            }

            public String getScore() {
                return score;
            }

            public void setScore(String score) {
                this.score = score;
            }
        }
    }
}
