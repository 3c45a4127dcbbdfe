// Stand-in for the measurement library's shaded protobuf writer (R8 name r4_2, not served): only the
// varint size that app.util.CommonUtils' size helpers add up.
package com.google.android.gms.internal.measurement;

public final class r4_2 {
    private r4_2() {
    }

    /** Bytes of an unsigned 32-bit varint. */
    public static int v(int value) {
        if ((value & ~0x7F) == 0) return 1;
        if ((value & ~0x3FFF) == 0) return 2;
        if ((value & ~0x1FFFFF) == 0) return 3;
        if ((value & ~0xFFFFFFF) == 0) return 4;
        return 5;
    }
}
