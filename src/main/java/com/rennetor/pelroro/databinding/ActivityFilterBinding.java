/*
 * Declares the six view fields of activity_filter, including an ApTextView and a plain View, and
 * the static factories that inflate or bind the layout. All overloads pass
 * R.layout.activity_filter to ViewDataBinding, which creates the concrete binding and calls the
 * protected constructor. The final fields then hold the same views for the binding's life.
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
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.rennetor.pelroro.custom_view.ApTextView;

/**
 * Abstract data binding of activity_filter; its Impl fills the views.
 */
public abstract class ActivityFilterBinding extends ViewDataBinding {
  @NonNull
  public final ApTextView aptFilterClear;

  @NonNull
  public final LinearLayout llFiltersContainer;

  @NonNull
  public final RelativeLayout rlApplyFilterBtn;

  @NonNull
  public final RelativeLayout rlBackButtonFromFilterDetailActivity;

  @NonNull
  public final RecyclerView rvSelectedFilters;

  /**
   * Typed as View, so any view class with that id can fill the slot.
   */
  @NonNull
  public final View viewVerticalSeparator;

  /**
   * ActivityFilterBindingImpl passes views in this exact order, aptFilterClear first and
   * viewVerticalSeparator last, because the parameters are positional.
   */
  protected ActivityFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApTextView aptFilterClear,
      LinearLayout llFiltersContainer,
      RelativeLayout rlApplyFilterBtn,
      RelativeLayout rlBackButtonFromFilterDetailActivity,
      RecyclerView rvSelectedFilters,
      View viewVerticalSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aptFilterClear = aptFilterClear;
    this.llFiltersContainer = llFiltersContainer;
    this.rlApplyFilterBtn = rlApplyFilterBtn;
    this.rlBackButtonFromFilterDetailActivity = rlBackButtonFromFilterDetailActivity;
    this.rvSelectedFilters = rvSelectedFilters;
    this.viewVerticalSeparator = viewVerticalSeparator;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot true adds the view to root; otherwise a non-null root only supplies layout
    // params.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view.
    return ViewDataBinding.<ActivityFilterBinding>inflateInternal(inflater, R.layout.activity_filter, null, false, component);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_filter, since that id decides the binding the cast
    // expects.
    return (ActivityFilterBinding)bind(component, view, R.layout.activity_filter);
  }
}
