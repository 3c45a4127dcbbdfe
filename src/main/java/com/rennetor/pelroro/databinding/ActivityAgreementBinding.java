/*
 * Typed handle to the six views of the activity_agreement layout, held in final fields that the
 * constructor fills. The static inflate and bind methods all go through the data binding library,
 * which creates the concrete binding for this layout id and returns it as this type. The overloads
 * without a component pass the library's default component.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.rennetor.pelroro.custom_view.ApTextView;

/**
 * Abstract data binding of activity_agreement; its Impl fills the views.
 */
public abstract class ActivityAgreementBinding extends ViewDataBinding {
  /**
   * A plain TextView, while the title beside it is an ApTextView that reads its font and style
   * attributes.
   */
  @NonNull
  public final TextView aptAgreementText;

  @NonNull
  public final ApTextView aptAgreementTitle;

  /**
   * The check-box image. Swapping its drawable for the checked state is left to the screen.
   */
  @NonNull
  public final ImageView imgCheckBoxUserAgreementPermission;

  @NonNull
  public final RelativeLayout rlBackButtonFromAgreementActivity;

  @NonNull
  public final RelativeLayout rlBtnConfirm;

  @NonNull
  public final RelativeLayout rlBtnUserAgreementPermission;

  /**
   * _localFieldCount is the number of observable objects the binding watches. The views follow in
   * parameter order.
   */
  protected ActivityAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aptAgreementText,
      ApTextView aptAgreementTitle,
      ImageView imgCheckBoxUserAgreementPermission,
      RelativeLayout rlBackButtonFromAgreementActivity,
      RelativeLayout rlBtnConfirm,
      RelativeLayout rlBtnUserAgreementPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aptAgreementText = aptAgreementText;
    this.aptAgreementTitle = aptAgreementTitle;
    this.imgCheckBoxUserAgreementPermission = imgCheckBoxUserAgreementPermission;
    this.rlBackButtonFromAgreementActivity = rlBackButtonFromAgreementActivity;
    this.rlBtnConfirm = rlBtnConfirm;
    this.rlBtnUserAgreementPermission = rlBtnUserAgreementPermission;
  }

  /**
   * Inflates into root when attachToRoot is true. Otherwise root only provides layout params.
   */
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgreementBinding>inflateInternal(inflater, R.layout.activity_agreement, null, false, component);
  }

  /**
   * The given view must be the root of an inflated activity_agreement, because the lookup uses
   * that layout id.
   */
  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the library returns the binding registered for this layout id.
    return (ActivityAgreementBinding)bind(component, view, R.layout.activity_agreement);
  }
}
