package com.pridalin.android.rest.exception;

import java.io.IOException;

/**
 * Sign-in needs two-factor authentication to be set up first: the account's admin enforces it.
 */
public class TwoFactorEnforceException extends IOException {

    public TwoFactorEnforceException(String message) {
        super(message);
    }
}
