// Stand-in for the drama SDK (com.bytedance.sdk.djx): settings of the drama card. Not the vendor's code.
package com.bytedance.sdk.djx.params;

public final class DJXWidgetDramaCardParams {
    public boolean mute;
    public boolean autoPlay;

    private DJXWidgetDramaCardParams() {
    }

    public static DJXWidgetDramaCardParams obtain() {
        return new DJXWidgetDramaCardParams();
    }

    public DJXWidgetDramaCardParams width(int width) {
        return this;
    }

    public DJXWidgetDramaCardParams looping(boolean looping) {
        return this;
    }

    public DJXWidgetDramaCardParams muteDefault(boolean mute) {
        this.mute = mute;
        return this;
    }

    public DJXWidgetDramaCardParams autoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }
}
