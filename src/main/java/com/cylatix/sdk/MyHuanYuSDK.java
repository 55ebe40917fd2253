/*
 * Adapts the host SDK's init, login, logout, exit, role reporting and payment calls onto
 * HWManager, and reports outcomes back through HYUPSDK as numeric result codes: 1 for init
 * success, 2 for init failure, 5 for login failure, 10 for pay success and 11 for pay failure.
 * initSDK must run first. It reads the product code, hooks activity lifecycle events to hide or
 * show the floating view and to forward permission results, then initializes HWManager once. Login
 * results reach the host as a JSON string. Logout completion arrives through the callback
 * registered during init, not from logout itself.
 */
package com.cylatix.sdk;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.hwgamesdk.HWManager;
import com.hwgamesdk.callback.HWCallBack;
import com.hwgamesdk.entity.HWOrderInfo;
import com.hwgamesdk.entity.HWRoleInfo;
import com.hwgamesdk.manager.HWPayManager;

import org.json.JSONObject;

public class MyHuanYuSDK {
    private static MyHuanYuSDK instance;
    private String productCode;
    private boolean inited = false;
    private static final int CODE_PERMISSION = 0x01;
    /**
     * Holds the role last forwarded by submitGameData; pay builds its own local HWRoleInfo under
     * the same name and does not read this field.
     */
    HWRoleInfo roleInfo;
    /**
     * Lazily creates the shared instance on the first call; later calls return that same object.
     */
    public static MyHuanYuSDK getInstance() {
        if (instance == null) {
            instance = new MyHuanYuSDK();
        }
        return instance;
    }

