// Stand-in for the push server (its login, the phones registered for each camera's alarms, the app's installs, the cameras' alarms passed to the phone makers' push clouds); part of StandInServer.
package standin;

import static standin.StandInServer.route;

import com.google.gson.JsonParser;
import com.huawei.hms.aaid.HmsInstanceId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * POST /push/login {userName, passwd} gives the one account, admin, a token (the passwords in the
 * code are placeholders, so any is taken); the calls after it carry the token as Authorization.
 * Answers have no envelope: {code, status "ok" | "fail", result}. /push/dev/add registers a phone
 * for a camera's alarms (phoneType, and the maker's token in pushParameter), /api/v2/app the app's
 * install for a camera, /message/app/appid drops what was registered under an id (an install's
 * app id or a camera's DID). A camera's alarm, POST /push/dev/alarm {devId, devKey}, goes to each
 * phone registered for it with that devKey through the maker's push cloud (of the makers'
 * stand-ins, Huawei's delivers data messages to the app); result: how many phones.
 */
public class Push {
    /** A phone registered for a camera's alarms (/push/dev/add). */
    private static class Phone {
        String devKey, devName, phoneType, pushParameter;
    }

    private static final Set<String> tokens = ConcurrentHashMap.newKeySet();
    // by DID, then phoneKey
    private static final Map<String, Map<String, Phone>> phones = new ConcurrentHashMap<>();
    // the app ids of the installs registered for each camera (/api/v2/app), by DID
    private static final Map<String, Set<String>> apps = new ConcurrentHashMap<>();

    /** The app ids of the installs registered for this camera. */
    public static List<String> apps(String did) {
        return new ArrayList<>(apps.getOrDefault(did, Collections.emptySet()));
    }

    /** The pushParameter of the phone of this type registered for this camera; null when none. */
    public static String registered(String did, String phoneType) {
        for (Phone phone : phones.getOrDefault(did, new HashMap<>()).values()) {
            if (phone.phoneType.equals(phoneType)) return phone.pushParameter;
        }
        return null;
    }

    void addRoutes() {
        route("POST", "/push/login", r -> {
            if (!"admin".equals(r.field("userName")) || r.field("passwd") == null) {
                return answer("401", "fail", "wrong user or password");
            }
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            return answer("200", "ok", token);
        });
        route("POST", "/push/dev/add", r -> loggedIn(r, () -> {
            Phone phone = new Phone();
            phone.devKey = r.field("devKey");
            phone.devName = r.field("devName");
            phone.phoneType = r.field("phoneType");
            phone.pushParameter = r.field("pushParameter");
            phones.computeIfAbsent(r.field("devId"), k -> new ConcurrentHashMap<>()).put(r.field("phoneKey"), phone);
            return answer("200", "ok", "added");
        }));
        route("POST", "/api/v2/app", r -> loggedIn(r, () -> {
            apps.computeIfAbsent(r.field("p2pId"), k -> ConcurrentHashMap.newKeySet()).add(r.field("appId"));
            return answer("200", "ok", "registered");
        }));
        route("POST", "/message/app/appid", r -> loggedIn(r, () -> {
            String id = r.field("app_id");
            phones.remove(id);
            apps.remove(id);
            apps.values().forEach(ids -> ids.remove(id));
            return answer("200", "ok", "deleted");
        }));
        route("POST", "/push/dev/alarm", r -> {
            int sent = 0;
            for (Phone phone : phones.getOrDefault(r.field("devId"), new HashMap<>()).values()) {
                if (phone.devKey.equals(r.field("devKey"))) {
                    if ("huawei".equals(phone.phoneType)) {
                        HmsInstanceId.push(JsonParser.parseString(phone.pushParameter).getAsJsonObject().get("hw_token").getAsString(), phone.devName);
                    }
                    sent++;
                }
            }
            return answer("200", "ok", String.valueOf(sent));
        });
    }

    private static Object loggedIn(StandInServer.Request request, Supplier<Object> answer) {
        String token = request.header("Authorization");
        return token != null && tokens.contains(token) ? answer.get() : answer("401", "fail", "not logged in");
    }

    private static Map<String, String> answer(String code, String status, String result) {
        Map<String, String> answer = new HashMap<>();
        answer.put("code", code);
        answer.put("status", status);
        answer.put("result", result);
        return answer;
    }
}
