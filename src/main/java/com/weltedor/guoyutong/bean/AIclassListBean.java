package com.weltedor.guoyutong.bean;

/**
 * One classroom item: its question type.
 */
public class AIclassListBean {

    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
