/*
 * Script value wrapping a Double, with its own hasOwnProperty/toString native method table looked
 * up by name.
 */
package analytics.tag;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.util.CommonUtils;

public final class DoubleValue extends Value {
    public static final Map nativeMethods;
    /**
     * Not final and set by no constructor here, so it stays null until assigned.
     */
    public Double value;

    static {
        Map hashMap = new HashMap();
        hashMap.put("hasOwnProperty", ArrayBuiltins.hasOwnProperty);
        hashMap.put("toString", new TypedBuiltin(3));
        nativeMethods = Collections.unmodifiableMap(hashMap);
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean hasNativeMethod(String str) {
        return nativeMethods.containsKey(str);
    }

    @Override
    public final Callable2 getNativeMethod(String str) {
        // Asking for a name outside the table throws IllegalStateException.
        if (!nativeMethods.containsKey(str)) {
            throw new IllegalStateException(ObjectFactory.concat4("Native Method ", CommonUtils.lengthPlusString(53, str), str, " is not defined for type DoubleWrapper."));
        }
        return (Callable2) nativeMethods.get(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DoubleValue) {
            // Uses Double.equals, so NaN equals NaN while 0.0 and -0.0 are unequal.
            return this.value.equals(((DoubleValue) obj).value);
        }
        return false;
    }

    @Override
    public final String toString() {
        return this.value.toString();
    }
}
