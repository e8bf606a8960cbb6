// Stand-in for the drama SDK (com.bytedance.sdk.djx): unlock mode of the detail widget. Not the vendor's code.
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockAdMode {
    MODE_SPECIFIC
}
