/*
 * Holds the sentences of a course together with an amount pair: DataBean carries one GoldBean and
 * a list of ItemsBean entries. Each item keeps its id, sentence, voiceUrl and language list, a set
 * of String and int fields, and a detail list typed by ChiVoiceBean.ResultBeanX.DetailsBeanX, so
 * results of that type can be stored on the item itself. The tree implements Serializable, so
 * items can be passed through Java serialization, provided that detail list and its elements are
 * serializable at runtime.
 */
package com.weltedor.guoyutong.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of oral/getOralItem: the sentences of an oral course, with their practice state.
 */
public class KouYuLearnBean implements Serializable {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Amounts are stored as text; any arithmetic on them, such as a ratio of currentAmount to
         * totalAmount, needs both parsed first and a totalAmount of zero handled.
         */
        private GoldBean gold;
        /**
         * Returned without copying by getItems, so a setter called on one item changes what each
         * holder of this list sees.
         */
        private List<ItemsBean> items;

        public GoldBean getGold() {
            return gold;
        }

        public void setGold(GoldBean gold) {
            this.gold = gold;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public static class GoldBean implements Serializable {

            private String currentAmount;
            private String totalAmount;

            public String getCurrentAmount() {
                return currentAmount;
            }

            public void setCurrentAmount(String currentAmount) {
                this.currentAmount = currentAmount;
            }

            public String getTotalAmount() {
                return totalAmount;
            }

            public void setTotalAmount(String totalAmount) {
                this.totalAmount = totalAmount;
            }
        }

        /**
         * Mutable: each setter overwrites its field in place, and items are reached by reference
         * through the items list.
         */
        public static class ItemsBean implements Serializable {

            private String id;
            private String sentence;
            private String voiceUrl;
            private List<LanguageBean> language;
            /**
             * select and zongfen are Strings and start null; the int fields below start at 0 until
             * their setters run.
             */
            private String select;
            private String zongfen;
            private int fayin;
            private int zhengquelv;
            private int jiezou;
            private int liulidu;
            private int shichang;
            private int luyin;
            private int bofang;
            private int chongbo;
            /**
             * Typed by a class nested in ChiVoiceBean, so this bean depends on that class's shape;
             * setDetails stores the given list as is and getDetails returns it without copying.
             */
            private List<ChiVoiceBean.ResultBeanX.DetailsBeanX> details;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSentence() {
                return sentence;
            }

            public void setSentence(String sentence) {
                this.sentence = sentence;
            }

            public String getVoiceUrl() {
                return voiceUrl;
            }

            public void setVoiceUrl(String voiceUrl) {
                this.voiceUrl = voiceUrl;
            }

            public List<LanguageBean> getLanguage() {
                return language;
            }

            public void setLanguage(List<LanguageBean> language) {
                this.language = language;
            }

            public String getSelect() {
                return select;
            }

            public void setSelect(String select) {
                this.select = select;
            }

            public String getZongfen() {
                return zongfen;
            }

            public void setZongfen(String zongfen) {
                this.zongfen = zongfen;
            }

            public void setFayin(int fayin) {
                this.fayin = fayin;
            }

            public void setZhengquelv(int zhengquelv) {
                this.zhengquelv = zhengquelv;
            }

            public void setJiezou(int jiezou) {
                this.jiezou = jiezou;
            }

            public void setLiulidu(int liulidu) {
                this.liulidu = liulidu;
            }

            public void setShichang(int shichang) {
                this.shichang = shichang;
            }

            public int getLuyin() {
                return luyin;
            }

            public void setLuyin(int luyin) {
                this.luyin = luyin;
            }

            public void setBofang(int bofang) {
                this.bofang = bofang;
            }

            public void setChongbo(int chongbo) {
                this.chongbo = chongbo;
            }

            public List<ChiVoiceBean.ResultBeanX.DetailsBeanX> getDetails() {
                return details;
            }

            public void setDetails(List<ChiVoiceBean.ResultBeanX.DetailsBeanX> details) {
                this.details = details;
            }

            /**
             * A third LanguageBean shape, holding a sentence rather than a course title; it is
             * distinct from the same-named classes in the other beans.
             */
            public static class LanguageBean implements Serializable {

                private String sentence;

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
