/*
 * Declares the typed view fields for the membership login layout as an abstract data binding; a
 * generated subclass supplies the rebind logic. Every static inflate and bind overload passes this
 * layout's resource ID to ViewDataBinding. The non-deprecated overloads fill in DataBindingUtil's
 * default component and delegate to their deprecated twins, which take an explicit component.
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
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.custom_view.MaviEditText;

public abstract class ActivityHaveMembershipMaviBinding extends ViewDataBinding {
  @NonNull
  public final MaviEditText aetUserPassword;

  @NonNull
  public final ApTextView aptBtnContinuePelroro;

  @NonNull
  public final ApTextView aptBtnSkipThisStep;

  @NonNull
  public final ApTextView aptEnterMaviCom;

  @NonNull
  public final ApTextView aptForgotPassword;

  @NonNull
  public final ApTextView aptUserMail;

  @NonNull
  public final RelativeLayout rlBackButtonFromHaveNotMembershipActivity;

  @NonNull
  public final RelativeLayout rlBtnLogInWithMaviCom;

  @NonNull
  public final RelativeLayout topbar;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The subclass passes 0,
   * so no observable change ever reaches onFieldChange.
   */
  protected ActivityHaveMembershipMaviBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaviEditText aetUserPassword, ApTextView aptBtnContinuePelroro,
      ApTextView aptBtnSkipThisStep, ApTextView aptEnterMaviCom, ApTextView aptForgotPassword,
      ApTextView aptUserMail,
      RelativeLayout rlBackButtonFromHaveNotMembershipActivity,
      RelativeLayout rlBtnLogInWithMaviCom, RelativeLayout topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aetUserPassword = aetUserPassword;
    this.aptBtnContinuePelroro = aptBtnContinuePelroro;
    this.aptBtnSkipThisStep = aptBtnSkipThisStep;
    this.aptEnterMaviCom = aptEnterMaviCom;
    this.aptForgotPassword = aptForgotPassword;
    this.aptUserMail = aptUserMail;
    this.rlBackButtonFromHaveNotMembershipActivity = rlBackButtonFromHaveNotMembershipActivity;
    this.rlBtnLogInWithMaviCom = rlBtnLogInWithMaviCom;
    this.topbar = topbar;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which can be null when none was
   * set.
   */
  @NonNull
  public static ActivityHaveMembershipMaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHaveMembershipMaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout ID so the data binding mapper can create the concrete subclass for this
    // layout. The result is returned as this abstract type.
    return ViewDataBinding.<ActivityHaveMembershipMaviBinding>inflateInternal(inflater, R.layout.activity_have_membership_mavi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHaveMembershipMaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHaveMembershipMaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A fixed null parent and no attach make this a standalone inflation, which is what the
    // single-argument inflate relies on.
    return ViewDataBinding.<ActivityHaveMembershipMaviBinding>inflateInternal(inflater, R.layout.activity_have_membership_mavi, null, false, component);
  }

  @NonNull
  public static ActivityHaveMembershipMaviBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHaveMembershipMaviBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout. The inherited bind returns a plain
    // ViewDataBinding, hence the cast to this type.
    return (ActivityHaveMembershipMaviBinding)bind(component, view, R.layout.activity_have_membership_mavi);
  }
}
