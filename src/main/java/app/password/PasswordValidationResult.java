package app.password;

/** What a password field's validator says about its text: PasswordValid or PasswordInvalid. */
public abstract class PasswordValidationResult {
}
