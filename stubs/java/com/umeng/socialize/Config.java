// Stand-in for the Umeng share/sign-in SDK's Config (global switches).
package com.umeng.socialize;

public class Config {
    public static boolean DEBUG = false;
}
