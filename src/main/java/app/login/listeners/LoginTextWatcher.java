/*
 * Text watcher on the login input fields that refreshes the login button's state after each edit;
 * the mode only picks a switch branch, and every mode makes the same refreshLoginButtonState call.
 */
package app.login.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.rennetor.pelroro.features.login.presentation.LoginFragment;

public final class LoginTextWatcher implements TextWatcher {
    public final LoginFragment fragment;
    public final int mode;

    public LoginTextWatcher(LoginFragment loginFragment, int mode) {
        this.mode = mode;
        this.fragment = loginFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Both branches run the same refresh, so a watcher built with any mode behaves the same
        // here.
        switch (this.mode) {
            case 0:
                LoginFragment.refreshLoginButtonState(this.fragment);
                return;
            default:
                LoginFragment.refreshLoginButtonState(this.fragment);
                return;
        }
    }

    private final void beforeFirstFieldChanged(int start, int before, int count, CharSequence s) {
    }

    private final void beforeSecondFieldChanged(int start, int before, int count, CharSequence s) {
    }

    private final void onFirstFieldChanged(int start, int before, int count, CharSequence s) {
    }

    private final void onSecondFieldChanged(int start, int before, int count, CharSequence s) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Nothing happens before or during an edit; only afterTextChanged reacts, once the text
        // already holds its new value.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Every mode returns at once, so no work is done while the text is still changing.
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            default:
                return;
        }
    }
}
