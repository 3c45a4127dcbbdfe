package app.ui.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.sessions.ValueConverter;
import collections.CollectionUtils;
import text.StringUtils;

public final class WhitespaceCollapser implements TextWatcher {
    public boolean updating;
    public final EditText editText;

    public WhitespaceCollapser(EditText editText) {
        this.editText = editText;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (!this.updating && editable != null) {
            String input = editable.toString();
            if (input.length() > 0) {
                // The field is rewritten only when the rejoined text differs. This also stops the
                // setText below from looping.
                String sanitized = CollectionUtils.join(StringUtils.split(input, new String[]{" "}), " ", null, null, new ValueConverter(4), 30);
                if (!input.equals(sanitized)) {
                    // setText triggers this watcher again, and this flag makes that call a no-op.
                    this.updating = true;
                    this.editText.setText(sanitized);
                    // Puts the cursor at the end, because setText resets the selection.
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
