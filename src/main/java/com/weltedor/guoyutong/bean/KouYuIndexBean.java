/*
 * Holds a course index reply: DataBean pairs the course description (title, image and a title
 * list) with a list of ImpGroupWordBean entries, each holding a single string. No class here
 * implements Serializable, unlike KouYuChengjidanBean, so passing these objects to an
 * ObjectOutputStream fails with NotSerializableException.
 */
package com.weltedor.guoyutong.bean;

import java.util.List;

/**
 * Reply of oral/oralCourseIndex: an oral course and its key words.
 */
public class KouYuIndexBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Null until set; the course's title list is reached through courseDTO, not through
         * DataBean itself.
         */
        private CourseDTOBean courseDTO;
        /**
         * Returned by the same reference from getImpGroupWord and null when unset, so check before
         * iterating.
         */
        private List<ImpGroupWordBean> impGroupWord;

        public CourseDTOBean getCourseDTO() {
            return courseDTO;
        }

        public void setCourseDTO(CourseDTOBean courseDTO) {
            this.courseDTO = courseDTO;
        }

        public List<ImpGroupWordBean> getImpGroupWord() {
            return impGroupWord;
        }

        public void setImpGroupWord(List<ImpGroupWordBean> impGroupWord) {
            this.impGroupWord = impGroupWord;
        }

        public static class CourseDTOBean {

            private String courseTitle;
            private String courseImg;
            private List<LanguageBean> language;

            public String getCourseTitle() {
                return courseTitle;
            }

            public void setCourseTitle(String courseTitle) {
                this.courseTitle = courseTitle;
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

            /**
             * Holds only courseTitle, unlike the LanguageBean in KouYuChengjidanBean, which also
             * has courseName; the two are separate types and cannot be assigned to each other.
             */
            public static class LanguageBean {

                private String courseTitle;

                public String getCourseTitle() {
                    return courseTitle;
                }

                public void setCourseTitle(String courseTitle) {
                    this.courseTitle = courseTitle;
                }
            }
        }

        public static class ImpGroupWordBean {

            /**
             * The field is spelled impGroupword with a lower-case w while the outer list is
             * impGroupWord, and the accessors follow each spelling, getImpGroupword here and
             * getImpGroupWord above.
             */
            private String impGroupword;

            public String getImpGroupword() {
                return impGroupword;
            }

            public void setImpGroupword(String impGroupword) {
                this.impGroupword = impGroupword;
            }
        }
    }
}
