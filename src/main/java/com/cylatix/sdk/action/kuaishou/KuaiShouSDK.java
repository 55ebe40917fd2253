/*
 * Initializes TurboAgent from host parameters and hooks page pause and resume into the host
 * activity callbacks. It also reports retention milestones based on the days since a first-install
 * time kept through StoreUtils. That install time is written on the first initSDK call and
 * compared against on later ones.
 */
package com.cylatix.sdk.action.kuaishou;

import android.text.TextUtils;

import com.cylatix.sdk.ActivityCallbackAdapter;
import com.cylatix.sdk.HYUPSDK;
import com.cylatix.sdk.SDKParams;
import com.cylatix.sdk.utils.StoreUtils;
import com.kwai.monitor.log.TurboAgent;
import com.kwai.monitor.log.TurboConfig;

import java.util.Calendar;
import java.util.Date;

public class KuaiShouSDK {

	private static KuaiShouSDK instance;

	public static KuaiShouSDK getInstance() {
		if (instance == null) {
			instance = new KuaiShouSDK();
		}
		return instance;
	}

	/**
	 * If TurboAgent init throws, the exception is only printed, and app-active reporting, callback
	 * registration and the retention check still run.
	 */
	public void initSDK(SDKParams params) {
		try {
			String appID = params.getString("KS_ACTION_APP_ID");
			String appName = params.getString("KS_ACTION_APP_NAME");
			String appChannel = params.getString("KS_ACTION_CHANNEL");
			String debugMode = params.getString("KS_ACTION_DEBUG_MODE");
			// An empty channel falls back to "default", and debug is enabled only when the mode
			// string equals "true", ignoring case.
			TurboAgent.init(TurboConfig.TurboConfigBuilder.create(HYUPSDK.getInstance().getApplication()).setAppId(appID).setAppName(appName).setAppChannel(TextUtils.isEmpty(appChannel) ? "default" : appChannel).setEnableDebug("true".equalsIgnoreCase(debugMode)).build());
		} catch (Exception e) {
			e.printStackTrace();
		}
		TurboAgent.onAppActive();
		HYUPSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
			/**
			 * 游戏退到后台时调用
			 * 游戏最小化时调用 
			 */
			@Override
			public void onPause() {
				TurboAgent.onPagePause(HYUPSDK.getInstance().getContext());
			}
			
			/**
			 * 游戏从后台重新运行时调用
			 */
			@Override
			public void onResume() {
				TurboAgent.onPageResume(HYUPSDK.getInstance().getContext());
			}
		});
		
		int day = getDayAfterFirstInstall();
		// Only days 1 to 7, 14 and 30 report a milestone. Day 0, which includes the run that
		// records the install time, and every other day report nothing.
		switch (day) {
		case 1:
			TurboAgent.onNextDayStay();
			break;
		case 2:
			TurboAgent.on2dayStay();
			break;
		case 3:
			TurboAgent.on3dayStay();
			break;
		case 4:
			TurboAgent.on4dayStay();
			break;
		case 5:
			TurboAgent.on5dayStay();
			break;
		case 6:
			TurboAgent.on6dayStay();
			break;
		case 7:
			TurboAgent.onWeekStay();
			break;
		case 14:
			TurboAgent.on14dayStay();
			break;
		case 30:
			TurboAgent.on30dayStay();
			break;
		}
	}
	
	/**
	 * 取得与第一次安装的天数差，若尚未计算过首次安，则计为首次安装，并记录下安装时间
	 */
	private int getDayAfterFirstInstall() {
		// A stored value of 0 or less is treated as no install yet recorded, so the current time
		// is saved and that run counts as day 0.
		long firstInstallTime = StoreUtils.getLong(HYUPSDK.getInstance().getApplication(), "ks_action_install_time", 0);
		if(firstInstallTime <= 0) {
			StoreUtils.putLong(HYUPSDK.getInstance().getApplication(), "ks_action_install_time", System.currentTimeMillis());
			return 0;
		}
		return getDayBetweenTime(firstInstallTime, System.currentTimeMillis());
	}
	
	/**
	 * 取得两个时间间的天数差
	 */
	private int getDayBetweenTime(long beginTime, long endTime) {
		Calendar beginCalendar = Calendar.getInstance();
		beginCalendar.setTime(new Date(beginTime));
		
		Calendar endCalendar = Calendar.getInstance();
		endCalendar.setTime(new Date(endTime));
		
		int year1 = beginCalendar.get(Calendar.YEAR);
		int year2 = endCalendar.get(Calendar.YEAR);
		
		int day1 = beginCalendar.get(Calendar.DAY_OF_YEAR);
		int day2 = endCalendar.get(Calendar.DAY_OF_YEAR);
		
		if(year1 == year2) {
			return day2 - day1;
		}
		
		int timeDistance = 0;
		for(int i = 0; i < year2 - year1; i ++) {
			timeDistance += beginCalendar.getActualMaximum(Calendar.DAY_OF_YEAR);
			beginCalendar.add(Calendar.YEAR, 1);
		}
		
		return timeDistance + day2 - day1;
	}
}
