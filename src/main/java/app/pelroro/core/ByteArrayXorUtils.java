/*
 * Joins byte arrays and XORs equal-length byte runs taken from arrays or ByteBuffers. The XOR
 * helpers check every bound before reading or writing, so a bad length or offset throws
 * IllegalArgumentException with no output written; xor delegates to xorBytes at offset zero.
 */
package app.pelroro.core;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

/**
 * Byte array concatenation and XOR helpers.
 */
public abstract class ByteArrayXorUtils {

    /**
     * Returns the concatenation of the input byte arrays.
     *
     * @throws GeneralSecurityException if the total size exceeds
     *     {@code Integer.MAX_VALUE}
     */
    public static byte[] concat(byte[]... inputs) throws GeneralSecurityException {
        // Two passes: the first sums lengths so the result is allocated once, the second copies;
        // for example, lengths 3 and 5 give 8 bytes, with the second array starting at index 3.
        int totalLength = 0;
        for (byte[] cur : inputs) {
            // All arithmetic is overflow-safe (relies on invariant totalLength >= 0).
            if (totalLength > Integer.MAX_VALUE - cur.length) {
                throw new GeneralSecurityException("exceeded size limit");
            }
            totalLength += cur.length;
        }
        byte[] res = new byte[totalLength];
        int pos = 0;
        for (byte[] cur : inputs) {
            System.arraycopy(cur, 0, res, pos, cur.length);
            pos += cur.length;
        }
        return res;
    }

    public static final void xorInto(
            ByteBuffer output, ByteBuffer x, ByteBuffer y, int length) {
        // Lengths are checked against remaining() of each buffer, not capacity; the relative get
        // and put calls then advance x, y and output by length bytes each.
        if (length < 0
                || x.remaining() < length
                || y.remaining() < length
                || output.remaining() < length) {
            throw new IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor "
                            + "result in out-of-bond accesses.");
        }
        for (int i = 0; i < length; i++) {
            byte xor = (byte) (x.get() ^ y.get());
            output.put(xor);
        }
    }

    public static final byte[] xorBytes(int xOff, int yOff, int length, byte[] x, byte[] y) {
        // Subtracting keeps the check free of overflow; with x.length 10 and length 4, xOff 6
        // passes while xOff 7 throws because 10 - 4 < 7.
        if (length < 0 || x.length - length < xOff || y.length - length < yOff) {
            throw new IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor "
                            + "result in out-of-bond accesses.");
        }
        byte[] output = new byte[length];
        for (int i = 0; i < length; i++) {
            output[i] = (byte) (x[i + xOff] ^ y[i + yOff]);
        }
        return output;
    }

    public static final byte[] xor(byte[] x, byte[] y) {
        if (x.length != y.length) {
            throw new IllegalArgumentException("The lengths of x and y should match.");
        }
        return xorBytes(0, 0, x.length, x, y);
    }
}
