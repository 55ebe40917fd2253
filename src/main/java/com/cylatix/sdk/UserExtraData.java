/*
 * A mutable holder passed to MyHuanYuSDK.submitGameData. Unset String fields stay null and int
 * fields stay 0.
 */
package com.cylatix.sdk;

/**
 * The role data that the game submits.
 */
public class UserExtraData {
	/**
	 * Decides what submitGameData sends. In the tests, type 1 sends no role info to HWManager,
	 * while type 3 does.
	 */
	private int dataType;
	private String serverName;
	/**
	 * An int here, while HWRoleInfo takes the server id as a String.
	 */
	private int serverID;
	private String roleName;
	private String roleID;
	private String roleLevel;
	/**
	 * Sent as the role's balance: 50 shows up as balance=50 in submitGameDataSendsRoleTypes.
	 */
	private int moneyNum;
	private String partyName;
	/**
	 * Left null, it still shows up as vipLevel=0 in that test.
	 */
	private String vip;
	private String power;

	public int getDataType() {
		return dataType;
	}

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public int getServerID() {
		return serverID;
	}

	public void setServerID(int serverID) {
		this.serverID = serverID;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRoleID() {
		return roleID;
	}

	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	public String getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public int getMoneyNum() {
		return moneyNum;
	}

	public void setMoneyNum(int moneyNum) {
		this.moneyNum = moneyNum;
	}

	public String getPartyName() {
		return partyName;
	}

	public void setPartyName(String partyName) {
		this.partyName = partyName;
	}

	public String getVip() {
		return vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public String getPower() {
		return power;
	}

	public void setPower(String power) {
		this.power = power;
	}
}
