/*
 * Script value wrapping a Boolean. It exposes hasOwnProperty and toString through a lookup table
 * that callers can probe with hasNativeMethod before calling getNativeMethod.
 */
package analytics.tag;

import com.google.android.gms.common.internal.d0_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.util.CommonUtils;

public final class BooleanValue extends Value {
    /**
     * Built once in the static block and made unmodifiable, so every instance shares the same two
     * entries.
     */
    public static final Map nativeMethods;
    public final Boolean value;

    static {
        Map hashMap = new HashMap();
        hashMap.put("hasOwnProperty", ArrayBuiltins.hasOwnProperty);
        hashMap.put("toString", new TypedBuiltin(3));
        nativeMethods = Collections.unmodifiableMap(hashMap);
    }

    public BooleanValue(Boolean bool) {
        d0_2.i(bool);
        this.value = bool;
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
        // An unknown name throws IllegalStateException instead of returning null.
        if (!nativeMethods.containsKey(str)) {
            throw new IllegalStateException(ObjectFactory.concat4("Native Method ", CommonUtils.lengthPlusString(54, str), str, " is not defined for type BooleanWrapper."));
        }
        return (Callable2) nativeMethods.get(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares the wrapped Boolean objects by identity, not with Boolean.equals.
        if ((obj instanceof BooleanValue) && ((BooleanValue) obj).value == this.value) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return this.value.toString();
    }
}
