/*
 * Keeps typed references to the views of the activity_smsconfirmation_four_digit layout. These are
 * four ApEditText digit fields, an ApPinEntryEditText, an ApTextView and two RelativeLayouts.
 * Static factories inflate that layout or bind an existing root, each passing through
 * ViewDataBinding, which creates the concrete subclass and fills the fields via the protected
 * constructor. The overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApEditText;
import com.rennetor.pelroro.custom_view.ApPinEntryEditText;
import com.rennetor.pelroro.custom_view.ApTextView;

public abstract class ActivitySmsconfirmationFourDigitBinding extends ViewDataBinding {

    /**
     * aetDigit1 to aetDigit4 share one type, so their position in the constructor is the only
     * thing that tells them apart.
     */
    @NonNull
    public final ApEditText aetDigit1;

    @NonNull
    public final ApEditText aetDigit2;

    @NonNull
    public final ApEditText aetDigit3;

    @NonNull
    public final ApEditText aetDigit4;

    @NonNull
    public final ApTextView aptCountDownText;

    @NonNull
    public final ApPinEntryEditText etPinCode;

    @NonNull
    public final RelativeLayout rlBackButtonFromFourDigitConfirmation;

    @NonNull
    public final RelativeLayout rlReSendSmsCodeButton;

    /**
     * The parameters follow the field names alphabetically, and all fields are final and set once
     * here. _localFieldCount is the number of observable fields the subclass tracks.
     */
    protected ActivitySmsconfirmationFourDigitBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ApEditText aetDigit1, ApEditText aetDigit2,
            ApEditText aetDigit3, ApEditText aetDigit4, ApTextView aptCountDownText,
            ApPinEntryEditText etPinCode, RelativeLayout rlBackButtonFromFourDigitConfirmation,
            RelativeLayout rlReSendSmsCodeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aetDigit1 = aetDigit1;
        this.aetDigit2 = aetDigit2;
        this.aetDigit3 = aetDigit3;
        this.aetDigit4 = aetDigit4;
        this.aptCountDownText = aptCountDownText;
        this.etPinCode = etPinCode;
        this.rlBackButtonFromFourDigitConfirmation = rlBackButtonFromFourDigitConfirmation;
        this.rlReSendSmsCodeButton = rlReSendSmsCodeButton;
    }

    /**
     * The default component may be null.
     */
    public static ActivitySmsconfirmationFourDigitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates for parent and attaches the hierarchy only when attachToParent is true; otherwise
     * parent just resolves the root's layout parameters.
     */
    @Deprecated
    public static ActivitySmsconfirmationFourDigitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_smsconfirmation_four_digit, parent, attachToParent, component);
    }

    public static ActivitySmsconfirmationFourDigitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root's XML layout parameters are dropped and nothing is attached.
     */
    @Deprecated
    public static ActivitySmsconfirmationFourDigitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_smsconfirmation_four_digit, null, false, component);
    }

    public static ActivitySmsconfirmationFourDigitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated activity_smsconfirmation_four_digit layout, and the
     * base result is cast to this type.
     */
    @Deprecated
    public static ActivitySmsconfirmationFourDigitBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivitySmsconfirmationFourDigitBinding) bind(component, view, R.layout.activity_smsconfirmation_four_digit);
    }
}
