package shix.http;

import okhttp3.OkHttpClient;

/**
 * The OkHttpClient shared by every Retrofit instance. TokenInterceptor adds the login cookie to
 * calls marked @AddTokenHeader; TokenExpiredInterceptor reports 332/333 answers of calls marked
 * @HandleTokenExpired.
 */
public class HttpClient {

    private static OkHttpClient client;

    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .addInterceptor(new TokenInterceptor())
                    .addInterceptor(new TokenExpiredInterceptor())
                    .build();
        }
        return client;
    }
}
