/*
 * Wraps the views of the item_add_favorite_product layout in one object of typed, non-null fields.
 * Callers either inflate the layout, optionally adding it to a parent, or hand an existing view to
 * bind. Both routes end in bind, which looks up each of the nineteen child views by ID in a fixed
 * order. It stops with a NullPointerException naming the first one it cannot find. Only bind calls
 * the private constructor, so every instance holds all nineteen views plus the ConstraintLayout
 * root, and none of the fields change after construction.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

/**
 * Meets the ViewBinding contract by returning, from getRoot, the ConstraintLayout that bind
 * received.
 */
public final class ItemAddFavoriteProductBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed only through getRoot, typed as
   * ConstraintLayout because bind casts the given view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor, so callers can read the
   * views directly but cannot replace them.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llShowMore;

  @NonNull
  public final TextView moreLessTxtView;

  @NonNull
  public final TextView productCode;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvFit;

  /**
   * Declared as plain View, so bind accepts any view class under this ID, and callers need a cast
   * to reach widget-specific methods.
   */
  @NonNull
  public final View view5;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate, which
   * has already checked that no argument is null; the constructor itself stores them without
   * checks.
   */
  private ItemAddFavoriteProductBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull Button button2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ImageView imageView6, @NonNull ImageView ivFavorite, @NonNull ImageView ivShare,
      @NonNull LinearLayout llShowMore, @NonNull TextView moreLessTxtView,
      @NonNull TextView productCode, @NonNull TextView productName, @NonNull RatingBar ratingBar,
      @NonNull RecyclerView rvColors, @NonNull Spinner spinner, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView tvFit, @NonNull View view5) {
    this.rootView = rootView;
    this.button = button;
    this.button2 = button2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.imageView6 = imageView6;
    this.ivFavorite = ivFavorite;
    this.ivShare = ivShare;
    this.llShowMore = llShowMore;
    this.moreLessTxtView = moreLessTxtView;
    this.productCode = productCode;
    this.productName = productName;
    this.ratingBar = ratingBar;
    this.rvColors = rvColors;
    this.spinner = spinner;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvFit = tvFit;
    this.view5 = view5;
  }

  /**
   * Returns the same root view that was passed to bind, narrowed to ConstraintLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ItemAddFavoriteProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemAddFavoriteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, so the inflater uses parent only for layout parameters
    // and returns this item's own root; the view is added by hand below only when requested.
    View root = inflater.inflate(R.layout.item_add_favorite_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, not on parent, so the lookups stay inside this item
    // even after it has been added to a larger hierarchy.
    return bind(root);
  }

  /**
   * Looks up each required child with findViewById, which searches rootView and its descendants,
   * and then builds the binding. The labeled block lets any failed lookup jump straight to the
   * throw while missingId still holds the name just tried. For example, if button is found but
   * button2 is not, the message reads "Missing required view with ID: button2" and the later
   * lookups never run.
   */
  @NonNull
  public static ItemAddFavoriteProductBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "button";
      Button button = rootView.findViewById(R.id.button);
      if (button == null) {
        break missingId;
      }

      missingId = "button2";
      Button button2 = rootView.findViewById(R.id.button2);
      if (button2 == null) {
        break missingId;
      }

      missingId = "constraintLayout3";
      ConstraintLayout constraintLayout3 = rootView.findViewById(R.id.constraintLayout3);
      if (constraintLayout3 == null) {
        break missingId;
      }

      missingId = "constraintLayout4";
      ConstraintLayout constraintLayout4 = rootView.findViewById(R.id.constraintLayout4);
      if (constraintLayout4 == null) {
        break missingId;
      }

      missingId = "constraintLayout5";
      ConstraintLayout constraintLayout5 = rootView.findViewById(R.id.constraintLayout5);
      if (constraintLayout5 == null) {
        break missingId;
      }

      missingId = "imageView6";
      ImageView imageView6 = rootView.findViewById(R.id.imageView6);
      if (imageView6 == null) {
        break missingId;
      }

      missingId = "ivFavorite";
      ImageView ivFavorite = rootView.findViewById(R.id.ivFavorite);
      if (ivFavorite == null) {
        break missingId;
      }

      missingId = "ivShare";
      ImageView ivShare = rootView.findViewById(R.id.ivShare);
      if (ivShare == null) {
        break missingId;
      }

      missingId = "llShowMore";
      LinearLayout llShowMore = rootView.findViewById(R.id.llShowMore);
      if (llShowMore == null) {
        break missingId;
      }

      missingId = "moreLessTxtView";
      TextView moreLessTxtView = rootView.findViewById(R.id.moreLessTxtView);
      if (moreLessTxtView == null) {
        break missingId;
      }

      missingId = "productCode";
      TextView productCode = rootView.findViewById(R.id.productCode);
      if (productCode == null) {
        break missingId;
      }

      missingId = "productName";
      TextView productName = rootView.findViewById(R.id.productName);
      if (productName == null) {
        break missingId;
      }

      missingId = "ratingBar";
      RatingBar ratingBar = rootView.findViewById(R.id.ratingBar);
      if (ratingBar == null) {
        break missingId;
      }

      missingId = "rvColors";
      RecyclerView rvColors = rootView.findViewById(R.id.rvColors);
      if (rvColors == null) {
        break missingId;
      }

      missingId = "spinner";
      Spinner spinner = rootView.findViewById(R.id.spinner);
      if (spinner == null) {
        break missingId;
      }

      missingId = "textView5";
      TextView textView5 = rootView.findViewById(R.id.textView5);
      if (textView5 == null) {
        break missingId;
      }

      missingId = "textView6";
      TextView textView6 = rootView.findViewById(R.id.textView6);
      if (textView6 == null) {
        break missingId;
      }

      missingId = "tvFit";
      TextView tvFit = rootView.findViewById(R.id.tvFit);
      if (tvFit == null) {
        break missingId;
      }

      missingId = "view5";
      View view5 = rootView.findViewById(R.id.view5);
      if (view5 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, and because it comes after the lookups, a wrong root
      // type is reported only once every ID has been found.
      return new ItemAddFavoriteProductBinding((ConstraintLayout) rootView, button, button2,
          constraintLayout3, constraintLayout4, constraintLayout5, imageView6, ivFavorite, ivShare,
          llShowMore, moreLessTxtView, productCode, productName, ratingBar, rvColors, spinner,
          textView5, textView6, tvFit, view5);
    }
    // Reached only through a break, so missingId names the first ID in lookup order that was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
