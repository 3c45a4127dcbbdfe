/*
 * Text watcher for the digit field at one index of an OtpView: after each edit it moves focus on
 * when a character was entered and then tells the OtpView the code changed. Edits made while
 * suppressListener is set are ignored.
 */
package app.ui3;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.rennetor.pelroro.common.customview.OtpView;

public final class OtpViewTextWatcher implements TextWatcher {
    public final OtpView otpView;
    public final int index;

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public OtpViewTextWatcher(OtpView otpView, int index) {
        this.otpView = otpView;
        this.index = index;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable s) {
        if (this.otpView.suppressListener) {
            return;
        }
        // A typed digit moves the focus on to the next field
        if (s != null && s.length() > 0 && this.index < this.otpView.otpLength - 1) {
            OtpView.requestFocusLater(this.otpView.editTexts.get(this.index + 1));
        }
        OtpView.notifyOnCodeChanged(this.otpView);
    }
}
