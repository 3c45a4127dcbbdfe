/*
 * Declares typed view fields for the checkout cargo fragment layout, which combines a carrier list
 * in a RecyclerView, a warning row, a block for the selected shipping details, a gift-package
 * option with a note field, and a save button. The static inflate and bind overloads create
 * instances through ViewDataBinding with the fragment_check_out_cargo layout id, so the library
 * decides which concrete subclass is returned. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart, so all
 * construction goes through inflateInternal or bind.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.custom_view.MaviEditText;

public abstract class FragmentCheckOutCargoBinding extends ViewDataBinding {
  @NonNull
  public final MaviEditText aetGiftPackageNote;

  @NonNull
  public final ApTextView aptCargoCompanyName;

  @NonNull
  public final ApTextView aptCargoDescription;

  @NonNull
  public final ApTextView aptCargoSelectedTitle;

  @NonNull
  public final ApTextView aptCargoWarning;

  @NonNull
  public final ApTextView aptGiftPackageText;

  @NonNull
  public final ApTextView aptSavedGiftText;

  @NonNull
  public final ImageView imgCheckBoxGiftPackage;

  @NonNull
  public final ImageView ivWarningIcon;

  @NonNull
  public final LinearLayout llCargo;

  @NonNull
  public final LinearLayout llCargoNonSelectAlert;

  @NonNull
  public final LinearLayout llGiftNoteContainer;

  @NonNull
  public final LinearLayout llSavedGiftMessageContainer;

  @NonNull
  public final LinearLayout llShowSelectedShippingInformations;

  @NonNull
  public final RelativeLayout rlBtnSaveCargoDetail;

  @NonNull
  public final RelativeLayout rlGiftPackage;

  @NonNull
  public final RecyclerView rvCargoDescription;

  /**
   * The seventeen view parameters, and the fields they fill, are in alphabetical order of field
   * name, from aetGiftPackageNote to rvCargoDescription; a subclass must pass its views in exactly
   * this order. Several parameters share a type (six ApTextView, five LinearLayout), so a
   * misplaced argument still compiles but binds the wrong widget.
   */
  protected FragmentCheckOutCargoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaviEditText aetGiftPackageNote, ApTextView aptCargoCompanyName,
      ApTextView aptCargoDescription, ApTextView aptCargoSelectedTitle, ApTextView aptCargoWarning,
      ApTextView aptGiftPackageText, ApTextView aptSavedGiftText, ImageView imgCheckBoxGiftPackage,
      ImageView ivWarningIcon, LinearLayout llCargo, LinearLayout llCargoNonSelectAlert,
      LinearLayout llGiftNoteContainer, LinearLayout llSavedGiftMessageContainer,
      LinearLayout llShowSelectedShippingInformations, RelativeLayout rlBtnSaveCargoDetail,
      RelativeLayout rlGiftPackage, RecyclerView rvCargoDescription) {
    // The base constructor runs first, receiving the component, the root and the count of observed
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.aetGiftPackageNote = aetGiftPackageNote;
    this.aptCargoCompanyName = aptCargoCompanyName;
    this.aptCargoDescription = aptCargoDescription;
    this.aptCargoSelectedTitle = aptCargoSelectedTitle;
    this.aptCargoWarning = aptCargoWarning;
    this.aptGiftPackageText = aptGiftPackageText;
    this.aptSavedGiftText = aptSavedGiftText;
    this.imgCheckBoxGiftPackage = imgCheckBoxGiftPackage;
    this.ivWarningIcon = ivWarningIcon;
    this.llCargo = llCargo;
    this.llCargoNonSelectAlert = llCargoNonSelectAlert;
    this.llGiftNoteContainer = llGiftNoteContainer;
    this.llSavedGiftMessageContainer = llSavedGiftMessageContainer;
    this.llShowSelectedShippingInformations = llShowSelectedShippingInformations;
    this.rlBtnSaveCargoDetail = rlBtnSaveCargoDetail;
    this.rlGiftPackage = rlGiftPackage;
    this.rvCargoDescription = rvCargoDescription;
  }

  @NonNull
  public static FragmentCheckOutCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckOutCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true needs a non-null root; the result is whatever binding the library maps to
    // this layout id.
    return ViewDataBinding.<FragmentCheckOutCargoBinding>inflateInternal(inflater, R.layout.fragment_check_out_cargo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckOutCargoBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component variant of the form with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckOutCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates a detached view that gets no layout params from a container.
    return ViewDataBinding.<FragmentCheckOutCargoBinding>inflateInternal(inflater, R.layout.fragment_check_out_cargo, null, false, component);
  }

  @NonNull
  public static FragmentCheckOutCargoBinding bind(@NonNull View view) {
    // Binds a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCheckOutCargoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from fragment_check_out_cargo, because the library
    // resolves the binding class from that layout id.
    return (FragmentCheckOutCargoBinding)bind(component, view, R.layout.fragment_check_out_cargo);
  }
}
