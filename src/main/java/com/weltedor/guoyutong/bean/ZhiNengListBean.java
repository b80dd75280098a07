/*
 * Models the intelligent-classroom unit reply as a tree. DataBean carries the course id, status,
 * end date and a needTest flag, and its unit holds a unit number and a list of chapters, each
 * holding a list of stages. A stage is the leaf and records its number, title, finish value, star
 * level, score and a list of friend strings. Readers descend from data to unit, chapter and stage,
 * and each level stays null until its setter runs.
 */
package com.weltedor.guoyutong.bean;

import java.util.List;

/**
 * Reply of intel/index and intel/loadUnit: a unit of the intelligent classroom.
 */
public class ZhiNengListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String courseId;
        /**
         * Status and end date are free text; nothing here checks them against each other or
         * against a date format.
         */
        private String status;
        private String endDate;
        /**
         * A primitive boolean, so an absent value reads as false; it is read through isNeedTest
         * rather than getNeedTest.
         */
        private boolean needTest;
        private UnitBean unit;

        public String getCourseId() {
            return courseId;
        }

        public void setCourseId(String courseId) {
            this.courseId = courseId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public boolean isNeedTest() {
            return needTest;
        }

        public void setNeedTest(boolean needTest) {
            this.needTest = needTest;
        }

        public UnitBean getUnit() {
            return unit;
        }

        public void setUnit(UnitBean unit) {
            this.unit = unit;
        }

        public static class UnitBean {

            private String unitNo;
            /**
             * Chapters in received order; the getter returns this same list.
             */
            private List<ChapterBean> chapter;

            public String getUnitNo() {
                return unitNo;
            }

            public void setUnitNo(String unitNo) {
                this.unitNo = unitNo;
            }

            public List<ChapterBean> getChapter() {
                return chapter;
            }

            public void setChapter(List<ChapterBean> chapter) {
                this.chapter = chapter;
            }

            public static class ChapterBean {

                private String title;
                /**
                 * Stages of this chapter, in received order; this is null, not empty, before
                 * setStage runs, so loops must check it first.
                 */
                private List<StageBean> stage;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public List<StageBean> getStage() {
                    return stage;
                }

                public void setStage(List<StageBean> stage) {
                    this.stage = stage;
                }

                /**
                 * Leaf of the tree. Every field is a string, so finish, starLevel and score need
                 * parsing before any comparison; for example, a star level of "3" must become the
                 * int 3 before it can drive a count.
                 */
                public static class StageBean {

                    private String stageNo;
                    private String title;
                    private String finish;
                    private String starLevel;
                    private String score;
                    /**
                     * Plain strings with no structure imposed here; null until set.
                     */
                    private List<String> friends;

                    public String getStageNo() {
                        return stageNo;
                    }

                    public void setStageNo(String stageNo) {
                        this.stageNo = stageNo;
                    }

                    public String getTitle() {
                        return title;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public String getFinish() {
                        return finish;
                    }

                    public void setFinish(String finish) {
                        this.finish = finish;
                    }

                    public String getStarLevel() {
                        return starLevel;
                    }

                    public void setStarLevel(String starLevel) {
                        this.starLevel = starLevel;
                    }

                    public String getScore() {
                        return score;
                    }

                    public void setScore(String score) {
                        this.score = score;
                    }

                    public List<String> getFriends() {
                        return friends;
                    }

                    public void setFriends(List<String> friends) {
                        this.friends = friends;
                    }
                }
            }
        }
    }
}
