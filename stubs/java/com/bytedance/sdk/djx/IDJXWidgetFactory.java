// Stand-in for the drama SDK (com.bytedance.sdk.djx): builds the player stand-ins. Not the vendor's code.
package com.bytedance.sdk.djx;

import com.bytedance.sdk.djx.params.DJXWidgetDramaCardParams;
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams;
import com.bytedance.sdk.djx.params.DJXWidgetDrawParams;

public interface IDJXWidgetFactory {
    IDJXWidget createDramaDetail(DJXWidgetDramaDetailParams params);

    IDJXWidget createDraw(DJXWidgetDrawParams params);

    void loadDramaCard(DJXWidgetDramaCardParams params, int dramaId, Callback callback);

    interface Callback {
        void onError(int code, String msg);

        void onSuccess(IDJXElement element);
    }
}
