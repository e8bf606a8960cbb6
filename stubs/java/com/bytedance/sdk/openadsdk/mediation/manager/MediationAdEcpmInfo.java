// Stand-in for the ad SDK's mediation (com.bytedance.sdk.openadsdk.mediation.manager): eCPM and source of a shown ad. Not the vendor's code.
package com.bytedance.sdk.openadsdk.mediation.manager;

public interface MediationAdEcpmInfo {
    String getEcpm();

    String getSdkName();

    String getCustomSdkName();

    String getSlotId();

    String getChannel();
}
