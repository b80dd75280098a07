/*
 * Wraps an int postion with no getter, readable only from within this package.
 */
package com.weltedor.guoyutong.event;

public class PinYinRefreshEvent {
    int postion;

    public PinYinRefreshEvent(int postion) {
        this.postion = postion;
    }
}
