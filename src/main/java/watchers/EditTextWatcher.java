/*
 * Forwards the whole current text of one edit text to a callback once each edit has been applied.
 * The hooks that run before and during a change do nothing.
 */
package watchers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import handlers.TextChangeCallback;

/** Hands an edit text's text to its callback after each change. */
public final class EditTextWatcher implements TextWatcher {
    private final EditText editText;
    private final TextChangeCallback callback;

    public EditTextWatcher(EditText editText, TextChangeCallback callback) {
        this.editText = editText;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the stored field's text rather than s, and passes it on as a String.
        callback.onTextChanged(editText.getText().toString());
    }
}
