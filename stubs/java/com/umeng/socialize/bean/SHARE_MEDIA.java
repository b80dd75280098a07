// Stand-in for the Umeng share/sign-in SDK's SHARE_MEDIA (target platforms).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
