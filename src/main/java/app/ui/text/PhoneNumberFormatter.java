/*
 * Rewrites a phone field after each change into "(ddd) rest" form. It keeps only digits and caps
 * the text at 13 characters. The formatting flag blocks re-entry, because clearing and inserting
 * the text fires the watcher again.
 */
package app.ui.text;

import android.text.Editable;
import android.text.TextWatcher;

import text.StringUtils;

public final class PhoneNumberFormatter implements TextWatcher  {
    /**
     * True only while this watcher is rewriting the text, so the nested callbacks return at once.
     */
    public boolean formatting;

    @Override
    public final void afterTextChanged(Editable editable) {
        try {
            if (!this.formatting) {
                if (editable != null) {
                    // Empty text is left untouched, so clearing the field does not reinsert "(".
                    if (editable.length() != 0) {
                        this.formatting = true;
                        String input = editable.toString();
                        StringBuilder raw = new StringBuilder();
                        int i = 0;

                        for (int length = input.length(); i < length; ++i) {
                            char c = input.charAt(i);
                            if (Character.isDigit(c)) {
                                raw.append(c);
                            }
                        }

                        String rawNumber = raw.toString();
                        // "5551234567" becomes "(555) 1234567". Three or fewer digits give an
                        // unclosed prefix such as "(55". Text with no digits becomes "(".
                        String formatted = rawNumber.length() <= 3 ? "(" + StringUtils.take(3, rawNumber) : "(" + StringUtils.take(3, rawNumber) + ") " + rawNumber.substring(3);
                        // "(ddd) " takes 6 characters, leaving 7 for the rest, so at most 10
                        // digits survive.
                        if (formatted.length() > 13) {
                            formatted = formatted.substring(0, 13);
                        }

                        editable.clear();
                        editable.insert(0, formatted);
                        this.formatting = false;
                        return;
                    }

                }
            }
        } catch (Throwable t) {
            throw t;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
