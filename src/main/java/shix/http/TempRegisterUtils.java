/*
 * Removes a phone's registration on the push server by app id. It logs in with a fixed account,
 * then posts the app id together with the returned token. The work runs on a new thread, and its
 * outcome is left only in the static responseStr and token fields.
 */
package shix.http;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import shix.utils.CommonAppUtil;
import shix.utils.PayHttpUtils;

public class TempRegisterUtils {

    static String responseStr = "";
    static String testIP = "203.0.113.14:80";

    static String token = "";

    static JSONObject loginParams;


    /**
     * 接口，删除旧手机deukey
     */
    static JSONObject appIdParams;

    static JSONObject spareParams;
    static JSONObject spareParams1;

    public static void delPhoneKey(String appId) {
        // The target host is re-read on every call and replaces the default address.
        testIP = CommonAppUtil.getDeuIp() + ":" + CommonAppUtil.getDeuPort();
        loginParams = new JSONObject();
        appIdParams = new JSONObject();
        try {
            loginParams.put("userName", "admin");
            loginParams.put("passwd", "<PASSWORD>");
            appIdParams.put("app_id", appId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // delPhoneKey returns at once and nothing signals completion, so responseStr can only be
        // read later.
        new Thread() {
            public void run() {
                super.run();
                PayHttpUtils pay = new PayHttpUtils();
                try {
                    String res = pay.post("http://" + testIP + "/push/login", loginParams.toString(), "", "");
                    if (res != null && res.length() >= 1) {
                        responseStr = res;
                        try {
                            JSONObject obj = new JSONObject(responseStr);
                            // A missing 'status' or 'result' key throws JSONException, which is
                            // caught, so responseStr is left holding the login reply.
                            String str = obj.getString("status");
                            if (str != null && str.equalsIgnoreCase("ok")) {
                                // token is only overwritten on an 'ok' status and is never
                                // cleared, so a token from an earlier call still passes the length
                                // check below.
                                token = obj.getString("result");
                            }
                            if (token != null && token.length() > 10) {
                                res = pay.postA("http://" + testIP + "/message/app/appid",
                                        appIdParams.toString(), token);
                                if (res != null && res.length() >= 1) {
                                    responseStr = res;
                                } else {
                                    responseStr = "null";
                                }
                            }
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    } else {
                        responseStr = "null";
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

}
