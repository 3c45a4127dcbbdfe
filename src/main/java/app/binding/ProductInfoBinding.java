/*
 * Groups the views of a product information row into public final fields. The class does no
 * inflating or lookup of its own, so whoever builds it must first find all 21 child views and the
 * root. getRoot returns the stored root LinearLayout.
 */
package app.binding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of a product information row (item_product_info), found by the adapter that inflates it.
 */
public final class ProductInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * ivHigh, ivLow and ivMedium are three separate ImageViews; this class sets nothing on them, so
   * any choice among them is made by the code that holds the binding.
   */
  @NonNull
  public final ImageView ivHigh;

  @NonNull
  public final ImageView ivLow;

  @NonNull
  public final ImageView ivMedium;

  @NonNull
  public final LinearLayout llFabricDefinitionProductInfo;

  @NonNull
  public final LinearLayout llFlexibilityProductInfo;

  @NonNull
  public final LinearLayout llLegalInfo;

  @NonNull
  public final LinearLayout llModelMeasurementsProductInfo;

  @NonNull
  public final LinearLayout llPriceEffectiveDate;

  @NonNull
  public final LinearLayout llProductFeatures;

  @NonNull
  public final RelativeLayout rlProductItem;

  /**
   * This class sets no adapter or layout manager on the RecyclerView, so the caller must attach
   * both before it shows any items.
   */
  @NonNull
  public final RecyclerView rvDetailBadgeList;

  @NonNull
  public final TextView tvContactEmail;

  @NonNull
  public final TextView tvManufacturerImporter;

  @NonNull
  public final TextView tvMeasurements;

  @NonNull
  public final TextView tvModelMeasurements;

  @NonNull
  public final TextView tvPostalAddress;

  @NonNull
  public final TextView tvPriceEffectiveDate;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductInfo;

  /**
   * The content and settings of both WebView fields are left entirely to the code that uses the
   * binding.
   */
  @NonNull
  public final WebView wbFabricDefinitionProductInfo;

  @NonNull
  public final WebView wbFullDescription;

  public ProductInfoBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivHigh,
      @NonNull ImageView ivLow,
      @NonNull ImageView ivMedium,
      @NonNull LinearLayout llFabricDefinitionProductInfo,
      @NonNull LinearLayout llFlexibilityProductInfo,
      @NonNull LinearLayout llLegalInfo,
      @NonNull LinearLayout llModelMeasurementsProductInfo,
      @NonNull LinearLayout llPriceEffectiveDate,
      @NonNull LinearLayout llProductFeatures,
      @NonNull RelativeLayout rlProductItem,
      @NonNull RecyclerView rvDetailBadgeList,
      @NonNull TextView tvContactEmail,
      @NonNull TextView tvManufacturerImporter,
      @NonNull TextView tvMeasurements,
      @NonNull TextView tvModelMeasurements,
      @NonNull TextView tvPostalAddress,
      @NonNull TextView tvPriceEffectiveDate,
      @NonNull TextView tvProductCode,
      @NonNull TextView tvProductInfo,
      @NonNull WebView wbFabricDefinitionProductInfo,
      @NonNull WebView wbFullDescription) {
    this.root = root;
    this.ivHigh = ivHigh;
    this.ivLow = ivLow;
    this.ivMedium = ivMedium;
    this.llFabricDefinitionProductInfo = llFabricDefinitionProductInfo;
    this.llFlexibilityProductInfo = llFlexibilityProductInfo;
    this.llLegalInfo = llLegalInfo;
    this.llModelMeasurementsProductInfo = llModelMeasurementsProductInfo;
    this.llPriceEffectiveDate = llPriceEffectiveDate;
    this.llProductFeatures = llProductFeatures;
    this.rlProductItem = rlProductItem;
    this.rvDetailBadgeList = rvDetailBadgeList;
    this.tvContactEmail = tvContactEmail;
    this.tvManufacturerImporter = tvManufacturerImporter;
    this.tvMeasurements = tvMeasurements;
    this.tvModelMeasurements = tvModelMeasurements;
    this.tvPostalAddress = tvPostalAddress;
    this.tvPriceEffectiveDate = tvPriceEffectiveDate;
    this.tvProductCode = tvProductCode;
    this.tvProductInfo = tvProductInfo;
    this.wbFabricDefinitionProductInfo = wbFabricDefinitionProductInfo;
    this.wbFullDescription = wbFullDescription;
  }

  /**
   * Returns root narrowed to LinearLayout, so callers get LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
