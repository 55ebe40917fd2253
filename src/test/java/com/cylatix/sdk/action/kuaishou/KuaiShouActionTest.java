/*
 * Tests KuaiShouAction by reading what TurboAgent logs under its tag. start sets HYUPSDK up with
 * the KS_ACTION settings and a null listener, then builds the action; the log shows that its
 * constructor inits TurboAgent from those settings. installedDaysAgo stores a back-dated install
 * time and builds another action, whose constructor then reports retention. Log lines pile up
 * within a test, so checks use startsWith or endsWith, or compare against the log taken earlier.
 */
package com.cylatix.sdk.action.kuaishou;

import static com.cylatix.sdk.MyHuanYuSDKTest.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cylatix.sdk.HYUPSDK;
import com.cylatix.sdk.SDKParams;
import com.cylatix.sdk.utils.StoreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class KuaiShouActionTest {
	private KuaiShouAction start(String appId, String channel, String debugMode) {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		HYUPSDK.getInstance().init(activity, new SDKParams().put("KS_ACTION_APP_ID", appId)
				.put("KS_ACTION_APP_NAME", "Demo").put("KS_ACTION_CHANNEL", channel)
				.put("KS_ACTION_DEBUG_MODE", debugMode), null);
		return new KuaiShouAction();
	}

	/**
	 * The key is the one that startInitsAndReports finds set after the first start.
	 */
	private static void installedDaysAgo(int days) {
		Calendar installed = Calendar.getInstance();
		installed.add(Calendar.DAY_OF_YEAR, -days);
		StoreUtils.putLong(HYUPSDK.getInstance().getApplication(), "ks_action_install_time", installed.getTimeInMillis());
		new KuaiShouAction();
	}

	@Test
	public void startInitsAndReports() {
		start("a1", "", "TRUE");
		// An empty channel becomes "default", and "TRUE" turns debug on. onAppActive follows init.
		assertEquals("init appId:a1 appName:Demo appChannel:default enableDebug:true\nonAppActive \n", log("TurboAgent"));
		HYUPSDK.getInstance().onPause();
		assertTrue(log("TurboAgent").endsWith("onPagePause Activity\n"));
		HYUPSDK.getInstance().onResume();
		assertTrue(log("TurboAgent").endsWith("onPageResume Activity\n"));
		assertTrue(StoreUtils.getLong(HYUPSDK.getInstance().getApplication(), "ks_action_install_time", 0) > 0);
	}

	@Test
	public void startBranches() {
		// "yes" is not read as true.
		start("a1", "c1", "yes");
		assertTrue(log("TurboAgent").startsWith("init appId:a1 appName:Demo appChannel:c1 enableDebug:false\n"));
		// TurboAgent.init throws on a null app id, yet no init line appears, one more onAppActive
		// is logged and the test goes on. So the action keeps running past the failed init.
		start(null, "", "true");
		assertTrue(log("TurboAgent").endsWith("onAppActive \nonAppActive \n"));
	}

	@Test
	public void retentionByDays() {
		start("a1", "", "");
		installedDaysAgo(3);
		// Three days back gives stay 3 after onAppActive.
		assertTrue(log("TurboAgent").endsWith("onAppActive \nstay 3\n"));
		installedDaysAgo(8);
		// Eight days back falls between the week and 14-day marks, so only onAppActive is logged.
		assertTrue(log("TurboAgent").endsWith("onAppActive \n"));
	}

	@Test
	public void eventsAreReported() {
		KuaiShouAction action = start("a1", "", "");
		String before = log("TurboAgent");
		// Login, buy and task add nothing to the log, as the expected text below shows.
		action.login(new SDKParams());
		action.buy(new SDKParams());
		action.task(new SDKParams());
		action.register(new SDKParams());
		action.purchase(new SDKParams().put("price", "1999"));
		action.createRole(new SDKParams().put("roleName", "Hero"));
		action.enterGame(new SDKParams());
		action.levelUp(new SDKParams().put("roleLevel", "12"));
		action.customEvent("guide", new SDKParams());
		// The price 1999 shows up as 19 in both onPay and onOrderPayed. enterGame reports
		// MixtureServer, and the customEvent key goes to reportKeyPathOptimization.
		assertEquals(before + "onRegister \nonPay 19\nonOrderPayed 19\nonGameCreateRole Hero\n"
				+ "reportGameServer MixtureServer\nonGameUpgradeRole 12\nreportKeyPathOptimization guide\n",
				log("TurboAgent"));
		assertTrue(action.isSupportMethod("anything"));
	}
}
