package http2;

import java.io.IOException;
import okhttp3.internal.http2.ErrorCode;

/** Binding: Http2Connection.close(connectionCode, streamCode, cause), internal to OkHttp (reached from Java by its JVM name). */
final class Http2Calls {
    private Http2Calls() {}

    static void close(okhttp3.internal.http2.Http2Connection c, ErrorCode connectionCode, ErrorCode streamCode, IOException cause) {
        c.close$okhttp(connectionCode, streamCode, cause);
    }
}
