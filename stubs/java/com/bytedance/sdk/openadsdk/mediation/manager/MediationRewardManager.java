// Stand-in for the ad SDK's mediation (com.bytedance.sdk.openadsdk.mediation.manager): the shown ad's eCPM. Not the vendor's code.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationRewardManager {
    MediationAdEcpmInfo getShowEcpm();
}
