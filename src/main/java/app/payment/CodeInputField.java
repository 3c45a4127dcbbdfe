/*
 * Builds an OTP dialog whose input widget depends on type: type 0 (the constructor's default), 1
 * and 2 use an OtpView created with 5, 4 and 6 as its third argument, and type 3 inflates
 * view_masterpass expecting a MasterPassEditText. The constructor wires code-change callbacks from
 * the widget back into the dialog, and each override of the base dialog branches on the same type
 * to focus, clear, flag errors on, or read that widget.
 */
package app.payment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.rennetor.pelroro.common.customview.OtpView;
import com.rennetor.pelroro.core.BaseOTPVerificationAlertDialog;

import app.di.MasterPassOtpResult;
import app.di.OtpVerificationAlertDialogData;

import app.res.LayoutIds;

import kotlin.jvm.internal.Intrinsics;

public final class CodeInputField extends BaseOTPVerificationAlertDialog {

    public final int type;

    /**
     * Set once in the constructor; for type 3 it is null when the inflated root is not a
     * MasterPassEditText, in which case getOtpView returns null and requestNewOtp skips clearing.
     */
    public final View inputView;

    @Override
    public void focusOtpView() {
        // OtpView types also reset their backgrounds after the base focus; type 3 does only the
        // base focus.
        switch (this.type) {
            case 0:
                super.focusOtpView();
                ((OtpView) this.inputView).resetBackgrounds();
                return;
            case 1:
                super.focusOtpView();
                ((OtpView) this.inputView).resetBackgrounds();
                return;
            case 2:
                super.focusOtpView();
                ((OtpView) this.inputView).resetBackgrounds();
                return;
            default:
                super.focusOtpView();
                return;
        }
    }

    @Override
    public final View getOtpView() {
        switch (this.type) {
            case 0:
                return (OtpView) this.inputView;
            case 1:
                return (OtpView) this.inputView;
            case 2:
                return (OtpView) this.inputView;
            default:
                return (MasterPassEditText) this.inputView;
        }
    }

    @Override
    public final void requestNewOtp() {
        // Clears whatever was typed so a fresh code can be entered; the MasterPass field is
        // checked for null first.
        switch (this.type) {
            case 0:
                ((OtpView) this.inputView).clearAll();
                return;
            case 1:
                ((OtpView) this.inputView).clearAll();
                return;
            case 2:
                ((OtpView) this.inputView).clearAll();
                return;
            default:
                MasterPassEditText masterPassEditText = (MasterPassEditText) this.inputView;
                if (masterPassEditText != null) {
                    masterPassEditText.clear();
                    return;
                }
                return;
        }
    }

    @Override
    public void showMessage(String str) {
        // Only type 2 also marks its OtpView with an error state; types 0, 1 and 3 show the
        // message alone.
        switch (this.type) {
            case 2:
                super.showMessage(str);
                ((OtpView) this.inputView).setError();
                return;
            default:
                super.showMessage(str);
                return;
        }
    }

    @Override
    public final Object verifyOtp() {
        // OtpView types return getCode(). Type 3 returns a MasterPassOtpResult holding the field
        // and its text, and checkNotNull throws NullPointerException when the inflated view was
        // not a MasterPassEditText.
        switch (this.type) {
            case 0:
                return ((OtpView) this.inputView).getCode();
            case 1:
                return ((OtpView) this.inputView).getCode();
            case 2:
                return ((OtpView) this.inputView).getCode();
            default:
                MasterPassEditText masterPassEditText = (MasterPassEditText) this.inputView;
                String valueOf = String.valueOf(masterPassEditText != null ? masterPassEditText.getEditableText() : null);
                Intrinsics.checkNotNull(masterPassEditText);
                return new MasterPassOtpResult(masterPassEditText, valueOf);
        }
    }

    public CodeInputField(Context context, LifecycleOwner fragmentManager, OtpVerificationAlertDialogData config, int type) {
        // The base dialog is set up before type is stored and the input view created, so both
        // fields are still unset during the super call.
        super(context, fragmentManager, config);
        this.type = type;
        // Type 0 has no case here and falls to default, building the OtpView that the other
        // methods expect for type 0.
        switch (type) {
            case 1:
                OtpView otpView = new OtpView(context, null, 4);
                this.inputView = otpView;
                otpView.setOnCodeChanged(new DispatchLambda(2, this));
                return;
            case 2:
                OtpView otpView2 = new OtpView(context, null, 6);
                this.inputView = otpView2;
                otpView2.setOnCodeChanged(new DispatchLambda(6, this));
                return;
            case 3:
                // Inflation uses the dialog's getContext() rather than the context argument, and
                // passes no parent.
                LayoutInflater from = LayoutInflater.from(getContext());
                View inflate = from.inflate(LayoutIds.view_masterpass, null);
                MasterPassEditText masterPassEditText = inflate instanceof MasterPassEditText ? (MasterPassEditText) inflate : null;
                if (masterPassEditText != null) {
                    // Each text change forwards the field's current text to onOtpChanged.
                    masterPassEditText.setTextChangeListener(() -> onOtpChanged(String.valueOf(masterPassEditText.getText())));
                }
                this.inputView = masterPassEditText;
                return;
            default:
                OtpView otpView3 = new OtpView(context, null, 5);
                this.inputView = otpView3;
                otpView3.setOnCodeChanged(new DispatchLambda(1, this));
                return;
        }
    }
}
