/*
 * Groups a question id, question text, answer, score-like values and flags for one item, all as
 * strings. With only the default constructor, every field starts null and is filled through
 * setters, so a receiver must treat any of them as possibly absent.
 */
package com.weltedor.guoyutong.event;

public class ReShenEvent {
    String type;
    String questionId;
    String answer;
    /**
     * composite, voice, rhythm, fluency and correct are stored as text, so any numeric use needs
     * parsing.
     */
    String composite;
    String voice;
    String rhythm;
    String fluency;
    String correct;
    /**
     * type2 is a second type string stored apart from type, and nothing here relates the two.
     */
    String type2;
    String question;
    /**
     * A String rather than a boolean, so a reader compares text and gets null when it was never
     * set.
     */
    String islast;

    public String getIslast() {
        return islast;
    }

    public void setIslast(String islast) {
        this.islast = islast;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getType2() {
        return type2;
    }

    public void setType2(String type2) {
        this.type2 = type2;
    }

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
