/*
 * Wraps Android SharedPreferences in static helpers. All of them except getSP(name) use the app's
 * default preferences file, reached through AppUtil's context, so AppUtil.init must run first. The
 * scalar and string-set writers use commit, which blocks and reports success. putDataList instead
 * stores a list as Gson JSON via apply, and getDataList parses it back element by element.
 */
package com.dalnonia.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SPUtil {
    /**
     * 搜索历史的key
     */
    public static final String SP_SEARCH_HISTORY = "sp_search_history";


    /**
     * 获取 sharedPreferences 实例
     */
    public static SharedPreferences getSP(String name) {
        // A null or empty name falls back to the default file, the same one getSP() returns.
        if (!TextUtils.isEmpty(name)) {
            return AppUtil.getContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        } else {
            return PreferenceManager.getDefaultSharedPreferences(AppUtil.getContext());
        }
    }

    /**
     * 获取 sharedPreferences 实例
     */
    public static SharedPreferences getSP() {
        return PreferenceManager.getDefaultSharedPreferences(AppUtil.getContext());
    }

    /**
     * SP操作
     * 存放数据
     */
    public static boolean put(String key, String value) {
        return getSP().edit().putString(key, value).commit();
    }

    /**
     * SP操作
     * 获取数据
     */
    public static String getString(String key, String value) {
        return getSP().getString(key, value);
    }

    public static boolean put(String key, int value) {
        return getSP().edit().putInt(key, value).commit();
    }

    public static int getInt(String key, int value) {
        return getSP().getInt(key, value);
    }

    public static boolean put(String key, long value) {
        return getSP().edit().putLong(key, value).commit();
    }

    public static long getLong(String key, long value) {
        return getSP().getLong(key, value);
    }

    public static boolean put(String key, float value) {
        return getSP().edit().putFloat(key, value).commit();
    }

    public static float getFloat(String key, float value) {
        return getSP().getFloat(key, value);
    }

    public static boolean put(String key, boolean value) {
        return getSP().edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(String key, boolean value) {
        return getSP().getBoolean(key, value);
    }

    public static boolean put(String key, Set<String> value) {
        return getSP().edit().putStringSet(key, value).commit();
    }

    public static Set<String> getStringSet(String key, Set<String> value) {
        return getSP().getStringSet(key, value);
    }

    public static <T> void putDataList(String tag, List<T> datalist) {
        // A null or empty list writes nothing, so any list saved earlier under the tag stays in
        // place; remove clears it.
        if (null == datalist || datalist.isEmpty())
            return;
        Gson gson = new Gson();
        // 转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        // apply returns at once and writes in the background, so unlike the commit-based put
        // methods there is no success flag.
        getSP().edit().putString(tag, strJson).apply();

    }

    public static <T> List<T> getDataList(String tag, Class<T> clazz) {
        List<T> datalist = new ArrayList<T>();
        String strJson = getSP().getString(tag, null);
        // A missing key gives a new, empty list that the caller may modify.
        if (null == strJson) {
            return datalist;
        }
        Gson gson = new Gson();
        // The stored string must be a JSON array. Malformed text makes Gson throw, and a non-array
        // value makes getAsJsonArray throw IllegalStateException.
        JsonArray array = new JsonParser().parse(strJson).getAsJsonArray();
        for (JsonElement elem : array) {
            // Each element is decoded separately with the class token, since T is erased at
            // runtime and cannot tell Gson the element type.
            datalist.add(gson.fromJson(elem, clazz));
        }
        return datalist;
    }

    public static Map<String, ?> getAll() {
        return getSP().getAll();
    }

    public static boolean remove(String key) {
        return getSP().edit().remove(key).commit();
    }

    public static boolean contains(String key) {
        return getSP().contains(key);
    }

    /**
     * Removes every key in the default file, not only the keys written by this class.
     */
    public static boolean clear() {
        return getSP().edit().clear().commit();
    }
}
