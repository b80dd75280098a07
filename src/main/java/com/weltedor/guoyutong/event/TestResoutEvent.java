/*
 * Mirrors ReShenEvent's question, answer and score strings and adds a fenshu string and a
 * ChiVoiceBean reference. With no declared constructor, every field starts null and is filled
 * through setters, so a reader must allow for any of them being absent.
 */
package com.weltedor.guoyutong.event;

import com.weltedor.guoyutong.bean.ChiVoiceBean;

public class TestResoutEvent {
    String type;

    String questionId;
    String question;
    String answer;
    String composite;
    String voice;
    String rhythm;
    String fluency;
    String correct;
    String type2;
    /**
     * islast is text, so a check on it is a string comparison, and an unset value is null.
     */
    String islast;
    /**
     * setBean stores the reference it receives, so later changes to that ChiVoiceBean are visible
     * through getBean.
     */
    ChiVoiceBean bean;
    /**
     * A String kept alongside composite and the other score fields; nothing here keeps it
     * consistent with them.
     */
    String fenshu;


    public ChiVoiceBean getBean() {
        return bean;
    }

    public void setBean(ChiVoiceBean bean) {
        this.bean = bean;
    }

    public String getFenshu() {
        return fenshu;
    }

    public void setFenshu(String fenshu) {
        this.fenshu = fenshu;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public String getComposite() {
        return composite;
    }

    public void setComposite(String composite) {
        this.composite = composite;
    }

    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    public String getRhythm() {
        return rhythm;
    }

    public void setRhythm(String rhythm) {
        this.rhythm = rhythm;
    }

    public String getFluency() {
        return fluency;
    }

    public void setFluency(String fluency) {
        this.fluency = fluency;
    }

    public String getCorrect() {
        return correct;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    public String getType2() {
        return type2;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }

    public String getIslast() {
        return islast;
    }

    public void setIslast(String islast) {
        this.islast = islast;
    }
}
