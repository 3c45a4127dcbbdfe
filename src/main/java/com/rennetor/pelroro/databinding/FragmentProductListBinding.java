/*
 * Declares the data binding library's typed handle for the fragment_product_list layout. It is an
 * abstract ViewDataBinding whose final fields point at the toolbar, the app bar, the filter and
 * sort controls, the product lists, the added-to-cart and added-to-favorite confirmation views and
 * related widgets. A concrete subclass maps the views and passes them to the protected
 * constructor. The static inflate and bind overloads never build that subclass themselves: they
 * hand the layout id to ViewDataBinding, which produces the instance, and the overloads without a
 * component use DataBindingUtil's default component.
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

/**
 * Abstract, so callers hold this type while the actual object is a concrete subclass that the
 * library picks for the layout.
 */
public abstract class FragmentProductListBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final android.widget.ImageView aptSelectedFilterCount;

  @NonNull
  public final androidx.cardview.widget.CardView cardViewProductAddedToCartSuccessfullyList;

  @NonNull
  public final androidx.cardview.widget.CardView cardViewProductAddedToFavoriteSuccessfully;

  /**
   * This view class comes from the app's own components package, so its API is defined in this
   * codebase rather than by the platform.
   */
  @NonNull
  public final com.rennetor.pelroro.custom_view.components.CountDownView ctProductList;

  @NonNull
  public final android.widget.HorizontalScrollView horizontalScrollViewProductContainer;

  /**
   * The plain and Top versions of the filter scroll view and filter containers are distinct views,
   * and each is bound separately.
   */
  @NonNull
  public final android.widget.HorizontalScrollView horizontalScrollViewProductContainerTop;

  @NonNull
  public final android.widget.ImageView ivBasketBlackIcon;

  @NonNull
  public final android.widget.ImageView ivIconTick;

  @NonNull
  public final android.widget.ImageView ivIconTickFavorite;

  @NonNull
  public final android.widget.ImageView ivLeftBackIconProductList;

  @NonNull
  public final android.widget.ImageView ivSimpleBanner;

  @NonNull
  public final android.widget.LinearLayout llFiltreButton;

  @NonNull
  public final android.widget.LinearLayout llProductFiltreContainer;

  @NonNull
  public final android.widget.LinearLayout llProductFiltreContainerTop;

  @NonNull
  public final android.widget.LinearLayout llProductFiltreSubCategoryContainer;

  @NonNull
  public final android.widget.LinearLayout llProductFiltreSubCategoryContainerTop;

  @NonNull
  public final android.widget.LinearLayout llSortButton;

  /**
   * This is AppCompat's Toolbar, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar mToolbar;

  @NonNull
  public final android.widget.ProgressBar pbLoad;

  @NonNull
  public final android.widget.RelativeLayout rlControlItems;

  @NonNull
  public final android.widget.RelativeLayout rlFastDelivery;

  @NonNull
  public final android.widget.RelativeLayout rlProductAddedToCartList;

  @NonNull
  public final android.widget.RelativeLayout rlProductAddedToFavorite;

  @NonNull
  public final android.widget.RelativeLayout rlSortByGridButton;

  @NonNull
  public final android.widget.RelativeLayout rlSortByNormalButton;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCustomComponentsItem;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvProducts;

  @NonNull
  public final android.widget.TextView tvCategoryName;

  @NonNull
  public final android.widget.TextView tvChangeOrDetailsFast;

  /**
   * Although it is named like a text view, it is held as a LinearLayout, so TextView methods are
   * not available on it without another cast.
   */
  @NonNull
  public final android.widget.LinearLayout tvShowSpinner;

  @NonNull
  public final android.widget.TextView tvToolbarTitle;

  /**
   * Protected, so only the concrete subclass calls it. The views arrive in field declaration
   * order, so adding a view means adding a parameter and an assignment in the same position.
   */
  protected FragmentProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar, android.widget.ImageView aptSelectedFilterCount,
      androidx.cardview.widget.CardView cardViewProductAddedToCartSuccessfullyList,
      androidx.cardview.widget.CardView cardViewProductAddedToFavoriteSuccessfully,
      com.rennetor.pelroro.custom_view.components.CountDownView ctProductList,
      android.widget.HorizontalScrollView horizontalScrollViewProductContainer,
      android.widget.HorizontalScrollView horizontalScrollViewProductContainerTop,
      android.widget.ImageView ivBasketBlackIcon, android.widget.ImageView ivIconTick,
      android.widget.ImageView ivIconTickFavorite, android.widget.ImageView ivLeftBackIconProductList,
      android.widget.ImageView ivSimpleBanner, android.widget.LinearLayout llFiltreButton,
      android.widget.LinearLayout llProductFiltreContainer,
      android.widget.LinearLayout llProductFiltreContainerTop,
      android.widget.LinearLayout llProductFiltreSubCategoryContainer,
      android.widget.LinearLayout llProductFiltreSubCategoryContainerTop,
      android.widget.LinearLayout llSortButton, androidx.appcompat.widget.Toolbar mToolbar,
      android.widget.ProgressBar pbLoad, android.widget.RelativeLayout rlControlItems,
      android.widget.RelativeLayout rlFastDelivery,
      android.widget.RelativeLayout rlProductAddedToCartList,
      android.widget.RelativeLayout rlProductAddedToFavorite,
      android.widget.RelativeLayout rlSortByGridButton,
      android.widget.RelativeLayout rlSortByNormalButton,
      androidx.recyclerview.widget.RecyclerView rvCustomComponentsItem,
      androidx.recyclerview.widget.RecyclerView rvProducts, android.widget.TextView tvCategoryName,
      android.widget.TextView tvChangeOrDetailsFast, android.widget.LinearLayout tvShowSpinner,
      android.widget.TextView tvToolbarTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for this layout's
    // expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.aptSelectedFilterCount = aptSelectedFilterCount;
    this.cardViewProductAddedToCartSuccessfullyList = cardViewProductAddedToCartSuccessfullyList;
    this.cardViewProductAddedToFavoriteSuccessfully = cardViewProductAddedToFavoriteSuccessfully;
    this.ctProductList = ctProductList;
    this.horizontalScrollViewProductContainer = horizontalScrollViewProductContainer;
    this.horizontalScrollViewProductContainerTop = horizontalScrollViewProductContainerTop;
    this.ivBasketBlackIcon = ivBasketBlackIcon;
    this.ivIconTick = ivIconTick;
    this.ivIconTickFavorite = ivIconTickFavorite;
    this.ivLeftBackIconProductList = ivLeftBackIconProductList;
    this.ivSimpleBanner = ivSimpleBanner;
    this.llFiltreButton = llFiltreButton;
    this.llProductFiltreContainer = llProductFiltreContainer;
    this.llProductFiltreContainerTop = llProductFiltreContainerTop;
    this.llProductFiltreSubCategoryContainer = llProductFiltreSubCategoryContainer;
    this.llProductFiltreSubCategoryContainerTop = llProductFiltreSubCategoryContainerTop;
    this.llSortButton = llSortButton;
    this.mToolbar = mToolbar;
    this.pbLoad = pbLoad;
    this.rlControlItems = rlControlItems;
    this.rlFastDelivery = rlFastDelivery;
    this.rlProductAddedToCartList = rlProductAddedToCartList;
    this.rlProductAddedToFavorite = rlProductAddedToFavorite;
    this.rlSortByGridButton = rlSortByGridButton;
    this.rlSortByNormalButton = rlSortByNormalButton;
    this.rvCustomComponentsItem = rvCustomComponentsItem;
    this.rvProducts = rvProducts;
    this.tvCategoryName = tvCategoryName;
    this.tvChangeOrDetailsFast = tvChangeOrDetailsFast;
    this.tvShowSpinner = tvShowSpinner;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has set one.
   */
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that pass a component explicitly. inflateInternal inflates
   * fragment_product_list under root, attaches it only when attachToRoot is true, and returns the
   * binding the library creates for that layout.
   */
  @Deprecated
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root is inflated detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, making this the detached form of the deprecated overload
    // above.
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, null, false, component);
  }

  @NonNull
  public static FragmentProductListBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding class to build for the view, and
    // the result is cast to this abstract type.
    return (FragmentProductListBinding)bind(component, view, R.layout.fragment_product_list);
  }
}
