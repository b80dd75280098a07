/*
 * Bundles one answered item's type, id, answer, time, question and typeno, all set together by the
 * only constructor. Because there is no no-argument constructor, every value must be supplied at
 * creation, though setters may replace them afterward and null is accepted for each.
 */
package com.weltedor.guoyutong.event;

public class ReShenEvent3 {
    String type;//2听写 3口语
    String itemId;//题目id
    String answer;//答案
    /**
     * Stored as text, so adding times needs parsing first: "30" plus "15" as strings concatenates
     * to "3015" rather than 45.
     */
    String studySecond;//时间
    String question;
    String typeno;//答对为1

    public String getTypeno() {
        return typeno;
    }

    public void setTypeno(String typeno) {
        this.typeno = typeno;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getStudySecond() {
        return studySecond;
    }

    public void setStudySecond(String studySecond) {
        this.studySecond = studySecond;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ReShenEvent3(String type, String itemId, String answer, String studySecond, String question, String typeno) {
        this.type = type;
        this.itemId = itemId;
        this.answer = answer;
        this.studySecond = studySecond;
        this.question = question;
        this.typeno = typeno;
    }
}
