/*
 * Precomputes the powers of 3 modulo 929 and the exponent of each power, so multiply and inverse
 * become index arithmetic on two tables. Zero and one are also kept as single-value
 * EvaluationContext objects bound to this instance.
 */
package app.math;

import app.core.EvaluationContext;

/**
 * Arithmetic modulo 929, using power and logarithm tables built from the generator 3.
 */
public final class CyclicGroup929 {
    public static final CyclicGroup929 INSTANCE = new CyclicGroup929();
    public final int[] logs;
    public final EvaluationContext one;
    public final int[] powers;
    public final EvaluationContext zero;

    public CyclicGroup929() {
        int acc = 1;
        int i = 0;
        this.powers = new int[929];
        this.logs = new int[929];
        // The loop fills all 929 slots, so powers[928] holds 3 to the 928th, which is 1 because
        // 929 is prime. Inverse relies on that slot when a is 1: logs[1] is 0, and the index
        // becomes 928.
        while (i < 929) {
            this.powers[i] = acc;
            acc = (acc * 3) % 929;
            i++;
        }
        for (int k = 0; k < 928; k++) {
            this.logs[this.powers[k]] = k;
        }
        this.zero = new EvaluationContext(this, new int[]{0});
        this.one = new EvaluationContext(this, new int[]{1});
    }

    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return this.powers[(this.logs[a] + this.logs[b]) % 928];
    }

    public final int add(int a, int b) {
        return (a + b) % 929;
    }

    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return this.powers[928 - this.logs[a]];
    }
}
