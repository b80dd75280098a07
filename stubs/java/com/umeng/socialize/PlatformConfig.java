// Stand-in for the Umeng share/sign-in SDK's PlatformConfig (platform app ids; not checked).
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
