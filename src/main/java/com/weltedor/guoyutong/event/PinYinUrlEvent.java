/*
 * Carries a url string set by the constructor and replaceable through setUrl; null is accepted.
 */
package com.weltedor.guoyutong.event;

public class PinYinUrlEvent {
    String url;

    public String getUrl() {
        return url;
    }

    public PinYinUrlEvent(String url) {
        this.url = url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
