/*
 * Reads and writes long values in one private SharedPreferences file named cylatix_sdk. A key that
 * was never stored gives defValue. putLong uses apply, so the disk write happens later, but reads
 * in the same process see the new value at once.
 */
package com.cylatix.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in the app's SharedPreferences.
 */
public class StoreUtils {
	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("cylatix_sdk", Context.MODE_PRIVATE);
	}

	public static long getLong(Context context, String key, long defValue) {
		return prefs(context).getLong(key, defValue);
	}

	public static void putLong(Context context, String key, long value) {
		prefs(context).edit().putLong(key, value).apply();
	}
}
