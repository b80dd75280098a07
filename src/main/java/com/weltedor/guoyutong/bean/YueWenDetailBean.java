/*
 * Holds one article with its title, author, content and release time, plus articleLanguageDTOs, a
 * list of further versions with the same three text fields. Readers show the top-level fields
 * directly and pick an entry from the list when switching language. No field ties a list entry to
 * a language, so only its position in the list tells the versions apart.
 */
package com.weltedor.guoyutong.bean;

import java.util.List;

/**
 * Reply of article/getData: one article in both languages.
 */
public class YueWenDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String articleTitle;
        private String articleAuthor;
        private String articleContent;
        /**
         * Release time is kept as text in whatever format the reply used; no parsing happens here.
         */
        private String relaseTime;
        /**
         * Null before setArticleLanguageDTOs runs and possibly empty after, so index access such
         * as get(0) must check the size first.
         */
        private List<ArticleLanguageDTOsBean> articleLanguageDTOs;

        public String getArticleTitle() {
            return articleTitle;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public String getArticleAuthor() {
            return articleAuthor;
        }

        public void setArticleAuthor(String articleAuthor) {
            this.articleAuthor = articleAuthor;
        }

        public String getArticleContent() {
            return articleContent;
        }

        public void setArticleContent(String articleContent) {
            this.articleContent = articleContent;
        }

        public String getRelaseTime() {
            return relaseTime;
        }

        public void setRelaseTime(String relaseTime) {
            this.relaseTime = relaseTime;
        }

        public List<ArticleLanguageDTOsBean> getArticleLanguageDTOs() {
            return articleLanguageDTOs;
        }

        public void setArticleLanguageDTOs(List<ArticleLanguageDTOsBean> articleLanguageDTOs) {
            this.articleLanguageDTOs = articleLanguageDTOs;
        }

        /**
         * Has no release time of its own, so a caller showing this version takes the date from the
         * enclosing DataBean.
         */
        public static class ArticleLanguageDTOsBean {

            private String articleTitle;
            private String articleAuthor;
            private String articleContent;

            public String getArticleTitle() {
                return articleTitle;
            }

            public void setArticleTitle(String articleTitle) {
                this.articleTitle = articleTitle;
            }

            public String getArticleAuthor() {
                return articleAuthor;
            }

            public void setArticleAuthor(String articleAuthor) {
                this.articleAuthor = articleAuthor;
            }

            public String getArticleContent() {
                return articleContent;
            }

            public void setArticleContent(String articleContent) {
                this.articleContent = articleContent;
            }
        }
    }
}
