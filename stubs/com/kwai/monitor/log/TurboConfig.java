/*
 * Stand-in for Kuaishou's ad-tracking SDK (see TurboAgent): the settings that init is given.
 */
package com.kwai.monitor.log;

import android.content.Context;

public class TurboConfig {
	String appId;
	String appName;
	String appChannel;
	boolean enableDebug;

	@Override
	public String toString() {
		return "appId:" + appId + " appName:" + appName + " appChannel:" + appChannel + " enableDebug:" + enableDebug;
	}

	public static class TurboConfigBuilder {
		private final TurboConfig config = new TurboConfig();

		public static TurboConfigBuilder create(Context context) {
			return new TurboConfigBuilder();
		}

		public TurboConfigBuilder setAppId(String appId) {
			config.appId = appId;
			return this;
		}

		public TurboConfigBuilder setAppName(String appName) {
			config.appName = appName;
			return this;
		}

		public TurboConfigBuilder setAppChannel(String appChannel) {
			config.appChannel = appChannel;
			return this;
		}

		public TurboConfigBuilder setEnableDebug(boolean enableDebug) {
			config.enableDebug = enableDebug;
			return this;
		}

		public TurboConfig build() {
			return config;
		}
	}
}
