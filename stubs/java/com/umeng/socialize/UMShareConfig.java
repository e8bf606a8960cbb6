// Stand-in for Umeng share (com.umeng.socialize): share settings, accepted and ignored. Not the vendor's code.
package com.umeng.socialize;

public class UMShareConfig {
    public UMShareConfig() {
    }

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        return this;
    }
}
