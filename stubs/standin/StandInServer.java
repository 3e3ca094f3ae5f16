// Stand-in for the app's servers (account and device API, pay, push, JSON assets, OSS; none can be had here): one in-process HTTP server on 127.0.0.1.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes each call by method and path to the area that serves it (Accounts, ...). Calls are
 * answered one at a time on the server's thread, so the areas keep plain state. A route answers
 * with any object, sent as JSON, or with a file's bytes; most paths answer in the envelope
 * {code, msg, data} that ServerBaseResponseModel reads (ok / fail).
 */
public class StandInServer {

    interface Route {
        Object answer(Request request);
    }

    private static final Gson gson = new Gson();
    private static final Map<String, Route> routes = new HashMap<>();

    /**
     * Starts the server once per JVM and points the app at it (system property shix.server, read by
     * AppEnvironmentConfig.localServer). Returns its base URL, e.g. http://127.0.0.1:40123/.
     */
    public static synchronized String start() throws IOException {
        String url = System.getProperty("shix.server");
        if (url != null) {
            return url;
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", StandInServer::handle);
        // Each area adds its routes here.
        Accounts accounts = new Accounts();
        accounts.addRoutes();
        Devices devices = new Devices(accounts, server.getAddress());
        devices.addRoutes();
        new Shares(accounts, devices).addRoutes();
        new Firmware(accounts).addRoutes();
        new Oss(accounts, server).addRoutes();
        new Push().addRoutes();
        new Releases().addRoutes();
        new Pay(accounts).addRoutes();
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty("shix.server", url);
        return url;
    }

    static void route(String method, String path, Route route) {
        routes.put(method + " " + path, route);
    }

    static Map<String, Object> ok(Object data) {
        Map<String, Object> envelope = new HashMap<>();
        envelope.put("code", 200);
        envelope.put("msg", "success");
        envelope.put("data", data);
        return envelope;
    }

    static Map<String, Object> fail(int code, String msg) {
        Map<String, Object> envelope = new HashMap<>();
        envelope.put("code", code);
        envelope.put("msg", msg);
        return envelope;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Route route = routes.get(exchange.getRequestMethod() + " " + path);
        try {
            if (route == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            Object answer = route.answer(new Request(exchange));
            // a file goes as it is
            boolean file = answer instanceof byte[];
            byte[] out = file ? (byte[]) answer : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", file ? "application/octet-stream" : "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(out);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    /** One call: its body (JSON fields or bytes), query parameters, headers and cookies. */
    static class Request {
        private final HttpExchange exchange;
        private JsonObject body;

        Request(HttpExchange exchange) {
            this.exchange = exchange;
        }

        /** A field of the JSON body as text; null when absent. */
        String field(String name) {
            if (body == null) {
                JsonElement json = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
                body = json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
            }
            JsonElement value = body.get(name);
            return value == null || value.isJsonNull() ? null : value.getAsString();
        }

        String query(String name) {
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    String[] parts = pair.split("=", 2);
                    if (parts[0].equals(name)) {
                        return parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "";
                    }
                }
            }
            return null;
        }

        /** The body as it came. */
        byte[] bytes() {
            try {
                return exchange.getRequestBody().readAllBytes();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String cookie(String name) {
            List<String> headers = exchange.getRequestHeaders().get("Cookie");
            if (headers != null) {
                for (String header : headers) {
                    for (String cookie : header.split(";")) {
                        String[] parts = cookie.trim().split("=", 2);
                        if (parts[0].equals(name) && parts.length > 1) {
                            return parts[1];
                        }
                    }
                }
            }
            return null;
        }
    }
}
