package com.weltedor.guoyutong.event;

/**
 * One answer of a question page, posted by the question fragments to their activity.
 */
public class ReShenEvent2 {
    String type;
    String answer;
    String questionId;

    public ReShenEvent2(String type, String answer, String questionId) {
        this.type = type;
        this.answer = answer;
        this.questionId = questionId;
    }

    public String getType() {
        return type;
    }

    public String getAnswer() {
        return answer;
    }

    public String getQuestionId() {
        return questionId;
    }
}
