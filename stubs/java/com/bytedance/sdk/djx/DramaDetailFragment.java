// Stand-in for the drama SDK (com.bytedance.sdk.djx): the detail player. Shows the drama, "第N集" and whether the
// episode is locked, with 上一集 / 暂停 / 下一集 / 返回; records the watch history and runs the unlock flow. Not the vendor's code.
package com.bytedance.sdk.djx;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class DramaDetailFragment extends Fragment {
    DJXWidgetDramaDetailParams params;
    boolean released;
    private DJXDrama drama;
    private boolean locked;
    private boolean paused;
    private TextView titleView;
    private TextView episodeView;
    private TextView stateView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = WidgetFactory.column(inflater.getContext());
        if (params == null) {
            return root; // restored by the system without its widget
        }
        titleView = WidgetFactory.text(root, 18);
        episodeView = WidgetFactory.text(root, 16);
        stateView = WidgetFactory.text(root, 14);
        LinearLayout row = new LinearLayout(root.getContext());
        root.addView(row);
        WidgetFactory.button(row, "上一集", v -> previous());
        WidgetFactory.button(row, "暂停/继续", v -> togglePause());
        WidgetFactory.button(row, "下一集", v -> next());
        WidgetFactory.button(root, "返回", v -> close());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (params != null && drama == null) {
            open();
        } else {
            render();
        }
    }

    private DJXDramaDetailConfig config() {
        return params.config;
    }

    private IDJXDramaListener listener() {
        return config().listener;
    }

    private void open() {
        Map<String, Object> request = new HashMap<>();
        request.put("drama_id", params.dramaId);
        listener().onDJXRequestStart(request);
        DJXDrama found = DramaCatalog.find(params.dramaId);
        if (found == null) {
            stateView.setText("短剧不存在");
            listener().onDJXRequestFail(-2, "no drama " + params.dramaId, request);
            return;
        }
        drama = DramaCatalog.copy(found, Math.min(Math.max(params.index, 1), found.total));
        listener().onDJXRequestSuccess(Collections.singletonList(DramaCatalog.extras(drama)));
        show(drama.index);
    }

    private void show(int episode) {
        drama.index = episode;
        paused = false;
        locked = !DramaCatalog.isUnlocked(requireContext(), drama.id, episode, config().freeSet);
        render();
        listener().onDJXPageChange(episode - 1, DramaCatalog.extras(drama));
        if (locked) {
            unlock(DramaCatalog.copy(drama, episode));
        } else {
            play();
        }
    }

    private void play() {
        DramaCatalog.recordWatch(requireContext(), drama.id, drama.index);
        listener().onDJXVideoPlay(DramaCatalog.extras(drama));
    }

    private void render() {
        if (titleView == null || drama == null) {
            return;
        }
        titleView.setText(drama.title);
        episodeView.setText("第" + drama.index + "集 / 共" + drama.total + "集");
        stateView.setText(locked ? "未解锁" : paused ? "已暂停" : "播放中");
    }

    /** unlockFlowStart -> onConfirm -> showCustomAd -> onRewardVerify -> lockSet episodes from this one unlocked -> unlockFlowEnd. */
    private void unlock(DJXDrama target) {
        Context context = requireContext();
        IDJXDramaUnlockListener unlockListener = config().unlockListener;
        unlockListener.unlockFlowStart(target, (DJXDramaUnlockInfo info) -> {
            if (info.cancel) {
                unlockListener.unlockFlowEnd(target, IDJXDramaUnlockListener.UnlockErrorStatus.USER_CANCEL, DramaCatalog.extras(target));
                return;
            }
            unlockListener.showCustomAd(target, new IDJXDramaUnlockListener.CustomAdCallback() {
                private boolean done;

                @Override
                public void onShow(String ecpm) {
                }

                @Override
                public void onRewardVerify(DJXRewardAdResult result) {
                    if (done) {
                        return;
                    }
                    done = true;
                    if (!result.verified) {
                        unlockListener.unlockFlowEnd(target, IDJXDramaUnlockListener.UnlockErrorStatus.REWARD_NOT_VERIFIED, DramaCatalog.extras(target));
                        return;
                    }
                    DramaCatalog.unlock(context, target.id, target.index, info.lockSet);
                    unlockListener.unlockFlowEnd(target, null, DramaCatalog.extras(target));
                    if (!released && drama.id == target.id && drama.index == target.index) {
                        locked = false;
                        render();
                        play();
                    }
                }
            });
        }, DramaCatalog.extras(target));
    }

    private void previous() {
        if (!released && drama != null && drama.index > 1) {
            show(drama.index - 1);
        }
    }

    /** Not past a locked episode; after the last one the feed moves on to the next drama when infinite scroll is on. */
    private void next() {
        if (released || drama == null || locked) {
            return;
        }
        if (drama.index < drama.total) {
            show(drama.index + 1);
            return;
        }
        DJXDrama following = config().infiniteScroll ? DramaCatalog.after(drama.id) : null;
        if (following != null) {
            drama = DramaCatalog.copy(following, 1);
            show(1);
        }
    }

    private void togglePause() {
        if (released || drama == null || locked) {
            return;
        }
        paused = !paused;
        render();
        if (paused) {
            listener().onDJXVideoPause(DramaCatalog.extras(drama));
        } else {
            listener().onDJXVideoContinue(DramaCatalog.extras(drama));
        }
    }

    private void close() {
        listener().onDJXClose();
        Activity activity = getActivity();
        // Nothing is streamed in this stub: playing an episode only records the watch history and
        // sends the play event, while the SDK's detail player plays the episode's video.
        if (activity != null) {
            activity.finish();
        }
    }
}
