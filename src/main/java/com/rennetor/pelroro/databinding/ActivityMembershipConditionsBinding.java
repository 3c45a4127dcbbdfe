/*
 * Declares two typed view fields for one layout, a back button container and a title TextView, and
 * the static factories that inflate the layout or bind an existing view of it. The non-deprecated
 * overloads add DataBindingUtil's default component and delegate to the deprecated ones. Those
 * call inflateInternal or the base bind with the layout id. The concrete subclass passes the views
 * into the protected constructor.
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
 * Abstract data binding of activity_membership_conditions; its Impl fills the views.
 */
public abstract class ActivityMembershipConditionsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBackButtonFromMembershipConditions;

  @NonNull
  public final TextView tvAgreementTitle;

  /**
   * The subclass passes slot 1 as the back button container and slot 2 as the title; the final
   * fields keep these views for the life of the binding.
   */
  protected ActivityMembershipConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBackButtonFromMembershipConditions,
      TextView tvAgreementTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBackButtonFromMembershipConditions = rlBackButtonFromMembershipConditions;
    this.tvAgreementTitle = tvAgreementTitle;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root, which may be null, only
   * supplies layout params.
   */
  @NonNull
  public static ActivityMembershipConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMembershipConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMembershipConditionsBinding>inflateInternal(inflater, R.layout.activity_membership_conditions, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static ActivityMembershipConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMembershipConditionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMembershipConditionsBinding>inflateInternal(inflater, R.layout.activity_membership_conditions, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout and casts the base result to this type.
   */
  @NonNull
  public static ActivityMembershipConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMembershipConditionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMembershipConditionsBinding)bind(component, view, R.layout.activity_membership_conditions);
  }
}
