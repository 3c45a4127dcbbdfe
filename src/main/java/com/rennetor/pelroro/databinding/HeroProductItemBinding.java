/*
 * Binds a layout with a ConstraintLayout root to sixteen typed child views: seven TextViews, four
 * ImageViews, three LinearLayouts, one FrameLayout and one more ConstraintLayout. The two inflate
 * overloads produce the root view and pass it to bind. bind looks up the sixteen views one after
 * another, leaves through a labeled break at the first one missing, and otherwise hands them all
 * to the private constructor in parameter order. The resulting object is immutable; callers read
 * the views through its public final fields and the root through getRoot.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class HeroProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aptCertainPriceHero;

  @NonNull
  public final TextView aptFirstPriceHero;

  @NonNull
  public final TextView aptLastPriceHero;

  @NonNull
  public final TextView aptProductDetailHero;

  @NonNull
  public final TextView aptProductNameHero;

  @NonNull
  public final FrameLayout flImageContainerHero;

  @NonNull
  public final ImageView ivBadge1;

  @NonNull
  public final ImageView ivBadge2;

  @NonNull
  public final ImageView ivFavoritesIconHero;

  @NonNull
  public final ImageView ivProductImageHero;

  @NonNull
  public final LinearLayout llBadgeLayoutHero;

  @NonNull
  public final LinearLayout llInformationContentHero;

  @NonNull
  public final LinearLayout llPriceHero;

  /**
   * bind's implicit cast requires the view carrying this ID to be a ConstraintLayout, or the
   * lookup throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rlProductContainerHero;

  @NonNull
  public final TextView tvBadge1;

  @NonNull
  public final TextView tvBadge2;

  /**
   * The constructor is private, so instances come only from bind, which confirms that every
   * argument is non-null before calling it.
   */
  private HeroProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aptCertainPriceHero, @NonNull TextView aptFirstPriceHero,
      @NonNull TextView aptLastPriceHero, @NonNull TextView aptProductDetailHero,
      @NonNull TextView aptProductNameHero, @NonNull FrameLayout flImageContainerHero,
      @NonNull ImageView ivBadge1, @NonNull ImageView ivBadge2,
      @NonNull ImageView ivFavoritesIconHero, @NonNull ImageView ivProductImageHero,
      @NonNull LinearLayout llBadgeLayoutHero, @NonNull LinearLayout llInformationContentHero,
      @NonNull LinearLayout llPriceHero, @NonNull ConstraintLayout rlProductContainerHero,
      @NonNull TextView tvBadge1, @NonNull TextView tvBadge2) {
    this.rootView = rootView;
    this.aptCertainPriceHero = aptCertainPriceHero;
    this.aptFirstPriceHero = aptFirstPriceHero;
    this.aptLastPriceHero = aptLastPriceHero;
    this.aptProductDetailHero = aptProductDetailHero;
    this.aptProductNameHero = aptProductNameHero;
    this.flImageContainerHero = flImageContainerHero;
    this.ivBadge1 = ivBadge1;
    this.ivBadge2 = ivBadge2;
    this.ivFavoritesIconHero = ivFavoritesIconHero;
    this.ivProductImageHero = ivProductImageHero;
    this.llBadgeLayoutHero = llBadgeLayoutHero;
    this.llInformationContentHero = llInformationContentHero;
    this.llPriceHero = llPriceHero;
    this.rlProductContainerHero = rlProductContainerHero;
    this.tvBadge1 = tvBadge1;
    this.tvBadge2 = tvBadge2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeroProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root carries no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeroProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so inflate returns the layout root itself, which bind casts;
    // parent, when present, only supplies layout params here.
    View root = inflater.inflate(R.layout.hero_product_item, parent, false);
    // Calling with attachToParent true and a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeroProductItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the failure message can report it.
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw with missingId still
    // naming that view; the block ends in a return, so the throw runs only after a break.
    missingId: {
      missingId = "aptCertainPriceHero";
      TextView aptCertainPriceHero = rootView.findViewById(R.id.aptCertainPriceHero);
      if (aptCertainPriceHero == null) {
        break missingId;
      }

      missingId = "aptFirstPriceHero";
      TextView aptFirstPriceHero = rootView.findViewById(R.id.aptFirstPriceHero);
      if (aptFirstPriceHero == null) {
        break missingId;
      }

      missingId = "aptLastPriceHero";
      TextView aptLastPriceHero = rootView.findViewById(R.id.aptLastPriceHero);
      if (aptLastPriceHero == null) {
        break missingId;
      }

      missingId = "aptProductDetailHero";
      TextView aptProductDetailHero = rootView.findViewById(R.id.aptProductDetailHero);
      if (aptProductDetailHero == null) {
        break missingId;
      }

      missingId = "aptProductNameHero";
      TextView aptProductNameHero = rootView.findViewById(R.id.aptProductNameHero);
      if (aptProductNameHero == null) {
        break missingId;
      }

      missingId = "flImageContainerHero";
      FrameLayout flImageContainerHero = rootView.findViewById(R.id.flImageContainerHero);
      if (flImageContainerHero == null) {
        break missingId;
      }

      missingId = "ivBadge1";
      // ivBadge1 and ivBadge2 are resolved before tvBadge1 and tvBadge2, so when both an image
      // badge view and a text badge view are missing, the image one is reported.
      ImageView ivBadge1 = rootView.findViewById(R.id.ivBadge1);
      if (ivBadge1 == null) {
        break missingId;
      }

      missingId = "ivBadge2";
      ImageView ivBadge2 = rootView.findViewById(R.id.ivBadge2);
      if (ivBadge2 == null) {
        break missingId;
      }

      missingId = "ivFavoritesIconHero";
      ImageView ivFavoritesIconHero = rootView.findViewById(R.id.ivFavoritesIconHero);
      if (ivFavoritesIconHero == null) {
        break missingId;
      }

      missingId = "ivProductImageHero";
      ImageView ivProductImageHero = rootView.findViewById(R.id.ivProductImageHero);
      if (ivProductImageHero == null) {
        break missingId;
      }

      missingId = "llBadgeLayoutHero";
      LinearLayout llBadgeLayoutHero = rootView.findViewById(R.id.llBadgeLayoutHero);
      if (llBadgeLayoutHero == null) {
        break missingId;
      }

      missingId = "llInformationContentHero";
      LinearLayout llInformationContentHero = rootView.findViewById(R.id.llInformationContentHero);
      if (llInformationContentHero == null) {
        break missingId;
      }

      missingId = "llPriceHero";
      LinearLayout llPriceHero = rootView.findViewById(R.id.llPriceHero);
      if (llPriceHero == null) {
        break missingId;
      }

      missingId = "rlProductContainerHero";
      // Like every other lookup, this one accepts a match at any depth under rootView; a view of
      // another class under this ID throws ClassCastException instead of reaching the null check.
      ConstraintLayout rlProductContainerHero = rootView.findViewById(R.id.rlProductContainerHero);
      if (rlProductContainerHero == null) {
        break missingId;
      }

      missingId = "tvBadge1";
      TextView tvBadge1 = rootView.findViewById(R.id.tvBadge1);
      if (tvBadge1 == null) {
        break missingId;
      }

      missingId = "tvBadge2";
      TextView tvBadge2 = rootView.findViewById(R.id.tvBadge2);
      if (tvBadge2 == null) {
        break missingId;
      }

      // Arguments are positional and seven of them are TextViews, so swapping two of the same type
      // still compiles but binds fields to the wrong views; the order must match the constructor's
      // parameter list exactly.
      return new HeroProductItemBinding((ConstraintLayout) rootView, aptCertainPriceHero,
          aptFirstPriceHero, aptLastPriceHero, aptProductDetailHero, aptProductNameHero,
          flImageContainerHero, ivBadge1, ivBadge2, ivFavoritesIconHero, ivProductImageHero,
          llBadgeLayoutHero, llInformationContentHero, llPriceHero, rlProductContainerHero, tvBadge1,
          tvBadge2);
    }
    // For instance, a layout that lacks llPriceHero but has every earlier view fails with "Missing
    // required view with ID: llPriceHero", and no later view is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
