/*
 * Holds one awaited device reply: the command number used to match it, the callback that finishes
 * it, the parser for its JSON, and its timeout in milliseconds.
 */
package shix.device.request;

// 请求数据结构
public class PendingRequest<T> {
       private final int cmd;
        private final DeviceCallback<T> callback;
        private final ResponseParser<T> responseParser;
        private final long timeout;
        private final long timestamp;

        public PendingRequest(int cmd,
                              DeviceCallback<T> callback,
                              ResponseParser<T> responseParser,
                              long timeout) {
            this.cmd = cmd;
            this.callback = callback;
            this.responseParser = responseParser;
            this.timeout = timeout;
            // Creation time in wall-clock milliseconds, taken once in the constructor.
            this.timestamp = System.currentTimeMillis();
        }

        public int getCmd() { return cmd; }
        public DeviceCallback<T> getCallback() { return callback; }
        public ResponseParser<T> getResponseParser() { return responseParser; }
        public long getTimeout() { return timeout; }
        public long getTimestamp() { return timestamp; }

        public interface DeviceCallback<T> {
            void onSuccess(T response);
            void onError(Exception e);
        }

        /**
         * parse may throw, and RequestQueueManager turns any exception into onError instead of
         * onSuccess.
         */
        public interface ResponseParser<T> {
            T parse(String json) throws Exception;
        }
}
