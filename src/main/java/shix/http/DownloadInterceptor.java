/*
 * Lets a download report progress while its body is read. intercept sends the request unchanged
 * and swaps the answer's body for a wrapper. The wrapper passes type and length through, and its
 * source, built on first use, counts the bytes each read returns before handing them on.
 */
package shix.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Wraps the response body so that reading it reports onProgress(bytes read so far, content
 * length) to the listener. The total is -1 when the server sends no length.
 */
public class DownloadInterceptor implements Interceptor {

    private final DownloadListener downloadListener;

    public DownloadInterceptor(DownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return response.newBuilder()
                .body(new ProgressResponseBody(response.body(), downloadListener))
                .build();
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody body;
        private final DownloadListener listener;
        /**
         * Null until source() is first called, then reused, so the count carries across all reads
         * of the body.
         */
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body, DownloadListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                source = Okio.buffer(new ForwardingSource(body.source()) {
                    long downloaded = 0;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read = super.read(sink, byteCount);
                        // -1 marks end of stream and is neither added nor reported.
                        if (read != -1) {
                            downloaded += read;
                            // Runs on the reading thread once per chunk; a 1000-byte body read as
                            // 400, 400 and 200 bytes reports 400, 800 and 1000 of 1000.
                            listener.onProgress(downloaded, body.contentLength());
                        }
                        return read;
                    }
                });
            }
            return source;
        }
    }
}
