/*
 * A mutable holder that the game fills before MyHuanYuSDK.pay. Unset String fields stay null and
 * int fields stay 0.
 */
package com.cylatix.sdk;

/**
 * The role and the order of a payment.
 */
public class PayParams {
	private String serverId;
	private String serverName;
	private String roleName;
	private String roleId;
	/**
	 * An int here, while UserExtraData keeps the role level as a String.
	 */
	private int roleLevel;
	private String vip;
	private int coinNum;
	/**
	 * The game's own order id. payAnswers expects it as both productOrderId and extrasParams of
	 * the order logged by HWManager.
	 */
	private String orderID;
	private String productName;
	private String productDesc;
	/**
	 * A whole number. payAnswers expects a price of 6 to show up as amount=6 in the order sent to
	 * HWManager.
	 */
	private int price;

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public int getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(int roleLevel) {
		this.roleLevel = roleLevel;
	}

	public String getVip() {
		return vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public int getCoinNum() {
		return coinNum;
	}

	public void setCoinNum(int coinNum) {
		this.coinNum = coinNum;
	}

	public String getOrderID() {
		return orderID;
	}

	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public int getPrice() {
		return price;
	}

	public void setPrice(int price) {
		this.price = price;
	}
}
