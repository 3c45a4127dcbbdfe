/*
 * View binding for the activity_deneme layout, whose root is a ConstraintLayout holding twenty-one
 * child views: ten ApTextView labels, a CountDownView, a ViewPager, two Guidelines, six ImageViews
 * and a TextSwitcher. The inflate overloads inflate the layout detached, optionally add it to a
 * parent, and then call bind. bind resolves every view by id in declaration order and either
 * builds the binding or throws, naming the first view not found. The private constructor is
 * reached only from bind, so each public field of a returned binding is set.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.custom_view.components.CountDownView;

public final class ActivityDenemeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The project's ApTextView is exposed with its own type, so its members need no cast.
   */
  @NonNull
  public final ApTextView aptCampaignText;

  @NonNull
  public final ApTextView aptCombineText;

  @NonNull
  public final ApTextView aptDash;

  @NonNull
  public final ApTextView aptDetailPageCertainPrice;

  @NonNull
  public final ApTextView aptDetailPageDiscountValue;

  @NonNull
  public final ApTextView aptDetailPageFirstPrice;

  @NonNull
  public final ApTextView aptDetailPageLastPrice;

  @NonNull
  public final ApTextView aptDetailPageProductFit;

  @NonNull
  public final ApTextView aptDetailPageProductName;

  @NonNull
  public final ApTextView aptProductSkuCode;

  /**
   * Declared as the project's CountDownView and exposed without a cast, like the ApTextView
   * fields.
   */
  @NonNull
  public final CountDownView ctProductDetail;

  /**
   * A ViewPager from the androidx viewpager library, as the import shows.
   */
  @NonNull
  public final ViewPager detailPager;

  /**
   * The two Guidelines are ConstraintLayout helpers; holding them lets code reposition a guideline
   * at run time, for instance with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guidelineBottomOfPicture;

  @NonNull
  public final Guideline guidelineTopOfPicture;

  @NonNull
  public final ImageView ivCombineArrow;

  @NonNull
  public final ImageView ivFavoritesIcon;

  @NonNull
  public final ImageView ivShareButton;

  @NonNull
  public final ImageView ivSingleImage;

  /**
   * The layout types this view as an ImageView, so only ImageView methods apply without a cast;
   * the same holds for rlSuggestionButton.
   */
  @NonNull
  public final ImageView rlBackButtonFromProductDetail;

  @NonNull
  public final ImageView rlSuggestionButton;

  /**
   * A TextSwitcher's children are supplied at run time through a factory or addView; this binding
   * only finds the switcher itself.
   */
  @NonNull
  public final TextSwitcher textSwitcher;

  /**
   * The parameter order must match the call in bind, because the fields are assigned one to one in
   * the same sequence.
   */
  private ActivityDenemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ApTextView aptCampaignText, @NonNull ApTextView aptCombineText,
      @NonNull ApTextView aptDash, @NonNull ApTextView aptDetailPageCertainPrice,
      @NonNull ApTextView aptDetailPageDiscountValue, @NonNull ApTextView aptDetailPageFirstPrice,
      @NonNull ApTextView aptDetailPageLastPrice, @NonNull ApTextView aptDetailPageProductFit,
      @NonNull ApTextView aptDetailPageProductName, @NonNull ApTextView aptProductSkuCode,
      @NonNull CountDownView ctProductDetail, @NonNull ViewPager detailPager,
      @NonNull Guideline guidelineBottomOfPicture, @NonNull Guideline guidelineTopOfPicture,
      @NonNull ImageView ivCombineArrow, @NonNull ImageView ivFavoritesIcon,
      @NonNull ImageView ivShareButton, @NonNull ImageView ivSingleImage,
      @NonNull ImageView rlBackButtonFromProductDetail, @NonNull ImageView rlSuggestionButton,
      @NonNull TextSwitcher textSwitcher) {
    this.rootView = rootView;
    this.aptCampaignText = aptCampaignText;
    this.aptCombineText = aptCombineText;
    this.aptDash = aptDash;
    this.aptDetailPageCertainPrice = aptDetailPageCertainPrice;
    this.aptDetailPageDiscountValue = aptDetailPageDiscountValue;
    this.aptDetailPageFirstPrice = aptDetailPageFirstPrice;
    this.aptDetailPageLastPrice = aptDetailPageLastPrice;
    this.aptDetailPageProductFit = aptDetailPageProductFit;
    this.aptDetailPageProductName = aptDetailPageProductName;
    this.aptProductSkuCode = aptProductSkuCode;
    this.ctProductDetail = ctProductDetail;
    this.detailPager = detailPager;
    this.guidelineBottomOfPicture = guidelineBottomOfPicture;
    this.guidelineTopOfPicture = guidelineTopOfPicture;
    this.ivCombineArrow = ivCombineArrow;
    this.ivFavoritesIcon = ivFavoritesIcon;
    this.ivShareButton = ivShareButton;
    this.ivSingleImage = ivSingleImage;
    this.rlBackButtonFromProductDetail = rlBackButtonFromProductDetail;
    this.rlSuggestionButton = rlSuggestionButton;
    this.textSwitcher = textSwitcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root, the same object that bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityDenemeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays unattached and has no layout params resolved against a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDenemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the layout's own ConstraintLayout; adding the
    // root by hand afterwards keeps it as the binding's root, and a null parent with
    // attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.activity_deneme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDenemeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the name of the first missing one is reported.
    String missingId;
    // The labelled block lets every failed lookup jump straight to the throw, with missingId
    // already set to that view's name.
    missingId: {
      missingId = "aptCampaignText";
      // findViewById searches rootView and its descendants only; a view with the same id elsewhere
      // in the window is not seen.
      ApTextView aptCampaignText = rootView.findViewById(R.id.aptCampaignText);
      if (aptCampaignText == null) {
        break missingId;
      }

      missingId = "aptCombineText";
      ApTextView aptCombineText = rootView.findViewById(R.id.aptCombineText);
      if (aptCombineText == null) {
        break missingId;
      }

      missingId = "aptDash";
      ApTextView aptDash = rootView.findViewById(R.id.aptDash);
      if (aptDash == null) {
        break missingId;
      }

      missingId = "aptDetailPageCertainPrice";
      ApTextView aptDetailPageCertainPrice = rootView.findViewById(R.id.aptDetailPageCertainPrice);
      if (aptDetailPageCertainPrice == null) {
        break missingId;
      }

      missingId = "aptDetailPageDiscountValue";
      ApTextView aptDetailPageDiscountValue = rootView.findViewById(R.id.aptDetailPageDiscountValue);
      if (aptDetailPageDiscountValue == null) {
        break missingId;
      }

      missingId = "aptDetailPageFirstPrice";
      ApTextView aptDetailPageFirstPrice = rootView.findViewById(R.id.aptDetailPageFirstPrice);
      if (aptDetailPageFirstPrice == null) {
        break missingId;
      }

      missingId = "aptDetailPageLastPrice";
      ApTextView aptDetailPageLastPrice = rootView.findViewById(R.id.aptDetailPageLastPrice);
      if (aptDetailPageLastPrice == null) {
        break missingId;
      }

      missingId = "aptDetailPageProductFit";
      ApTextView aptDetailPageProductFit = rootView.findViewById(R.id.aptDetailPageProductFit);
      if (aptDetailPageProductFit == null) {
        break missingId;
      }

      missingId = "aptDetailPageProductName";
      ApTextView aptDetailPageProductName = rootView.findViewById(R.id.aptDetailPageProductName);
      if (aptDetailPageProductName == null) {
        break missingId;
      }

      missingId = "aptProductSkuCode";
      ApTextView aptProductSkuCode = rootView.findViewById(R.id.aptProductSkuCode);
      if (aptProductSkuCode == null) {
        break missingId;
      }

      missingId = "ctProductDetail";
      // If the id exists but belongs to a view of another class, the assignment throws
      // ClassCastException instead of reaching the null check.
      CountDownView ctProductDetail = rootView.findViewById(R.id.ctProductDetail);
      if (ctProductDetail == null) {
        break missingId;
      }

      missingId = "detailPager";
      ViewPager detailPager = rootView.findViewById(R.id.detailPager);
      if (detailPager == null) {
        break missingId;
      }

      missingId = "guidelineBottomOfPicture";
      // The Guideline lookups come before the image views, so a layout lacking both a guideline
      // and an image reports the guideline.
      Guideline guidelineBottomOfPicture = rootView.findViewById(R.id.guidelineBottomOfPicture);
      if (guidelineBottomOfPicture == null) {
        break missingId;
      }

      missingId = "guidelineTopOfPicture";
      Guideline guidelineTopOfPicture = rootView.findViewById(R.id.guidelineTopOfPicture);
      if (guidelineTopOfPicture == null) {
        break missingId;
      }

      missingId = "ivCombineArrow";
      ImageView ivCombineArrow = rootView.findViewById(R.id.ivCombineArrow);
      if (ivCombineArrow == null) {
        break missingId;
      }

      missingId = "ivFavoritesIcon";
      ImageView ivFavoritesIcon = rootView.findViewById(R.id.ivFavoritesIcon);
      if (ivFavoritesIcon == null) {
        break missingId;
      }

      missingId = "ivShareButton";
      ImageView ivShareButton = rootView.findViewById(R.id.ivShareButton);
      if (ivShareButton == null) {
        break missingId;
      }

      missingId = "ivSingleImage";
      ImageView ivSingleImage = rootView.findViewById(R.id.ivSingleImage);
      if (ivSingleImage == null) {
        break missingId;
      }

      missingId = "rlBackButtonFromProductDetail";
      ImageView rlBackButtonFromProductDetail = rootView.findViewById(R.id.rlBackButtonFromProductDetail);
      if (rlBackButtonFromProductDetail == null) {
        break missingId;
      }

      missingId = "rlSuggestionButton";
      ImageView rlSuggestionButton = rootView.findViewById(R.id.rlSuggestionButton);
      if (rlSuggestionButton == null) {
        break missingId;
      }

      missingId = "textSwitcher";
      // This is the last lookup; control reaches the constructor call below only when it succeeds.
      TextSwitcher textSwitcher = rootView.findViewById(R.id.textSwitcher);
      if (textSwitcher == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of another class fails
      // here after all lookups have passed.
      return new ActivityDenemeBinding((ConstraintLayout) rootView, aptCampaignText, aptCombineText,
          aptDash, aptDetailPageCertainPrice, aptDetailPageDiscountValue, aptDetailPageFirstPrice,
          aptDetailPageLastPrice, aptDetailPageProductFit, aptDetailPageProductName,
          aptProductSkuCode, ctProductDetail, detailPager, guidelineBottomOfPicture,
          guidelineTopOfPicture, ivCombineArrow, ivFavoritesIcon, ivShareButton, ivSingleImage,
          rlBackButtonFromProductDetail, rlSuggestionButton, textSwitcher);
    }
    // For example, if only aptDash is absent, the message ends in "aptDash": the two earlier
    // lookups succeeded and the break skipped the rest.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
