// Stand-in for the drama SDK (com.bytedance.sdk.djx): builds the detail and feed fragments and the drama card. Not the vendor's code.
package com.bytedance.sdk.djx;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.params.DJXWidgetDramaCardParams;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;
import com.bytedance.sdk.djx.utils.DJXThread;

final class WidgetFactory implements IDJXWidgetFactory {
    @Override
    public IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params) {
        DramaDetailFragment fragment = new DramaDetailFragment();
        fragment.params = params;
        return widget(fragment, () -> fragment.released = true);
    }

    @Override
    public IDJXWidget createDraw(DJXWidgetDrawParams params) {
        DramaDrawFragment fragment = new DramaDrawFragment();
        fragment.params = params;
        return widget(fragment, () -> fragment.released = true);
    }

    @Override
    public void loadDramaCard(DJXWidgetDramaCardParams params, int dramaId, Callback callback) {
        DJXDrama drama = DramaCatalog.find(dramaId);
        Context context = DJXSdk.context();
        DJXThread.runOnUiThread(() -> {
            if (context == null) {
                callback.onError(-1, "init was not called");
            } else if (drama == null) {
                callback.onError(-2, "no drama " + dramaId);
            } else {
                callback.onSuccess(new CardElement(context, DramaCatalog.copy(drama, 1), params));
            }
        });
    }

    private static IDJXWidget widget(Fragment fragment, Runnable release) {
        return new IDJXWidget() {
            @Override
            public Fragment getFragment() {
                return fragment;
            }

            @Override
            public void destroy() {
                release.run();
            }
        };
    }

    static LinearLayout column(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.BLACK);
        return layout;
    }

    static TextView text(LinearLayout parent, float sp) {
        TextView view = new TextView(parent.getContext());
        view.setTextColor(Color.WHITE);
        view.setTextSize(sp);
        view.setGravity(Gravity.CENTER);
        parent.addView(view);
        return view;
    }

    static Button button(LinearLayout parent, String label, View.OnClickListener onClick) {
        Button button = new Button(parent.getContext());
        button.setText(label);
        button.setOnClickListener(onClick);
        parent.addView(button);
        return button;
    }

    /** A card showing one drama; start / pause / mute change its state line. */
    private static final class CardElement implements IDJXElement {
        private final DJXDrama drama;
        private final LinearLayout view;
        private final TextView state;
        private boolean playing;
        private boolean mute;
        private boolean destroyed;

        CardElement(Context context, DJXDrama drama, DJXWidgetDramaCardParams params) {
            this.drama = drama;
            playing = params.autoPlay;
            mute = params.mute;
            view = column(context);
            text(view, 14).setText(drama.title);
            state = text(view, 12);
            render();
        }

        /**
         * start, pause and setMute only change this text line and no video plays, unlike the SDK's
         * drama card, where these calls control playback.
         */
        private void render() {
            state.setText("第" + drama.index + "集 · " + (playing ? "播放中" : "已暂停") + (mute ? " · 静音" : ""));
        }

        @Override
        public DJXDrama getDrama() {
            return drama;
        }

        @Override
        public View getView() {
            return view;
        }

        @Override
        public void start() {
            playing = !destroyed;
            render();
        }

        @Override
        public void pause() {
            playing = false;
            render();
        }

        @Override
        public void setMute(boolean mute) {
            this.mute = mute;
            render();
        }

        @Override
        public void destroy() {
            destroyed = true;
            pause();
        }
    }
}
