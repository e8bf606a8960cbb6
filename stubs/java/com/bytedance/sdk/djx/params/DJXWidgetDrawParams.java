// Stand-in for the drama SDK (com.bytedance.sdk.djx): settings of the recommended feed widget. Not the vendor's code.
package com.bytedance.sdk.djx.params;

import android.content.Context;
import android.view.View;
import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener;
import com.bytedance.sdk.djx.interfaces.listener.IDJXDrawListener;
import com.bytedance.sdk.djx.model.DJXDrama;

public final class DJXWidgetDrawParams {
    public EnterDelegate enterDelegate;
    public IDJXDrawListener listener;

    public interface EnterDelegate {
        void onEnter(Context context, DJXDrama drama, int currentDuration);
    }

    private DJXWidgetDrawParams() {
    }

    public static DJXWidgetDrawParams obtain() {
        return new DJXWidgetDrawParams();
    }

    /**
     * Only setEnterDelegate and listener keep their argument; the other setters here drop it,
     * whereas the SDK applies them to the feed.
     */
    public DJXWidgetDrawParams adOffset(int offset) {
        return this;
    }

    public DJXWidgetDrawParams drawContentType(int type) {
        return this;
    }

    public DJXWidgetDrawParams drawChannelType(int type) {
        return this;
    }

    public DJXWidgetDrawParams hideClose(boolean hide, View.OnClickListener onClose) {
        return this;
    }

    public DJXWidgetDrawParams hideChannelName(boolean hide) {
        return this;
    }

    public DJXWidgetDrawParams setEnterDelegate(EnterDelegate delegate) {
        enterDelegate = delegate;
        return this;
    }

    public DJXWidgetDrawParams listener(IDJXDrawListener listener) {
        this.listener = listener;
        return this;
    }

    public DJXWidgetDrawParams adListener(IDJXAdListener listener) {
        return this;
    }
}
