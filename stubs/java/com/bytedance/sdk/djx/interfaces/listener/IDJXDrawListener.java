// Stand-in for the drama SDK (com.bytedance.sdk.djx): events of the recommended feed widget. Not the vendor's code.
package com.bytedance.sdk.djx.interfaces.listener;

import java.util.List;
import java.util.Map;

public interface IDJXDrawListener {
    void onDJXRefreshFinish();

    void onDJXSeekTo(int position, long currentDuration);

    void onDJXPageChange(int position, Map<String, Object> extra);

    void onDJXVideoPlay(Map<String, Object> extra);

    void onDJXVideoPause(Map<String, Object> extra);

    void onDJXVideoContinue(Map<String, Object> extra);

    void onDJXVideoCompletion(Map<String, Object> extra);

    void onDJXVideoOver(Map<String, Object> extra);

    void onDJXClose();

    void onDJXReportResult(boolean success, Map<String, Object> extra);

    void onDJXRequestStart(Map<String, Object> extra);

    void onDJXRequestFail(int code, String msg, Map<String, Object> extra);

    void onDJXRequestSuccess(List<Map<String, Object>> data);

    void onChannelTabChange(int tabIndex);

    void onDurationChange(long duration);
}
