/*
 * Maps the host's analytics action calls onto TurboAgent reports. Constructing it initializes
 * KuaiShouSDK with the host's SDK parameters. The login, buy and task calls do nothing.
 */
package com.cylatix.sdk.action.kuaishou;

import com.cylatix.sdk.HYUPSDK;
import com.cylatix.sdk.IAction;
import com.cylatix.sdk.SDKParams;
import com.cylatix.sdk.log.Log;
import com.kwai.monitor.log.ServerType;
import com.kwai.monitor.log.TurboAgent;

public class KuaiShouAction implements IAction {


	public KuaiShouAction() {
		KuaiShouSDK.getInstance().initSDK(HYUPSDK.getInstance().getSDKParams());
	}

	@Override
	public void register(SDKParams params) {
		TurboAgent.onRegister();
	}

	@Override
	public void login(SDKParams params) {

	}

	@Override
	public void buy(SDKParams params) {

	}

	@Override
	public void purchase(SDKParams params) {
		int price = params.getInt("price");
		Log.d("HYUPSDK", "kuaishou purchase begin, priceFen: " + price + "; price: " + price / 100);
		// The price is divided by 100 using integer division, so 650 is reported as 6 and anything
		// below 100 as 0.
		TurboAgent.onPay(price / 100L);
		TurboAgent.onOrderPayed(price / 100L);
		Log.d("HYUPSDK", "kuaishou purchase end.");
	}

	@Override
	public void createRole(SDKParams params) {
		String roleName = params.getString("roleName");
		TurboAgent.onGameCreateRole(roleName);
	}

	@Override
	public void enterGame(SDKParams params) {
		// Always reports the same server type and ignores the params.
		TurboAgent.reportGameServer(ServerType.MixtureServer);
	}

	@Override
	public void levelUp(SDKParams params) {
		int roleLevel = params.getInt("roleLevel");
		TurboAgent.onGameUpgradeRole(roleLevel);
	}

	@Override
	public void task(SDKParams params) {
	}

	@Override
	public void customEvent(String key, SDKParams params) {
		// Only the key is reported; the params are ignored.
		TurboAgent.reportKeyPathOptimization(key);
	}

	@Override
	public boolean isSupportMethod(String methodName) {
		// Reports every method name as supported, including those whose bodies are empty.
		return true;
	}
}
