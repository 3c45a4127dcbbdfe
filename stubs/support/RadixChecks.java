// Stand-in for kotlin.text.CharsKt.checkRadix under the name support.RadixChecks: a radix outside 2..36 is refused.
package support;

public final class RadixChecks {
    private RadixChecks() {
    }

    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }
}
