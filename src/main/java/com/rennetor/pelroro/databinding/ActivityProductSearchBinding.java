/*
 * Declares the data-binding form of the product search layout: an abstract ViewDataBinding holding
 * typed references to the search view, the result list, the warning and clear texts, and the
 * barcode and microphone buttons. Static inflate and bind methods route through DataBindingUtil's
 * default component and ViewDataBinding's internal helpers, which produce the concrete binding for
 * this layout. The fields are filled once by the protected constructor, whose subclass supplies
 * the views.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.R;

public abstract class ActivityProductSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView aptClearText;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSearchCloseBtn;

  @NonNull
  public final LinearLayout llSearchBarcodeBtn;

  @NonNull
  public final LinearLayout llSearchMicrophoneBtn;

  @NonNull
  public final RelativeLayout rlSearchResult;

  @NonNull
  public final RecyclerView rvSuggestionSearchRecyclerView;

  @NonNull
  public final SearchView svSearchView;

  @NonNull
  public final TextView tvSearchFailWarning;

  /**
   * The base constructor records the binding component, the root and the number of observed
   * fields; subclasses pass views they have already resolved, in this parameter order.
   */
  protected ActivityProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aptClearText, ImageView ivSearch, ImageView ivSearchCloseBtn,
      LinearLayout llSearchBarcodeBtn, LinearLayout llSearchMicrophoneBtn,
      RelativeLayout rlSearchResult, RecyclerView rvSuggestionSearchRecyclerView,
      SearchView svSearchView, TextView tvSearchFailWarning) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aptClearText = aptClearText;
    this.ivSearch = ivSearch;
    this.ivSearchCloseBtn = ivSearchCloseBtn;
    this.llSearchBarcodeBtn = llSearchBarcodeBtn;
    this.llSearchMicrophoneBtn = llSearchMicrophoneBtn;
    this.rlSearchResult = rlSearchResult;
    this.rvSuggestionSearchRecyclerView = rvSuggestionSearchRecyclerView;
    this.svSearchView = svSearchView;
    this.tvSearchFailWarning = tvSearchFailWarning;
  }

  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as the default, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductSearchBinding>inflateInternal(inflater, R.layout.activity_product_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the form that takes a parent, but with no parent and no attachment, so the returned
    // root is detached.
    return ViewDataBinding.<ActivityProductSearchBinding>inflateInternal(inflater, R.layout.activity_product_search, null, false, component);
  }

  @NonNull
  public static ActivityProductSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind with this layout id and casts the result to this type,
    // so the view must be the root of an activity_product_search inflation.
    return (ActivityProductSearchBinding)bind(component, view, R.layout.activity_product_search);
  }
}
