/*
 * Reads key-value pairs once from a properties file in the app's assets through a lazily created
 * singleton, and serves them as typed values. Each getter goes through readKey and falls back to
 * the caller's default when the key is missing or its text does not fit the type. A file that
 * fails to load leaves the set empty, so later lookups return their defaults or null.
 */
package com.dalnonia.common.utility;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Pair;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

public class SdkVersionUtils {
    private static final String TAG = "TtProperties";
    private static final String mPropertiesPath = "sdk_version.properties";
    private Properties mProperties;
    private static SdkVersionUtils sInstance = null;


    private SdkVersionUtils(Context context) {
        mProperties = new Properties();
        // Load errors are only printed. The instance is still built, and later lookups fall back
        // to defaults.
        try (InputStream is = context.getAssets().open(mPropertiesPath)) {
            mProperties.load(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the first caller's context is used to load the file, and any later context is ignored.
     */
    public static SdkVersionUtils inst(Context c) {
        if (sInstance == null) {
            synchronized (SdkVersionUtils.class) {
                if (sInstance == null) {
                    sInstance = new SdkVersionUtils(c);
                }
            }
        }
        return sInstance;
    }


    public List<Pair<String, String>> getAllSdkVersions() {

        List<Pair<String, String>> r = new ArrayList<>();
        // Keys come in hash-table order, so the pairs are in no fixed order and not in the file's
        // order.
        Enumeration<Object> keys = mProperties.keys();
        while( keys.hasMoreElements() ){
            String key = (String) keys.nextElement();
            String value = mProperties.getProperty(key);
            Pair<String, String> pair = new Pair<>(key, value);
            r.add(pair);
        }

        return r;
    }

    private Object readKey(String key) {
        try {
            if (mProperties.containsKey(key)) {
                return mProperties.get(key);
            }
        } catch (Exception e) {
        }
        return null;
    }


    public String getString(String key, String defaultValue) {
        Object o = readKey(key);
        if (!(o instanceof String))
            return defaultValue;

        return (String) o;
    }

    public int getInt(String key, int defaultValue) {
        Object o = readKey(key);
        if (!(o instanceof String))
            return defaultValue;
        try {
            // For example, "12" gives 12, while "1.2" or an empty value gives the default.
            return Integer.parseInt((String) o);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public Boolean getBoolean(String key, Boolean defaultValue) {
        Object o = readKey(key);
        if (!(o instanceof String))
            return defaultValue;
        // Any text other than "true", in any letter case, gives false rather than the default.
        // Only a missing key gives the default.
        return Boolean.valueOf((String) o);
    }

    public Object get(String key) {
        return readKey(key);
    }

    private String getApkPath(Context context) {
        // Returns null when there is no application info or when reading it throws.
        String paths = null;
        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            if (appInfo == null) return null;
            paths = appInfo.sourceDir;
        } catch (Throwable e) {
        }
        return paths;
    }
}
