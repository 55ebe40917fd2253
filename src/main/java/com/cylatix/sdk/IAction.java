/*
 * Each method reports one kind of game event, with its values in an SDKParams. customEvent also
 * takes the event's key. isSupportMethod answers by method name.
 */
package com.cylatix.sdk;

/**
 * A reporter of game events.
 */
public interface IAction {
	void register(SDKParams params);

	void login(SDKParams params);

	void buy(SDKParams params);

	void purchase(SDKParams params);

	void createRole(SDKParams params);

	void enterGame(SDKParams params);

	void levelUp(SDKParams params);

	void task(SDKParams params);

	void customEvent(String key, SDKParams params);

	boolean isSupportMethod(String methodName);
}
