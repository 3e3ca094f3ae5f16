/*
 * Turns annotated interface methods into device requests through a dynamic proxy. Each call reads
 * the command number, protocol name and timeout, builds the JSON at once, and returns a Single
 * that acts only when subscribed. On subscription it queues a PendingRequest in
 * RequestQueueManager, sets the sender's listener, then sends. The reply reaches the request
 * through RequestQueueManager and is checked and parsed by a parser built from the method's return
 * type. The outcome is delivered on the Android main thread.
 */
package shix.device.request;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

import shix.device.model.BaseReplyHeader;
import shix.device.request.annotation.CommandParam;
import shix.device.request.annotation.DeviceCommand;
import shix.device.request.annotation.DevicePro;
import shix.device.request.annotation.Timeout;

public class DeviceCommandService {
    /**
     * Shared by every proxy this service creates, so all their pending requests are matched
     * against replies in one queue.
     */
    private final RequestQueueManager queueManager;
    private final DeviceCommandSender commandSender;
    private final Gson gson = new Gson();

    // 注入请求队列和命令发送器
    public DeviceCommandService(RequestQueueManager queueManager, DeviceCommandSender sender) {
        this.queueManager = queueManager;
        this.commandSender = sender;
    }
    // 创建接口动态代理
    @SuppressWarnings("unchecked")
    public <T> T create(final Class<T> service) {
        // Every method called on the proxy, including ones inherited from Object, goes through
        // this handler. A missing annotation throws from the call itself, not through the Single.
        return (T) Proxy.newProxyInstance(
                service.getClassLoader(),
                new Class<?>[]{service},
                (proxy, method, args) -> {
                    // 解析注解配置
                    DeviceCommand cmdAnno = method.getAnnotation(DeviceCommand.class);
                    DevicePro proAnno = method.getAnnotation(DevicePro.class);
                    Timeout timeoutAnno = method.getAnnotation(Timeout.class);
                    if (cmdAnno == null) {
                        throw new IllegalStateException("zwzf-DeviceCommandService: Method must be annotated with @DeviceCommand");
                    }
                    if (proAnno == null) {
                        throw new IllegalStateException("zwzf-DeviceCommandService: Method must be annotated with @DevicePro");
                    }
                    final int cmdType = cmdAnno.value();
                    final String protocol = proAnno.value();
                    final long timeout = timeoutAnno != null ? timeoutAnno.value() : 5000L;
                    // 构建请求数据
                    String commandData = buildCommandData(cmdType, protocol, method, args);

                    // Nothing is queued or sent until subscription, and each subscription queues
                    // and sends the same prebuilt JSON again. subscribeOn(io) runs this block on
                    // an I/O thread, and an exception thrown inside it, such as from
                    // createResponseParser, reaches the subscriber as an error.
                    return Single.create((SingleEmitter<Object> emitter) -> {
                        // 创建回调
                        PendingRequest.DeviceCallback<Object> callback = new PendingRequest.DeviceCallback<Object>() {
                            @Override public void onSuccess(Object response) {
                                // Results that arrive after disposal are dropped, and the pending
                                // request stays queued until its reply, timeout or clear.
                                if (!emitter.isDisposed()) {
                                    emitter.onSuccess(response);
                                }
                            }
                            @Override public void onError(Exception e) {
                                if (!emitter.isDisposed()) {
                                    emitter.onError(e);
                                }
                            }
                        };

                        // 创建响应解析器
                        PendingRequest.ResponseParser<Object> parser = createResponseParser(method);
                        // 将请求加入队列
                        queueManager.addRequest(new PendingRequest<>(cmdType, callback, parser, timeout));
                        // 发送命令
                        commandSender.setCommandSendListener(new DeviceCommandSender.CommandSendListener() {
                            @Override
                            public void onCommandSent(int cmdType, String commandData) {
                                // 命令发送成功处理
                            }

                            @Override
                            public void onCommandSendFailed(int cmdType, String commandData, String errorMsg) {
                                // 命令发送失败处理
                                PendingRequest<?> request = queueManager.remove(cmdType);
                                // Takes the oldest queued request with this cmd. Null means a
                                // reply, timeout or clear already took it.
                                if (request != null) {
                                    request.getCallback().onError(new IOException("Command send failed: " + errorMsg));
                                }
                            }
                        });
                        // Queuing and setting the listener come first, so a quick reply finds its
                        // request and a send failure can fail it.
                        commandSender.sendCommand(cmdType, commandData);
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                }
        );
    }

    // 构建JSON命令数据
    private String buildCommandData(Integer cmdType, String protocol,
                                          Method method, Object[] args) {
        // A method without parameters yields only cmd and pro, and the loop never reads args.
        Parameter[] params = method.getParameters();
        JsonObject jsonObject = new JsonObject();
        // 添加固定字段
        jsonObject.add("cmd", gson.toJsonTree(cmdType));
        jsonObject.add("pro", gson.toJsonTree(protocol));
        // 添加参数
        for (int i = 0; i < params.length; i++) {
            CommandParam paramAnno = params[i].getAnnotation(CommandParam.class);
            if (paramAnno != null && args[i] != null) {
                // Only annotated parameters with non-null arguments become keys. For example,
                // getWifi("u", "p") gives {"cmd":112,"pro":"get_wifi","user":"u","pwd":"p"}, and a
                // null pwd leaves the pwd key out.
                jsonObject.add(paramAnno.value(),  gson.toJsonTree(args[i]));
            }
        }
        return gson.toJson(jsonObject);
    }

    /**
     * The target type is the first type argument of the return type, so Single<ReplyGetSdModel> is
     * parsed into ReplyGetSdModel. A return type without type arguments fails this cast.
     */
    private PendingRequest.ResponseParser<Object> createResponseParser(Method method) {
        // 获取返回类型
        Type responseType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
        return json -> {
            BaseReplyHeader response = gson.fromJson(json, BaseReplyHeader.class);
            // Any result other than 0 fails the request with an IOException, and the body is not
            // parsed into the declared type. A result of 0 parses the same JSON again as that
            // type.
            if (response.result != 0) {
                throw new IOException("Device returned error: " + response.result + " (code: " + response.result + ")");
            }
            return gson.fromJson(json, responseType);
        };
    }
}
