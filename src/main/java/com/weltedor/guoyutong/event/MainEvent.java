/*
 * Carries a type string that the only constructor requires, changeable later through setType.
 */
package com.weltedor.guoyutong.event;

public class MainEvent {
    String type;

    public String getType() {
        return type;
    }

    public MainEvent(String type) {
        this.type = type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
