/*
 * Holds five typed views of one layout, two of them MaviSpinner instances, and offers static
 * factories that either inflate the layout or bind a view already inflated from it. Each
 * non-deprecated overload passes DataBindingUtil's default component to its deprecated twin. That
 * twin calls inflateInternal or the base bind with the layout id. The concrete subclass fills the
 * final fields through the protected constructor, so they are fixed once the binding exists.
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
import androidx.recyclerview.widget.RecyclerView;
import com.rennetor.pelroro.custom_view.MaviSpinner;

/**
 * Abstract data binding of activity_mavi_store; its Impl fills the views.
 */
public abstract class ActivityMaviStoreBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBackButtonFromMaviStoreSecondActivity;

  @NonNull
  public final RelativeLayout rlBtnSearchStore;

  @NonNull
  public final RecyclerView rvStoreList;

  @NonNull
  public final MaviSpinner spnCity;

  @NonNull
  public final MaviSpinner spnTown;

  /**
   * The parameter order must match the slot order the subclass passes: back button container,
   * search button container, list, then the city and town spinners.
   */
  protected ActivityMaviStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBackButtonFromMaviStoreSecondActivity,
      RelativeLayout rlBtnSearchStore,
      RecyclerView rvStoreList,
      MaviSpinner spnCity,
      MaviSpinner spnTown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBackButtonFromMaviStoreSecondActivity = rlBackButtonFromMaviStoreSecondActivity;
    this.rlBtnSearchStore = rlBtnSearchStore;
    this.rvStoreList = rvStoreList;
    this.spnCity = spnCity;
    this.spnTown = spnTown;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root, which may be
   * null, only supplies layout params.
   */
  @NonNull
  public static ActivityMaviStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaviStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMaviStoreBinding>inflateInternal(inflater, R.layout.activity_mavi_store, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static ActivityMaviStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaviStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMaviStoreBinding>inflateInternal(inflater, R.layout.activity_mavi_store, null, false, component);
  }

  /**
   * Binds a view that already came from this layout rather than inflating one, then casts the base
   * result to this type.
   */
  @NonNull
  public static ActivityMaviStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMaviStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMaviStoreBinding)bind(component, view, R.layout.activity_mavi_store);
  }
}
