/*
 * Lazily created singleton that uses a stored consent flag to decide whether the privacy dialog is
 * needed. checkShow calls the listener at once when consent was already given. Otherwise it shows
 * the dialog and calls the listener on dismissal only if consent was stored meanwhile, so
 * declining never reaches it.
 */
package com.dalnonia.base.widget;

import android.app.Activity;
import android.content.DialogInterface;

import com.dalnonia.base.utils.Constants;
import com.dalnonia.base.utils.SPUtil;

/**
 * 隐私对话框管理
 */
public class PrivacyManager {
    public static boolean isShowing = false;
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private volatile static PrivacyManager mPrivacyManager;

    private PrivacyManager() {
    }

    public static PrivacyManager getInstance() {
        if (mPrivacyManager == null) {
            synchronized (PrivacyManager.class) {
                if (mPrivacyManager == null) {
                    mPrivacyManager = new PrivacyManager();
                }
            }
        }
        return mPrivacyManager;
    }

    public void checkShow(Activity activity, OnPrivacyDialogFinishListener onDialogFinishListener) {
        if (!isNeedShow()) {
            if (onDialogFinishListener != null) {
                onDialogFinishListener.onFinish();
            }
        } else {
            showPrivacy(activity, onDialogFinishListener);
        }
    }

    //是否需要显示
    public boolean isNeedShow() {
        // Returns true until the dialog's accept button has stored the flag.
        return !SPUtil.getBoolean(Constants.SP.PRIVACY_CLICK_FLAG, false);
    }

    private void showPrivacy(Activity activity, OnPrivacyDialogFinishListener onDialogFinishListener) {
        PrivacyDialog privacyDialog = new PrivacyDialog(activity);
        privacyDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The flag is read again here because the dialog closes on both buttons and only
                // accept sets it.
                if (onDialogFinishListener != null && SPUtil.getBoolean(Constants.SP.PRIVACY_CLICK_FLAG, false)) {
                    onDialogFinishListener.onFinish();
                }
                isShowing = false;
            }
        });
        privacyDialog.show();
        isShowing = true;
    }

    public interface OnPrivacyDialogFinishListener {
        void onFinish();
    }
}
