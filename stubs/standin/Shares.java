// Stand-in for the sharing side of the app's API server (cameras an owner shares with other accounts, by phone number or QR code); part of StandInServer.
package standin;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;
import static standin.StandInServer.route;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Shares of a camera from its owner to another account. By phone number (shareType 1) the invited
 * account finds a waiting invitation (status 1) that it accepts (2) or declines (3); a QR code
 * (shareType 2) is accepted by whoever sends its share code. An accepted share lists the camera for
 * that account too (Devices). 300 answers a camera that is not the caller's or one already shared
 * with that account, 313 a phone number no account has.
 */
class Shares {
    private static final int WAITING = 1;
    private static final int ACCEPTED = 2;
    private static final int DECLINED = 3;

    private static class Share {
        int id;
        Devices.Device device;
        Accounts.Account owner;
        Accounts.Account guest;
        int shareType;
        int status;
    }

    private final Accounts accounts;
    private final Devices devices;
    private final SecureRandom random = new SecureRandom();
    private final List<Share> shares = new ArrayList<>();
    // QR share codes given out: the camera and owner of each (no guest yet)
    private final Map<String, Share> codes = new HashMap<>();

    Shares(Accounts accounts, Devices devices) {
        this.accounts = accounts;
        this.devices = devices;
    }

    void addRoutes() {
        route("POST", "/api/v1/share/phone", r -> devices.owned(r, (owner, device) -> {
            Accounts.Account guest = accounts.byPhone(r.field("phoneNumber"));
            return guest == null ? fail(Accounts.NO_ACCOUNT, "no account with this phone") : share(device, owner, guest, 1, WAITING);
        }));
        route("POST", "/api/v1/share/qrcode", r -> devices.owned(r, (owner, device) -> {
            Share code = new Share();
            code.device = device;
            code.owner = owner;
            String shareCode = String.format(Locale.US, "%016x", random.nextLong());
            codes.put(shareCode, code);
            Map<String, Object> qr = new HashMap<>();
            qr.put("nickName", owner.nickname);
            qr.put("shareCode", shareCode);
            return ok(qr);
        }));
        route("POST", "/api/v1/share/accept", r -> accounts.signedIn(r, guest -> {
            Share code = codes.get(r.field("shareCode"));
            return code == null ? fail(404, "unknown share code") : share(code.device, code.owner, guest, 2, ACCEPTED);
        }));
        route("GET", "/api/v1/share/shareListByUser", r -> accounts.signedIn(r, account -> {
            Map<String, Object> list = new HashMap<>();
            list.put("myShared", records(s -> s.owner == account, s -> s.guest, "1"));
            list.put("sharedToMe", records(s -> s.guest == account, s -> s.owner, "2"));
            return ok(list);
        }));
        // The oldest waiting invitation, by the name of the account that sent it.
        route("GET", "/api/v1/share/isShare", r -> accounts.signedIn(r, account -> {
            Share invitation = waiting(account);
            Map<String, Object> answer = new HashMap<>();
            answer.put("isShare", invitation == null ? "0" : "1");
            answer.put("nickName", invitation == null ? null : invitation.owner.nickname);
            return ok(answer);
        }));
        // type 1 accepts that invitation, 0 declines it.
        route("POST", "/api/v1/share/phoneAcceptShare", r -> accounts.signedIn(r, account -> {
            Share invitation = waiting(account);
            if (invitation == null) {
                return fail(404, "no invitation");
            }
            invitation.status = "1".equals(r.field("type")) ? ACCEPTED : DECLINED;
            if (invitation.status == ACCEPTED) {
                invitation.device.guests.add(account.id);
            }
            return ok(new HashMap<>());
        }));
    }

    private Object share(Devices.Device device, Accounts.Account owner, Accounts.Account guest, int shareType, int status) {
        for (Share share : shares) {
            if (share.device == device && share.guest == guest && share.status != DECLINED) {
                return fail(Devices.NOT_YOURS, "already shared with this account");
            }
        }
        Share share = new Share();
        share.id = shares.size() + 1;
        share.device = device;
        share.owner = owner;
        share.guest = guest;
        share.shareType = shareType;
        share.status = status;
        shares.add(share);
        if (status == ACCEPTED) {
            device.guests.add(guest.id);
        }
        return ok(new HashMap<>());
    }

    private Share waiting(Accounts.Account guest) {
        return shares.stream().filter(s -> s.guest == guest && s.status == WAITING).findFirst().orElse(null);
    }

    /** The shares that match as ShareDeviceModel, named by the account on the other side. */
    private List<Map<String, Object>> records(Predicate<Share> match, Function<Share, Accounts.Account> other, String accessType) {
        return shares.stream().filter(match).map(s -> {
            Map<String, Object> record = new HashMap<>();
            record.put("id", s.id);
            record.put("p2pId", s.device.p2pId);
            record.put("accessType", accessType);
            record.put("shareType", s.shareType);
            record.put("status", s.status);
            record.put("nickName", other.apply(s).nickname);
            return record;
        }).collect(Collectors.toList());
    }
}
