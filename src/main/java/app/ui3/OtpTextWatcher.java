/*
 * Advances an OTP code view one box at a time. Once a box receives text, the next box is enabled
 * and focused, or onComplete runs after the last box; the filled box then loses focus and is
 * disabled. Together with the backspace listener, the box moved to is always enabled and the one
 * left behind disabled.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.rennetor.pelroro.common.customview.OTPCodeView;

public final class OtpTextWatcher implements TextWatcher {
    public final EditText nextField;
    public final OTPCodeView codeView;
    public final EditText field;
    public final kotlin.jvm.functions.Function0 onComplete;

    public OtpTextWatcher(EditText nextField, OTPCodeView codeView, EditText field, kotlin.jvm.functions.Function0 onComplete) {
        this.nextField = nextField;
        this.codeView = codeView;
        this.field = field;
        this.onComplete = onComplete;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Empty or null edits return early, so a setText("") such as the one done on backspace
        // never moves focus.
        if (editable == null || editable.length() <= 0) {
            return;
        }
        EditText next = this.nextField;
        OTPCodeView view = this.codeView;
        EditText current = this.field;
        if (next != null) {
            next.setEnabled(true);
            next.requestFocus();
        } else {
            kotlin.jvm.functions.Function0 callback = this.onComplete;
            if (callback != null) {
                callback.invoke();
            }
        }
        current.clearFocus();
        current.setEnabled(false);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
