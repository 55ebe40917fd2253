/*
 * Tests MyHuanYuSDK under Robolectric. Outcomes are read in two ways: from the listener given to
 * HYUPSDK, which records each callback as a string in results, and from the log lines collected by
 * log. Before each test, setUp clears MyHuanYuSDK's static instance by reflection and inits
 * HYUPSDK again with a new Activity and listener. HWPayManager's failure message is static and
 * shared, so payAnswers restores it in a finally.
 */
package com.cylatix.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.hwgamesdk.HWManager;
import com.hwgamesdk.manager.HWPayManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.security.Permission;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyHuanYuSDKTest {
	private final List<String> results = new ArrayList<>();
	private Activity activity;
	private MyHuanYuSDK sdk;

	@Before
	public void setUp() throws Exception {
		// Nulls the private static field so that getInstance builds a new MyHuanYuSDK that has not
		// been inited. Without this, an init from an earlier test would carry over.
		Field instance = MyHuanYuSDK.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		sdk = MyHuanYuSDK.getInstance();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		HYUPSDK.getInstance().init(activity, new SDKParams(), new IHYUPSDKListener() {
			public void onResult(int code, String msg) {
				results.add(code + " " + msg);
			}

			public void onLoginResult(String result) {
				results.add(result);
			}

			public void onLogout() {
				results.add("logout");
			}
		});
	}

	private void init(String productCode) {
		sdk.initSDK(new SDKParams().put("Q_PRODUCT_CODE", productCode));
	}

	/**
	 * Joins the captured messages for one tag, each followed by a newline, so a check can use
	 * endsWith on the latest line. It is public static so that KuaiShouActionTest can reuse it.
	 */
	public static String log(String tag) {
		StringBuilder log = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			log.append(item.msg).append('\n');
		}
		return log.toString();
	}

	@Test
	public void initSucceedsOnce() {
		init("p1");
		init("p1");
		// The repeated init adds no second result; it only logs under the HYUPSDK tag.
		assertEquals(List.of("1 init success"), results);
		assertTrue(log("HYUPSDK").contains("sdk already inited"));
	}

	@Test
	public void emptyCodeRefusesInitAndLogin() {
		init("");
		// HWManager logs the code it got, and here nothing comes between the colon and the
		// newline.
		assertTrue(log("HWManager").contains("init productCode:\n"));
		// Login before a successful init gets HWManager's "sdk not inited", answered with code 5.
		sdk.login();
		init("p1");
		// Unlike a repeated init with params, null params after a success still answer: code 2
		// with the exception's message.
		sdk.initSDK(null);
		assertEquals(4, results.size());
		assertEquals(List.of("2 product code is empty", "5 sdk not inited", "1 init success"), results.subList(0, 3));
		assertTrue(results.get(3).startsWith("2 init failed with exception:"));
	}

	@Test
	public void loginGivesSession() throws Exception {
		init("p1");
		sdk.login();
		// Index 0 is the init success, so index 1 is the login result, a JSON text.
		JSONObject json = new JSONObject(results.get(1));
		assertEquals(HWManager.getUID(), json.getString("uid"));
		assertEquals(HWManager.getUserName(), json.getString("username"));
		assertEquals(HWManager.getLoginToken(), json.getString("token"));
		// HWManager builds the token from a random UUID, so it is non-empty after a login.
		assertFalse(json.getString("token").isEmpty());
	}

	@Test
	public void logoutEndsSession() {
		init("p1");
		sdk.login();
		sdk.logout();
		// onLogout reaches the listener through the logout callback that HWManager calls.
		assertEquals("logout", results.get(2));
		assertTrue(HWManager.getUID().isEmpty());
		// Hiding the float is the last thing logged under HWManager after logout.
		assertTrue(log("HWManager").endsWith("hideFloat\n"));
	}

	@Test
	public void submitGameDataSendsRoleTypes() {
		init("p1");
		UserExtraData data = new UserExtraData();
		data.setDataType(1);
		sdk.submitGameData(data);
		// Type 1 sends no role info.
		assertFalse(log("HWManager").contains("setGameRoleInfo"));
		data.setDataType(3);
		data.setRoleName("Hero");
		data.setMoneyNum(50);
		sdk.submitGameData(data);
		// Unset strings show up as null, moneyNum 50 as balance=50, and the null vip as
		// vipLevel=0.
		assertTrue(log("HWManager").contains("roleName=Hero, roleId=null, roleLevel=null, balance=50, partyName=null, vipLevel=0"));
	}

	@Test
	public void payAnswers() {
		init("p1");
		PayParams params = new PayParams();
		params.setOrderID("o1");
		params.setPrice(6);
		sdk.pay(params);
		assertTrue(log("HWManager").contains("{productOrderId=o1, orderSubject=null, payParam=null, count=1, amount=6, extrasParams=o1}"));
		// Three pays and two results. The first pay, with the default "unpaid", adds nothing. The
		// message set here gives "11 pay failed", and null lets the charge pass, giving "10 pay
		// success".
		try {
			HWPayManager.getInstance().setFailure("支付取消");
			sdk.pay(params);
			HWPayManager.getInstance().setFailure(null);
			sdk.pay(params);
		} finally {
			// Restores the starting value even if a pay throws, because HWPayManager's single
			// instance is shared with later tests.
			HWPayManager.getInstance().setFailure("unpaid");
		}
		assertEquals(List.of("1 init success", "11 pay failed", "10 pay success"), results);
	}

	@Test
	public void exitFinishesAndEndsProcess() {
		int[] status = {-1};
		// System.exit is turned into a SecurityException that records the status, so exit can be
		// observed without ending the test JVM. The empty checkPermission lets all other checks
		// pass, including the one for installing this manager.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission permission) {
			}

			public void checkExit(int code) {
				status[0] = code;
				throw new SecurityException();
			}
		});
		try {
			sdk.exit();
		} catch (SecurityException expected) {
		} finally {
			// Removed in finally so that the manager does not outlive this test.
			System.setSecurityManager(null);
		}
		// init is never called here, yet exit still finishes HYUPSDK's Activity and asks for
		// status 0.
		assertTrue(activity.isFinishing());
		assertEquals(0, status[0]);
	}

	@Test
	public void lifecycleReachesHWManager() {
		// HYUPSDK sends lifecycle calls only to registered callbacks, so the HWManager lines below
		// show that the SDK registered one.
		init("p1");
		sdk.login();
		sdk.logout();
		// With no one logged in, onResume shows no float.
		HYUPSDK.getInstance().onResume();
		assertFalse(log("HWManager").contains("showFloat"));
		sdk.login();
		// After a new login, onResume shows the float and onPause hides it.
		HYUPSDK.getInstance().onResume();
		assertTrue(log("HWManager").endsWith("showFloat\n"));
		HYUPSDK.getInstance().onPause();
		assertTrue(log("HWManager").endsWith("hideFloat\n"));
		// The permission result reaches HWManager with the same request code.
		HYUPSDK.getInstance().onRequestPermissionResult(7, new String[0], new int[0]);
		assertTrue(log("HWManager").endsWith("onRequestPermissionsResult requestCode:7\n"));
	}
}
