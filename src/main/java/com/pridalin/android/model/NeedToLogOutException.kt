package com.pridalin.android.model

/**
 * Thrown from a token callback when the session is no longer valid and the user must be logged out.
 */
class NeedToLogOutException : Exception()
