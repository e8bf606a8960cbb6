// Stand-in for Umeng share (com.umeng.socialize.bean): the platforms. Not the vendor's code.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
