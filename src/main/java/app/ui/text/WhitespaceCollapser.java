/*
 * Rewrites an EditText so that each space-separated piece has an upper-case first letter and a
 * lower-case rest, with pieces rejoined by single spaces. Text is written back only when it
 * changed, and the cursor is then moved to the end. The updating flag stops the nested callback
 * that setText fires.
 */
package app.ui.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class WhitespaceCollapser implements TextWatcher {
    public boolean updating;
    public final EditText editText;

    public WhitespaceCollapser(EditText editText) {
        this.editText = editText;
    }

    // Capitalizes the first letter and lower-cases the rest.
    private static String capitalize(String word) {
                Intrinsics.checkNotNullParameter(word, "word");
                // An empty piece, such as one between two adjacent spaces, is returned as is.
                // "hELLO" becomes "Hello".
                if (word.length() > 0) {
                    String substring = word.substring(0, 1);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    // Case mapping uses the default locale, so results can differ by locale, for
                    // example the dotless i in Turkish.
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String upperCase = substring.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    String substring2 = word.substring(1);
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    Locale locale2 = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                    word = upperCase + substring2.toLowerCase(locale2);
                    Intrinsics.checkNotNullExpressionValue(word, "toLowerCase(...)");
                }
                return word;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (!this.updating && editable != null) {
            String input = editable.toString();
            if (input.length() > 0) {
                // The separator is " " with no prefix or postfix. A limit of -1 means no limit, so
                // the "..." truncation marker is never added, and capitalize is applied to each
                // piece.
                String sanitized = CollectionsKt.joinToString(StringUtils.split(input, new String[]{" "}), " ", "", "", -1, "...", WhitespaceCollapser::capitalize);
                // Skipping unchanged text avoids a needless setText and a cursor jump on every
                // keystroke.
                if (!input.equals(sanitized)) {
                    this.updating = true;
                    this.editText.setText(sanitized);
                    // The cursor is always put at the end, even when the edit was made in the
                    // middle of the text.
                    this.editText.setSelection(sanitized.length());
                    this.updating = false;
                }

            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

}
