// Stand-in for Kotlin's Double.roundToInt() under the name app.util2.PriceMath.round; hands on to kotlin.math.
package app.util2;

import kotlin.math.MathKt;

public final class PriceMath {
    private PriceMath() {
    }

    public static int round(double value) {
        return MathKt.roundToInt(value);
    }
}
