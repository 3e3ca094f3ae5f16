// Stand-in for the device side of the app's servers (bound cameras, device keys, capabilities, the JSON asset with the push addresses); part of StandInServer.
package standin;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;
import static standin.StandInServer.route;

import com.google.gson.Gson;

import java.net.InetSocketAddress;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

import object.p2pipcam.nativecaller.IpCamera;
import shix.utils.RC4Cipher;

/**
 * Cameras bound to accounts, by device id (DID, sent as p2pId). A camera has one owner; another
 * account that adds it gets 300. The device key (keyB) of every DID is the factory's: "v1" +
 * RC4(did, keyA) of the camera (IpCamera.factoryKeyA).
 */
class Devices {
    static final int NOT_YOURS = 300;
    private static final Gson gson = new Gson();

    /** Gson writes what GET /api/v1/share/list answers (NetworkDeviceModel). */
    static class Device {
        long id;
        int ownerId;
        String p2pId;
        String deviceName;
        String password;
        String deviceKey;
        String lastOnlineTime;
        String createTime;
        String updateTime;
        // the owner's view: access 1 (owner), share id = the owner's account id
        String accessType = "1";
        Integer shareId;
        // accounts it is shared with (Shares), who see it with access 2
        transient Set<Integer> guests = new HashSet<>();

        /** The camera as an account it is shared with sees it. */
        Device guestView() {
            Device view = gson.fromJson(gson.toJson(this), Device.class);
            view.accessType = "2";
            return view;
        }
    }

    private final Accounts accounts;
    private final InetSocketAddress address;
    private long nextId = 1;
    private final Map<String, Device> devices = new HashMap<>();

    Devices(Accounts accounts, InetSocketAddress address) {
        this.accounts = accounts;
        this.address = address;
    }

    void addRoutes() {
        // The account's own cameras and those shared with it, in the order they were first bound.
        route("GET", "/api/v1/share/list", r -> accounts.signedIn(r, account -> ok(devices.values().stream()
                .filter(d -> d.ownerId == account.id || d.guests.contains(account.id))
                .sorted(Comparator.comparingLong(d -> d.id))
                .map(d -> d.ownerId == account.id ? d : d.guestView()).collect(Collectors.toList()))));
        route("POST", "/api/v1/share/addDev", r -> accounts.signedIn(r, account -> {
            String did = r.field("p2pId");
            Device device = devices.get(did);
            if (device != null && device.ownerId != account.id) {
                return fail(NOT_YOURS, "device bound by another account");
            }
            if (device == null) {
                device = new Device();
                device.id = nextId++;
                device.p2pId = did;
                device.deviceKey = keyB(did);
                device.createTime = now();
                devices.put(did, device);
            }
            device.ownerId = account.id;
            device.shareId = account.id;
            device.deviceName = r.field("deviceName");
            device.password = r.field("password");
            device.updateTime = now();
            return ok(new HashMap<>());
        }));
        route("POST", "/api/v1/share/delDev", r -> owned(r, (account, device) -> {
            devices.remove(device.p2pId);
            return ok(new HashMap<>());
        }));
        route("POST", "/api/v1/share/updateDev", r -> owned(r, (account, device) -> {
            device.deviceName = r.field("deviceName");
            device.updateTime = now();
            return ok(new HashMap<>());
        }));
        route("POST", "/api/v1/share/updateLastOnlineTime", r -> owned(r, (account, device) -> {
            device.lastOnlineTime = r.field("onlineTime");
            return ok(new HashMap<>());
        }));
        route("GET", "/api/v1/deviceKey/get", r -> {
            Map<String, Object> key = new HashMap<>();
            key.put("deviceId", r.query("deviceId"));
            key.put("deviceKey", keyB(r.query("deviceId")));
            return ok(key);
        });
        // Only the owner may share a camera on; the other capabilities stay at the model's false.
        route("GET", "/api/v1/capability/business", r -> accounts.signedIn(r, account -> {
            Device device = devices.get(r.query("did"));
            Map<String, Object> features = new HashMap<>();
            features.put("deviceShare", device != null && device.ownerId == account.id);
            return ok(features);
        }));
        // The push servers the cameras and the app register with: this server.
        route("GET", "/app_vi365.txt", r -> {
            Map<String, Object> info = new HashMap<>();
            info.put("IP1", address.getAddress().getHostAddress());
            info.put("Port1", address.getPort());
            return info;
        });
    }

    /** Answers with what answer gives for the caller and its camera of the body's p2pId, else 300. */
    Object owned(StandInServer.Request request, BiFunction<Accounts.Account, Device, Object> answer) {
        return accounts.signedIn(request, account -> {
            Device device = devices.get(request.field("p2pId"));
            return device == null || device.ownerId != account.id ? fail(NOT_YOURS, "not a camera of this account") : answer.apply(account, device);
        });
    }

    static String keyB(String did) {
        try {
            return "v1" + RC4Cipher.deviceKeyB2A(did, IpCamera.factoryKeyA(did));
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The time now as the server writes it. */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
