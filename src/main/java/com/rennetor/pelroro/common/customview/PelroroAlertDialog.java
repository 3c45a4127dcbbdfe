package com.rennetor.pelroro.common.customview;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.rennetor.pelroro.databinding.CustomAlertDialogBinding;

import app.di.BindingDialog;

import app.res.DrawableResIds;

import app.review.ui.ClickDispatcher;


import app.ui.clicks.ActionSupplier;

import app.util2.ImageLoader;

import app.view.DelayedRunnable;


import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog whose layout comes from PelroroAlertDialogInflater; onCreate fills the
 * CustomAlertDialogBinding from the constructor values, and each nullable value either shows and
 * fills its view or hides it. The title text goes into tvDesc, buttonText labels tvTitle and makes
 * it clickable, and isSuccess picks the image. The binding is read only after super.onCreate, and
 * every access is guarded by checkNotNull, so the base class must have set it by then.
 */
public final class PelroroAlertDialog extends BindingDialog {
    public final String title;

    /**
     * Set to TRUE in the constructor rather than passed in.
     */
    public final Boolean showCloseButton;

    public final Boolean isSuccess;

    public final String buttonText;

    public final Function0<Object> onButtonClick;

    public PelroroAlertDialog(Context context, String title, Boolean isSuccess, String buttonText, Function0<Object> onButtonClick) {
        super(context, PelroroAlertDialogInflater.INSTANCE);
        this.title = title;
        this.showCloseButton = Boolean.TRUE;
        this.isSuccess = isSuccess;
        this.buttonText = buttonText;
        this.onButtonClick = onButtonClick;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must run first: the binding fields read below are checked non-null and would throw if
        // the base class had not set them yet.
        super.onCreate(savedInstanceState);
        androidx.viewbinding.ViewBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((CustomAlertDialogBinding) binding).ivIcon.setVisibility(8);
        String title = this.title;
        if (title != null) {
            androidx.viewbinding.ViewBinding binding1 = this.binding;
            Intrinsics.checkNotNull(binding1);
            ((CustomAlertDialogBinding) binding1).tvDesc.setVisibility(0);
            androidx.viewbinding.ViewBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            ((CustomAlertDialogBinding) binding2).tvDesc.setText(title);
        } else {
            androidx.viewbinding.ViewBinding binding1 = this.binding;
            Intrinsics.checkNotNull(binding1);
            ((CustomAlertDialogBinding) binding1).tvDesc.setVisibility(8);
        }
        Boolean showCloseButton = this.showCloseButton;
        if (showCloseButton != null) {
            boolean booleanValue = showCloseButton.booleanValue();
            androidx.viewbinding.ViewBinding binding1 = this.binding;
            Intrinsics.checkNotNull(binding1);
            ((CustomAlertDialogBinding) binding1).btnClose.setVisibility(booleanValue ? 0 : 8);
            androidx.viewbinding.ViewBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            View closeButton = ((CustomAlertDialogBinding) binding2).btnClose;
            // The close button's handling goes through a DelayedRunnable posted on the button, so
            // it runs after the current UI pass instead of inside onCreate.
            ActionSupplier wrapper = new ActionSupplier(7, this);
            closeButton.post(new DelayedRunnable(closeButton, 10, wrapper, 5));
        } else {
            androidx.viewbinding.ViewBinding binding1 = this.binding;
            Intrinsics.checkNotNull(binding1);
            ((CustomAlertDialogBinding) binding1).btnClose.setVisibility(8);
        }
        String buttonText = this.buttonText;
        if (buttonText != null) {
            androidx.viewbinding.ViewBinding binding1 = this.binding;
            Intrinsics.checkNotNull(binding1);
            ViewExtensionsKt.show(((CustomAlertDialogBinding) binding1).tvTitle);
            androidx.viewbinding.ViewBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            // The label is set through ImageLoader.bindText and the click through a
            // ClickDispatcher holding this dialog.
            ImageLoader.bindText(((CustomAlertDialogBinding) binding2).tvTitle, buttonText);
            androidx.viewbinding.ViewBinding binding3 = this.binding;
            Intrinsics.checkNotNull(binding3);
            ((CustomAlertDialogBinding) binding3).tvTitle.setOnClickListener(new ClickDispatcher(14, this));
        } else {
            androidx.viewbinding.ViewBinding binding1 = this.binding;
            Intrinsics.checkNotNull(binding1);
            ViewExtensionsKt.hide(((CustomAlertDialogBinding) binding1).tvTitle);
        }
        Boolean isSuccess = this.isSuccess;
        // true selects the success drawable and false the error drawable, and the return skips the
        // hide below; a null value hides the image.
        if (isSuccess != null) {
            boolean booleanValue = isSuccess.booleanValue();
            androidx.viewbinding.ViewBinding binding1 = this.binding;
            Intrinsics.checkNotNull(binding1);
            ((CustomAlertDialogBinding) binding1).imagePelroroGenc.setImageDrawable(getContext().getDrawable(booleanValue ? DrawableResIds.ic_success_alert : DrawableResIds.ic_error_alert));
            androidx.viewbinding.ViewBinding binding2 = this.binding;
            Intrinsics.checkNotNull(binding2);
            ((CustomAlertDialogBinding) binding2).imagePelroroGenc.setVisibility(0);
            return;
        }
        androidx.viewbinding.ViewBinding binding1 = this.binding;
        Intrinsics.checkNotNull(binding1);
        ((CustomAlertDialogBinding) binding1).imagePelroroGenc.setVisibility(8);
    }
}
