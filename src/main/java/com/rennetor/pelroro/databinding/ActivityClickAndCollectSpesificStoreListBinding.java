/*
 * Abstract data-binding class for the activity_click_and_collect_spesific_store_list layout,
 * holding its back-button RelativeLayout and its store RecyclerView. The static inflate and bind
 * factories that take no component forward DataBindingUtil's default component to the deprecated
 * overloads. Those overloads go through ViewDataBinding and return the concrete subclass built for
 * this layout.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.R;

public abstract class ActivityClickAndCollectSpesificStoreListBinding extends ViewDataBinding {

  /**
   * The two views arrive already looked up by the subclass; this class only keeps them in final
   * fields.
   */
  protected ActivityClickAndCollectSpesificStoreListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout rlBackButtonFromNearMaviStoreListingSecondActivity,
      RecyclerView rvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlBackButtonFromNearMaviStoreListingSecondActivity = rlBackButtonFromNearMaviStoreListingSecondActivity;
    this.rvStore = rvStore;
  }

  public final RelativeLayout rlBackButtonFromNearMaviStoreListingSecondActivity;

  public final RecyclerView rvStore;

  public static ActivityClickAndCollectSpesificStoreListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The attachToRoot flag and root are passed through unchanged to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClickAndCollectSpesificStoreListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityClickAndCollectSpesificStoreListBinding>inflateInternal(inflater, R.layout.activity_click_and_collect_spesific_store_list, root, attachToRoot, component);
  }

  public static ActivityClickAndCollectSpesificStoreListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClickAndCollectSpesificStoreListBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passing a null parent and false means the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityClickAndCollectSpesificStoreListBinding>inflateInternal(inflater, R.layout.activity_click_and_collect_spesific_store_list, null, false, component);
  }

  public static ActivityClickAndCollectSpesificStoreListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClickAndCollectSpesificStoreListBinding bind(View view, Object component) {
    // The cast assumes the binding created for this layout id is an instance of this class.
    return (ActivityClickAndCollectSpesificStoreListBinding)bind(component, view, R.layout.activity_click_and_collect_spesific_store_list);
  }
}
