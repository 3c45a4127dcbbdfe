/*
 * Deferred action run from a login error dialog: modes 0 and 1 make the LoginFragment request a
 * phone number hint, and any other mode opens the forgot-password flow, each returning Unit.
 */
package app.login.listeners;

import kotlin.Unit;

import com.rennetor.pelroro.features.login.presentation.LoginFragment;

public final class LoginDeferredAction implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final LoginFragment fragment;

    public LoginDeferredAction(LoginFragment loginFragment, int mode) {
        this.mode = mode;
        this.fragment = loginFragment;
    }

    @Override
    public final Object invoke() {
        // LoginResultHandler passes 0 for the captcha "Bad Credentials Exception" error, 1 for
        // "Invalid recaptcha code" and 2 for a disabled user, so the disabled case reaches the
        // default branch.
        switch (this.mode) {
            case 0: {
                int requestCode = LoginFragment.DEFAULT_REQUEST_CODE;
                this.fragment.requestPhoneNumberHint();
                return Unit.INSTANCE;
            }
            case 1: {
                int requestCode = LoginFragment.DEFAULT_REQUEST_CODE;
                this.fragment.requestPhoneNumberHint();
                return Unit.INSTANCE;
            }
            default: {
                int requestCode = LoginFragment.DEFAULT_REQUEST_CODE;
                this.fragment.openForgotPassword();
                return Unit.INSTANCE;
            }
        }
    }
}
