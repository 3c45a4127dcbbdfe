/*
 * Converts one input object into a result chosen by kind: it logs a DataStore corruption and
 * returns a replacement value, turns a cart entry's quantity into text, reads an EditText's
 * current text, or title-cases a single word. Cases share no state, so one instance can be reused
 * for any number of calls.
 */
package app.sessions;

import android.util.Log;
import android.widget.EditText;

import androidx.datastore.core.CorruptionException;

import com.rennetor.pelroro.common.customview.OtpView;
import com.rennetor.pelroro.features.cart.domain.uimodel.EntryUiModel;

import java.util.Locale;

/**
 * kind selects the behavior of f. Input is cast per case, so an input of the wrong type throws
 * ClassCastException.
 */
public final class ValueConverter implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction. Values 2 and 3 both read an EditText, and every value above 3 falls
     * to the default word branch.
     */
    public final int kind;

    public ValueConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        // Only case 1 uses this. It is assigned inside the condition, so toString runs once.
        String text;
        switch (this.kind) {
            case 0:
                CorruptionException ex = (CorruptionException) input;
                ro.f_2.g(ex, "ex");
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", ex);
                // Logs the corruption and returns xc.f_2.b instead of rethrowing.
                return xc.f_2.b;
            case 1:
                EntryUiModel it = (EntryUiModel) input;
                ro.f_2.g(it, "it");
                // Quantity is a boxed Integer, so null must be checked before converting it to
                // text.
                Integer quantity = it.getQuantity();
                // A null quantity gives "1". For example, null becomes "1" and 3 becomes "3".
                return (quantity == null || (text = quantity.toString()) == null) ? "1" : text;
            case 2:
                EditText editText = (EditText) input;
                int codes = OtpView.NUM_CODES;
                ro.f_2.g(editText, "it");
                return editText.getText().toString();
            // Cases 2 and 3 behave identically.
            case 3:
                EditText editText2 = (EditText) input;
                int codes2 = OtpView.NUM_CODES;
                ro.f_2.g(editText2, "it");
                return editText2.getText().toString();
            default:
                String word = (String) input;
                ro.f_2.g(word, "word");
                // Capitalizes the first letter and lower-cases the rest.
                if (word.length() > 0) {
                    String substring = word.substring(0, 1);
                    ro.f_2.f(substring, "substring(...)");
                    // Both halves use the device's default locale, so results can differ by
                    // locale. For example, Turkish upper-cases "i" to "İ".
                    Locale locale = Locale.getDefault();
                    ro.f_2.f(locale, "getDefault(...)");
                    String upperCase = substring.toUpperCase(locale);
                    ro.f_2.f(upperCase, "toUpperCase(...)");
                    String substring2 = word.substring(1);
                    ro.f_2.f(substring2, "substring(...)");
                    Locale locale2 = Locale.getDefault();
                    ro.f_2.f(locale2, "getDefault(...)");
                    word = upperCase + substring2.toLowerCase(locale2);
                    ro.f_2.f(word, "toLowerCase(...)");
                }
                return word;
        }
    }
}
