/*
 * Hands a stream id and an increment to an OkHttp Http2Connection through its H.c0 call when
 * invoked. If that call throws an IOException, Http2Connection.n receives PROTOCOL_ERROR twice
 * along with the exception.
 */
package unnamed;

import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Settings;

public final class WindowUpdateTask implements Function0 {
    public final Http2Connection connection;
    public final int streamId;
    public final long increment;

    public WindowUpdateTask(Http2Connection connection, int streamId, long increment) {
        this.connection = connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final Object invoke() {
        Http2Connection http2Connection = this.connection;
        int id = this.streamId;
        long windowIncrement = this.increment;
        Settings settings = Http2Connection.K;
        try {
            http2Connection.H.c0(id, windowIncrement);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            http2Connection.n(errorCode, errorCode, e);
        }
        // Unit is returned whether or not the call failed.
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
