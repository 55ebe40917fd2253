/*
 * Stand-in for the HuanYu game SDK's HWManager, a sign-in and billing service that no registry
 * serves. It keeps a session and logs what each call is given, so that the game's side can run.
 */
package com.hwgamesdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.hwgamesdk.callback.HWCallBack;
import com.hwgamesdk.entity.HWOrderInfo;
import com.hwgamesdk.entity.HWRoleInfo;
import com.hwgamesdk.manager.HWPayManager;

import java.util.UUID;

public class HWManager {
	private static final String TAG = "HWManager";
	private static boolean inited;
	private static String uid = "";
	private static String userName = "";
	private static String loginToken = "";
	private static HWCallBack logoutCallback;

	public static void init(Context context, String productCode, HWCallBack callback) {
		Log.d(TAG, "init productCode:" + productCode);
		inited = !TextUtils.isEmpty(productCode);
		if (inited) {
			callback.onSuccess();
		} else {
			callback.onFailed("product code is empty");
		}
	}

	public static void setLogoutCallback(HWCallBack callback) {
		logoutCallback = callback;
	}

	public static void login(Activity activity, HWCallBack callback) {
		if (!inited) {
			callback.onFailed("sdk not inited");
			return;
		}
		uid = UUID.randomUUID().toString();
		userName = "player_" + uid.substring(0, 8);
		loginToken = UUID.randomUUID().toString();
		Log.d(TAG, "login uid:" + uid);
		callback.onSuccess();
	}

	public static void logout(Activity activity) {
		Log.d(TAG, "logout uid:" + uid);
		uid = "";
		userName = "";
		loginToken = "";
		logoutCallback.onSuccess();
	}

	public static String getUID() {
		return uid;
	}

	public static String getUserName() {
		return userName;
	}

	public static String getLoginToken() {
		return loginToken;
	}

	public static void showFloat(boolean right) {
		Log.d(TAG, "showFloat");
	}

	public static void hideFloat() {
		Log.d(TAG, "hideFloat");
	}

	public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		Log.d(TAG, "onRequestPermissionsResult requestCode:" + requestCode);
	}

	public static void setGameRoleInfo(Activity activity, HWRoleInfo roleInfo) {
		Log.d(TAG, "setGameRoleInfo " + roleInfo);
	}

	public static void pay(Activity activity, HWRoleInfo roleInfo, HWOrderInfo orderInfo, HWCallBack callback) {
		Log.d(TAG, "pay role:" + roleInfo + " order:" + orderInfo);
		String failure = HWPayManager.getInstance().charge();
		if (failure == null) {
			callback.onSuccess();
		} else {
			callback.onFailed(failure);
		}
	}

	public static void exit(Activity activity, HWCallBack callback) {
		Log.d(TAG, "exit confirmed");
		callback.onSuccess();
	}
}
