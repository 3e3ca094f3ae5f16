// Stand-in for MobTech SMSSDK (not served): has the stand-in server's SMS gateway issue and "send" the codes, and answers registered handlers as the SDK does.
package cn.smssdk;

import com.google.gson.Gson;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;

public class SMSSDK {
    private static final int EVENT_GET_SUPPORTED_COUNTRIES = 1;
    private static final int EVENT_GET_VERIFICATION_CODE = 2;
    private static final int RESULT_COMPLETE = -1;
    private static final int RESULT_ERROR = 0;

    private static final List<EventHandler> handlers = new CopyOnWriteArrayList<>();

    public static void registerEventHandler(EventHandler handler) {
        handlers.add(handler);
    }

    public static void unregisterEventHandler(EventHandler handler) {
        handlers.remove(handler);
    }

    /** Answers with one {"zone": dialling code} entry per code of a country libphonenumber knows. */
    public static void getSupportedCountries() {
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        TreeSet<Integer> zones = new TreeSet<>();
        for (String region : util.getSupportedRegions()) {
            zones.add(util.getCountryCodeForRegion(region));
        }
        ArrayList<HashMap<String, Object>> countries = new ArrayList<>();
        for (int zone : zones) {
            HashMap<String, Object> country = new HashMap<>();
            country.put("zone", String.valueOf(zone));
            countries.add(country);
        }
        afterEvent(EVENT_GET_SUPPORTED_COUNTRIES, RESULT_COMPLETE, countries);
    }

    /** The gateway of the server at shix.server keeps the code for zone and phone and delivers it to its inbox. */
    public static void getVerificationCode(String templateId, String zone, String phone) {
        new Thread(() -> {
            try {
                HttpURLConnection gateway = (HttpURLConnection) new URL(System.getProperty("shix.server") + "standin/sms/send").openConnection();
                gateway.setDoOutput(true);
                gateway.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = gateway.getOutputStream()) {
                    HashMap<String, String> sms = new HashMap<>();
                    sms.put("zone", zone);
                    sms.put("phone", phone);
                    out.write(new Gson().toJson(sms).getBytes(StandardCharsets.UTF_8));
                }
                if (gateway.getResponseCode() != 200) {
                    throw new IOException("SMS gateway answered " + gateway.getResponseCode());
                }
                // false: the number was not verified without a code.
                afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, false);
            } catch (IOException e) {
                afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_ERROR, e);
            }
        }).start();
    }

    private static void afterEvent(int event, int result, Object data) {
        for (EventHandler handler : handlers) {
            handler.afterEvent(event, result, data);
        }
    }
}
