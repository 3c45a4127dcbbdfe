/*
 * Represents a polynomial over one GenericGF as a coefficient array ordered from highest degree
 * down to the constant term. The constructor normalizes it so that only the zero polynomial keeps
 * a leading 0. Addition XORs coefficients aligned by degree, while products, scaling and
 * evaluation go through the field's multiply. Results are new polynomials, except for shortcuts
 * that return this, the other operand or the field's shared zero. GenericGF does not override
 * equals, so binary operations require both operands to hold the same field instance.
 */
package reedsolomon;

public final class GenericGFPoly {

    public final int[] coefficients;
    public final GenericGF field;

    /**
     * Throws on an empty array. [0,0,5,1] becomes [5,1] and [0,0,0] becomes [0], while an array
     * without a leading zero is stored as passed, not copied.
     */
    public GenericGFPoly(final GenericGF field, int[] original) {
        if (original.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        final int length = original.length;
        // Strip leading zero coefficients
        if (length > 1 && original[0] == 0) {
            int j;
            for (j = 1; j < length && original[j] == 0; ++j) {}
            if (j == length) {
                original = new int[]{0};
            } else {
                final int[] coefficients = new int[length - j];
                System.arraycopy(original, j, coefficients, 0, coefficients.length);
                original = coefficients;
            }
        }
        this.coefficients = original;
    }

    public final GenericGFPoly addOrSubtract(final GenericGFPoly genericGFPoly) {
        if (!field.equals(genericGFPoly.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        // A zero operand returns the other polynomial object itself rather than a copy.
        if (isZero()) {
            return genericGFPoly;
        }
        if (genericGFPoly.isZero()) {
            return this;
        }
        int[] coefficients = genericGFPoly.coefficients;
        int[] coefficients2 = this.coefficients;
        // Swaps so that coefficients is the longer array, and the result takes its length.
        if (coefficients2.length > coefficients.length) {
            final int[] coefficients3 = coefficients2;
            coefficients2 = coefficients;
            coefficients = coefficients3;
        }
        final int[] array = new int[coefficients.length];
        final int n = coefficients.length - coefficients2.length;
        // The top n terms have no partner and are copied, and the rest line up by degree and are
        // XORed. [1,2,3] plus [5,6] gives [1, 2^5, 3^6] = [1,7,5]. Equal leading terms cancel, and
        // the constructor strips them.
        System.arraycopy(coefficients, 0, array, 0, n);
        for (int i = n; i < coefficients.length; ++i) {
            array[i] = (coefficients2[i - n] ^ coefficients[i]);
        }
        return new GenericGFPoly(this.field, array);
    }

    public final int evaluateAt(final int n) {
        if (n == 0) {
            return this.getCoefficient(0);
        }
        final int[] coefficients = this.coefficients;
        final int length = coefficients.length;
        if (n == 1) {
            // At 1 the value is the sum (XOR) of all coefficients
            final int[] coefficients2 = coefficients;
            final int length2 = coefficients2.length;
            int i = 0;
            int n2 = 0;
            while (i < length2) {
                final int n3 = coefficients2[i];
                final GenericGF field4201 = GenericGF.FIELD_4201;
                n2 ^= n3;
                ++i;
            }
            return n2;
        }
        // Horner's rule from the highest coefficient down. In FIELD_19, [1,3] at 2 computes
        // multiply(2,1) ^ 3 = 2 ^ 3 = 1.
        int n4 = coefficients[0];
        for (int j = 1; j < length; ++j) {
            n4 = (this.field.multiply(n, n4) ^ coefficients[j]);
        }
        return n4;
    }

    public final int getCoefficient(final int n) {
        // Counts degrees from the constant term, so 0 reads the last element, and n outside
        // 0..degree throws ArrayIndexOutOfBoundsException.
        return this.coefficients[this.coefficients.length - 1 - n];
    }

    public final int getDegree() {
        return this.coefficients.length - 1;
    }

    public final boolean isZero() {
        // Relies on constructor normalization, under which only the zero polynomial has 0 in the
        // leading slot.
        return this.coefficients[0] == 0;
    }

    public final GenericGFPoly multiplyByScalar(int n) {
        if (n == 0) {
            return this.field.zero;
        }
        if (n == 1) {
            return this;
        }
        final int length = this.coefficients.length;
        final int[] array = new int[length];
        for (int i = 0; i < length; ++i) {
            array[i] = this.field.multiply(this.coefficients[i], n);
        }
        final GenericGF field = this.field;
        return new GenericGFPoly(field, array);
    }

    public final GenericGFPoly multiply(final GenericGFPoly genericGFPoly) {
        if (!field.equals(genericGFPoly.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (this.isZero() || genericGFPoly.isZero()) {
            return this.field.zero;
        }
        final int[] coefficients = this.coefficients;
        final int length = coefficients.length;
        final int[] coefficients2 = genericGFPoly.coefficients;
        final int length2 = coefficients2.length;
        // Degrees add, so the product needs length+length2-1 slots, and each pair of terms
        // XOR-accumulates into slot i+j. [1,1] times [1,1] gives [1, 1^1, 1] = [1,0,1].
        final int[] array = new int[length + length2 - 1];
        for (int i = 0; i < length; ++i) {
            final int n = coefficients[i];
            for (int j = 0; j < length2; ++j) {
                final int n2 = i + j;
                array[n2] ^= this.field.multiply(n, coefficients2[j]);
            }
        }
        return new GenericGFPoly(this.field, array);
    }

    public final GenericGFPoly multiplyByMonomial(final int n, final int n2) {
        if (n < 0) {
            throw new IllegalArgumentException();
        }
        if (n2 == 0) {
            return this.field.zero;
        }
        final int length = this.coefficients.length;
        // The n extra low-order slots stay 0, so the result is this times n2 times x to the n.
        final int[] array = new int[n + length];
        for (int i = 0; i < length; ++i) {
            array[i] = this.field.multiply(this.coefficients[i], n2);
        }
        return new GenericGFPoly(this.field, array);
    }

    @Override
    public String toString() {
        if (isZero()) {
            return "0";
        }
        // Terms print from the highest degree down. Each nonzero coefficient is written as a power
        // of a via logTable, and a coefficient of 1 is dropped except on the constant term. In
        // FIELD_19, [1,0,2] prints as x^2 + a.
        final StringBuilder sb = new StringBuilder(this.getDegree() * 8);
        for (int i = this.getDegree(); i >= 0; --i) {
            int n = this.getCoefficient(i);
            if (n != 0) {
                if (n < 0) {
                    if (i == this.getDegree()) {
                        sb.append("-");
                    } else {
                        sb.append(" - ");
                    }
                    n = -n;
                } else if (sb.length() > 0) {
                    sb.append(" + ");
                }
                if (i == 0 || n != 1) {
                    if (n == 0) {
                        throw new IllegalArgumentException();
                    }
                    final int n2 = this.field.logTable[n];
                    if (n2 == 0) {
                        sb.append('1');
                    } else if (n2 == 1) {
                        sb.append('a');
                    } else {
                        sb.append("a^");
                        sb.append(n2);
                    }
                }
                if (i == 0) {
                    continue;
                }
                if (i == 1) {
                    sb.append('x');
                } else {
                    sb.append("x^");
                    sb.append(i);
                }
            }
        }
        return sb.toString();
    }
}
