/*
 * Provides arithmetic in a binary finite field of size elements reduced by primitive. The
 * constructor fills the power and logarithm tables once, and multiply and inverse then become
 * table lookups on logarithms taken modulo size-1. Each field owns its own zero and one
 * polynomials, which GenericGFPoly returns as shortcuts.
 */
package reedsolomon;

public final class GenericGF {

    public static final GenericGF FIELD_4201;
    public static final GenericGF FIELD_1033;
    public static final GenericGF FIELD_67;
    public static final GenericGF FIELD_19;
    public static final GenericGF FIELD_285;
    public static final GenericGF FIELD_301;
    public static final GenericGF DEFAULT_FIELD;
    public static final GenericGF ALT_DEFAULT_FIELD;
    public final int generatorBase;
    public final int primitive;
    public final int size;
    public final GenericGFPoly one;
    public final GenericGFPoly zero;
    public final int[] expTable;
    public final int[] logTable;

    static {
        FIELD_1033 = new GenericGF(1033, 1024, 1);
        FIELD_67 = new GenericGF(67, 64, 1);
        FIELD_19 = new GenericGF(19, 16, 1);
        FIELD_285 = new GenericGF(285, 256, 0);
        FIELD_301 = new GenericGF(301, 256, 1);
        FIELD_4201 = new GenericGF(4201, 4096, 1);
        DEFAULT_FIELD = FIELD_301;
        ALT_DEFAULT_FIELD = FIELD_67;
    }

    public GenericGF(final int primitive, final int size, final int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Build the exponent and logarithm tables of the field
        int n = 1;
        // Each step doubles n, and once n reaches size, XOR with primitive and the mask bring it
        // back below size. For FIELD_19 (size 16) the values run 1, 2, 4, 8, then 16 becomes
        // (16^19)&15 = 3.
        for (int i = 0; i < size; ++i) {
            this.expTable[i] = n;
            n *= 2;
            if (n >= size) {
                n = (n ^ primitive) & size - 1;
            }
        }
        // Stops at size-2, so logTable[0] keeps its default 0, which is why multiply and inverse
        // handle 0 before any lookup.
        for (int j = 0; j < size - 1; ++j) {
            this.logTable[this.expTable[j]] = j;
        }
        this.zero = new GenericGFPoly(this, new int[]{0});
        this.one = new GenericGFPoly(this, new int[]{1});
    }

    public final GenericGFPoly buildMonomial(final int n, final int n2) {
        if (n < 0) {
            throw new IllegalArgumentException();
        }
        if (n2 == 0) {
            return this.zero;
        }
        final int[] array = new int[n + 1];
        array[0] = n2;
        return new GenericGFPoly(this, array);
    }

    public final int inverse(final int n) {
        if (n == 0) {
            throw new ArithmeticException();
        }
        // The inverse's logarithm is size-1 minus log(n). In FIELD_19, inverse(2) reads
        // expTable[14], and multiply(2, it) sums logs 1+14 = 15, which wraps to exponent 0, value
        // 1.
        return this.expTable[this.size - this.logTable[n] - 1];
    }

    public final int multiply(final int n, final int n2) {
        if (n == 0 || n2 == 0) {
            return 0;
        }
        // In FIELD_19, multiply(8, 2) sums logs 3+1 = 4 and returns expTable[4] = 3.
        return this.expTable[(this.logTable[n] + this.logTable[n2]) % (this.size - 1)];
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }
}
