package com.pridalin.android.rest.exception;

import java.io.IOException;

/**
 * The server refused a request because too many were sent (HTTP 429).
 */
public class RateLimitException extends IOException {

    public RateLimitException(String message) {
        super(message);
    }
}
