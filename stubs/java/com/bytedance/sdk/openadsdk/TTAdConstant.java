// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): the scene of a full-screen ad. Not the vendor's code.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    private TTAdConstant() {
    }

    public enum RitScenes {
        GAME_GIFT_BONUS
    }
}
