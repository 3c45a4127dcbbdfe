/*
 * Exposes the views of the fragment_logged_in_pelroro layout as final fields and supplies the
 * static factories that inflate that layout or attach to an existing root of it. The inflate
 * overloads reach ViewDataBinding.inflateInternal, and the bind overloads reach the
 * ViewDataBinding.bind lookup keyed by layout id. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(), so only the deprecated ones let a caller choose it. A
 * subclass sets the fields once through the protected constructor, and because they are final they
 * are never reassigned afterwards.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

/**
 * Holds the twenty views of R.layout.fragment_logged_in_pelroro. Go by the declared types, not the
 * names: ivPelroroProfile and ivProfile are RelativeLayouts, and the apt fields mix TextView and
 * ApTextView.
 */
public abstract class FragmentLoggedInPelroroBinding extends ViewDataBinding {
  public final ApTextView aptCustomerPelroroPoint;

  public final TextView aptCustomerName;

  public final TextView aptPelroroCardNumber;

  public final TextView aptPelroroCardPoint;

  public final TextView aptPelroroCardPointValue;

  public final TextView aptPelroroCustomerName;

  public final TextView aptPelroroInformation;

  public final ApTextView aptPelroroProfileShow;

  public final ApTextView aptPointTitle;

  public final ApTextView customerPoint;

  public final ImageView ivInfo;

  public final RelativeLayout ivPelroroProfile;

  public final ImageView ivMaviPelroroCard;

  public final RelativeLayout ivProfile;

  public final LinearLayout llMyPointsContainer;

  public final RelativeLayout rlBtnRemovePelroroCard;

  public final RelativeLayout rlBtnUsePelroroCard;

  public final RelativeLayout rlPelroroCampaingsBtn;

  public final RecyclerView rvMyPoints;

  public final TextView tvPelroroAmountExpirationDate;

  /**
   * Arguments are assigned in the same order as the fields. Seven TextViews, five RelativeLayouts,
   * four ApTextViews and two ImageViews are among them, so a subclass that passes two same-typed
   * views in swapped places still compiles but binds each field to the other view.
   * _localFieldCount is passed to ViewDataBinding as given.
   */
  protected FragmentLoggedInPelroroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ApTextView aptCustomerPelroroPoint, TextView aptCustomerName,
      TextView aptPelroroCardNumber, TextView aptPelroroCardPoint, TextView aptPelroroCardPointValue,
      TextView aptPelroroCustomerName, TextView aptPelroroInformation, ApTextView aptPelroroProfileShow,
      ApTextView aptPointTitle, ApTextView customerPoint, ImageView ivInfo,
      RelativeLayout ivPelroroProfile, ImageView ivMaviPelroroCard, RelativeLayout ivProfile,
      LinearLayout llMyPointsContainer, RelativeLayout rlBtnRemovePelroroCard,
      RelativeLayout rlBtnUsePelroroCard, RelativeLayout rlPelroroCampaingsBtn,
      RecyclerView rvMyPoints, TextView tvPelroroAmountExpirationDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aptCustomerPelroroPoint = aptCustomerPelroroPoint;
    this.aptCustomerName = aptCustomerName;
    this.aptPelroroCardNumber = aptPelroroCardNumber;
    this.aptPelroroCardPoint = aptPelroroCardPoint;
    this.aptPelroroCardPointValue = aptPelroroCardPointValue;
    this.aptPelroroCustomerName = aptPelroroCustomerName;
    this.aptPelroroInformation = aptPelroroInformation;
    this.aptPelroroProfileShow = aptPelroroProfileShow;
    this.aptPointTitle = aptPointTitle;
    this.customerPoint = customerPoint;
    this.ivInfo = ivInfo;
    this.ivPelroroProfile = ivPelroroProfile;
    this.ivMaviPelroroCard = ivMaviPelroroCard;
    this.ivProfile = ivProfile;
    this.llMyPointsContainer = llMyPointsContainer;
    this.rlBtnRemovePelroroCard = rlBtnRemovePelroroCard;
    this.rlBtnUsePelroroCard = rlBtnUsePelroroCard;
    this.rlPelroroCampaingsBtn = rlPelroroCampaingsBtn;
    this.rvMyPoints = rvMyPoints;
    this.tvPelroroAmountExpirationDate = tvPelroroAmountExpirationDate;
  }

  public static FragmentLoggedInPelroroBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component is read at call time and handed to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoggedInPelroroBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates R.layout.fragment_logged_in_pelroro under root and returns the binding for the
    // layout's root view; attachToRoot decides whether that view is also added to root.
    return ViewDataBinding.<FragmentLoggedInPelroroBinding>inflateInternal(inflater, R.layout.fragment_logged_in_pelroro, root, attachToRoot, component);
  }

  public static FragmentLoggedInPelroroBinding inflate(LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoggedInPelroroBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and no attach, the root view comes back detached, and its layout params
    // are not resolved against a container until it is added to one.
    return ViewDataBinding.<FragmentLoggedInPelroroBinding>inflateInternal(inflater, R.layout.fragment_logged_in_pelroro, null, false, component);
  }

  /**
   * view must be the root of a fragment_logged_in_pelroro layout, because the lookup is keyed by
   * that layout id.
   */
  public static FragmentLoggedInPelroroBinding bind(View view) {
    // Falls back to the default component, as the other overloads without a component argument do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoggedInPelroroBinding bind(View view, Object component) {
    // The cast narrows the ViewDataBinding that the layout-keyed lookup returns to this binding
    // type.
    return (FragmentLoggedInPelroroBinding)bind(component, view, R.layout.fragment_logged_in_pelroro);
  }
}
