package com.dalnonia.base.utils;

import android.app.Activity;
import android.content.Intent;

import com.bytedance.sdk.djx.model.DJXDrama;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

/**
 * Umeng analytics (start, page views, events) and sharing a drama through Android's share sheet.
 */
public class UmengManager {

    private static final String APP_KEY = "YOUR_UMENG_APP_KEY";

    public static final UmengManager instance = new UmengManager();

    private String currentPage;

    public static UmengManager getInstance() {
        return instance;
    }

    /**
     * Collects nothing; safe before the user agrees to the privacy policy.
     */
    public void preInitUmeng() {
        UMConfigure.preInit(AppUtil.getContext(), APP_KEY, Constants.Config.CHANNEL);
    }

    /**
     * Only after the user agreed to the privacy policy.
     */
    public void initUmeng() {
        UMConfigure.init(AppUtil.getContext(), APP_KEY, Constants.Config.CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /**
     * Ends the previous page view and starts one for page.
     */
    public void changePage(String page) {
        if (currentPage != null) {
            MobclickAgent.onPageEnd(currentPage);
        }
        currentPage = page;
        MobclickAgent.onPageStart(page);
    }

    public void onEvent(String eventId, Map<String, Object> data) {
        MobclickAgent.onEventObject(AppUtil.getContext(), eventId, data == null ? new HashMap<>() : data);
    }

    /**
     * Shares the drama's title and cover through the system share sheet.
     */
    public void shareDrama(Activity activity, DJXDrama drama) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, drama.title);
        intent.putExtra(Intent.EXTRA_TEXT, drama.title + "\n" + drama.coverImage);
        activity.startActivity(Intent.createChooser(intent, drama.title));
    }
}
