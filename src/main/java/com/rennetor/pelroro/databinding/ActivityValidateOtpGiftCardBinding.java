/*
 * Holds final, non-null references to the ten views of the activity_validate_otp_gift_card layout,
 * among them an ApPinEntryEditText for the code, a countdown text and a WebView, so callers can
 * reach them without findViewById. The inflate and bind factories hand the layout id to the data
 * binding library, which creates the implementation subclass. That subclass passes each located
 * view to the protected constructor, which stores it. Use inflate for a new tree and bind for one
 * already inflated.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApPinEntryEditText;
import com.rennetor.pelroro.custom_view.ApTextView;

@SuppressWarnings("deprecation")
public abstract class ActivityValidateOtpGiftCardBinding extends ViewDataBinding {
    @NonNull
    public final ApTextView aptCountDownText;
    @NonNull
    public final ApPinEntryEditText etPinCode;
    @NonNull
    public final RelativeLayout rlAgree;
    @NonNull
    public final RelativeLayout rlBackButtonFromSixDigitConfirmation;
    @NonNull
    public final RelativeLayout rlMessage;
    @NonNull
    public final RelativeLayout rlReSendSmsCodeButton;
    @NonNull
    public final TextView tvEnterYourCode;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvUpdateInfo;
    /**
     * Holds the WebView only. Any content it loads and any settings it uses are left to the
     * caller.
     */
    @NonNull
    public final WebView vwGiftCardContract;

    /**
     * Arguments are positional and several share a type (four RelativeLayouts, three TextViews),
     * so the subclass's super call must keep this order.
     */
    protected ActivityValidateOtpGiftCardBinding(Object _bindingComponent, View _root,
                                                 int localFieldCount , ApTextView aptCountDownText,
                                                 ApPinEntryEditText etPinCode, RelativeLayout rlAgree,
                                                 RelativeLayout rlBackButtonFromSixDigitConfirmation,
                                                 RelativeLayout rlMessage, RelativeLayout rlReSendSmsCodeButton,
                                                 TextView tvEnterYourCode, TextView tvMessage,
                                                 TextView tvUpdateInfo, WebView vwGiftCardContract) {
        // localFieldCount sets how many observable fields ViewDataBinding can track for this
        // binding.
        super(_bindingComponent, _root, localFieldCount);
        this.aptCountDownText = aptCountDownText;
        this.etPinCode = etPinCode;
        this.rlAgree = rlAgree;
        this.rlBackButtonFromSixDigitConfirmation = rlBackButtonFromSixDigitConfirmation;
        this.rlMessage = rlMessage;
        this.rlReSendSmsCodeButton = rlReSendSmsCodeButton;
        this.tvEnterYourCode = tvEnterYourCode;
        this.tvMessage = tvMessage;
        this.tvUpdateInfo = tvUpdateInfo;
        this.vwGiftCardContract = vwGiftCardContract;
    }

    /**
     * Inflates a new tree with the default DataBindingComponent; attachToRoot decides whether it
     * is added to root or only gets root's layout parameters.
     */
    public static ActivityValidateOtpGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityValidateOtpGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityValidateOtpGiftCardBinding>inflateInternal(inflater, R.layout.activity_validate_otp_gift_card, root, attachToRoot, component);
    }
    /**
     * Inflates a detached tree with no parent container.
     */
    public static ActivityValidateOtpGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityValidateOtpGiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityValidateOtpGiftCardBinding>inflateInternal(inflater, R.layout.activity_validate_otp_gift_card, null, false, component);
    }

    /**
     * Wraps an already inflated activity_validate_otp_gift_card tree instead of inflating a new
     * one.
     */
    public static ActivityValidateOtpGiftCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityValidateOtpGiftCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the library pick the binding class for the view's layout tag; the
        // result is cast to this type.
        return (ActivityValidateOtpGiftCardBinding) bind(component, view, R.layout.activity_validate_otp_gift_card);
    }
}
