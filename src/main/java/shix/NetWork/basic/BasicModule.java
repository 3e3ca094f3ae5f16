package shix.NetWork.basic;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import shix.NetWork.basic.entity.BasicResponseBody;
import shix.NetWork.module.request.UploadHeadReq;
import shix.http.BaseUrlConfig;
import shix.http.HttpClient;
import shix.utils.PreferencesUtil;

/**
 * Legacy requests to the api server: a path such as "v1/user/bindPhone" goes to
 * BaseUrlConfig.getBaseUrl() + "api/" + path, sent with the login token cookie.
 */
public class BasicModule {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Posts req as JSON.
     */
    protected <T> void post(Context context, String path, Object req, ReqCallBack<BasicResponseBody<T>> callBack, Class<T> clazz) {
        send(context, path, RequestBody.create(JSON, new Gson().toJson(req)), callBack, clazz);
    }

    /**
     * Uploads the file as the multipart form part "file".
     */
    protected <T> void fileUpload(Context context, String path, UploadHeadReq req, ReqCallBack<BasicResponseBody<T>> callBack, Class<T> clazz) {
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", req.getFile().getName(), RequestBody.create(MediaType.parse("image/jpeg"), req.getFile()))
                .build();
        send(context, path, body, callBack, clazz);
    }

    private <T> void send(Context context, String path, RequestBody body, ReqCallBack<BasicResponseBody<T>> callBack, Class<T> clazz) {
        Request request = new Request.Builder()
                .url(BaseUrlConfig.getBaseUrl() + "api/" + path)
                .addHeader("Cookie", "like-token=" + PreferencesUtil.getUserToken(context))
                .post(body)
                .build();
        // For String results data keeps its parsed JSON form (UserActivity reads "url" from the
        // upload answer); other classes are filled from data.
        Type type = clazz == String.class ? BasicResponseBody.class : TypeToken.getParameterized(BasicResponseBody.class, clazz).getType();
        HttpClient.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(() -> callBack.onReqFailed(new BasicResponseBody<>(-1, e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    BasicResponseBody<T> result = new Gson().fromJson(response.body().string(), type);
                    if (result != null) {
                        handler.post(() -> callBack.onReqSuccess(result));
                        return;
                    }
                } catch (JsonParseException e) {
                    // not the JSON answer: reported below with the HTTP status
                }
                handler.post(() -> callBack.onReqFailed(new BasicResponseBody<>(response.code(), response.message())));
            }
        });
    }
}
