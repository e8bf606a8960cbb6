/*
 * Shows a fixed-size consent dialog that cannot be cancelled. Its body text turns two titled
 * phrases into links, and each link opens the user-agreement page or the privacy-policy page
 * through UrlRouter. Declining dismisses the dialog and finishes the host activity, while
 * accepting stores the consent flag in shared preferences and then dismisses. The static isShowing
 * flag is set by show and cleared by every dismiss call, but dismiss only closes the window while
 * the activity is still alive.
 */
package com.dalnonia.base.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dalnonia.R;
import com.dalnonia.base.route.UrlRouter;
import com.dalnonia.base.utils.Constants;
import com.dalnonia.base.utils.SPUtil;
import com.dalnonia.base.utils.UIUtil;

/**
 * 隐私对话框
 */
public class PrivacyDialog extends Dialog implements View.OnClickListener {
    /**
     * Static, so it reflects the last dialog shown or dismissed across all instances, not only
     * this one.
     */
    public static boolean isShowing = false;
    private Context mContext;
    private Activity mActivity;
    private CheckBox mCB;

    /**
     * The context must be an Activity because it is cast here. The spans and dismiss read
     * mActivity, which is set only after the chained constructor has already run init.
     */
    public PrivacyDialog(Context context) {
        this(context, R.style.dialog_privacy);
        mContext = context;
        mActivity = (Activity) context;
    }

    public PrivacyDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        init();
    }

    private void init() {
        setContentView(R.layout.app_dialog_privacy);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        //设置窗口宽度为屏幕宽度的85%
        layoutParams.width = (int) (UIUtil.getScreenWidth(getContext()) * 0.85);
        dialogWindow.setAttributes(layoutParams);
        // Neither the back key nor a tap outside closes it, so the user has to press one of the
        // two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        TextView tvPrivacy = findViewById(R.id.tv_privacy);
        TextView tvPrivacyCancel = findViewById(R.id.tv_privacy_cancel);
        TextView tvPrivacyOK = findViewById(R.id.tv_privacy_ok);
        tvPrivacyCancel.setOnClickListener(this);
        tvPrivacyOK.setOnClickListener(this);
        String tvPrivacyContent = tvPrivacy.getText().toString();
        //指定位置使用点击事件
        int start = tvPrivacyContent.indexOf("《小黑快看用户协议》");
        int start2 = tvPrivacyContent.indexOf("《小黑快看隐私权政策》");
        SpannableString spannableString = new SpannableString(tvPrivacyContent);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // This runs at draw time, after the constructor has set mActivity, so the field is
                // filled by then.
                ds.setColor(mActivity.getResources().getColor(R.color.color_cb4747));
            }

            @Override
            public void onClick(View widget) {
                UrlRouter.go("https://m.privacy-host.example/#/user-agreement");

            }
        }, start, start + "《小黑快看用户协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(mActivity.getResources().getColor(R.color.color_cb4747));
            }

            @Override
            public void onClick(View widget) {
                UrlRouter.go("https://m.privacy-host.example/#/privacy-agreement");
            }
        }, start2, start2 + "《小黑快看隐私权政策》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //点击时的高亮色设为白色
        tvPrivacy.setHighlightColor(Color.WHITE);
        tvPrivacy.setText(spannableString);
        //开始响应点击事件
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_privacy_cancel) {
            //点击取消关闭页面
            dismiss();
            // Dismiss must come before finish, because once the activity is finishing, dismiss
            // skips closing the window.
            mActivity.finish();
        } else {
            // The flag is saved before dismissing so that the manager's dismiss listener already
            // sees consent and calls its finish callback.
            SPUtil.put(Constants.SP.PRIVACY_CLICK_FLAG, true);
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // The window close is skipped when there is no activity or it is finishing, yet isShowing
        // is cleared either way.
        if (mActivity != null && !mActivity.isFinishing()) {
            super.dismiss();
        }
        isShowing = false;
    }

    public void show() {
        super.show();
        isShowing = true;
    }
}
