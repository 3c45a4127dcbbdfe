/*
 * Pushes each edit of one password field into the view model's form state flow. Kind 0 writes the
 * current password, kind 1 the new password, and any other kind the confirmation; only
 * afterTextChanged does work. Every update reads the state, builds a changed copy and commits it
 * with compareAndSet, retrying from a fresh read if another update got in first, so concurrent
 * edits to different fields are not lost.
 */
package app.password;

import android.text.Editable;
import android.text.TextWatcher;

import com.rennetor.pelroro.features.profile.presentation.passwordandsecurity.PasswordAndSecurityFragment;
import com.rennetor.pelroro.features.profile.presentation.passwordandsecurity.PasswordAndSecurityViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;


public final class PasswordTextWatcher implements TextWatcher {
    public final int kind;
    public final PasswordAndSecurityFragment fragment;

    public PasswordTextWatcher(PasswordAndSecurityFragment passwordAndSecurityFragment, int i) {
        this.kind = i;
        this.fragment = passwordAndSecurityFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                PasswordAndSecurityViewModel viewModel = this.fragment.getViewModel();
                String valueOf = String.valueOf(editable);
                MutableStateFlow stateFlow = viewModel.formState;
                Object value;
                PasswordFormState formState;
                do {
                    value = stateFlow.getValue();
                    formState = (PasswordFormState) value;
                    // Throws NullPointerException if the flow holds null instead of a form state.
                    formState.getClass();
                } while (!stateFlow.compareAndSet(value,
                        PasswordFormState.copy(formState, formState.currentPassword.withPassword(valueOf), null, null, 6)));
                return;

            case 1:
                PasswordAndSecurityViewModel viewModel2 = this.fragment.getViewModel();
                String valueOf2 = String.valueOf(editable);
                MutableStateFlow stateFlow2 = viewModel2.formState;
                while (true) {
                    Object value2 = stateFlow2.getValue();
                    PasswordFormState formState2 = (PasswordFormState) value2;
                    formState2.getClass();
                    PasswordField passwordField = formState2.newPassword;
                    // Mask 1 keeps the current field; the new field gets the text and the confirm
                    // field is rebuilt with its own text but a validator capturing this new text,
                    // so the confirmation is rechecked against the latest password.
                    if (stateFlow2.compareAndSet(value2, PasswordFormState.copy(formState2,
                            null, passwordField.withPassword(valueOf2),
                            new PasswordField(formState2.confirmPassword.password, confirm -> PasswordValidation.validatePasswordMatch((String) confirm, valueOf2)),
                            1))) {
                        break;
                    }
                }
                return;

            default:
                PasswordAndSecurityViewModel viewModel3 = this.fragment.getViewModel();
                String valueOf3 = String.valueOf(editable);
                MutableStateFlow stateFlow3 = viewModel3.formState;
                Object value3;
                PasswordFormState state;
                do {
                    value3 = stateFlow3.getValue();
                    PasswordFormState passwordFormState = (PasswordFormState) value3;
                    passwordFormState.getClass();
                    // Mask 3 keeps the current and new fields; the confirm field keeps its
                    // validator, which holds the new password captured at the last new-password
                    // edit.
                    state = PasswordFormState.copy(passwordFormState,
                            null, null, passwordFormState.confirmPassword.withPassword(valueOf3), 3);
                } while (!stateFlow3.compareAndSet(value3, state));
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int count, int before) {
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }
}
