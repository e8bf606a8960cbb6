/*
 * Static helpers that format a count of seconds as a zero-padded minutes:seconds string and read
 * the app's version name, version code and label from the package manager. The package values are
 * cached in static fields when a getter first finds its field empty, and the getters return fixed
 * defaults if the lookup failed.
 */
package com.dalnonia.common.utility;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class Utils {
	private static String sVerName;
	private static int sVerCode;
	private static String sAppName;

	/**
	 * Example: 125 seconds splits into [2, 5] and becomes "02:05"; minutes above 99 just print
	 * wider, so 6000 gives "100:00".
	 */
	public static String second2MStr(long t) {

		long[] ms = second2MS(t);

		StringBuilder sb = new StringBuilder();

		if (ms[0] > 9) {

			sb.append(ms[0]);

			sb.append(":");

		} else {

			sb.append("0");

			sb.append(ms[0]);

			sb.append(":");

		}

		if (ms[1] > 9) {

			sb.append(ms[1]);

		} else {

			sb.append("0");

			sb.append(ms[1]);

		}

		return sb.toString();

	}

	public static long[] second2MS(long second) {

		long[] retValue = new long[2];

		retValue[0] = second / 60;

		retValue[1] = second % 60;

		return retValue;

	}

	/**
	 * Any failure is swallowed and leaves the fields as they were, so the getters return their
	 * defaults and try again on their next call.
	 */
	private static void init(Context context) {
		try {
			String pkName = context.getPackageName();
			PackageManager pkm = context.getPackageManager();
			PackageInfo pkginfo;

			pkginfo = pkm.getPackageInfo(pkName, 0);

			sVerName = pkginfo.versionName;
			sVerCode = pkginfo.versionCode;
			sAppName = pkginfo.applicationInfo.loadLabel(pkm).toString();

		} catch (Throwable ex) {
		}
	}

	/**
	 * 版本名称
	 */
	public static String getVersionName(Context context) {
		if (TextUtils.isEmpty(sVerName)) {
			init(context);
		}
		return TextUtils.isEmpty(sVerName) ? "1.0" : sVerName;
	}

	public static int getVersionCode(Context context) {
		if (TextUtils.isEmpty(sVerName)) {
			init(context);
		}
		return sVerCode;
	}

	public static String getAppName(Context context) {
		if (TextUtils.isEmpty(sAppName)) {
			init(context);
		}
		return TextUtils.isEmpty(sAppName) ? "dpdemo" : sAppName;
	}

	/**
	 * 获取渠道号
	 */
	public static String getChannel(Context context) {
		return "local_test";//获取渠道
	}
}
