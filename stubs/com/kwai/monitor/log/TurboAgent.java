/*
 * Stand-in for Kuaishou's ad-tracking SDK (TurboAgent), an ad service that no registry serves.
 * init refuses a config without an app id; each report is logged with its name and value.
 */
package com.kwai.monitor.log;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

public class TurboAgent {
	private static final String TAG = "TurboAgent";

	public static void init(TurboConfig turboConfig) {
		if (TextUtils.isEmpty(turboConfig.appId)) {
			throw new IllegalArgumentException("appId is empty");
		}
		report("init", turboConfig);
	}

	private static void report(String name, Object value) {
		Log.d(TAG, name + " " + value);
	}

	public static void onAppActive() {
		report("onAppActive", "");
	}

	public static void onPagePause(Activity activity) {
		report("onPagePause", activity.getClass().getSimpleName());
	}

	public static void onPageResume(Activity activity) {
		report("onPageResume", activity.getClass().getSimpleName());
	}

	public static void onNextDayStay() {
		report("stay", 1);
	}

	public static void on2dayStay() {
		report("stay", 2);
	}

	public static void on3dayStay() {
		report("stay", 3);
	}

	public static void on4dayStay() {
		report("stay", 4);
	}

	public static void on5dayStay() {
		report("stay", 5);
	}

	public static void on6dayStay() {
		report("stay", 6);
	}

	public static void onWeekStay() {
		report("stay", 7);
	}

	public static void on14dayStay() {
		report("stay", 14);
	}

	public static void on30dayStay() {
		report("stay", 30);
	}

	public static void onRegister() {
		report("onRegister", "");
	}

	public static void onPay(long amount) {
		report("onPay", amount);
	}

	public static void onOrderPayed(long amount) {
		report("onOrderPayed", amount);
	}

	public static void onGameCreateRole(String roleName) {
		report("onGameCreateRole", roleName);
	}

	public static void reportGameServer(ServerType serverType) {
		report("reportGameServer", serverType);
	}

	public static void onGameUpgradeRole(int level) {
		report("onGameUpgradeRole", level);
	}

	public static void reportKeyPathOptimization(String key) {
		report("reportKeyPathOptimization", key);
	}
}
