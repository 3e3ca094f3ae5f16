/*
 * Adds a 'like-token' cookie holding the saved user token to requests from Retrofit methods marked
 * AddTokenHeader; all other requests go out untouched.
 */
package shix.http;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Invocation;

import shix.utils.CommonUtil;
import shix.utils.PreferencesUtil;
import shix.v365cam.pp.CrashApplication;

public class TokenInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        if(!isTokenRequired(originalRequest)){
            return chain.proceed(originalRequest);
        }
        // The token is read from preferences on every request, so a new login takes effect without
        // rebuilding the client.
        String token = PreferencesUtil.getUserToken(CrashApplication.getInstance());
        CommonUtil.LogD("zwzf-TokenInterceptor", "Cookie: like-token=***");
        // addHeader appends rather than replaces, so any Cookie header already on the request
        // stays and a second one is added.
        Request newRequest = originalRequest.newBuilder()
                .addHeader("Cookie", "like-token=" + token)
                .build();
        return chain.proceed(newRequest);
    }

    /**
     * 检查接口方法上是否有 @AddTokenHeader 注解需要加token
     */
    private boolean isTokenRequired(Request request) {
        // 从 Request 中获取 Retrofit 调用的方法信息
        Invocation invocation = request.tag(Invocation.class);
        if (invocation == null) return false;//默认不加

        Method method = invocation.method();
        return method.isAnnotationPresent(AddTokenHeader.class);
    }
}
