/*
 * Holds a count num and a list of achievement entries with string fields. The whole tree is
 * Serializable, so it can be written with Java serialization, for example into an Intent extra.
 */
package com.weltedor.guoyutong.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of cust/customerAchievement: the count reached and the achievements.
 */
public class ChengJiuDetailBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * num is an int and reads 0 when never set, while the string fields below read null.
         */
        private int num;
        /**
         * Stays null if never set, so callers must check before iterating.
         */
        private List<AchievementBean> achievement;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public List<AchievementBean> getAchievement() {
            return achievement;
        }

        public void setAchievement(List<AchievementBean> achievement) {
            this.achievement = achievement;
        }

        /**
         * AchievementBean is Serializable because the list inside DataBean is written with it. The
         * list implementation must be serializable too.
         */
        public static class AchievementBean implements Serializable {

            private String type;
            private String name;
            /**
             * threshold and sum are strings, so comparing progress needs parsing first. For
             * example, sum "3" against threshold "5" gives 3 < 5 only after conversion; as text,
             * "10" sorts before "5".
             */
            private String threshold;
            private String status;
            private String sum;
            private String dateTime;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getThreshold() {
                return threshold;
            }

            public void setThreshold(String threshold) {
                this.threshold = threshold;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getSum() {
                return sum;
            }

            public void setSum(String sum) {
                this.sum = sum;
            }

            public String getDateTime() {
                return dateTime;
            }

            public void setDateTime(String dateTime) {
                this.dateTime = dateTime;
            }
        }
    }
}
