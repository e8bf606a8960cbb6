// Stand-in for Umeng share (com.umeng.socialize): sign-in answers on the main thread with a local identity derived from
// the device's ANDROID_ID (openid, unionid, name, gender), or reports a cancel while a test sets answerCancel. Not the
// vendor's code.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UMShareAPI {
    public static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    /** Set by a test alone: sign-in then answers as if the user cancelled it. */
    public static boolean answerCancel = false;

    private UMShareConfig shareConfig = new UMShareConfig();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void release() {
    }

    public UMShareConfig getShareConfig() {
        return shareConfig;
    }

    public void setShareConfig(UMShareConfig shareConfig) {
        this.shareConfig = shareConfig;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        String androidId = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        String openid = uuid("openid:" + androidId);
        Map<String, String> data = new HashMap<>();
        data.put("openid", openid);
        data.put("unionid", uuid("unionid:" + androidId));
        data.put("name", "用户" + openid.substring(0, 6));
        data.put("gender", "0");
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            if (answerCancel) {
                listener.onCancel(platform, ACTION_GET_PROFILE);
                return;
            }
            listener.onComplete(platform, ACTION_GET_PROFILE, data);
        });
    }

    private static String uuid(String text) {
        return UUID.nameUUIDFromBytes(text.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
    }
}
