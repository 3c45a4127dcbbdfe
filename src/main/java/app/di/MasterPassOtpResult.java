/*
 * Pairs a one-time code with the MasterPass input field it belongs to, giving value equality,
 * hashing and a readable text form over both fields.
 */
package app.di;

import cardtek.masterpass.attributes.MasterPassEditText;

/**
 * MasterPass OTP sonucu sarmalayıcısı.
 */
public final class MasterPassOtpResult {

    public final String otpCode;
    public final MasterPassEditText textView;

    public MasterPassOtpResult(MasterPassEditText textView, String otpCode) {
        this.otpCode = otpCode;
        this.textView = textView;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MasterPassOtpResult)) return false;
        MasterPassOtpResult other = (MasterPassOtpResult) obj;
        // Two results are equal only when both the code and the field match; Objects.equals also
        // treats two null values as equal.
        return java.util.Objects.equals(this.otpCode, other.otpCode)
                && java.util.Objects.equals(this.textView, other.textView);
    }

    @Override
    public final int hashCode() {
        // Combines both fields' hashes with the usual 31 multiplier, over the same fields equals
        // compares.
        int result = otpCode.hashCode();
        result = 31 * result + textView.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "MasterPassOtpResult(otpCode=" + otpCode + ", textView=" + textView + ")";
    }
}
