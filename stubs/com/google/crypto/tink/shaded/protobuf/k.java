// Stand-in for Tink's shaded protobuf CodedOutputStream (R8 name k, Tink is not served): only the
// varint sizes that app.util.CommonUtils' size helpers add up.
package com.google.crypto.tink.shaded.protobuf;

public final class k {
    private k() {
    }

    /** Bytes of a field tag with this field number (wire type bits included). */
    public static int i(int fieldNumber) {
        return j(fieldNumber << 3);
    }

    /** Bytes of an unsigned 32-bit varint. */
    public static int j(int value) {
        if ((value & ~0x7F) == 0) return 1;
        if ((value & ~0x3FFF) == 0) return 2;
        if ((value & ~0x1FFFFF) == 0) return 3;
        if ((value & ~0xFFFFFFF) == 0) return 4;
        return 5;
    }
}
