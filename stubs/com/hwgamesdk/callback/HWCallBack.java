/*
 * Stand-in for the HuanYu game SDK's callback (see HWManager).
 */
package com.hwgamesdk.callback;

public interface HWCallBack {
	void onSuccess();

	void onFailed(String message);
}
