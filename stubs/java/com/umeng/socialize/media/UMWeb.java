// Stand-in for the Umeng share/sign-in SDK's UMWeb (a web link to share; keeps its address).
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;

    public UMWeb(String url, String title, String description, UMImage thumb) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }
}
