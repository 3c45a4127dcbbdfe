/*
 * Holds typed references to the seven views of the fragment_check_out_click_and_collect layout: a
 * title text view, the LinearLayout in binding slot 0, three RelativeLayout rows for city, town
 * and store search, and two MaviSpinner pickers for city and town. The static inflate and bind
 * factories are the entry points, and each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. The fields are final and
 * set once, by the constructor a concrete subclass calls with views it has already found.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.custom_view.MaviSpinner;

public abstract class FragmentCheckOutClickAndCollectBinding extends ViewDataBinding {
  @NonNull
  public final ApTextView aptClickAndCollectTitle;

  @NonNull
  public final LinearLayout llSelectStoreInformationBars;

  @NonNull
  public final RelativeLayout rlBtnCity;

  @NonNull
  public final RelativeLayout rlBtnSearchStore;

  @NonNull
  public final RelativeLayout rlBtnTown;

  @NonNull
  public final MaviSpinner spnCity;

  @NonNull
  public final MaviSpinner spnTown;

  /**
   * Subclasses pass views already cast from their binding slots, and _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected FragmentCheckOutClickAndCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ApTextView aptClickAndCollectTitle,
      LinearLayout llSelectStoreInformationBars, RelativeLayout rlBtnCity,
      RelativeLayout rlBtnSearchStore, RelativeLayout rlBtnTown, MaviSpinner spnCity,
      MaviSpinner spnTown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aptClickAndCollectTitle = aptClickAndCollectTitle;
    this.llSelectStoreInformationBars = llSelectStoreInformationBars;
    this.rlBtnCity = rlBtnCity;
    this.rlBtnSearchStore = rlBtnSearchStore;
    this.rlBtnTown = rlBtnTown;
    this.spnCity = spnCity;
    this.spnTown = spnTown;
  }

  @NonNull
  public static FragmentCheckOutClickAndCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unused")
  public static FragmentCheckOutClickAndCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means LayoutInflater does not create layout params from
    // a parent for the new root view.
    return ViewDataBinding.<FragmentCheckOutClickAndCollectBinding>inflateInternal(inflater, R.layout.fragment_check_out_click_and_collect, null, false, component);
  }

  @NonNull
  public static FragmentCheckOutClickAndCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unused")
  public static FragmentCheckOutClickAndCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root as it is
    // inflated.
    return ViewDataBinding.<FragmentCheckOutClickAndCollectBinding>inflateInternal(inflater, R.layout.fragment_check_out_click_and_collect, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckOutClickAndCollectBinding bind(@NonNull View view) {
    // The view must come from fragment_check_out_click_and_collect, because the layout id decides
    // which binding class is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unused")
  public static FragmentCheckOutClickAndCollectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (FragmentCheckOutClickAndCollectBinding)bind(component, view, R.layout.fragment_check_out_click_and_collect);
  }
}
