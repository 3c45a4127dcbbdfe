package app.password;

/**
 * Form state holding the current, new and confirmation password fields.
 */
public final class PasswordFormState {
    public final PasswordField currentPassword;
    public final PasswordField newPassword;
    public final PasswordField confirmPassword;

    public PasswordFormState(PasswordField currentPassword, PasswordField newPassword,
            PasswordField confirmPassword) {
        this.currentPassword = currentPassword;
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
    }

    // Each set bit in the mask keeps the corresponding field of the given state.
    public static PasswordFormState copy(PasswordFormState passwordFormState,
            PasswordField passwordField, PasswordField passwordField2, PasswordField passwordField3, int i) {
        // For example, mask 6 (binary 110) takes currentPassword from the argument and keeps the
        // other two fields from the state, while mask 0 uses all three arguments. Arguments are
        // not null-checked.
        if ((i & 1) != 0) {
            passwordField = passwordFormState.currentPassword;
        }
        if ((i & 2) != 0) {
            passwordField2 = passwordFormState.newPassword;
        }
        if ((i & 4) != 0) {
            passwordField3 = passwordFormState.confirmPassword;
        }
        return new PasswordFormState(passwordField, passwordField2, passwordField3);
    }
}
