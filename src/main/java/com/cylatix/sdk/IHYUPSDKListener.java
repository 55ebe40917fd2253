package com.cylatix.sdk;

/**
 * The game's listener for the results that HYUPSDK hands on.
 */
public interface IHYUPSDKListener {
	/**
	 * From MyHuanYuSDK: 1 init success, 2 init failed, 5 not inited, 10 and 11 pay.
	 */
	void onResult(int code, String msg);

	/**
	 * A JSON object with uid, username and token.
	 */
	void onLoginResult(String result);

	void onLogout();
}
