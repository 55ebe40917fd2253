/*
 * Keeps one lazily created instance that the rest of the SDK reads. init stores the Activity,
 * params and listener, which the getters hand out later. Because of this, init must come before
 * getApplication or any result call, or those calls hit a null. Lifecycle calls go, in the order
 * of registration, to each callback added with setActivityCallback, and result calls pass straight
 * to the listener.
 */
package com.cylatix.sdk;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.List;

/**
 * The game's entry point: holds its Activity, params and listener, hands the Activity's lifecycle
 * to every registered callback and reports results back to the game.
 */
public class HYUPSDK {
	private static HYUPSDK instance;
	private Activity context;
	private SDKParams sdkParams;
	private IHYUPSDKListener listener;
	private final List<ActivityCallbackAdapter> activityCallbacks = new ArrayList<>();

	public static HYUPSDK getInstance() {
		if (instance == null) {
			instance = new HYUPSDK();
		}
		return instance;
	}

	/**
	 * Each call replaces all three fields, and KuaiShouActionTest calls it once per start.
	 * Callbacks added earlier stay registered.
	 */
	public void init(Activity context, SDKParams params, IHYUPSDKListener listener) {
		this.context = context;
		this.sdkParams = params;
		this.listener = listener;
	}

	public Activity getContext() {
		return context;
	}

	public Application getApplication() {
		return context.getApplication();
	}

	public SDKParams getSDKParams() {
		return sdkParams;
	}

	/**
	 * Duplicates are not checked, so a callback added twice gets each event twice. No method
	 * removes a callback.
	 */
	public void setActivityCallback(ActivityCallbackAdapter callback) {
		activityCallbacks.add(callback);
	}

	public void onPause() {
		for (ActivityCallbackAdapter callback : activityCallbacks) {
			callback.onPause();
		}
	}

	public void onResume() {
		for (ActivityCallbackAdapter callback : activityCallbacks) {
			callback.onResume();
		}
	}

	public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
		for (ActivityCallbackAdapter callback : activityCallbacks) {
			callback.onRequestPermissionResult(requestCode, permissions, grantResults);
		}
	}

	/**
	 * These three need the listener from init to be non-null. KuaiShouActionTest passes null, so a
	 * result call there would throw NullPointerException.
	 */
	public void onResult(int code, String msg) {
		listener.onResult(code, msg);
	}

	public void onLoginResult(String result) {
		listener.onLoginResult(result);
	}

	public void onLogout() {
		listener.onLogout();
	}
}
