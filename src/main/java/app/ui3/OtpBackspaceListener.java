/*
 * Handles backspace in one digit box of an OTP code view. A filled box is cleared in place, while
 * an empty box hands focus back to the previous box, clearing and re-enabling it and then
 * disabling itself.
 */
package app.ui3;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.rennetor.pelroro.common.customview.OTPCodeView;
import kotlin.jvm.internal.Intrinsics;

public final class OtpBackspaceListener implements View.OnKeyListener {
    public final EditText field;
    public final OTPCodeView codeView;
    public final EditText previousField;

    public OtpBackspaceListener(EditText field, OTPCodeView codeView, EditText previousField) {
        this.field = field;
        this.codeView = codeView;
        this.previousField = previousField;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // 67 is KEYCODE_DEL, 0 is ACTION_DOWN
        if (i != 67 || keyEvent.getAction() != 0) {
            return false;
        }
        EditText editText = this.field;
        Intrinsics.areEqual(editText, this.codeView.digit1);
        // Returning true consumes the key, so the EditText does not also process the delete.
        if (!(editText.getText().length() == 0)) {
            editText.setText("");
            return true;
        }
        // previousField must be non-null when this box is empty; otherwise setEnabled throws
        // NullPointerException.
        EditText previous = this.previousField;
        previous.setEnabled(true);
        previous.requestFocus();
        previous.setText("");
        editText.clearFocus();
        editText.setEnabled(false);
        return true;
    }
}
