/*
 * Holds the views of the barcode search layout so screen code can reach them without looking each
 * one up by id. Every view with an id in activity_barcode_search has a public final field, filled
 * once by the constructor. The static inflate and bind methods are the entry points: they either
 * inflate the layout or wrap a view that already exists, and each path hands the layout resource
 * id to ViewDataBinding's helpers. Those helpers return a concrete subclass that has filled in the
 * fields.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

/**
 * Callers never construct this type directly; they get an instance from inflate or bind. The
 * fields are never reassigned after the constructor, so a reference stays valid for as long as the
 * binding lives.
 */
public abstract class ActivityBarcodeSearchBinding extends ViewDataBinding {
  @NonNull
  public final ApTextView aptFilterDetailTitle;

  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final ImageView ivSearchRestart;

  @NonNull
  public final LinearLayout llButtonBars;

  @NonNull
  public final LinearLayout llSearchProduct;

  @NonNull
  public final FrameLayout rlCamera;

  @NonNull
  public final RecyclerView rvBarcodeProducts;

  /**
   * The first three arguments go straight to ViewDataBinding, where _localFieldCount sizes its
   * table of observed fields. The view arguments are matched by position only, so the subclass
   * must pass its casts in exactly this parameter order.
   */
  protected ActivityBarcodeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ApTextView aptFilterDetailTitle, ImageView ivCloseButton, ImageView ivSearchRestart,
      LinearLayout llButtonBars, LinearLayout llSearchProduct, FrameLayout rlCamera,
      RecyclerView rvBarcodeProducts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aptFilterDetailTitle = aptFilterDetailTitle;
    this.ivCloseButton = ivCloseButton;
    this.ivSearchRestart = ivSearchRestart;
    this.llButtonBars = llButtonBars;
    this.llSearchProduct = llSearchProduct;
    this.rlCamera = rlCamera;
    this.rvBarcodeProducts = rvBarcodeProducts;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil. When attachToRoot is true, the
   * inflated view is added to root.
   */
  public static ActivityBarcodeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarcodeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_barcode_search and returns the binding typed as
    // this class. The cast is unchecked, so that layout must map to this binding type.
    return ViewDataBinding.<ActivityBarcodeSearchBinding>inflateInternal(inflater, R.layout.activity_barcode_search, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated view is returned detached, and the caller must attach it, for
   * example by passing getRoot() to setContentView.
   */
  public static ActivityBarcodeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarcodeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false gives the same detached result as the one-argument overload,
    // but with an explicit component.
    return ViewDataBinding.<ActivityBarcodeSearchBinding>inflateInternal(inflater, R.layout.activity_barcode_search, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityBarcodeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarcodeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup result is cast to this class, so the view must be the root of an
    // activity_barcode_search layout.
    return (ActivityBarcodeSearchBinding)bind(component, view, R.layout.activity_barcode_search);
  }
}
