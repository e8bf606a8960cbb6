// Stand-in for the drama SDK (com.bytedance.sdk.djx): the recommended feed. Shows the recommended dramas one at a time
// with 上一部 / 下一部 / 看全集; 看全集 calls the params' enter delegate. Not the vendor's code.
package com.bytedance.sdk.djx;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DramaDrawFragment extends Fragment {
    DJXWidgetDrawParams params;
    boolean released;
    private List<DJXDrama> feed;
    private int position;
    private TextView titleView;
    private TextView infoView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = WidgetFactory.column(inflater.getContext());
        if (params == null) {
            return root; // restored by the system without its widget
        }
        titleView = WidgetFactory.text(root, 18);
        infoView = WidgetFactory.text(root, 14);
        LinearLayout row = new LinearLayout(root.getContext());
        root.addView(row);
        WidgetFactory.button(row, "上一部", v -> move(-1));
        WidgetFactory.button(row, "看全集", v -> enter());
        WidgetFactory.button(row, "下一部", v -> move(1));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (params != null && feed == null) {
            load();
        } else {
            render();
        }
    }

    private IDJXDrawListener listener() {
        return params.listener;
    }

    private void load() {
        listener().onDJXRequestStart(new HashMap<>());
        feed = new ArrayList<>();
        List<Map<String, Object>> items = new ArrayList<>();
        for (DJXDrama drama : DramaCatalog.all()) {
            DJXDrama copy = DramaCatalog.copy(drama, 1);
            feed.add(copy);
            items.add(DramaCatalog.extras(copy));
        }
        listener().onDJXRequestSuccess(items);
        listener().onDJXRefreshFinish();
        if (!feed.isEmpty()) {
            show(0);
        }
    }

    /**
     * No video plays in this stub: showing a drama only redraws its text and sends the page-change
     * and play events, while the SDK's feed plays each drama's video.
     */
    private void show(int newPosition) {
        position = newPosition;
        render();
        Map<String, Object> extras = DramaCatalog.extras(feed.get(position));
        listener().onDJXPageChange(position, extras);
        listener().onDJXVideoPlay(extras);
    }

    private void render() {
        if (titleView == null || feed == null || feed.isEmpty()) {
            return;
        }
        DJXDrama drama = feed.get(position);
        titleView.setText(drama.title);
        infoView.setText(drama.type + " · 第1集 · 共" + drama.total + "集");
    }

    private void move(int step) {
        int target = position + step;
        if (!released && feed != null && target >= 0 && target < feed.size()) {
            show(target);
        }
    }

    private void enter() {
        if (!released && feed != null && !feed.isEmpty() && params.enterDelegate != null) {
            params.enterDelegate.onEnter(requireContext(), DramaCatalog.copy(feed.get(position), 1), 0);
        }
    }
}
