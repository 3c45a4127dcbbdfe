package app.text;

/** Joins the parts' texts into one string (a null part reads "null", as string concatenation does). */
public final class StringConcatHelper {
    private StringConcatHelper() {
    }

    public static String concat(Object... parts) {
        StringBuilder out = new StringBuilder();
        for (Object part : parts) {
            out.append(part);
        }
        return out.toString();
    }

    /** The same join, as a builder the caller goes on appending to. */
    public static StringBuilder concatToBuilder(Object... parts) {
        return new StringBuilder(concat(parts));
    }
}
