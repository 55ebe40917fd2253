/*
 * Stand-in for the HuanYu game SDK's billing (see HWManager): it answers unpaid; only a test may
 * make it pay, and a paid order gets a new platform order id.
 */
package com.hwgamesdk.manager;

import java.util.UUID;

public class HWPayManager {
	private static final HWPayManager instance = new HWPayManager();
	private String failure = "unpaid";
	private String orderID;

	public static HWPayManager getInstance() {
		return instance;
	}

	/** Only a test calls this: the failure message to answer, or null to pay. */
	public void setFailure(String failure) {
		this.failure = failure;
	}

	public String charge() {
		if (failure == null) {
			orderID = UUID.randomUUID().toString();
		}
		return failure;
	}

	public String getOrderID() {
		return orderID;
	}
}
