// Stand-in for the drama SDK (com.bytedance.sdk.djx): what the detail widget opens. Not the vendor's code.
package com.bytedance.sdk.djx.params;

import com.bytedance.sdk.djx.model.DJXDramaDetailConfig;

public final class DJXWidgetDramaDetailParams {
    public final long dramaId;
    public final int index;
    public final DJXDramaDetailConfig config;

    public enum DJXDramaEnterFrom {
        DEFAULT, DRAMA_HISTORY, SKIT_MIXED
    }

    private DJXWidgetDramaDetailParams(long dramaId, int index, DJXDramaDetailConfig config) {
        this.dramaId = dramaId;
        this.index = index;
        this.config = config;
    }

    public static DJXWidgetDramaDetailParams obtain(long dramaId, int index, DJXDramaDetailConfig config) {
        return new DJXWidgetDramaDetailParams(dramaId, index, config);
    }

    /**
     * currentDuration, fromGid and from drop their argument and just return this, unlike the SDK's
     * builder, which records it.
     */
    public DJXWidgetDramaDetailParams currentDuration(int duration) {
        return this;
    }

    public DJXWidgetDramaDetailParams fromGid(String gid) {
        return this;
    }

    public DJXWidgetDramaDetailParams from(DJXDramaEnterFrom from) {
        return this;
    }
}
