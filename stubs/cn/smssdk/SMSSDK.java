// Stand-in for MobTech SMSSDK (not served): keeps the codes it "sends" (logged, as the SMS) and answers registered handlers as the SDK does.
package cn.smssdk;

import android.util.Log;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class SMSSDK {
    private static final int EVENT_GET_SUPPORTED_COUNTRIES = 1;
    private static final int EVENT_GET_VERIFICATION_CODE = 2;
    private static final int RESULT_COMPLETE = -1;

    private static final List<EventHandler> handlers = new CopyOnWriteArrayList<>();
    // Codes sent, by "zone phone".
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();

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
        afterEvent(EVENT_GET_SUPPORTED_COUNTRIES, countries);
    }

    public static void getVerificationCode(String templateId, String zone, String phone) {
        String code = String.format(Locale.US, "%04d", random.nextInt(10000));
        codes.put(zone + " " + phone, code);
        Log.i("SMSSDK", "SMS to +" + zone + " " + phone + ": " + code);
        // false: the number was not verified without a code.
        afterEvent(EVENT_GET_VERIFICATION_CODE, false);
    }

    private static void afterEvent(int event, Object data) {
        for (EventHandler handler : handlers) {
            handler.afterEvent(event, RESULT_COMPLETE, data);
        }
    }
}
