/*
 * Abstract data binding for the profile layout. It holds seventeen public final view references,
 * assigned once in the protected constructor, and offers static factories. The three-argument
 * inflate, the one-argument inflate and bind(View) take the default binding component from
 * DataBindingUtil and forward it to deprecated overloads that accept an explicit component. Those
 * overloads call into ViewDataBinding with the fragment_profile layout id, and the subclass
 * FragmentProfileBindingImpl supplies the views.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.R;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  public final TextView aptPelroroProfileShow;

  public final TextView aptZalleZa;

  public final Button btnLoginMavi;

  public final Button btnRegisterMavi;

  public final CardView cardMyProfileInformation;

  public final LinearLayout contentLayout;

  public final TextView expiringPointsText;

  public final LinearLayout expiringPointsView;

  public final ImageView iconOptions;

  public final ImageView ivDigerProfile;

  public final ImageView ivGoBack;

  public final ImageView ivProfileBackground;

  public final LinearLayout lnLogout;

  public final TextView pointsText;

  public final RecyclerView rvProfileOptions;

  public final TextView tvCardText;

  public final TextView tvEmailVerification;

  /**
   * Each argument is assigned straight to the field of the same name, so the parameter order must
   * match the order in which the subclass passes its array slots. _localFieldCount goes to the
   * superclass.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aptPelroroProfileShow, TextView aptZalleZa, Button btnLoginMavi, Button btnRegisterMavi, CardView cardMyProfileInformation, LinearLayout contentLayout, TextView expiringPointsText, LinearLayout expiringPointsView, ImageView iconOptions, ImageView ivDigerProfile, ImageView ivGoBack, ImageView ivProfileBackground, LinearLayout lnLogout, TextView pointsText, RecyclerView rvProfileOptions, TextView tvCardText, TextView tvEmailVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aptPelroroProfileShow = aptPelroroProfileShow;
    this.aptZalleZa = aptZalleZa;
    this.btnLoginMavi = btnLoginMavi;
    this.btnRegisterMavi = btnRegisterMavi;
    this.cardMyProfileInformation = cardMyProfileInformation;
    this.contentLayout = contentLayout;
    this.expiringPointsText = expiringPointsText;
    this.expiringPointsView = expiringPointsView;
    this.iconOptions = iconOptions;
    this.ivDigerProfile = ivDigerProfile;
    this.ivGoBack = ivGoBack;
    this.ivProfileBackground = ivProfileBackground;
    this.lnLogout = lnLogout;
    this.pointsText = pointsText;
    this.rvProfileOptions = rvProfileOptions;
    this.tvCardText = tvCardText;
    this.tvEmailVerification = tvEmailVerification;
  }

  public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root, so root must be non-null in that case.
    // With false, root is still used to build layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The component is passed through untyped, together with the layout id that selects
    // fragment_profile.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  public static FragmentProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with false returns a detached root that has no parent-derived layout params.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  public static FragmentProfileBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfileBinding bind(View view, Object component) {
    // The cast is needed because the base method returns a general ViewDataBinding. The view
    // passed in is expected to be the root of an inflated fragment_profile layout.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
