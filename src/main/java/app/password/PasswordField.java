/*
 * Immutable pairing of a field's text with the validator for it; withPassword replaces the text
 * and keeps the validator, and equality and hashing cover both parts.
 */
package app.password;

import functions.UnaryFunction;

import kotlin.jvm.internal.Intrinsics;

/**
 * One form field = its bound text + the validator that decides whether that text is valid.
 * The validator can capture other values (e.g. the new password for the confirm field).
 */
public final class PasswordField {
    public final String password;
    public final UnaryFunction validator;

    /**
     * New fields start with empty text.
     */
    public PasswordField(UnaryFunction validatorProvider) {
        this("", validatorProvider);
    }

    /**
     * Returns a new instance rather than mutating, which lets the form state holding it be swapped
     * as a whole.
     */
    public final PasswordField withPassword(String str) {
        return new PasswordField(str, validator);
    }

    public PasswordField(String str, UnaryFunction unaryFunction) {
        Intrinsics.checkNotNullParameter(str, "password");
        Intrinsics.checkNotNullParameter(unaryFunction, "validator");
        this.password = str;
        this.validator = unaryFunction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PasswordField)) {
            return false;
        }
        PasswordField passwordField = (PasswordField) obj;
        if (Intrinsics.areEqual(this.password, passwordField.password)) {
            return Intrinsics.areEqual(this.validator, passwordField.validator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the text hash plus the validator hash, consistent with equals comparing
        // both parts.
        return this.validator.hashCode() + (this.password.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PasswordField(password=" + this.password + ", validator=" + this.validator + ")";
    }
}
