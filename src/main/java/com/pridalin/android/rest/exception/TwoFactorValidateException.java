package com.pridalin.android.rest.exception;

import java.io.IOException;

/**
 * Sign-in needs the user's two-factor code before it goes on.
 */
public class TwoFactorValidateException extends IOException {

    public TwoFactorValidateException(String message) {
        super(message);
    }
}
