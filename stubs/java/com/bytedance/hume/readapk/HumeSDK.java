// Stand-in for Hume (com.bytedance.hume.readapk): the channel from the manifest's <meta-data android:name="HUME_CHANNEL">,
// "" when absent. Not the vendor's code.
package com.bytedance.hume.readapk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class HumeSDK {
    private static final String META_DATA_NAME = "HUME_CHANNEL";

    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? "" : info.metaData.getString(META_DATA_NAME, "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
