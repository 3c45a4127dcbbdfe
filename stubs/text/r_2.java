// Stand-in for kotlin.text.StringsKt (the __StringsJVMKt and __StringNumberConversionsKt parts) under its R8 name text.r_2; hands on to the real class.
package text;

import kotlin.text.StringsKt;

public final class r_2 {
    private r_2() {
    }

    public static boolean h(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static String l(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean n(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Integer o(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
