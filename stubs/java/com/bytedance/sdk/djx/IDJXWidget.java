// Stand-in for the drama SDK (com.bytedance.sdk.djx): a widget whose fragment the app places. Not the vendor's code.
package com.bytedance.sdk.djx;

import androidx.fragment.app.Fragment;

public interface IDJXWidget {
    Fragment getFragment();

    void destroy();
}
