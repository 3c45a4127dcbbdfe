/*
 * Declares typed view fields for the checkout agreements fragment layout: four text views, a
 * checkbox image, a LinearLayout, a RelativeLayout and a NestedScrollView. The static inflate and
 * bind overloads build instances through ViewDataBinding using the fragment_check_out_agreements
 * layout id, so the library picks the concrete subclass. Each overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and delegates to the matching deprecated
 * form, so every path passes through one of three library calls.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public abstract class FragmentCheckOutAgreementsBinding extends ViewDataBinding {
  @NonNull
  public final ApTextView aptDistancedSalesContract;

  @NonNull
  public final ApTextView aptPreInformationContract;

  @NonNull
  public final ApTextView aptPreOrderInformationContract;

  @NonNull
  public final ApTextView aptRightOfWithdrawal;

  @NonNull
  public final ImageView imgCheckBoxInformationFormAgreementPermission;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final RelativeLayout rlBtCheckOutAgreement;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Subclasses pass the views they found, in this parameter order, which is alphabetical by field
   * name; swapping two views of the same type compiles but binds the wrong widget.
   */
  protected FragmentCheckOutAgreementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ApTextView aptDistancedSalesContract, ApTextView aptPreInformationContract,
      ApTextView aptPreOrderInformationContract, ApTextView aptRightOfWithdrawal,
      ImageView imgCheckBoxInformationFormAgreementPermission, LinearLayout llAgreement,
      RelativeLayout rlBtCheckOutAgreement, NestedScrollView scroll) {
    // The base class takes the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.aptDistancedSalesContract = aptDistancedSalesContract;
    this.aptPreInformationContract = aptPreInformationContract;
    this.aptPreOrderInformationContract = aptPreOrderInformationContract;
    this.aptRightOfWithdrawal = aptRightOfWithdrawal;
    this.imgCheckBoxInformationFormAgreementPermission = imgCheckBoxInformationFormAgreementPermission;
    this.llAgreement = llAgreement;
    this.rlBtCheckOutAgreement = rlBtCheckOutAgreement;
    this.scroll = scroll;
  }

  @NonNull
  public static FragmentCheckOutAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckOutAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true requires root to be non-null; the result type is whatever the library maps
    // to this layout id.
    return ViewDataBinding.<FragmentCheckOutAgreementsBinding>inflateInternal(inflater, R.layout.fragment_check_out_agreements, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckOutAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component handling for the form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckOutAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached view with no parent layout params.
    return ViewDataBinding.<FragmentCheckOutAgreementsBinding>inflateInternal(inflater, R.layout.fragment_check_out_agreements, null, false, component);
  }

  @NonNull
  public static FragmentCheckOutAgreementsBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckOutAgreementsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when view was inflated from fragment_check_out_agreements, because
    // the library resolves the binding class from that layout id.
    return (FragmentCheckOutAgreementsBinding)bind(component, view, R.layout.fragment_check_out_agreements);
  }
}
