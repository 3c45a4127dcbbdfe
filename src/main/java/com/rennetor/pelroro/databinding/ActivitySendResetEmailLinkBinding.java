/*
 * Keeps typed references to the ten identified views of the activity_send_reset_email_link layout.
 * It offers static factories that inflate that layout or bind an existing root. Each factory goes
 * through ViewDataBinding, which creates the concrete subclass and fills the fields through the
 * protected constructor. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;

public abstract class ActivitySendResetEmailLinkBinding extends ViewDataBinding {

    /**
     * This is a plain TextView, unlike aptCountDownText in the SMS confirmation binding, which is
     * an ApTextView.
     */
    @NonNull
    public final TextView aptCountDownText;

    @NonNull
    public final TextView aptSendAgain;

    @NonNull
    public final LinearLayout llLoginPage;

    /**
     * Typed as an ImageView, and the subclass casts slot 1 to ImageView, unlike the RelativeLayout
     * fields rlSendCodeToEmail and rlSendPassword.
     */
    @NonNull
    public final ImageView rlBackButtonFromSendResetEmailLink;

    @NonNull
    public final RelativeLayout rlSendCodeToEmail;

    @NonNull
    public final RelativeLayout rlSendPassword;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvSendLinkToAnotherEmailAddress;

    @NonNull
    public final TextView tvSendPasswordMessage;

    @NonNull
    public final TextView tvSendPasswordResetLink;

    /**
     * The parameters follow the field names alphabetically. Six of them are TextView, so swapping
     * two arguments compiles and silently attaches the wrong view to a field.
     */
    protected ActivitySendResetEmailLinkBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView aptCountDownText, TextView aptSendAgain,
            LinearLayout llLoginPage, ImageView rlBackButtonFromSendResetEmailLink,
            RelativeLayout rlSendCodeToEmail, RelativeLayout rlSendPassword, TextView tvLogin,
            TextView tvSendLinkToAnotherEmailAddress, TextView tvSendPasswordMessage,
            TextView tvSendPasswordResetLink) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aptCountDownText = aptCountDownText;
        this.aptSendAgain = aptSendAgain;
        this.llLoginPage = llLoginPage;
        this.rlBackButtonFromSendResetEmailLink = rlBackButtonFromSendResetEmailLink;
        this.rlSendCodeToEmail = rlSendCodeToEmail;
        this.rlSendPassword = rlSendPassword;
        this.tvLogin = tvLogin;
        this.tvSendLinkToAnotherEmailAddress = tvSendLinkToAnotherEmailAddress;
        this.tvSendPasswordMessage = tvSendPasswordMessage;
        this.tvSendPasswordResetLink = tvSendPasswordResetLink;
    }

    /**
     * Uses the default component, which may be null.
     */
    public static ActivitySendResetEmailLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates for parent and adds the hierarchy only when attachToParent is true.
     */
    @Deprecated
    public static ActivitySendResetEmailLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_reset_email_link, parent, attachToParent, component);
    }

    public static ActivitySendResetEmailLinkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root's XML layout parameters are not applied and nothing is attached.
     */
    @Deprecated
    public static ActivitySendResetEmailLinkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_send_reset_email_link, null, false, component);
    }

    public static ActivitySendResetEmailLinkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of an inflated activity_send_reset_email_link layout, and the base
     * result is cast to this type.
     */
    @Deprecated
    public static ActivitySendResetEmailLinkBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivitySendResetEmailLinkBinding) bind(component, view, R.layout.activity_send_reset_email_link);
    }
}
