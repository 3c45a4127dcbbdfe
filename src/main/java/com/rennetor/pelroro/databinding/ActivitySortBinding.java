/*
 * Gives typed access to three id-bearing views of activity_sort: two ImageView fields named as
 * close buttons and one RecyclerView, rvSort. Callers create an instance with the inflate
 * overloads, which build the tree from the layout, or with bind, which wraps a tree that already
 * exists. Both routes pass R.layout.activity_sort to ViewDataBinding and return its result as this
 * type. ActivitySortBindingImpl supplies the views through the protected constructor, which sets
 * the final fields once.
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
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract data binding of activity_sort; its Impl fills the views.
 */
public abstract class ActivitySortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseSortSelectionButton;

  @NonNull
  public final ImageView ivCloseSortSelectionButton2;

  @NonNull
  public final RecyclerView rvSort;

  /**
   * The subclass passes the views from slots 1, 2 and 3, in that order.
   */
  protected ActivitySortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCloseSortSelectionButton,
      ImageView ivCloseSortSelectionButton2,
      RecyclerView rvSort) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseSortSelectionButton = ivCloseSortSelectionButton;
    this.ivCloseSortSelectionButton2 = ivCloseSortSelectionButton2;
    this.rvSort = rvSort;
  }

  /**
   * Default component. Attaches to root only when attachToRoot is true and root is not null.
   */
  @NonNull
  public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that forwards the component as given.
   */
  @Deprecated
  @NonNull
  public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySortBinding>inflateInternal(inflater, R.layout.activity_sort, root, attachToRoot, component);
  }

  /**
   * Always inflates with no parent and no attaching.
   */
  @NonNull
  public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySortBinding>inflateInternal(inflater, R.layout.activity_sort, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_sort.
   */
  @NonNull
  public static ActivitySortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited bind's general return type.
    return (ActivitySortBinding)bind(component, view, R.layout.activity_sort);
  }
}
