/*
 * Holds typed references to the views of the activity_filter_detail layout and offers static
 * factories that create or attach a binding for it. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_filter_detail.
 * When the caller gives no component, the overload fills in DataBindingUtil.getDefaultComponent().
 * The concrete subclass locates the five views and hands them to the protected constructor, which
 * stores each in a final field once, so the references stay fixed for the life of the binding.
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
import com.rennetor.pelroro.custom_view.ApTextView;

/**
 * Abstract data binding of activity_filter_detail; its Impl fills the views.
 */
public abstract class ActivityFilterDetailBinding extends ViewDataBinding {
  @NonNull
  public final ApTextView aptFilterDetailClear;

  @NonNull
  public final ApTextView aptFilterDetailTitle;

  @NonNull
  public final RelativeLayout rlApplyFilterBtn;

  @NonNull
  public final RelativeLayout rlBackButtonFromFilterDetailActivity;

  @NonNull
  public final RecyclerView rvFilter;

  /**
   * Called only by a subclass once it has located every view; each argument must be the view for
   * the field of the same name, since nothing here checks types or ids.
   */
  protected ActivityFilterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApTextView aptFilterDetailClear,
      ApTextView aptFilterDetailTitle,
      RelativeLayout rlApplyFilterBtn,
      RelativeLayout rlBackButtonFromFilterDetailActivity,
      RecyclerView rvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aptFilterDetailClear = aptFilterDetailClear;
    this.aptFilterDetailTitle = aptFilterDetailTitle;
    this.rlApplyFilterBtn = rlApplyFilterBtn;
    this.rlBackButtonFromFilterDetailActivity = rlBackButtonFromFilterDetailActivity;
    this.rvFilter = rvFilter;
  }

  @NonNull
  public static ActivityFilterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both entry points
    // inflate through the same path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ActivityFilterDetailBinding>inflateInternal(inflater, R.layout.activity_filter_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFilterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFilterDetailBinding>inflateInternal(inflater, R.layout.activity_filter_detail, null, false, component);
  }

  @NonNull
  public static ActivityFilterDetailBinding bind(@NonNull View view) {
    // Resolves the binding for an already inflated activity_filter_detail root through the base
    // class, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFilterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFilterDetailBinding)bind(component, view, R.layout.activity_filter_detail);
  }
}
