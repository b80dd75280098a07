package com.weltedor.guoyutong.event;

/**
 * A pinyin tapped in a PinYinFragment: its voice url, the letter and the fragment's position.
 */
public class PinYinEvent {
    String type;
    String urls;
    String zimu;
    String postion;

    public PinYinEvent(String type, String urls, String zimu, String postion) {
        this.type = type;
        this.urls = urls;
        this.zimu = zimu;
        this.postion = postion;
    }

    public String getType() {
        return type;
    }

    public String getUrls() {
        return urls;
    }

    public String getZimu() {
        return zimu;
    }

    public String getPostion() {
        return postion;
    }
}
