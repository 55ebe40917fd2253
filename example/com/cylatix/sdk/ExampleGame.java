/*
 * HYUPSDK.init comes first because the later calls read its Activity and params: KuaiShouAction is
 * built with no settings of its own, and exit finishes HYUPSDK's Activity. One SDKParams carries
 * both the product code for MyHuanYuSDK and the KS_ACTION settings. The listener only prints, so
 * the whole run is read from the console.
 */
package com.cylatix.sdk;

import android.app.Activity;

import com.cylatix.sdk.action.kuaishou.KuaiShouAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays the game's part, with Robolectric as the Android host: sets HYUPSDK up, drives
 * MyHuanYuSDK and KuaiShouAction through every job and ends with exit, which ends the process.
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame {
	@Test
	public void play() {
		// Robolectric captures android.util.Log calls; sending them to standard output makes the
		// lines logged under the HWManager and TurboAgent tags visible here.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// As KuaiShouActionTest expects, an empty channel is reported as "default" and "TRUE"
		// turns debug on.
		SDKParams params = new SDKParams().put("Q_PRODUCT_CODE", "demo-product")
				.put("KS_ACTION_APP_ID", "10001").put("KS_ACTION_APP_NAME", "Demo")
				.put("KS_ACTION_CHANNEL", "").put("KS_ACTION_DEBUG_MODE", "TRUE");
		HYUPSDK.getInstance().init(activity, params, new IHYUPSDKListener() {
			@Override
			public void onResult(int code, String msg) {
				System.out.println("game got onResult " + code + " " + msg);
			}

			@Override
			public void onLoginResult(String result) {
				System.out.println("game got onLoginResult " + result);
			}

			@Override
			public void onLogout() {
				System.out.println("game got onLogout");
			}
		});
		MyHuanYuSDK sdk = MyHuanYuSDK.getInstance();
		sdk.initSDK(params);
		// The second call adds no result; the tests expect only a "sdk already inited" log line.
		sdk.initSDK(params);
		sdk.login();

		UserExtraData role = new UserExtraData();
		role.setDataType(2);
		role.setRoleName("Hero");
		sdk.submitGameData(role);

		PayParams pay = new PayParams();
		pay.setRoleName("Hero");
		pay.setOrderID("order-1");
		pay.setPrice(6);
		// The billing answer starts as "unpaid", and payAnswers expects such a pay to call no
		// listener method.
		sdk.pay(pay);

		HYUPSDK.getInstance().onPause();
		HYUPSDK.getInstance().onResume();
		HYUPSDK.getInstance().onRequestPermissionResult(1, new String[] {"android.permission.CAMERA"}, new int[] {0});
		sdk.logout();
		// After logout, onResume shows no float; lifecycleReachesHWManager checks the same.
		HYUPSDK.getInstance().onResume();

		KuaiShouAction action = new KuaiShouAction();
		action.register(new SDKParams());
		// The price 1999 is reported as 19 by onPay and onOrderPayed, so it is divided by 100 and
		// the remainder is dropped.
		action.purchase(new SDKParams().put("price", "1999"));
		action.createRole(new SDKParams().put("roleName", "Hero"));
		action.enterGame(new SDKParams());
		action.levelUp(new SDKParams().put("roleLevel", "11"));
		action.customEvent("tutorial_done", new SDKParams());
		// KuaiShouActionTest gets true for an arbitrary name as well.
		System.out.println("isSupportMethod(login): " + action.isSupportMethod("login"));
		HYUPSDK.getInstance().onPause();
		HYUPSDK.getInstance().onResume();

		// exit asks System.exit for status 0, which ends the JVM, so no line placed after it would
		// run.
		sdk.exit();
	}
}
