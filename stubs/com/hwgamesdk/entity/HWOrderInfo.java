/*
 * Stand-in for the HuanYu game SDK's HWOrderInfo (see HWManager): the order, its fields in the log line.
 */
package com.hwgamesdk.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public class HWOrderInfo {
	private final Map<String, Object> fields = new LinkedHashMap<>();

	public void setProductOrderId(String productOrderId) {
		fields.put("productOrderId", productOrderId);
	}

	public void setOrderSubject(String orderSubject) {
		fields.put("orderSubject", orderSubject);
	}

	public void setPayParam(String payParam) {
		fields.put("payParam", payParam);
	}

	public void setCount(int count) {
		fields.put("count", count);
	}

	public void setAmount(String amount) {
		fields.put("amount", amount);
	}

	public void setExtrasParams(String extrasParams) {
		fields.put("extrasParams", extrasParams);
	}

	@Override
	public String toString() {
		return fields.toString();
	}
}
