// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): loads answer on the main thread with plain ads (splash view with
// a 跳过 button, rewarded video that reports show / complete / reward / close, express ads rendering a plain view, a
// full-screen ad in a dialog with a 关闭 button). Not the vendor's code.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.Collections;

public final class StandInAdNative implements TTAdNative {
    /** Test switch: the number of coming loadRewardVideoAd calls that answer onError instead of an ad. */
    public static int rewardVideoLoadFailures = 0;

    private final Context context;

    StandInAdNative(Context context) {
        this.context = context;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static View plainAdView(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.LTGRAY);
        view.setTextColor(Color.DKGRAY);
        view.setPadding(24, 24, 24, 24);
        return view;
    }

    @Override
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        FullScreenAd ad = new FullScreenAd();
        post(() -> {
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached(ad);
        });
    }

    /**
     * The timeout and slot are ignored and both load and render always succeed, whereas the SDK
     * can report onSplashLoadFail or onSplashRenderFail, for example when the timeout passes.
     */
    @Override
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeoutMs) {
        SplashAd ad = new SplashAd();
        post(() -> {
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    @Override
    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (rewardVideoLoadFailures > 0) {
            rewardVideoLoadFailures--;
            post(() -> listener.onError(-1, "no ad"));
            return;
        }
        RewardVideoAd ad = new RewardVideoAd(slot.codeId);
        post(() -> {
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        });
    }

    @Override
    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAd(slot, listener);
    }

    @Override
    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpressAd(slot, listener);
    }

    private void loadExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        ExpressAd ad = new ExpressAd(context, slot.expressWidth, slot.expressHeight);
        post(() -> listener.onNativeExpressAdLoad(Collections.singletonList(ad)));
    }

    private static final class SplashAd implements CSJSplashAd {
        private SplashAdListener listener;

        @Override
        public void showSplashView(ViewGroup container) {
            Context context = container.getContext();
            FrameLayout view = new FrameLayout(context);
            view.addView(plainAdView(context, "广告"), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Button skip = new Button(context);
            skip.setText("跳过");
            skip.setOnClickListener(v -> {
                container.removeView(view);
                if (listener != null) {
                    listener.onSplashAdClose(this, 1);
                }
            });
            view.addView(skip, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            container.addView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            post(() -> {
                if (listener != null) {
                    listener.onSplashAdShow(this);
                }
            });
        }

        @Override
        public void setSplashAdListener(SplashAdListener listener) {
            this.listener = listener;
        }
    }

    private static final class RewardVideoAd implements TTRewardVideoAd, MediationRewardManager, MediationAdEcpmInfo {
        private final String slotId;
        private RewardAdInteractionListener listener;

        RewardVideoAd(String slotId) {
            this.slotId = slotId;
        }

        @Override
        public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
            this.listener = listener;
        }

        /**
         * All five callbacks fire at once in one posted task with the reward always verified,
         * whereas the SDK reports them as the user watches and may report a skip or video error
         * instead.
         */
        @Override
        public void showRewardVideoAd(Activity activity) {
            post(() -> {
                if (listener == null) {
                    return;
                }
                listener.onAdShow();
                listener.onVideoComplete();
                listener.onRewardVerify(true, 1, "unlock", 0, "");
                listener.onRewardArrived(true, 0, new Bundle());
                listener.onAdClose();
            });
        }

        @Override
        public MediationRewardManager getMediationManager() {
            return this;
        }

        @Override
        public MediationAdEcpmInfo getShowEcpm() {
            return this;
        }

        /**
         * These fixed values replace the eCPM and network that the SDK reports for the ad actually
         * shown.
         */
        @Override
        public String getEcpm() {
            return "100";
        }

        @Override
        public String getSdkName() {
            return "pangle";
        }

        @Override
        public String getCustomSdkName() {
            return "";
        }

        @Override
        public String getSlotId() {
            return slotId;
        }

        @Override
        public String getChannel() {
            return "";
        }
    }

    private static final class ExpressAd implements TTNativeExpressAd {
        private final Context context;
        private final float width;
        private final float height;
        private ExpressAdInteractionListener listener;

        ExpressAd(Context context, float width, float height) {
            this.context = context;
            this.width = width;
            this.height = height;
        }

        @Override
        public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
            this.listener = listener;
        }

        /**
         * The callback is dropped, so no dislike dialog appears and onSelected is never called.
         */
        @Override
        public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        }

        /**
         * Rendering always succeeds at the slot's size; onRenderFail, onAdShow and onAdClicked are
         * never called, unlike the SDK.
         */
        @Override
        public void render() {
            post(() -> {
                if (listener != null) {
                    listener.onRenderSuccess(plainAdView(context, "广告"), width, height);
                }
            });
        }

        @Override
        public void destroy() {
        }
    }

    private static final class FullScreenAd implements TTFullScreenVideoAd {
        /**
         * Scene arguments are ignored, and closing the dialog notifies no listener.
         */
        @Override
        public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String customScene) {
            Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            FrameLayout view = new FrameLayout(activity);
            view.addView(plainAdView(activity, "广告"), new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Button close = new Button(activity);
            close.setText("关闭");
            close.setOnClickListener(v -> dialog.dismiss());
            view.addView(close, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            dialog.setContentView(view);
            dialog.show();
        }
    }
}
