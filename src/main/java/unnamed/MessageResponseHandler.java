/*
 * HTTP response handler that passes the response, the error info and the captured body handler to
 * one of two static MessageEditsMixin helpers. Type 0 uses a and any other type uses d, and the
 * helper's result is returned unchanged.
 */
package unnamed;

import io.ably.lib.http.HttpCore;
import io.ably.lib.rest.MessageEditsMixin;
import io.ably.lib.types.ErrorInfo;

public final class MessageResponseHandler implements HttpCore.ResponseHandler {
    public final int type;
    public final HttpCore.BodyHandler handler;

    public MessageResponseHandler(HttpCore.BodyHandler bodyHandler, int type) {
        this.type = type;
        this.handler = bodyHandler;
    }

    @Override // io.ably.lib.http.HttpCore.ResponseHandler
    public final Object handleResponse(HttpCore.Response response, ErrorInfo errorInfo) {
        // Only type 0 reaches a; every nonzero value, negatives included, takes the d path.
        switch (this.type) {
            case 0:
                return MessageEditsMixin.a(this.handler, response, errorInfo);
            default:
                return MessageEditsMixin.d(this.handler, response, errorInfo);
        }
    }
}
