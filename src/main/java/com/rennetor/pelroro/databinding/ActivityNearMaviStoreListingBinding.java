/*
 * Declares eight typed view fields for one layout, a back button container, a RecyclerView and six
 * TextViews, and the static factories that create a binding for it. Each non-deprecated overload
 * adds DataBindingUtil's default component and calls its deprecated twin. The twin either inflates
 * the layout through inflateInternal or binds an existing view through the base bind. The concrete
 * subclass hands the views to the protected constructor, which stores them in final fields.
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
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract data binding of activity_near_mavi_store_listing; its Impl fills the views.
 */
public abstract class ActivityNearMaviStoreListingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBackButtonFromNearMaviStoreListingSecondActivity;

  @NonNull
  public final RecyclerView rvAvailableStores;

  @NonNull
  public final TextView tvChangeSizeLengthValue;

  @NonNull
  public final TextView tvMakeList;

  @NonNull
  public final TextView tvSelectedLength;

  @NonNull
  public final TextView tvSelectedSize;

  @NonNull
  public final TextView tvShowMap;

  @NonNull
  public final TextView tvSlashMark;

  /**
   * The subclass passes slots 1 to 8 in this parameter order; since six parameters share the
   * TextView type, swapping two of them compiles but wires the wrong views.
   */
  protected ActivityNearMaviStoreListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBackButtonFromNearMaviStoreListingSecondActivity,
      RecyclerView rvAvailableStores,
      TextView tvChangeSizeLengthValue,
      TextView tvMakeList,
      TextView tvSelectedLength,
      TextView tvSelectedSize,
      TextView tvShowMap,
      TextView tvSlashMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBackButtonFromNearMaviStoreListingSecondActivity = rlBackButtonFromNearMaviStoreListingSecondActivity;
    this.rvAvailableStores = rvAvailableStores;
    this.tvChangeSizeLengthValue = tvChangeSizeLengthValue;
    this.tvMakeList = tvMakeList;
    this.tvSelectedLength = tvSelectedLength;
    this.tvSelectedSize = tvSelectedSize;
    this.tvShowMap = tvShowMap;
    this.tvSlashMark = tvSlashMark;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root, which may be
   * null, only supplies layout params.
   */
  @NonNull
  public static ActivityNearMaviStoreListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNearMaviStoreListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNearMaviStoreListingBinding>inflateInternal(inflater, R.layout.activity_near_mavi_store_listing, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static ActivityNearMaviStoreListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNearMaviStoreListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityNearMaviStoreListingBinding>inflateInternal(inflater, R.layout.activity_near_mavi_store_listing, null, false, component);
  }

  /**
   * Binds a view that already came from this layout instead of inflating a new one; the base
   * result is cast to this type.
   */
  @NonNull
  public static ActivityNearMaviStoreListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNearMaviStoreListingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNearMaviStoreListingBinding)bind(component, view, R.layout.activity_near_mavi_store_listing);
  }
}
