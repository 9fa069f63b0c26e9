package plus.fax.stub;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.security.KeyStore;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * The HTTPS side of the stand-ins whose SDKs speak only HTTPS (Dropbox, Box, Stripe): a certificate
 * authority of the stand-ins' own, a server certificate it issues for an address, and this JVM's
 * trust in that authority (a trust store of it alone, as a device trusts an added authority; also
 * for HttpsURLConnection, whose default this JVM keeps from its first connection).
 */
public final class StandInCertificates {
    private final HeldCertificate authority = new HeldCertificate.Builder()
            .certificateAuthority(0).commonName("Stand-in authority").build();
    /** HttpsURLConnection's default before the first stand-in was trusted. */
    private static SSLSocketFactory platformDefault;
    private final HeldCertificate server;

    public StandInCertificates(String address) {
        server = new HeldCertificate.Builder().signedBy(authority).addSubjectAlternativeName(address).build();
    }

    /** What the stand-in serves with. */
    public SSLSocketFactory serverSocketFactory() {
        return new HandshakeCertificates.Builder().heldCertificate(server, authority.certificate()).build().sslSocketFactory();
    }

    /** What a client must trust to reach the stand-in (a browser that trusts its authority). */
    public HandshakeCertificates clientCertificates() {
        return new HandshakeCertificates.Builder().addTrustedCertificate(authority.certificate()).build();
    }

    /** Makes this JVM trust the authority; {@link #untrust()} undoes it. */
    public void trustedByThisMachine() throws Exception {
        if (platformDefault == null) platformDefault = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(clientCertificates().sslSocketFactory());
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setCertificateEntry("stand-in", authority.certificate());
        File file = File.createTempFile("stand-in-trust", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            store.store(out, "stand-in".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in");
    }

    public static void untrust() {
        System.clearProperty("javax.net.ssl.trustStore");
        System.clearProperty("javax.net.ssl.trustStoreType");
        System.clearProperty("javax.net.ssl.trustStorePassword");
        if (platformDefault != null) HttpsURLConnection.setDefaultSSLSocketFactory(platformDefault);
    }
}
