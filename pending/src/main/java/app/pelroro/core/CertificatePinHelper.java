/*
 * Turns an X.509 certificate into a pin string: sha256Hash hashes the encoded bytes of the
 * certificate's public key, and pin puts "sha256/" in front of the Base64 text of that hash.
 */
package app.pelroro.core;

import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;

import okio.ByteString;

/**
 * Computes certificate pins from the SHA-256 hash of the public key.
 */
public abstract class CertificatePinHelper {

    public static String pin(X509Certificate certificate) throws NoSuchAlgorithmException {
        ro.f_2.g(certificate, "certificate");
        return "sha256/" + sha256Hash(certificate).base64();
    }

    public static ByteString sha256Hash(X509Certificate certificate) throws NoSuchAlgorithmException {
        ro.f_2.g(certificate, "<this>");
        ByteString byteString = ByteString.EMPTY;
        // Only the key is hashed, so certificates that share a key share a pin.
        byte[] encoded = certificate.getPublicKey().getEncoded();
        ro.f_2.f(encoded, "getEncoded(...)");
        return hd.b_2.h(encoded).b("SHA-256");
    }
}
