// Stand-in for protobuf-lite's CodedOutputStream (R8 name d_2, not served): only the tag size that
// app.util.CommonUtils' size helper adds up.
package com.google.protobuf;

public final class d_2 {
    private d_2() {
    }

    /** Bytes of a field tag with this field number. */
    public static int g(int fieldNumber) {
        int value = fieldNumber << 3;
        if ((value & ~0x7F) == 0) return 1;
        if ((value & ~0x3FFF) == 0) return 2;
        if ((value & ~0x1FFFFF) == 0) return 3;
        if ((value & ~0xFFFFFFF) == 0) return 4;
        return 5;
    }
}
