// Stand-in for Aliyun OSS and its STS (not reachable here): the bucket of the cameras' cloud photos and recordings, answering the OSS SDK's path-style requests; part of StandInServer.
package standin;

import static standin.StandInServer.ok;
import static standin.StandInServer.route;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * One bucket at http://127.0.0.1:<port>/cloud/<key>. A camera puts its objects under its own
 * <did>/<keyB>/ (PUT, the key path is its proof). The app reads with the credentials of GET
 * /api/v1/dev/appOssStsToken (an hour, for one DID's objects): V1 signatures in the Authorization
 * header or in a signed URL. Listings come in one page.
 */
class Oss {
    private static final String BUCKET = "cloud";

    private static class Sts {
        String did, secret, token;
        long expires;
    }

    private final Accounts accounts;
    private final HttpServer server;
    private final Map<String, Sts> issued = new HashMap<>();
    private final TreeMap<String, byte[]> objects = new TreeMap<>();

    Oss(Accounts accounts, HttpServer server) {
        this.accounts = accounts;
        this.server = server;
    }

    void addRoutes() {
        route("GET", "/api/v1/dev/appOssStsToken", r -> accounts.signedIn(r, account -> {
            Sts sts = new Sts();
            sts.did = r.query("did");
            sts.secret = UUID.randomUUID().toString();
            sts.token = UUID.randomUUID().toString();
            sts.expires = System.currentTimeMillis() + TimeUnit.HOURS.toMillis(1);
            String id = "STS." + UUID.randomUUID().toString().replace("-", "");
            issued.put(id, sts);
            Map<String, Object> model = new HashMap<>();
            model.put("accessKeyId", id);
            model.put("accessKeySecret", sts.secret);
            model.put("securityToken", sts.token);
            model.put("expiration", format("yyyy-MM-dd'T'HH:mm:ss'Z'", sts.expires));
            model.put("bucket", BUCKET);
            model.put("endpoint", "http://127.0.0.1:" + server.getAddress().getPort());
            return ok(model);
        }));
        server.createContext("/" + BUCKET, this::handle);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String key = exchange.getRequestURI().getPath().substring(BUCKET.length() + 1).replaceFirst("^/", "");
            StandInServer.Request request = new StandInServer.Request(exchange);
            if (exchange.getRequestMethod().equals("PUT")) {
                String did = key.split("/")[0];
                if (!key.startsWith(did + "/" + Devices.keyB(did) + "/")) {
                    error(exchange, 403, "AccessDenied", "Not this camera's folder.");
                    return;
                }
                objects.put(key, exchange.getRequestBody().readAllBytes());
                send(exchange, 200, "application/octet-stream", new byte[0]);
                return;
            }
            String denied = denied(exchange, request, key);
            if (denied != null) {
                error(exchange, 403, "AccessDenied", denied);
            } else if (key.isEmpty()) {
                send(exchange, 200, "application/xml", list(request));
            } else if (objects.containsKey(key)) {
                // The ETag here comes from the key's hashCode, so it stays the same when an object
                // is overwritten with other bytes, unlike OSS, whose ETag follows the object's
                // content.
                exchange.getResponseHeaders().set("ETag", "\"" + Integer.toHexString(key.hashCode()) + "\"");
                // Any Range header is ignored, so the whole object always comes back with status
                // 200, where OSS answers a range request with 206 and only the requested bytes.
                // The Content-Type is always application/octet-stream here, whatever the PUT sent.
                send(exchange, 200, "application/octet-stream", objects.get(key));
            } else {
                error(exchange, 404, "NoSuchKey", "The specified key does not exist.");
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * Why the signed request is refused, or null: an unknown or expired token, objects of another
     * DID, or a signature that is not HMAC-SHA1 of the request's V1 string to sign.
     */
    private String denied(HttpExchange exchange, StandInServer.Request request, String key) {
        String id, signature, date, token;
        String resource = "/" + BUCKET + "/" + key;
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        if (request.query("Signature") != null) {
            id = request.query("OSSAccessKeyId");
            signature = request.query("Signature");
            date = request.query("Expires");
            token = request.query("security-token");
            resource += "?security-token=" + token;
            if (Long.parseLong(date) * 1000 < System.currentTimeMillis()) {
                return "Request has expired.";
            }
        } else if (auth != null && auth.startsWith("OSS ")) {
            id = auth.substring(4, auth.lastIndexOf(':'));
            signature = auth.substring(auth.lastIndexOf(':') + 1);
            date = header(exchange, "Date");
            token = header(exchange, "x-oss-security-token");
        } else {
            return "Anonymous access is forbidden.";
        }
        Sts sts = issued.get(id);
        if (sts == null || !sts.token.equals(token) || sts.expires < System.currentTimeMillis()) {
            return "The security token is invalid or expired.";
        }
        if (!(key.isEmpty() ? Objects.toString(request.query("prefix"), "") : key).startsWith(sts.did + "/")) {
            return "The token is for another device.";
        }
        StringBuilder text = new StringBuilder(exchange.getRequestMethod()).append('\n')
                .append(header(exchange, "Content-MD5")).append('\n')
                .append(header(exchange, "Content-Type")).append('\n')
                .append(date).append('\n');
        TreeSet<String> ossHeaders = new TreeSet<>();
        exchange.getRequestHeaders().forEach((name, values) -> {
            if (name.toLowerCase(Locale.US).startsWith("x-oss-")) {
                ossHeaders.add(name.toLowerCase(Locale.US) + ":" + values.get(0));
            }
        });
        ossHeaders.forEach(line -> text.append(line).append('\n'));
        text.append(resource);
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(sts.secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String expected = Base64.getEncoder().encodeToString(mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8)));
            return expected.equals(signature) ? null : "The request signature we calculated does not match the signature you provided.";
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** ListBucketResult: the objects right under prefix, and the folders (common prefixes) up to delimiter. */
    private byte[] list(StandInServer.Request request) {
        String prefix = Objects.toString(request.query("prefix"), "");
        String delimiter = Objects.toString(request.query("delimiter"), "");
        StringBuilder contents = new StringBuilder();
        TreeSet<String> folders = new TreeSet<>();
        objects.forEach((key, data) -> {
            if (!key.startsWith(prefix)) {
                return;
            }
            int cut = delimiter.isEmpty() ? -1 : key.indexOf(delimiter, prefix.length());
            if (cut >= 0) {
                folders.add(key.substring(0, cut + delimiter.length()));
            } else {
                // LastModified is the time of this listing, not the time the object was uploaded
                // as in OSS.
                contents.append("<Contents><Key>").append(key).append("</Key><LastModified>")
                        .append(format("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", System.currentTimeMillis()))
                        .append("</LastModified><ETag>\"").append(Integer.toHexString(key.hashCode()))
                        .append("\"</ETag><Type>Normal</Type><Size>").append(data.length)
                        .append("</Size><StorageClass>Standard</StorageClass></Contents>");
            }
        });
        // max-keys is only echoed back: every matching key is listed and IsTruncated is always
        // false, where OSS caps a page at max-keys and sets IsTruncated with a marker for the next
        // page.
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<ListBucketResult><Name>")
                .append(BUCKET).append("</Name><Prefix>").append(prefix).append("</Prefix><Marker></Marker><MaxKeys>")
                .append(Objects.toString(request.query("max-keys"), "100")).append("</MaxKeys><Delimiter>").append(delimiter)
                .append("</Delimiter><IsTruncated>false</IsTruncated>").append(contents);
        folders.forEach(folder -> xml.append("<CommonPrefixes><Prefix>").append(folder).append("</Prefix></CommonPrefixes>"));
        return xml.append("</ListBucketResult>").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void error(HttpExchange exchange, int status, String code, String message) throws IOException {
        // RequestId and HostId are fixed values in this stub, not the per-request values OSS
        // returns.
        send(exchange, status, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code
                + "</Code><Message>" + message + "</Message><RequestId>0</RequestId><HostId>127.0.0.1</HostId></Error>")
                .getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String header(HttpExchange exchange, String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value;
    }

    private static String format(String pattern, long millis) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }
}
