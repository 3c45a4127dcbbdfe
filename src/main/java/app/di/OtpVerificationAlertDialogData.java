/*
 * Immutable value object for an OTP verification dialog. It holds a title, a description, verify,
 * resend and close callbacks, and a paycellDialog flag. The constructor reads a defaults mask to
 * decide whether the close callback and the flag take their argument or a default. equals,
 * hashCode and toString compare, hash and print every field, plus a fixed timeout of 180 that is
 * not kept in any field.
 */
package app.di;

import functions.NullaryFunction;
import functions.UnaryFunction;
import kotlin.jvm.internal.Intrinsics;

public final class OtpVerificationAlertDialogData {
    public final String description;
    public final NullaryFunction onCloseButtonClick;
    public final NullaryFunction onResendCodeButtonClick;
    public final UnaryFunction onVerifyButtonClick;
    public final boolean paycellDialog;
    public final String title;

    public OtpVerificationAlertDialogData(String title, String description, UnaryFunction onVerifyButtonClick, NullaryFunction onResendCodeButtonClick, NullaryFunction onCloseButtonClick, boolean paycellDialog, int defaultsMask) {
        // Bit 32 of the mask drops the given close callback to null, and bit 64 forces the flag to
        // false. For example, a mask of 96 does both, while a mask of 0 keeps both arguments.
        onCloseButtonClick = (defaultsMask & 32) != 0 ? null : onCloseButtonClick;
        paycellDialog = (defaultsMask & 64) != 0 ? false : paycellDialog;
        // A null title or description throws here, before any field is assigned.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.title = title;
        this.description = description;
        this.onVerifyButtonClick = onVerifyButtonClick;
        this.onResendCodeButtonClick = onResendCodeButtonClick;
        this.onCloseButtonClick = onCloseButtonClick;
        this.paycellDialog = paycellDialog;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OtpVerificationAlertDialogData) {
                OtpVerificationAlertDialogData otpVerificationAlertDialogData = (OtpVerificationAlertDialogData) obj;
                // The verify and resend callbacks are compared with a direct equals call, so they
                // must be non-null. The close callback goes through areEqual because the mask can
                // leave it null.
                if (!Intrinsics.areEqual(this.title, otpVerificationAlertDialogData.title) || !Intrinsics.areEqual(this.description, otpVerificationAlertDialogData.description) || !this.onVerifyButtonClick.equals(otpVerificationAlertDialogData.onVerifyButtonClick) || !this.onResendCodeButtonClick.equals(otpVerificationAlertDialogData.onResendCodeButtonClick) || !Intrinsics.areEqual(this.onCloseButtonClick, otpVerificationAlertDialogData.onCloseButtonClick) || this.paycellDialog != otpVerificationAlertDialogData.paycellDialog) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant 180 is the same for every instance, so it adds the same term to every hash
        // and never tells instances apart.
        int hashCode = ((this.title.hashCode() * 31 + this.description.hashCode()) * 31 + 180) * 31;
        // A null close callback counts as 0, which matches the null-tolerant comparison in equals.
        return Boolean.hashCode(this.paycellDialog) + (((this.onCloseButtonClick == null ? 0 : this.onCloseButtonClick.hashCode()) + ((this.onResendCodeButtonClick.hashCode() + ((this.onVerifyButtonClick.hashCode() + hashCode) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "OTPVerificationAlertDialogData(title=" + this.title + ", description=" + this.description + ", timeout=180, onVerifyButtonClick=" + this.onVerifyButtonClick + ", onResendCodeButtonClick=" + this.onResendCodeButtonClick + ", onCloseButtonClick=" + this.onCloseButtonClick + ", paycellDialog=" + this.paycellDialog + ")";
    }
}
