/*
 * Package-private type with no members, instantiated by SignatureVerifier's public constructor.
 */
package com.braintreepayments.api.sharedutils;

class CertificateHelper {
}
