package com.dalnonia.base.route;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.dalnonia.base.utils.ActivityManager;
import com.dalnonia.base.utils.AppUtil;
import com.dalnonia.business.web.WebActivity;

/**
 * Opens a URL: http(s) in the app's WebActivity, any other scheme with the app that handles it.
 */
public class UrlRouter {

    private static final String TAG = "UrlRouter";

    /**
     * For web pages the query parameters showHeader=1 and showFullScreen=1 show WebActivity's header
     * and its full-screen button.
     */
    public static void go(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Uri uri = Uri.parse(url);
        Context context = ActivityManager.getInstance().currentActivity();
        if (context == null) {
            context = AppUtil.getContext();
        }
        Intent intent;
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) {
            intent = new Intent(context, WebActivity.class);
            intent.putExtra("web_url", url);
            intent.putExtra("show_header", uri.getQueryParameter("showHeader"));
            intent.putExtra("show_full_screen", uri.getQueryParameter("showFullScreen"));
        } else {
            intent = new Intent(Intent.ACTION_VIEW, uri);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.w(TAG, "no app opens " + url);
        }
    }
}
