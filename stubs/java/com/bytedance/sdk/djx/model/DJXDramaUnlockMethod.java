// Stand-in for the drama SDK (com.bytedance.sdk.djx): how episodes are unlocked. Not the vendor's code.
package com.bytedance.sdk.djx.model;

public enum DJXDramaUnlockMethod {
    METHOD_AD
}
