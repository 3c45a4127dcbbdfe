/*
 * Declares the five view fields of activity_favorite and the static factories that inflate or bind
 * that layout. Each path reaches ViewDataBinding with R.layout.activity_favorite, which builds the
 * concrete binding and passes the views to the protected constructor. The constructor's final
 * fields then stay fixed.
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
 * Abstract data binding of activity_favorite; its Impl fills the views.
 */
public abstract class ActivityFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlBackButtonFromFavoriteActivitySecondActivity;

  @NonNull
  public final TextView tvSearchResult;

  @NonNull
  public final RelativeLayout rlFavoriteEmptyMessage;

  @NonNull
  public final RelativeLayout rlFavoriteEmptyStartShopping;

  @NonNull
  public final RecyclerView rvFavorites;

  /**
   * Parameter order is the contract with ActivityFavoriteBindingImpl, which casts slots 1 to 5
   * into these positions.
   */
  protected ActivityFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlBackButtonFromFavoriteActivitySecondActivity,
      TextView tvSearchResult,
      RelativeLayout rlFavoriteEmptyMessage,
      RelativeLayout rlFavoriteEmptyStartShopping,
      RecyclerView rvFavorites) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBackButtonFromFavoriteActivitySecondActivity = rlBackButtonFromFavoriteActivitySecondActivity;
    this.tvSearchResult = tvSearchResult;
    this.rlFavoriteEmptyMessage = rlFavoriteEmptyMessage;
    this.rlFavoriteEmptyStartShopping = rlFavoriteEmptyStartShopping;
    this.rvFavorites = rvFavorites;
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false and a non-null root, root only supplies layout params.
    return ViewDataBinding.<ActivityFavoriteBinding>inflateInternal(inflater, R.layout.activity_favorite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null, so the returned root is unattached until the caller adds it.
    return ViewDataBinding.<ActivityFavoriteBinding>inflateInternal(inflater, R.layout.activity_favorite, null, false, component);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_favorite layout, because the layout id
    // selects which binding is built.
    return (ActivityFavoriteBinding)bind(component, view, R.layout.activity_favorite);
  }
}
