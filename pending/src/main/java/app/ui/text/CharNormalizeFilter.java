/*
 * Filters text as it is entered: the inserted span is normalized to NFC, then walked one code
 * point at a time, and each code point that is a key in the shared replacement map becomes the
 * mapped string. The returned string replaces the inserted text. The existing text (dest and its
 * range) is never read.
 */
package app.ui.text;

import android.text.InputFilter;
import android.text.Spanned;

import java.text.Normalizer;
import java.util.Map;

import app.analytics.AnalyticsHelper;

/**
 * Normalizes input to NFC and replaces each character found in the lookup map.
 */
public final class CharNormalizeFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String input = source.subSequence(start, end).toString();

        String nfcNormalized = Normalizer.normalize(
                input, Normalizer.Form.NFC
        );

        StringBuilder converted = new StringBuilder();
        // Works in code points, not chars, so a surrogate pair is looked up as one two-char key
        // rather than as two halves.
        for (int offset = 0; offset < nfcNormalized.length(); ) {
            int codePoint = nfcNormalized.codePointAt(offset);
            String original = new String(Character.toChars(codePoint));
            String replacement;

            replacement = (String) ((Map) AnalyticsHelper.fancyCharMap).get(original);
            if (replacement == null) {
                replacement = original;
            }

            converted.append(replacement);

            // Advances by 2 for a supplementary character and by 1 otherwise, which keeps offset
            // on code point boundaries.
            offset += Character.charCount(codePoint);
        }

        String fixedString = converted.toString();
        return fixedString;

    }
}
