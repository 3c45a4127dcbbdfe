package app.password;

/** The field's text passed its validator. */
public final class PasswordValid extends PasswordValidationResult {
    public static final PasswordValid INSTANCE = new PasswordValid();

    private PasswordValid() {
    }

    @Override
    public String toString() {
        return "Valid";
    }
}
