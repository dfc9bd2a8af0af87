// Stand-in: Umeng share's SHARE_MEDIA, the platforms to share to or log in with (the share SDK is not
// served here); each names the package of the platform's app on the phone.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm", "WeChat");

    public final String appPackage;
    public final String label;

    SHARE_MEDIA(String appPackage, String label) {
        this.appPackage = appPackage;
        this.label = label;
    }
}
