/*
 * Typed handle to the ten views of the activity_find_in_store layout, even though the class is
 * named ActivityAlriNiaBinding. Each inflate and bind overload passes
 * R.layout.activity_find_in_store to the data binding library, which creates the concrete binding
 * for that layout and returns it cast to this type. The overloads without a component use the
 * library's default component.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract data binding of activity_find_in_store; its Impl fills the views.
 */
public abstract class ActivityAlriNiaBinding extends ViewDataBinding {
  /**
   * The search button. Its click handling is set by the screen that inflates this layout.
   */
  @NonNull
  public final Button btnSearchNearly;

  /**
   * The three LinearLayout fields are containers whose visibility the screen controls, since
   * nothing here changes it.
   */
  @NonNull
  public final LinearLayout llHeight;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final LinearLayout llSizeAndLength;

  @NonNull
  public final RelativeLayout rlBackButtonFromAlriNiaSecondActivity;

  @NonNull
  public final RelativeLayout rlSearchStore;

  /**
   * The two RecyclerViews get their adapters from the screen, since this binding sets none.
   */
  @NonNull
  public final RecyclerView rvChooseHeight;

  @NonNull
  public final RecyclerView rvChooseSize;

  /**
   * The city and town spinners are only stored here, so their adapters and selections come from
   * the screen.
   */
  @NonNull
  public final Spinner spnCity;

  @NonNull
  public final Spinner spnTown;

  /**
   * The views arrive in parameter order and are stored once, in final fields.
   */
  protected ActivityAlriNiaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSearchNearly,
      LinearLayout llHeight,
      LinearLayout llSize,
      LinearLayout llSizeAndLength,
      RelativeLayout rlBackButtonFromAlriNiaSecondActivity,
      RelativeLayout rlSearchStore,
      RecyclerView rvChooseHeight,
      RecyclerView rvChooseSize,
      Spinner spnCity,
      Spinner spnTown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearchNearly = btnSearchNearly;
    this.llHeight = llHeight;
    this.llSize = llSize;
    this.llSizeAndLength = llSizeAndLength;
    this.rlBackButtonFromAlriNiaSecondActivity = rlBackButtonFromAlriNiaSecondActivity;
    this.rlSearchStore = rlSearchStore;
    this.rvChooseHeight = rvChooseHeight;
    this.rvChooseSize = rvChooseSize;
    this.spnCity = spnCity;
    this.spnTown = spnTown;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout params.
   */
  @NonNull
  public static ActivityAlriNiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlriNiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id here, not the class name, decides which layout is inflated.
    return ViewDataBinding.<ActivityAlriNiaBinding>inflateInternal(inflater, R.layout.activity_find_in_store, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ActivityAlriNiaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlriNiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlriNiaBinding>inflateInternal(inflater, R.layout.activity_find_in_store, null, false, component);
  }

  @NonNull
  public static ActivityAlriNiaBinding bind(@NonNull View view) {
    // The view must be the root of activity_find_in_store, because the lookup uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlriNiaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the binding registered for
    // activity_find_in_store.
    return (ActivityAlriNiaBinding)bind(component, view, R.layout.activity_find_in_store);
  }
}
