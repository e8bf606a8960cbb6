// Stand-in for the drama SDK (com.bytedance.sdk.djx): the result of the app's rewarded ad. Not the vendor's code.
package com.bytedance.sdk.djx;

public final class DJXRewardAdResult {
    final boolean verified;

    public DJXRewardAdResult(boolean verified) {
        this.verified = verified;
    }
}
