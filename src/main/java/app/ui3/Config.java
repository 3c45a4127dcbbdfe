package app.ui3;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.rennetor.pelroro.common.customview.OtpView;

/**
 * Posted on an OtpView field. Variant 0 gives it the focus, 1 marks it with the error background
 * and 2 opens the soft keyboard on it.
 */
public final class Config implements Runnable {
    public final EditText editText;
    public final int variant;

    public Config(EditText editText, int variant) {
        this.editText = editText;
        this.variant = variant;
    }

    @Override
    public void run() {
        switch (variant) {
            case 0:
                editText.requestFocus();
                return;
            case 1:
                OtpView.resetBg(editText);
                return;
            default:
                InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
