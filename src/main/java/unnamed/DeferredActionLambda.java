/*
 * Zero-argument action that applies a stored long to a stored target, with the kind choosing how:
 * a shader brush call, passing the long to a callback, a WebSocket ping step, or a change through
 * a window insets controller. The ping branch updates shared socket state under the socket's lock
 * and does its writing or failing outside that lock.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.text.platform.AndroidTextPaint;
import androidx.core.view.WindowInsetsControllerCompat;

import io.intercom.android.sdk.utilities.ColorExtensionsKt;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketWriter;

import okio.ByteString;

public final class DeferredActionLambda implements Function0 {
    public final int kind;
    public final Object target;
    public final long argument;

    public DeferredActionLambda(Object target, long argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Brush brush = (Brush) this.target;
                long argument = this.argument;
                // Read but not used; the cast below requires the brush to be a ShaderBrush.
                int paintFlag = AndroidTextPaint.j;
                return ((ShaderBrush) brush).b(argument);
            case 1:
                Function1 function = (Function1) this.target;
                long argument2 = this.argument;
                PaddingValuesImpl paddingValues = DatePickerKt.a;
                // The long is boxed and handed to the callback; this branch returns Unit, not the
                // callback's result.
                function.invoke(Long.valueOf(argument2));
                return Unit.INSTANCE;
            case 2:
                RealWebSocket realWebSocket = (RealWebSocket) this.target;
                long argument3 = this.argument;
                List unusedList = RealWebSocket.x;
                // Sends a ping, or fails the socket when the previous ping got no pong.
                Code:
                {
                    RealWebSocket socket = realWebSocket;

                    WebSocketWriter writer;
                    int pongCount;

                    // The checks and both field updates happen together under the socket's lock,
                    // so concurrent callers see consistent counts; the write and the failure call
                    // stay outside the lock.
                    synchronized (socket) {
                        // If u is set or k is null, the labelled block is left without sending
                        // anything, but the long is still returned.
                        if (!socket.u && (writer = socket.k) != null) {
                            // When w is already true from an earlier call, v is captured as
                            // pongCount; otherwise pongCount is -1 and a ping is sent. For
                            // example, with v at 3 and w true, pongCount is 3 and the message
                            // reports 2 successful ping/pongs.
                            if (socket.w) {
                                pongCount = socket.v;
                            } else {
                                pongCount = -1;
                            }
                            // v grows and w is set on every pass that reaches here, including the
                            // pass that fails the socket.
                            socket.v++;
                            socket.w = true;
                        } else {
                            break Code;
                        }
                    }

                    if (pongCount != -1) {
                        RealWebSocket.c(socket, new SocketTimeoutException(IntCharAppender.appendIntAndString(new StringBuilder("sent ping but didn't receive pong within ").append(socket.c).append("ms (after "), pongCount - 1, " successful ping/pongs)")), null, 2);
                    } else {
                        try {
                            ByteString bs = ByteString.d;
                            bs.getClass();
                            // 9 is the ping opcode of the WebSocket protocol.
                            writer.n(9, bs);
                        } catch (IOException e) {
                            // A failed write fails the socket through the same call the timeout
                            // path uses.
                            RealWebSocket.c(socket, e, null, 2);
                        }
                    }
                }
                // Every path of this branch returns the stored long, boxed.
                return Long.valueOf(argument3);
            default:
                Window window = (Window) this.target;
                long argument4 = this.argument;
                View decorView = window.getDecorView();
                // The decor view and the window back the insets controller; the long is converted
                // by ColorExtensionsKt.e before being given to f.
                new WindowInsetsControllerCompat(decorView, window).f(ColorExtensionsKt.e(argument4));
                return Unit.INSTANCE;
        }
    }
}
