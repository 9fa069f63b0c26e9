/*
 * Declares no methods, so it serves only as a type that classes can implement.
 */
package com.pridalin.android.view.viewmodel;

public interface VerificationCodeSender {
}
