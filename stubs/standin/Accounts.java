// Stand-in for the account side of the app's API server (sign-in, codes by SMS and e-mail, profile); part of StandInServer.
package standin;

import static standin.StandInServer.fail;
import static standin.StandInServer.ok;
import static standin.StandInServer.route;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * Accounts with their passwords and tokens, and the codes sent by SMS (per zone and phone) and by
 * e-mail. No message leaves the machine: each lands in an inbox, and GET /standin/inbox?to=
 * ("+<zone><phone>" or the e-mail address) takes the last one out. Codes the app reads: 300 a
 * rejected code, 314 a wrong password, 332 an unknown token, 333 an expired one.
 */
class Accounts {
    private static final long TOKEN_LIFETIME = TimeUnit.DAYS.toMillis(30);
    static final int NO_ACCOUNT = 313;

    /** Gson writes what GET /api/v1/user/info answers; transient fields stay on the server. */
    static class Account {
        Integer id;
        String username;
        String nickname;
        String avatar;
        String mobile;
        String email;
        String createTime;
        Boolean isPassword = false;
        Boolean isBindWx = false;
        transient String zone;
        transient String password;
    }

    private static class Session {
        final Account account;
        final long issued = System.currentTimeMillis();

        Session(Account account) {
            this.account = account;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;
    private final Map<Integer, Account> accounts = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    // Codes not yet used, by "+<zone><phone>" or e-mail address; the inbox keeps the last unread message.
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> inbox = new HashMap<>();
    // uploaded pictures by file name
    private final Map<String, byte[]> images = new HashMap<>();

    void addRoutes() {
        route("POST", "/standin/sms/send", r -> ok(send("+" + r.field("zone") + r.field("phone"))));
        route("GET", "/standin/inbox", r -> inbox.containsKey(r.query("to")) ? ok(inbox.remove(r.query("to"))) : fail(404, "no message"));

        route("POST", "/api/v1/login/mobileLogin", r -> {
            if (!useCode("+" + r.field("zone") + r.field("mobile"), r.field("code"))) {
                return fail(300, "wrong verification code");
            }
            Account account = byMobile(r.field("zone"), r.field("mobile"));
            boolean isNew = account == null;
            if (isNew) {
                account = create(r.field("mobile"));
                account.mobile = r.field("mobile");
                account.zone = r.field("zone");
            }
            return ok(login(account, isNew));
        });
        route("POST", "/api/v1/login/accountLogin", r -> {
            Account account = byName(r.field("username"));
            if (account == null || account.password == null || !account.password.equals(r.field("password"))) {
                return fail(314, "wrong account or password");
            }
            return ok(login(account, false));
        });
        route("POST", "/api/v1/login/emailRegisterAndLogin", r -> {
            Account account = byEmail(r.field("email"));
            boolean isNew = account == null;
            if (r.field("email") == null || r.field("password") == null || r.field("password").isEmpty()) {
                return fail(314, "e-mail and password needed");
            } else if (isNew) {
                account = create(r.field("email"));
                account.email = r.field("email");
                setPassword(account, r.field("password"));
            } else if (!r.field("password").equals(account.password)) {
                return fail(314, "wrong e-mail password");
            }
            return ok(login(account, isNew));
        });
        route("POST", "/api/v1/login/sendEmailCode", r -> {
            if (byEmail(r.field("email")) == null) {
                return fail(NO_ACCOUNT, "no account with this e-mail");
            }
            send(r.field("email"));
            return ok(new HashMap<>());
        });
        route("POST", "/api/v1/user/mobileForgotPwd", r -> {
            Account account = byMobile(r.field("zone"), r.field("mobile"));
            if (account == null) {
                return fail(NO_ACCOUNT, "no account with this phone");
            }
            if (!useCode("+" + r.field("zone") + r.field("mobile"), r.field("code"))) {
                return fail(300, "wrong verification code");
            }
            setPassword(account, r.field("password"));
            return ok(new HashMap<>());
        });
        route("POST", "/api/v1/user/emailForgotPwd", r -> {
            Account account = byEmail(r.field("email"));
            if (account == null) {
                return fail(NO_ACCOUNT, "no account with this e-mail");
            }
            if (!useCode(r.field("email"), r.field("code"))) {
                return fail(300, "wrong verification code");
            }
            setPassword(account, r.field("password"));
            return ok(new HashMap<>());
        });
        // Binds a phone number (code sent to it by SMS) with a password to the account.
        route("POST", "/api/v1/user/bindPhone", r -> signedIn(r, account -> {
            if (byMobile(r.field("zone"), r.field("mobile")) != null) {
                return fail(300, "phone bound to another account");
            }
            if (!useCode("+" + r.field("zone") + r.field("mobile"), r.field("code"))) {
                return fail(300, "wrong verification code");
            }
            account.mobile = r.field("mobile");
            account.zone = r.field("zone");
            setPassword(account, r.field("password"));
            return ok(new HashMap<>());
        }));
        // A picture as the one file part of a multipart form; answers the address it is served at.
        route("POST", "/api/upload/image", r -> signedIn(r, account -> {
            String body = new String(r.bytes(), StandardCharsets.ISO_8859_1);
            String boundary = "--" + r.header("Content-Type").split("boundary=")[1];
            int start = body.indexOf("\r\n\r\n", body.indexOf(boundary)) + 4;
            String name = "image-" + (images.size() + 1) + ".jpg";
            images.put(name, body.substring(start, body.indexOf("\r\n" + boundary, start)).getBytes(StandardCharsets.ISO_8859_1));
            return ok(Collections.singletonMap("url", System.getProperty("shix.server") + "upload/image?name=" + name));
        }));
        route("GET", "/upload/image", r -> images.containsKey(r.query("name")) ? images.get(r.query("name")) : fail(404, "no such picture"));
        route("GET", "/api/v1/user/info", r -> signedIn(r, StandInServer::ok));
        route("POST", "/api/v1/user/edit", r -> signedIn(r, account -> {
            if ("nickname".equals(r.field("field"))) {
                account.nickname = r.field("value");
            } else if ("avatar".equals(r.field("field"))) {
                account.avatar = r.field("value");
            } else {
                return fail(400, "field not editable");
            }
            return ok(new HashMap<>());
        }));
        // Deregisters: the account and its tokens are gone.
        route("POST", "/api/v1/user/logout", r -> signedIn(r, account -> {
            accounts.remove(account.id);
            sessions.values().removeIf(session -> session.account == account);
            return ok(new HashMap<>());
        }));
    }

    /**
     * Answers with what answer gives for the account of the like-token cookie, or with 332 / 333
     * when the token is unknown / expired.
     */
    Object signedIn(StandInServer.Request request, Function<Account, Object> answer) {
        Session session = sessions.get(request.cookie("like-token"));
        if (session == null) {
            return fail(332, "invalid token");
        }
        if (System.currentTimeMillis() - session.issued > TOKEN_LIFETIME) {
            return fail(333, "token expired");
        }
        return answer.apply(session.account);
    }

    private String send(String address) {
        String code = String.format(Locale.US, "%04d", random.nextInt(10000));
        codes.put(address, code);
        inbox.put(address, code);
        return address;
    }

    private boolean useCode(String address, String code) {
        if (code == null || !code.equals(codes.get(address))) {
            return false;
        }
        codes.remove(address);
        return true;
    }

    private Account create(String username) {
        Account account = new Account();
        account.id = nextId++;
        account.username = username;
        account.nickname = username;
        account.createTime = Devices.now();
        accounts.put(account.id, account);
        return account;
    }

    private void setPassword(Account account, String password) {
        account.password = password;
        account.isPassword = true;
    }

    private Map<String, Object> login(Account account, boolean isNew) {
        String token = String.format(Locale.US, "%016x%016x", random.nextLong(), random.nextLong());
        sessions.put(token, new Session(account));
        Map<String, Object> login = new HashMap<>();
        login.put("token", token);
        login.put("id", account.id);
        login.put("avatar", account.avatar);
        login.put("nickname", account.nickname);
        login.put("isNew", isNew ? 1 : 0);
        login.put("isBindMobile", account.mobile != null);
        return login;
    }

    private Account byMobile(String zone, String mobile) {
        for (Account account : accounts.values()) {
            if (mobile != null && mobile.equals(account.mobile) && account.zone.equals(zone)) {
                return account;
            }
        }
        return null;
    }

    /** The account with this phone number, in whatever zone. */
    Account byPhone(String mobile) {
        for (Account account : accounts.values()) {
            if (mobile != null && mobile.equals(account.mobile)) {
                return account;
            }
        }
        return null;
    }

    private Account byEmail(String email) {
        for (Account account : accounts.values()) {
            if (email != null && email.equalsIgnoreCase(account.email)) {
                return account;
            }
        }
        return null;
    }

    /** By user name or bound phone number. */
    private Account byName(String username) {
        for (Account account : accounts.values()) {
            if (account.username.equals(username)) {
                return account;
            }
        }
        return byPhone(username);
    }
}
