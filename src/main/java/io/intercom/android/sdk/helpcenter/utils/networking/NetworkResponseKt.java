/*
 * Decides whether a NetworkResponse should be retried. Network errors always are, while successes
 * and client errors never are. A server error is retried only when its status code is 500 or
 * above.
 */
package io.intercom.android.sdk.helpcenter.utils.networking;

import unnamed.ErrorHandler;

public abstract class NetworkResponseKt {
    public static final boolean isRetryable(NetworkResponse $this$isRetryable) {
        $this$isRetryable.getClass();
        if ($this$isRetryable instanceof NetworkResponse.Success) {
            return false;
        }
        if ($this$isRetryable instanceof NetworkResponse.NetworkError) {
            return true;
        }
        if ($this$isRetryable instanceof NetworkResponse.ClientError) {
            return false;
        }
        if ($this$isRetryable instanceof NetworkResponse.ServerError) {
            // For example, status 503 gives true, while a ServerError carrying 499 gives false.
            return ((NetworkResponse.ServerError) $this$isRetryable).statusCode >= 500;
        }
        ErrorHandler.throwNoWhenBranchMatched();
        return false;
    }
}
