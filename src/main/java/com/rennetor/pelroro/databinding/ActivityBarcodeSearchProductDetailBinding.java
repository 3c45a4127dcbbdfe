/*
 * Holds the views of the barcode product detail layout as 27 public final fields: text views,
 * image buttons, layout containers, four RecyclerViews and a ViewPager. The subclass fills them
 * through the protected constructor. Screen code gets an instance from one of the static inflate
 * or bind methods, which hand R.layout.activity_barcode_search_product_detail to ViewDataBinding's
 * helpers. No field is reassigned after construction, so the same view objects are returned for
 * the binding's whole lifetime.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

/**
 * Abstract, so instances only come from inflate or bind. Those return the concrete subclass that
 * maps the layout's views into these fields.
 */
public abstract class ActivityBarcodeSearchProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final ApTextView aptProductFit;

  @NonNull
  public final ApTextView aptProductName;

  @NonNull
  public final ApTextView aptProductSinglePrice;

  @NonNull
  public final ApTextView aptProductSkuCode;

  /**
   * Title text view at the top of the layout. Like every ApTextView field here, its behavior is
   * defined by the custom view class, not by this binding.
   */
  @NonNull
  public final ApTextView aptTitle;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ImageView ivShareInFacebook;

  @NonNull
  public final ImageView ivShareInInstagram;

  @NonNull
  public final ImageView ivShareInTwitter;

  @NonNull
  public final ImageView ivShareInWhatsapp;

  @NonNull
  public final LinearLayout llAddBasketButton;

  @NonNull
  public final LinearLayout llCombineContainer;

  @NonNull
  public final LinearLayout llAlriNia;

  @NonNull
  public final LinearLayout llOtherColorsContainer;

  @NonNull
  public final LinearLayout llProductBarcode;

  @NonNull
  public final LinearLayout llProductName;

  @NonNull
  public final LinearLayout llProductSizeAndBody;

  @NonNull
  public final LinearLayout llProductSubTitleAndPrice;

  @NonNull
  public final LinearLayout llSuggestionContainer;

  /**
   * The only RelativeLayout among the fields. The subclass's cast for its slot must therefore stay
   * RelativeLayout to match this declared type.
   */
  @NonNull
  public final RelativeLayout rlBackButtonFromBarcodeProductDetail;

  /**
   * Declared as LinearLayout even though it shares the rl prefix used for the RelativeLayout
   * field. Any cast or caller must treat it as a LinearLayout.
   */
  @NonNull
  public final LinearLayout rlButtons;

  /**
   * The four RecyclerView fields only expose the views; adapters and layout managers must be set
   * by the screen code before they show items.
   */
  @NonNull
  public final RecyclerView rvCombine;

  @NonNull
  public final RecyclerView rvInstagram;

  @NonNull
  public final RecyclerView rvLike;

  @NonNull
  public final RecyclerView rvOtherColors;

  /**
   * Uses the AndroidX ViewPager, so callers must supply an AndroidX PagerAdapter.
   */
  @NonNull
  public final ViewPager vpDescriptionPager;

  /**
   * Views are matched by position among 27 parameters. Reordering or inserting a parameter would
   * silently bind the wrong view unless the subclass's cast list changes in step. _localFieldCount
   * is forwarded to ViewDataBinding to size its observed-field table.
   */
  protected ActivityBarcodeSearchProductDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ApTextView aptProductFit, ApTextView aptProductName,
      ApTextView aptProductSinglePrice, ApTextView aptProductSkuCode, ApTextView aptTitle,
      ImageView ivFavorite, ImageView ivProductImage, ImageView ivShareInFacebook,
      ImageView ivShareInInstagram, ImageView ivShareInTwitter, ImageView ivShareInWhatsapp,
      LinearLayout llAddBasketButton, LinearLayout llCombineContainer, LinearLayout llAlriNia,
      LinearLayout llOtherColorsContainer, LinearLayout llProductBarcode,
      LinearLayout llProductName, LinearLayout llProductSizeAndBody,
      LinearLayout llProductSubTitleAndPrice, LinearLayout llSuggestionContainer,
      RelativeLayout rlBackButtonFromBarcodeProductDetail, LinearLayout rlButtons,
      RecyclerView rvCombine, RecyclerView rvInstagram, RecyclerView rvLike,
      RecyclerView rvOtherColors, ViewPager vpDescriptionPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aptProductFit = aptProductFit;
    this.aptProductName = aptProductName;
    this.aptProductSinglePrice = aptProductSinglePrice;
    this.aptProductSkuCode = aptProductSkuCode;
    this.aptTitle = aptTitle;
    this.ivFavorite = ivFavorite;
    this.ivProductImage = ivProductImage;
    this.ivShareInFacebook = ivShareInFacebook;
    this.ivShareInInstagram = ivShareInInstagram;
    this.ivShareInTwitter = ivShareInTwitter;
    this.ivShareInWhatsapp = ivShareInWhatsapp;
    this.llAddBasketButton = llAddBasketButton;
    this.llCombineContainer = llCombineContainer;
    this.llAlriNia = llAlriNia;
    this.llOtherColorsContainer = llOtherColorsContainer;
    this.llProductBarcode = llProductBarcode;
    this.llProductName = llProductName;
    this.llProductSizeAndBody = llProductSizeAndBody;
    this.llProductSubTitleAndPrice = llProductSubTitleAndPrice;
    this.llSuggestionContainer = llSuggestionContainer;
    this.rlBackButtonFromBarcodeProductDetail = rlBackButtonFromBarcodeProductDetail;
    this.rlButtons = rlButtons;
    this.rvCombine = rvCombine;
    this.rvInstagram = rvInstagram;
    this.rvLike = rvLike;
    this.rvOtherColors = rvOtherColors;
    this.vpDescriptionPager = vpDescriptionPager;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component. When attachToRoot is
   * true, the inflated root is added to root.
   */
  public static ActivityBarcodeSearchProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarcodeSearchProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the product detail layout through inflateInternal, which returns the binding
    // already typed to this class.
    return ViewDataBinding.<ActivityBarcodeSearchProductDetailBinding>inflateInternal(inflater, R.layout.activity_barcode_search_product_detail, root, attachToRoot, component);
  }

  /**
   * Produces a detached view tree that the caller must attach, for example with
   * setContentView(binding.getRoot()).
   */
  public static ActivityBarcodeSearchProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarcodeSearchProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the inflated root is returned without layout params
    // from any parent.
    return ViewDataBinding.<ActivityBarcodeSearchProductDetailBinding>inflateInternal(inflater, R.layout.activity_barcode_search_product_detail, null, false, component);
  }

  /**
   * For a view that is already inflated, for example one set by setContentView.
   */
  public static ActivityBarcodeSearchProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBarcodeSearchProductDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this class, so the view must be the root of an
    // activity_barcode_search_product_detail layout.
    return (ActivityBarcodeSearchProductDetailBinding)bind(component, view, R.layout.activity_barcode_search_product_detail);
  }
}
