/*
 * Wraps an OkHttp response body so that reading it reports download percentage to the
 * ProgressListener registered under the request URL. source() lazily wraps the real source in a
 * counting ProgressSource. On each read, ProgressSource adds the bytes read, computes a 0 to 100
 * percentage of contentLength(), and calls onProgress() only when it changes.
 */
package com.gallatix.ubanquan.utils.glide;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    public static final String TAG = "ProgressResponseBody";
    public ResponseBody responseBody;
    public ProgressListener listener;
    public BufferedSource bufferedSource;

    public ProgressResponseBody(String url, ResponseBody responseBody) {
        this.responseBody = responseBody;
        // The listener is looked up once, when the body is built; registering after this point has
        // no effect on this response.
        listener = ProgressInterceptor.LISTENER_MAP.get(url);
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached, so repeated source() calls share one byte counter.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ProgressSource(responseBody.source()));
        }
        return bufferedSource;
    }

    public class ProgressSource extends ForwardingSource {
        public long totalBytesRead = 0L;
        public int currentProgress;

        public ProgressSource(Source source) {
            super(source);
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {
            long bytesRead = super.read(sink, byteCount);
            // read() returns the number of bytes read, or -1 if this source is exhausted.
            long fullLength = responseBody.contentLength();
            if (bytesRead == -1) {
                totalBytesRead = fullLength;
            } else {
                totalBytesRead += bytesRead;
            }
            // For example, 30000 bytes read of a 120000-byte body gives (int)(100f * 30000 /
            // 120000) = 25.
            int progress = (int) (100f * totalBytesRead / fullLength);
            if (listener != null && progress != currentProgress) {
                listener.onProgress(progress);
            }
            if (listener != null && totalBytesRead == fullLength) {
                // Dropped once the whole length is counted, so the final 100 is reported at most
                // once even though end-of-stream sets the total to the full length.
                listener = null;
            }
            currentProgress = progress;
            return bytesRead;
        }
    }

}
