/*
 * Keeps requests awaiting device replies in one bounded queue and ends each one by reply, timeout
 * or cancellation. A reply goes to the oldest queued request with the same cmd. Each of these
 * paths calls the callback only when its own remove succeeds, so whichever removes a request first
 * finishes it and the others do nothing.
 */
package shix.device.request;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import shix.device.model.BaseReplyHeader;

public class RequestQueueManager {
    private static final int MAX_PENDING_REQUESTS = 100;

    private final LinkedBlockingDeque<PendingRequest<?>> pendingRequests =
            new LinkedBlockingDeque<>(MAX_PENDING_REQUESTS);

    /**
     * One thread runs all timeout checks.
     */
    private final ScheduledExecutorService timeoutExecutor =
            Executors.newSingleThreadScheduledExecutor();

    // 添加请求
    public <T> void addRequest(PendingRequest<T> request) {
        try {
            // put waits while 100 requests are pending. If the waiting thread is interrupted, the
            // request fails at once and no timeout is scheduled.
            pendingRequests.put(request);
            scheduleTimeoutCheck(request);
        } catch (InterruptedException e) {
            request.getCallback().onError(new IOException("Request queue is full"));
        }
    }

    // 处理设备响应
    public void handleResponse(String responseData) {
        // Only cmd is used here, and the request's parser reads the full JSON again.
        BaseReplyHeader header = new Gson().fromJson(responseData, BaseReplyHeader.class);
        PendingRequest<?> request = null;
        for (PendingRequest<?> req : pendingRequests) {
            if (req.getCmd() == header.cmd) {
                request = req;
                break;
            }
        }
        if (request != null) {
            // Fails when a timeout or clear took the request after the search, and the reply is
            // then dropped.
            if (pendingRequests.remove(request)) {
                processResponse(request, responseData);
            }
        }
    }

    private <T> void processResponse(PendingRequest<T> request, String responseData) {
        try {
            T result = request.getResponseParser().parse(responseData);
            request.getCallback().onSuccess(result);
        } catch (Exception e) {
            request.getCallback().onError(e);
        }
    }

    public PendingRequest<?> remove(int cmdType) {
        for (PendingRequest<?> req : pendingRequests) {
            if (req.getCmd() == cmdType) {
                pendingRequests.remove(req);
                return req;
            }
        }
        return null;
    }

    private <T> void scheduleTimeoutCheck(PendingRequest<T> request) {
        timeoutExecutor.schedule(() -> {
            // Runs getTimeout() ms after adding. If a reply already removed the request, nothing
            // happens.
            if (pendingRequests.remove(request)) {
                request.getCallback().onError(new TimeoutException("Request timeout"));
            }
        }, request.getTimeout(), TimeUnit.MILLISECONDS);
    }

    // 清理所有请求
    public void clearAllRequests(String reason) {
        // Callbacks run on the calling thread, each after its request is removed from the queue.
        for (PendingRequest<?> request : pendingRequests) {
            if (pendingRequests.remove(request)) {
                request.getCallback().onError(new IOException("Request cancelled: " + reason));
            }
        }
    }
}
