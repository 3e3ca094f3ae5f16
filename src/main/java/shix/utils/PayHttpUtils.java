package shix.utils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import shix.http.HttpClient;

/**
 * JSON POSTs to the push server; each returns the response body.
 */
public class PayHttpUtils {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * headerName / headerValue are added as a request header when headerName is not empty.
     */
    public String post(String url, String json, String headerName, String headerValue) throws IOException {
        Request.Builder builder = new Request.Builder().url(url).post(RequestBody.create(JSON, json));
        if (!headerName.isEmpty()) {
            builder.header(headerName, headerValue);
        }
        return execute(builder.build());
    }

    /**
     * POST with the token from /push/login in the Authorization header.
     */
    public String postA(String url, String json, String token) throws IOException {
        return post(url, json, "Authorization", token);
    }

    private String execute(Request request) throws IOException {
        try (Response response = HttpClient.getClient().newCall(request).execute()) {
            return response.body().string();
        }
    }
}
