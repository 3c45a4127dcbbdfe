/*
 * Exposes the four id'd views of activity_forgot_password as final fields and offers static
 * factories that inflate that layout or attach to an existing tree. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones. Only those deprecated overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_forgot_password. Views reach the protected constructor from a subclass that
 * has already mapped the tree, and are stored once.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Abstract data binding of activity_forgot_password; its Impl fills the views.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView aetMailAddressForgotPassword;

  @NonNull
  public final RelativeLayout rlBackButtonFromForgotPasswordActivity;

  @NonNull
  public final RelativeLayout rlSendPassword;

  @NonNull
  public final TextView tvSend;

  /**
   * The subclass passes views in declaration order; swapping two arguments of the same type, such
   * as the two RelativeLayouts, would still compile and bind the wrong view to each field.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aetMailAddressForgotPassword,
      RelativeLayout rlBackButtonFromForgotPasswordActivity,
      RelativeLayout rlSendPassword,
      TextView tvSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetMailAddressForgotPassword = aetMailAddressForgotPassword;
    this.rlBackButtonFromForgotPasswordActivity = rlBackButtonFromForgotPasswordActivity;
    this.rlSendPassword = rlSendPassword;
    this.tvSend = tvSend;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the component overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root's layout parameters from the
    // layout are not applied until the caller adds it to a container.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
