/*
 * Holds the rule that a confirmation must be non-empty and identical to the new password, plus two
 * abstract view hooks for subclasses.
 */
package app.password;

import android.view.View;

import app.res.StringResources;

public abstract class PasswordValidation {
    public static final int defaultCode = 0;

    /**
     * An empty first argument wins over a mismatch: ("", "") gives the re-enter message, ("ab",
     * "abc") the mismatch message, and ("abc", "abc") returns the shared PasswordValid.
     */
    public static final PasswordValidationResult validatePasswordMatch(String newPassword, String confirmPassword) {
        if (newPassword.length() == 0) {
            return new PasswordInvalid(StringResources.password_and_security_please_enter_your_new_password_again);
        }
        if (!newPassword.equals(confirmPassword)) {
            return new PasswordInvalid(StringResources.password_and_security_passwords_do_not_match);
        }
        return PasswordValid.INSTANCE;
    }

    public abstract View findViewById(int i);

    public abstract boolean isReady();
}
