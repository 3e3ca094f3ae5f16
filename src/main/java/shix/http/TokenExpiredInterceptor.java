/*
 * Watches successful replies to Retrofit methods marked HandleTokenExpired. When the envelope's
 * business code is one of the annotation's expiry codes, it posts a tokenInvalid event on
 * HttpRepository. The reply is always passed on unchanged, because the interceptor only signals
 * the expiry and leaves the user to log in again.
 */
package shix.http;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Invocation;

import shix.http.model.response.ServerBaseResponseModel;
import shix.repository.HttpRepository;
import shix.v365cam.pp.Event;

public class TokenExpiredInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The request is sent first and every check looks at the reply; a 2xx status other than
        // 200 is also passed through untouched.
        Response response = chain.proceed(request);

        // 1. HTTP状态码异常：直接返回
        if (!response.isSuccessful() || response.code() != 200) {
            return response;
        }

        // 2. 读取注解，无注解/无需处理：直接放行
        HandleTokenExpired handleAnno = getHandleTokenExpiredAnnotation(request);
        if (handleAnno == null || !handleAnno.value()) {
            return response;
        }

        boolean isByBusinessCode = isTokenExpiredBusinessCode(response, handleAnno.codes());
        if (isByBusinessCode) {
            notifyTokenExpired();       // 路线1：通知
        }

        return response;
    }

    /**
     * 检测业务 token 失效（兼容 Gson TypeToken 解析），解析失败时也视为失效
     */
    private boolean isTokenExpiredBusinessCode(Response response, int[] tokenExpiredCodes) {
        try {
            // peekBody copies the body without consuming it, so Retrofit's Gson converter can
            // still read it afterwards.
            String responseBody = response.peekBody(Long.MAX_VALUE).string();
            Gson gson = new Gson();

            Type type = new TypeToken<ServerBaseResponseModel>() {}.getType();
            ServerBaseResponseModel baseResponse = gson.fromJson(responseBody, type);

            // 匹配业务过期码
            int code = baseResponse.code.intValue();
            for (int expiredCode : tokenExpiredCodes) {
                if (expiredCode == code) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            // An empty body (Gson returns null) or a missing code both end here through a
            // NullPointerException, so they count as expiry. With the default codes, {"code":332}
            // returns true and {"code":0} returns false.
            return true;
        }
    }

    /**
     * 从请求中获取 @HandleTokenExpired 注解
     */
    private HandleTokenExpired getHandleTokenExpiredAnnotation(Request request) {
        // Retrofit tags each request it builds with an Invocation, while requests made directly on
        // the OkHttp client have none and are never inspected.
        Invocation invocation = request.tag(Invocation.class);
        if (invocation == null) return null;
        Method method = invocation.method();
        return method.getAnnotation(HandleTokenExpired.class);
    }

    /**
     * 路线1：通知 App Token 已过期（需要用户手动操作）
     */
    private void notifyTokenExpired() {
        HttpRepository.getInstance().tokenInvalid.postValue(new Event<>(true));
    }

    /**
     * 预留的 Token 刷新处理，当前为空实现
     */
    private void handleTokenExpired(int statusCode, boolean requestCode, Request request, Chain chain) throws IOException {

    }
}
