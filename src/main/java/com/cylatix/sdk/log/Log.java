/*
 * Passes each debug message, with its tag unchanged, to android.util.Log.d.
 */
package com.cylatix.sdk.log;

public class Log {
	public static void d(String tag, String msg) {
		android.util.Log.d(tag, msg);
	}
}
