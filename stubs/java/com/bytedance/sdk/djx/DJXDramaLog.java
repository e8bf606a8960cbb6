// Stand-in for the drama SDK (com.bytedance.sdk.djx): an analytics event for uploadDramaHomeLog. Not the vendor's code.
package com.bytedance.sdk.djx;

public final class DJXDramaLog {
    final DramaEvent event;

    public enum DramaEvent {
        APP_ACTIVATE, CLIENT_SHOW, ENTER_CATEGORY, STAY_CATEGORY
    }

    private DJXDramaLog(DramaEvent event) {
        this.event = event;
    }

    public static DJXDramaLog obtain(DramaEvent event) {
        return new DJXDramaLog(event);
    }
}
