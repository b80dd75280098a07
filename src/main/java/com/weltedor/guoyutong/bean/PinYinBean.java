/*
 * Holds one label name as a string, null until set.
 */
package com.weltedor.guoyutong.bean;

/**
 * One pinyin label.
 */
public class PinYinBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
