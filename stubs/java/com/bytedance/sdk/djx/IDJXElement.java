// Stand-in for the drama SDK (com.bytedance.sdk.djx): a drama card the app adds to its layout. Not the vendor's code.
package com.bytedance.sdk.djx;

import android.view.View;
import com.bytedance.sdk.djx.model.DJXDrama;

public interface IDJXElement {
    DJXDrama getDrama();

    View getView();

    void start();

    void pause();

    void setMute(boolean mute);

    void destroy();
}
