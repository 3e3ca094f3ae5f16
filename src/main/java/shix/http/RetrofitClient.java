/*
 * Holds one lazily built Retrofit per backend (API, payment, push and JSON assets). Each uses the
 * matching BaseUrlConfig address, the shared OkHttp client from HttpClient, Gson conversion and
 * the RxJava3 call adapter. Callers create services from the instance for the backend they need,
 * and reset drops all four so the next getter rebuilds them.
 */
package shix.http;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * Each stays null until first requested; once built, its base URL is fixed until reset.
     */
    private static Retrofit retrofit;
    private static Retrofit payRetrofit;
    private static Retrofit pushRetrofit;

    /**
     * Needed after the address from BaseUrlConfig changes, for example when a local server
     * override is set, because cached instances keep the URL they were built with.
     */
    public static void reset(){
        retrofit = null;
        payRetrofit = null;
        pushRetrofit = null;
        jsonRetrofit = null;
    }

    public static Retrofit getRetrofitInstance() {
        if (retrofit == null) {
            // Retrofit rejects a base URL whose path does not end in '/', so a local server
            // override must end with one.
            retrofit = new Retrofit.Builder()
                    .baseUrl(BaseUrlConfig.getBaseUrl())
                    .client(HttpClient.getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static Retrofit getPayRetrofitInstance() {
        if (payRetrofit == null) {
            payRetrofit = new Retrofit.Builder()
                    .baseUrl(BaseUrlConfig.getBasePayUrl())
                    .client(HttpClient.getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
        }
        return payRetrofit;
    }

    public static Retrofit getPushRetrofitInstance() {
        if (pushRetrofit == null) {
            pushRetrofit = new Retrofit.Builder()
                    .baseUrl(BaseUrlConfig.getBasePushUrl())
                    .client(HttpClient.getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
        }
        return pushRetrofit;
    }

    private static Retrofit jsonRetrofit;

    public static Retrofit getJsonRetrofitInstance() {
        if (jsonRetrofit == null) {
            jsonRetrofit = new Retrofit.Builder()
                    .baseUrl(BaseUrlConfig.getBaseJsonUrl())
                    .client(HttpClient.getClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                    .build();
        }
        return jsonRetrofit;
    }
}
