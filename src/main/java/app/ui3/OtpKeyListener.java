/*
 * Key listener for one digit field of an OtpView that makes the delete key step back into the
 * previous field when the current one is already empty. It shares the OtpView's editTexts list and
 * suppressListener flag with OtpViewTextWatcher, and it always returns false so the key still
 * reaches the field's own handling.
 */
package app.ui3;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.rennetor.pelroro.common.customview.OtpView;

import kotlin.jvm.internal.Intrinsics;

public final class OtpKeyListener implements View.OnKeyListener {
    public final EditText editText;
    public final int index;
    public final OtpView otpView;

    public OtpKeyListener(EditText editText, int index, OtpView otpView) {
        this.editText = editText;
        this.index = index;
        this.otpView = otpView;
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        int initialIndex = OtpView.INITIAL_INDEX;
        // 67 is KEYCODE_DEL, action 0 is ACTION_DOWN
        if (keyCode != 67 || event.getAction() != 0) {
            return false;
        }
        EditText editText = this.editText;
        // With the cursor at the end, the field's own delete removes its last character.
        editText.setSelection(editText.getText().length());
        CharSequence editableText = editText.getText();
        Intrinsics.checkNotNullExpressionValue(editableText, "getText(...)");
        // On an empty field, delete moves back and clears the previous field
        if (editableText.length() == 0) {
            int index = this.index;
            // Index 0 has no previous field, so an empty first field is left as is; at index 2 the
            // delete clears field 1 and moves focus there.
            if (index > 0) {
                OtpView otpView = this.otpView;
                EditText previousField = otpView.editTexts.get(index - 1);
                // While the flag is raised OtpViewTextWatcher ignores this clear, so focus is not
                // pushed forward again and no code-change callback fires.
                otpView.suppressListener = true;
                previousField.setText("");
                otpView.suppressListener = false;
                OtpView.requestFocusLater(previousField);
            }
        }
        return false;
    }
}
