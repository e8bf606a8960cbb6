// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): load types. Not the vendor's code.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD,
    PRELOAD
}
