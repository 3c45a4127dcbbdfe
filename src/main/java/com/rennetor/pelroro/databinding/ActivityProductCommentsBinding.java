/*
 * Holds direct references to the views of the activity_product_comments layout, found by id
 * instead of through data binding. Both inflate overloads inflate the layout and then hand the
 * root to bind. bind looks up the thirteen child views one by one and builds the instance only if
 * every lookup succeeds; otherwise it throws. The fields are final and set once in the private
 * constructor, so an instance always reflects the tree it was bound from.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ActivityProductCommentsBinding implements ViewBinding {
  /**
   * This is the inflated layout's root, returned by getRoot; callers pass it to setContentView or
   * add it to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final View layoutLengthBar;

  @NonNull
  public final View layoutSizeBar;

  @NonNull
  public final LinearLayout llLength;

  @NonNull
  public final LinearLayout llReviewsContent;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final NestedScrollView nestedScrollViewComments;

  @NonNull
  public final RelativeLayout rLayoutSizeBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final TextView tvRatingAndComment;

  @NonNull
  public final TextView tvRatingNumber;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every view
   * has been found.
   */
  private ActivityProductCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull ImageView imgBack,
      @NonNull View layoutLengthBar, @NonNull View layoutSizeBar, @NonNull LinearLayout llLength,
      @NonNull LinearLayout llReviewsContent, @NonNull LinearLayout llSize,
      @NonNull NestedScrollView nestedScrollViewComments, @NonNull RelativeLayout rLayoutSizeBar,
      @NonNull RatingBar ratingBar, @NonNull RecyclerView rvReviews,
      @NonNull TextView tvRatingAndComment, @NonNull TextView tvRatingNumber) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.imgBack = imgBack;
    this.layoutLengthBar = layoutLengthBar;
    this.layoutSizeBar = layoutSizeBar;
    this.llLength = llLength;
    this.llReviewsContent = llReviewsContent;
    this.llSize = llSize;
    this.nestedScrollViewComments = nestedScrollViewComments;
    this.rLayoutSizeBar = rLayoutSizeBar;
    this.ratingBar = ratingBar;
    this.rvReviews = rvReviews;
    this.tvRatingAndComment = tvRatingAndComment;
    this.tvRatingNumber = tvRatingNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for that container, but false keeps
    // it from attaching here. Attaching happens in the next step only when asked.
    View root = inflater.inflate(R.layout.activity_product_comments, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductCommentsBinding bind(@NonNull View rootView) {
    // Each step records the name of the view it looks up, so a missing view can be reported
    String missingId;
    // Any view not found breaks straight out to the throw after the block and skips construction.
    // If all thirteen lookups succeed, the return inside the block leaves the method. Lookups run
    // in a fixed order, so only the first missing view is reported. For example, if imgBack and
    // ratingBar are both absent, the message names imgBack.
    missingId: {
      missingId = "constraintLayout5";
      ConstraintLayout constraintLayout5 = rootView.findViewById(R.id.constraintLayout5);
      if (constraintLayout5 == null) {
        break missingId;
      }

      missingId = "imgBack";
      ImageView imgBack = rootView.findViewById(R.id.imgBack);
      if (imgBack == null) {
        break missingId;
      }

      missingId = "layoutLengthBar";
      View layoutLengthBar = rootView.findViewById(R.id.layoutLengthBar);
      if (layoutLengthBar == null) {
        break missingId;
      }

      missingId = "layoutSizeBar";
      View layoutSizeBar = rootView.findViewById(R.id.layoutSizeBar);
      if (layoutSizeBar == null) {
        break missingId;
      }

      missingId = "llLength";
      LinearLayout llLength = rootView.findViewById(R.id.llLength);
      if (llLength == null) {
        break missingId;
      }

      missingId = "llReviewsContent";
      LinearLayout llReviewsContent = rootView.findViewById(R.id.llReviewsContent);
      if (llReviewsContent == null) {
        break missingId;
      }

      missingId = "llSize";
      LinearLayout llSize = rootView.findViewById(R.id.llSize);
      if (llSize == null) {
        break missingId;
      }

      missingId = "nestedScrollViewComments";
      NestedScrollView nestedScrollViewComments = rootView.findViewById(R.id.nestedScrollViewComments);
      if (nestedScrollViewComments == null) {
        break missingId;
      }

      missingId = "rLayoutSizeBar";
      RelativeLayout rLayoutSizeBar = rootView.findViewById(R.id.rLayoutSizeBar);
      if (rLayoutSizeBar == null) {
        break missingId;
      }

      missingId = "ratingBar";
      RatingBar ratingBar = rootView.findViewById(R.id.ratingBar);
      if (ratingBar == null) {
        break missingId;
      }

      missingId = "rvReviews";
      RecyclerView rvReviews = rootView.findViewById(R.id.rvReviews);
      if (rvReviews == null) {
        break missingId;
      }

      missingId = "tvRatingAndComment";
      TextView tvRatingAndComment = rootView.findViewById(R.id.tvRatingAndComment);
      if (tvRatingAndComment == null) {
        break missingId;
      }

      missingId = "tvRatingNumber";
      TextView tvRatingNumber = rootView.findViewById(R.id.tvRatingNumber);
      if (tvRatingNumber == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a tree whose root is another type throws
      // ClassCastException even after every lookup has passed.
      return new ActivityProductCommentsBinding((LinearLayout) rootView, constraintLayout5, imgBack,
          layoutLengthBar, layoutSizeBar, llLength, llReviewsContent, llSize,
          nestedScrollViewComments, rLayoutSizeBar, ratingBar, rvReviews, tvRatingAndComment,
          tvRatingNumber);
    }
    // Reached only through a break, when missingId holds the name of the view that was not found,
    // for example "Missing required view with ID: tvRatingNumber".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
