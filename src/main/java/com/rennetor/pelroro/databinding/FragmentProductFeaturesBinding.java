/*
 * Wraps the fragment_product_features layout. inflate builds the tree under a ConstraintLayout
 * root and passes it to bind, which looks up the image, layout, list, text and web views by id in
 * a fixed order. If any of them is absent, bind stops at the first one missing and throws a
 * NullPointerException naming it. Otherwise the private constructor stores the root and the found
 * views in final fields, so a built instance never holds a null view.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentProductFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every view field here, this is set once from bind's lookup and never reassigned.
   */
  @NonNull
  public final ImageView ivHigh;

  @NonNull
  public final ImageView ivLow;

  @NonNull
  public final ImageView ivMedium;

  @NonNull
  public final LinearLayout llFabricDefinition;

  @NonNull
  public final LinearLayout llFlexibility;

  @NonNull
  public final LinearLayout llModelMeasurements;

  @NonNull
  public final RecyclerView rvDetailBadgeList;

  @NonNull
  public final TextView tvMeasurements;

  @NonNull
  public final TextView tvModelMeasurements;

  @NonNull
  public final TextView tvProductCodeDetails;

  @NonNull
  public final WebView wbFabricDefinition;

  @NonNull
  public final WebView wbFullDescriptionDetails;

  /**
   * Private, so instances come only from bind, after all twelve lookups have succeeded; the
   * arguments are stored exactly as given.
   */
  private FragmentProductFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHigh, @NonNull ImageView ivLow, @NonNull ImageView ivMedium,
      @NonNull LinearLayout llFabricDefinition, @NonNull LinearLayout llFlexibility,
      @NonNull LinearLayout llModelMeasurements, @NonNull RecyclerView rvDetailBadgeList,
      @NonNull TextView tvMeasurements, @NonNull TextView tvModelMeasurements,
      @NonNull TextView tvProductCodeDetails, @NonNull WebView wbFabricDefinition,
      @NonNull WebView wbFullDescriptionDetails) {
    this.rootView = rootView;
    this.ivHigh = ivHigh;
    this.ivLow = ivLow;
    this.ivMedium = ivMedium;
    this.llFabricDefinition = llFabricDefinition;
    this.llFlexibility = llFlexibility;
    this.llModelMeasurements = llModelMeasurements;
    this.rvDetailBadgeList = rvDetailBadgeList;
    this.tvMeasurements = tvMeasurements;
    this.tvModelMeasurements = tvModelMeasurements;
    this.tvProductCodeDetails = tvProductCodeDetails;
    this.wbFabricDefinition = wbFabricDefinition;
    this.wbFullDescriptionDetails = wbFullDescriptionDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Passing false leaves attaching to the explicit
    // addView below, so bind runs on the layout's own root either way.
    View root = inflater.inflate(R.layout.fragment_product_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductFeaturesBinding bind(@NonNull View rootView) {
    // Remembers the name of the view being looked up, for the error message.
    String missingId;
    // Each step first records the name and then looks up the view; a null breaks out of this block
    // and skips the remaining lookups. For example, if ivLow is absent, ivHigh is found, missingId
    // holds "ivLow" when the break runs, and the lookups from ivMedium onward never happen.
    missingId: {
      missingId = "ivHigh";
      ImageView ivHigh = (ImageView) rootView.findViewById(R.id.ivHigh);
      if (ivHigh == null) {
        break missingId;
      }

      missingId = "ivLow";
      ImageView ivLow = (ImageView) rootView.findViewById(R.id.ivLow);
      if (ivLow == null) {
        break missingId;
      }

      missingId = "ivMedium";
      ImageView ivMedium = (ImageView) rootView.findViewById(R.id.ivMedium);
      if (ivMedium == null) {
        break missingId;
      }

      missingId = "llFabricDefinition";
      LinearLayout llFabricDefinition = (LinearLayout) rootView.findViewById(R.id.llFabricDefinition);
      if (llFabricDefinition == null) {
        break missingId;
      }

      missingId = "llFlexibility";
      LinearLayout llFlexibility = (LinearLayout) rootView.findViewById(R.id.llFlexibility);
      if (llFlexibility == null) {
        break missingId;
      }

      missingId = "llModelMeasurements";
      LinearLayout llModelMeasurements = (LinearLayout) rootView.findViewById(R.id.llModelMeasurements);
      if (llModelMeasurements == null) {
        break missingId;
      }

      missingId = "rvDetailBadgeList";
      RecyclerView rvDetailBadgeList = (RecyclerView) rootView.findViewById(R.id.rvDetailBadgeList);
      if (rvDetailBadgeList == null) {
        break missingId;
      }

      missingId = "tvMeasurements";
      TextView tvMeasurements = (TextView) rootView.findViewById(R.id.tvMeasurements);
      if (tvMeasurements == null) {
        break missingId;
      }

      missingId = "tvModelMeasurements";
      TextView tvModelMeasurements = (TextView) rootView.findViewById(R.id.tvModelMeasurements);
      if (tvModelMeasurements == null) {
        break missingId;
      }

      missingId = "tvProductCodeDetails";
      TextView tvProductCodeDetails = (TextView) rootView.findViewById(R.id.tvProductCodeDetails);
      if (tvProductCodeDetails == null) {
        break missingId;
      }

      // A view with this id but a type other than WebView fails the cast with ClassCastException
      // rather than the null check.
      missingId = "wbFabricDefinition";
      WebView wbFabricDefinition = (WebView) rootView.findViewById(R.id.wbFabricDefinition);
      if (wbFabricDefinition == null) {
        break missingId;
      }

      // This is the last lookup, so getting past it means every view exists.
      missingId = "wbFullDescriptionDetails";
      WebView wbFullDescriptionDetails = (WebView) rootView.findViewById(R.id.wbFullDescriptionDetails);
      if (wbFullDescriptionDetails == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all the lookups have passed.
      return new FragmentProductFeaturesBinding((ConstraintLayout) rootView, ivHigh, ivLow, ivMedium,
          llFabricDefinition, llFlexibility, llModelMeasurements, rvDetailBadgeList, tvMeasurements,
          tvModelMeasurements, tvProductCodeDetails, wbFabricDefinition, wbFullDescriptionDetails);
    }
    // Runs only after a break; in the ivLow example above the message is "Missing required view
    // with ID: ivLow".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
