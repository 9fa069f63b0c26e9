/*
 * Holds a CertificateHelper, either created by the public no-argument constructor or supplied
 * through the package-private constructor.
 */
package com.braintreepayments.api.sharedutils;

public class SignatureVerifier {

    private final CertificateHelper certificateHelper;

    public SignatureVerifier() {
        this(new CertificateHelper());
    }

    SignatureVerifier(CertificateHelper certificateHelper) {
        this.certificateHelper = certificateHelper;
    }
}
