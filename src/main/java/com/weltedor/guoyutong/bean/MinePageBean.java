/*
 * Holds one user's page under DataBean: fourteen text fields plus three lists, for achievements,
 * medals and courses. Numeric-looking values such as age, level, punchInDays, learningMin and
 * goldAmount are stored as Strings, so display needs no conversion but any comparison or sum needs
 * parsing. The lists are kept and returned by reference, and each may be null when unset.
 */
package com.weltedor.guoyutong.bean;

import java.util.List;

/**
 * Reply of cust/customerIndex and cust/friendIndex: a user's page.
 */
public class MinePageBean {

    /**
     * Null until setData runs; the whole page hangs off this one reference.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String nikeName;
        private String gender;
        private String headImgUrl;
        private String backImgUrl;
        private String age;
        private String district;
        /**
         * followed and follows are separate Strings whose names differ by one letter, so check
         * which accessor is meant before changing either.
         */
        private String followed;
        private String follows;
        /**
         * gytScore and maxStageScore are both text; to find the higher of two values parse both
         * first, since as Strings "9" sorts after "10".
         */
        private String gytScore;
        private String level;
        private String punchInDays;
        private String learningMin;
        private String maxStageScore;
        private String goldAmount;
        /**
         * Each list is stored as the reference given; a reader should treat null and empty alike
         * when nothing was set.
         */
        private List<AchievementBean> achievement;
        private List<MedalsBean> medals;
        private List<CourseBean> course;

        public String getNikeName() {
            return nikeName;
        }

        public void setNikeName(String nikeName) {
            this.nikeName = nikeName;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public String getBackImgUrl() {
            return backImgUrl;
        }

        public void setBackImgUrl(String backImgUrl) {
            this.backImgUrl = backImgUrl;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getFollowed() {
            return followed;
        }

        public void setFollowed(String followed) {
            this.followed = followed;
        }

        public String getFollows() {
            return follows;
        }

        public void setFollows(String follows) {
            this.follows = follows;
        }

        public String getGytScore() {
            return gytScore;
        }

        public void setGytScore(String gytScore) {
            this.gytScore = gytScore;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public String getPunchInDays() {
            return punchInDays;
        }

        public void setPunchInDays(String punchInDays) {
            this.punchInDays = punchInDays;
        }

        public String getLearningMin() {
            return learningMin;
        }

        public void setLearningMin(String learningMin) {
            this.learningMin = learningMin;
        }

        public String getMaxStageScore() {
            return maxStageScore;
        }

        public void setMaxStageScore(String maxStageScore) {
            this.maxStageScore = maxStageScore;
        }

        public String getGoldAmount() {
            return goldAmount;
        }

        public void setGoldAmount(String goldAmount) {
            this.goldAmount = goldAmount;
        }

        public List<AchievementBean> getAchievement() {
            return achievement;
        }

        public void setAchievement(List<AchievementBean> achievement) {
            this.achievement = achievement;
        }

        public List<MedalsBean> getMedals() {
            return medals;
        }

        public void setMedals(List<MedalsBean> medals) {
            this.medals = medals;
        }

        public List<CourseBean> getCourse() {
            return course;
        }

        public void setCourse(List<CourseBean> course) {
            this.course = course;
        }

        /**
         * type, indexNo and imgUrl are all text; indexNo is not parsed, so ordering entries by it
         * as Strings puts "10" before "2".
         */
        public static class AchievementBean {

            private String type;
            private String indexNo;
            private String imgUrl;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getIndexNo() {
                return indexNo;
            }

            public void setIndexNo(String indexNo) {
                this.indexNo = indexNo;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public void setImgUrl(String imgUrl) {
                this.imgUrl = imgUrl;
            }
        }

        /**
         * medalId is text, so matching it against an id elsewhere must use equals; only the image
         * is kept here, unlike MetalDetailBean, which also carries name, sum and desc.
         */
        public static class MedalsBean {

            private String medalId;
            private String medalImg;

            public String getMedalId() {
                return medalId;
            }

            public void setMedalId(String medalId) {
                this.medalId = medalId;
            }

            public String getMedalImg() {
                return medalImg;
            }

            public void setMedalImg(String medalImg) {
                this.medalImg = medalImg;
            }
        }

        /**
         * Same fields as KouYuIndexBean's CourseDTOBean but a separate class, so values must be
         * copied field by field to move between them.
         */
        public static class CourseBean {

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
             * Title-only, like the entries in KouYuListBean, yet another class with the same
             * simple name, so imports must name the right enclosing type.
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
    }
}
