// Stand-in for the OPPO (heytap) push SDK (not served): results of register and status calls.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int code, String registerId, String message, String extra);

    void onUnRegister(int code, String registerId, String message);

    void onError(int code, String message, String data, String extra);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);

    void onSetPushTime(int code, String result);
}