    /**
     * Registers the lifecycle callback before starting HWManager init, so pause, resume and
     * permission events are routed from the start. Any exception thrown here, including one from
     * reading params, is reported to the host as init failure code 2.
     */
    public void initSDK(SDKParams data) {
        try {
            data.getString("Q_ORIENTATION");
            productCode = data.getString("Q_PRODUCT_CODE");
            HYUPSDK.getInstance().setActivityCallback(new ActivityCallbackAdapter() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                }

                @Override
                public void onStart() {

                }

                /**
                 * 游戏退到后台时调用
                 * 游戏最小化时调用
                 */
                @Override
                public void onPause() {
                    // Hides the floating view while the game is in the background; onResume
                    // restores it.
                    HWManager.hideFloat();
                }

                /**
                 * 游戏从后台重新运行时调用
                 */
                @Override
                public void onResume() {
                    // An empty UID means nobody is logged in, so the floating view is only shown
                    // again after a successful login.
                    if (!TextUtils.isEmpty(HWManager.getUID())) {
                        HWManager.showFloat(false);
                    }
                }

                @Override
                public void onNewIntent(Intent intent) {

                }

                @Override
                public void onStop() {

                }

                @Override
                public void onDestroy() {

                }

                @Override
                public void onRestart() {

                }

                @Override
                public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
                    Log.d("HYUPSDK", "onRequestPermissionResult called. requestCode:" + requestCode);
                    // Permission results must be forwarded because HWManager does not receive the
                    // activity's callback directly.
                    HWManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            });
            initHuanYuSDK();
        } catch (Exception e) {
            HYUPSDK.getInstance().onResult(2, "init failed with exception:" +e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The inited guard makes repeated calls no-ops until an init failure clears the flag.
     */
    private void initHuanYuSDK() {
        if (inited) {
            Log.d("HYUPSDK", "sdk already inited, please don't init again.");
            return;
        }
        // Set before HWManager.init returns; a failed init clears it so the host can retry.
        inited = true;
        Log.d("HYUPSDK", "begin to init huanyu sdk...");
        // logout() passes no callback, so this registered handler is where a completed logout
        // hides the floating view and notifies the host.
        HWManager.setLogoutCallback(new HWCallBack() {
            @Override
            public void onSuccess() {
                HWManager.hideFloat();
                HYUPSDK.getInstance().onLogout();
            }

            @Override
            public void onFailed(String message) {
                Log.e("HYUPSDK", "logout failed. message:" + message);
            }
        });
        Log.d("HYUPSDK","productCode:"+productCode);
        // Success is reported to the host as code 1, a failure as code 2.
        HWManager.init(HYUPSDK.getInstance().getContext(), productCode, new HWCallBack() {
            @Override
            public void onSuccess() {
                HYUPSDK.getInstance().onResult(1, "init success");
            }

            @Override
            public void onFailed(String message) {
                Log.e("HYUPSDK", "init failed. message:" + message);
                inited = false;
                HYUPSDK.getInstance().onResult(2, message);
            }
        });
    }

    /**
     * On success, the uid, username and token are packed into a JSON object and passed to
     * onLoginResult as a string. Failure reports code 5. If building the JSON throws, the
     * exception is only printed and the host receives no result.
     */
    public void login() {
        try {
            HWManager.login(HYUPSDK.getInstance().getContext(), new HWCallBack() {
                @Override
                public void onSuccess() {
                    Log.d("HYUPSDK", "登陆成功\n\r" + "UserID:  " + HWManager.getUID() + "\n\r" + "UserName:  " + HWManager.getUserName());
                    try {
                        JSONObject json = new JSONObject();
                        json.put("uid", HWManager.getUID());
                        json.put("username", HWManager.getUserName());
                        json.put("token", HWManager.getLoginToken());
                        HYUPSDK.getInstance().onLoginResult(json.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailed(String message) {
                    HYUPSDK.getInstance().onResult(5, message);
                }
            });
        } catch (Exception e) {
            HYUPSDK.getInstance().onResult(5, "login failed");
            e.printStackTrace();
        }
    }

    public void logout() {
        HWManager.logout(HYUPSDK.getInstance().getContext());
    }

    /**
     * On success this finishes the host context and ends the process with status 0, so nothing
     * after the callback runs. A failure is only logged.
     */
    public void exit() {
        HWManager.exit(HYUPSDK.getInstance().getContext(), new HWCallBack() {
            @Override
            public void onSuccess() {
                HYUPSDK.getInstance().getContext().finish();
                System.exit(0);
            }

            @Override
            public void onFailed(String message) {
                Log.e("HYUPSDK","exit failed. msg:" + message);
            }
        });
    }

    public void submitGameData(UserExtraData data) {
        // Only data types 2, 3 and 4 are forwarded; any other type leaves roleInfo unchanged and
        // sends nothing.
        if (data.getDataType() == 2 || data.getDataType() == 3 || data.getDataType() == 4) {
            roleInfo = new HWRoleInfo();
            roleInfo.setServerName(data.getServerName());
            // Numeric server ID and money are turned into strings by concatenation; for example,
            // server 12 becomes "12".
            roleInfo.setServerId(data.getServerID() + "");
            roleInfo.setRoleName(data.getRoleName());
            roleInfo.setRoleId(data.getRoleID());
            roleInfo.setRoleLevel(data.getRoleLevel());
            roleInfo.setBalance(data.getMoneyNum() + "");
            roleInfo.setPartyName(data.getPartyName());
            // An empty or null VIP value is sent as "0".
            roleInfo.setVipLevel(TextUtils.isEmpty(data.getVip()) ? "0" : data.getVip());
            roleInfo.setRolePower(data.getPower());
            HWManager.setGameRoleInfo(HYUPSDK.getInstance().getContext(), roleInfo);
        }
    }

    /**
     * Builds a one-item order from the payment parameters and starts HWManager payment. Success
     * reports code 10. A failure reports code 11, unless the message is the cancellation text.
     */
    public void pay(PayParams data) {
        try {
            HWRoleInfo roleInfo = new HWRoleInfo();
            roleInfo.setServerId(data.getServerId());
            roleInfo.setServerName(data.getServerName());
            roleInfo.setRoleName(data.getRoleName());
            roleInfo.setRoleId(data.getRoleId());
            roleInfo.setRoleLevel(data.getRoleLevel() + "");
            roleInfo.setVipLevel(TextUtils.isEmpty(data.getVip()) ? "0" : data.getVip());
            roleInfo.setBalance(data.getCoinNum() + "");
            // Pay has no party name in its parameters, so an empty string is sent.
            roleInfo.setPartyName("");
            HWOrderInfo orderInfo = new HWOrderInfo();
            orderInfo.setProductOrderId(data.getOrderID());
            orderInfo.setOrderSubject(data.getProductName());
            orderInfo.setPayParam(data.getProductDesc());
            // The count is fixed at 1, and the amount is the price turned into a string as given.
            orderInfo.setCount(1);
            orderInfo.setAmount("" + data.getPrice());
            // The order ID is sent both as the product order ID and as the extras parameter.
            orderInfo.setExtrasParams(data.getOrderID());
            HWManager.pay(HYUPSDK.getInstance().getContext(), roleInfo, orderInfo, new HWCallBack() {
                @Override
                public void onSuccess() {
                    Log.e("HYUPSDK","sdk pay success. "+ HWPayManager.getInstance().getOrderID());
                    HYUPSDK.getInstance().onResult(10, "pay success");
                }

                @Override
                public void onFailed(String message) {
                    Log.e("HYUPSDK","pay failed. msg:" + message);
                    // A message equal to this exact cancellation text ends the flow with no result
                    // sent to the host.
                    if (!"支付取消".equals(message)) {
                        HYUPSDK.getInstance().onResult(11, "pay failed");
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building the order or starting the payment are reported as
            // code 11 with the exception message appended.
            HYUPSDK.getInstance().onResult(11, "pay failed with exception." + e.getMessage());
            e.printStackTrace();
        }
    }
}
