/*
 * Keeps its own copy of a byte array and reads it as a bit stream, most significant bit of each
 * byte first. Each readBits call returns the next four bits as an unsigned long and advances the
 * shared bitPosition, so repeated calls walk the data in four-bit steps.
 */
package app.codec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class BitReader {
    public final byte[] data;
    public int bitPosition;

    static {
        Charset.forName("ASCII");
    }

    public BitReader(byte[] data) {
        this.data = new byte[data.length];
        System.arraycopy(data, 0, this.data, 0, data.length);
    }

    // Reads the next four bits from bitPosition as an unsigned value and advances past them.
    public final long readBits() {
        ByteBuffer byteBuffer = ByteBuffer.allocate(16);
        int start = this.bitPosition;
        int end = 4 + start;
        int remaining = 4;
        long result = 0;
        while (true) {
            int position = this.bitPosition;
            if (position < end) {
                int bitOffset = position % 8;
                int byteIndex = position / 8;
                byte current = this.data[byteIndex];
                // The mask keeps the bits from bitOffset to the end of the byte. At offset 2 it is
                // 0x3F, and a shift of 2 then narrows it to the four bits 0x3C.
                int highMask = ((byte) (255 << bitOffset)) & 255;
                byte mask = (byte) (highMask >> bitOffset);
                int shift = (8 - (bitOffset + remaining));
                if (shift > 0) {
                    mask = (byte) (mask >> shift);
                    mask = (byte) (mask << shift);
                }
                long masked = (mask & current) & 255;
                long bits = (masked & 255) >>> Math.max(shift, 0);
                // Bits from a later byte are appended below earlier ones. At offset 6, this byte
                // gives two bits and the next pass takes two more from the following byte.
                long next = (result << Math.min(remaining, 8)) | (bits);
                int consumed = 8 - bitOffset;
                remaining -= consumed;
                this.bitPosition = Math.min(this.bitPosition + consumed, end);
                result = next;
            } else {
                byteBuffer.putLong(result);
                ((Buffer) byteBuffer).rewind();
                return byteBuffer.getLong();
            }
        }
    }
}
