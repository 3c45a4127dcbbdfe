/*
 * Validation failure carrying the string resource id of the message to show; two failures are
 * equal exactly when their ids match.
 */
package app.password;


public final class PasswordInvalid extends PasswordValidationResult {
    /**
     * Set from StringResources by PasswordValidation.
     */
    public final int errorRes;

    public PasswordInvalid(int errorRes) {
        this.errorRes = errorRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordInvalid)) {
            return false;
        }
        PasswordInvalid passwordInvalid = (PasswordInvalid) obj;
        return this.errorRes == passwordInvalid.errorRes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.errorRes);
    }

    @Override
    public final String toString() {
        return "Invalid(error=" + this.errorRes + ")";
    }
}
