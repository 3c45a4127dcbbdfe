/*
 * Pairs a MessageDigest with one DigestResult made per holder; getResult returns that same object
 * on every call.
 */
package app.image.loader;

import java.security.MessageDigest;

public final class DigestHolder implements pool.Digest {
    public final MessageDigest digest;
    public final pool.DigestResult result = new pool.DigestResult();

    public DigestHolder(MessageDigest messageDigest) {
        this.digest = messageDigest;
    }

    @Override
    public final pool.DigestResult getResult() {
        return this.result;
    }
}
