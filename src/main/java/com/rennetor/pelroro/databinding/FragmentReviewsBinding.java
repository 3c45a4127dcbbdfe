/*
 * Inflates or wraps the fragment_reviews layout and keeps typed references to its TextViews, three
 * RatingBars, an ImageView, a RecyclerView, a NestedScrollView, a LinearLayout and a Button.
 * inflate and bind form one path: inflate builds the tree without attaching it through the
 * inflater, adds it to parent only on request, then delegates to bind. bind searches the tree in
 * field order and constructs the object only when every view was found. An absent view ends the
 * search with a NullPointerException naming the id.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import android.widget.Button;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentReviewsBinding implements ViewBinding {
  /**
   * bind fills this with the view it was given, cast to LinearLayout. getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRatingAndComment;

  @NonNull
  public final TextView tvAverageRating;

  /**
   * ratingBarGeneral, ratingBarSize and ratingBarLength are three separate ids, each required by
   * bind. They are stored as found, and nothing here sets or reads their ratings.
   */
  @NonNull
  public final RatingBar ratingBarGeneral;

  @NonNull
  public final RatingBar ratingBarSize;

  @NonNull
  public final RatingBar ratingBarLength;

  @NonNull
  public final TextView tvReviews;

  @NonNull
  public final TextView tvImageReviews;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout layoutMediaFilter;

  @NonNull
  public final Button btnWriteReview;

  /**
   * Private, so bind is the only way to get an instance. The argument order must match the
   * positional call at the end of bind, and swapping two arguments of the same type, such as two
   * TextViews, would still compile.
   */
  private FragmentReviewsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRatingAndComment, @NonNull TextView tvAverageRating, @NonNull RatingBar ratingBarGeneral, @NonNull RatingBar ratingBarSize, @NonNull RatingBar ratingBarLength, @NonNull TextView tvReviews, @NonNull TextView tvImageReviews, @NonNull ImageView imgSort, @NonNull RecyclerView rvReviews, @NonNull NestedScrollView scrollView, @NonNull LinearLayout layoutMediaFilter, @NonNull Button btnWriteReview) {
    this.rootView = rootView;
    this.tvRatingAndComment = tvRatingAndComment;
    this.tvAverageRating = tvAverageRating;
    this.ratingBarGeneral = ratingBarGeneral;
    this.ratingBarSize = ratingBarSize;
    this.ratingBarLength = ratingBarLength;
    this.tvReviews = tvReviews;
    this.tvImageReviews = tvImageReviews;
    this.imgSort = imgSort;
    this.rvReviews = rvReviews;
    this.scrollView = scrollView;
    this.layoutMediaFilter = layoutMediaFilter;
    this.btnWriteReview = btnWriteReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without LayoutParams from a parent and unattached. It is the same as calling
    // the three-argument overload with null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root even when parent is non-null.
    // parent is used only to generate the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order below, so with more than one absent the earliest one is
    // named. For example, if both tvReviews and rvReviews are missing, the message names
    // tvReviews.
    missingId: {
      id = R.id.tvRatingAndComment;
      TextView tvRatingAndComment = rootView.findViewById(id);
      if (tvRatingAndComment == null) {
        break missingId;
      }

      id = R.id.tvAverageRating;
      TextView tvAverageRating = rootView.findViewById(id);
      if (tvAverageRating == null) {
        break missingId;
      }

      id = R.id.ratingBarGeneral;
      RatingBar ratingBarGeneral = rootView.findViewById(id);
      if (ratingBarGeneral == null) {
        break missingId;
      }

      id = R.id.ratingBarSize;
      RatingBar ratingBarSize = rootView.findViewById(id);
      if (ratingBarSize == null) {
        break missingId;
      }

      id = R.id.ratingBarLength;
      RatingBar ratingBarLength = rootView.findViewById(id);
      if (ratingBarLength == null) {
        break missingId;
      }

      id = R.id.tvReviews;
      TextView tvReviews = rootView.findViewById(id);
      if (tvReviews == null) {
        break missingId;
      }

      id = R.id.tvImageReviews;
      TextView tvImageReviews = rootView.findViewById(id);
      if (tvImageReviews == null) {
        break missingId;
      }

      id = R.id.imgSort;
      ImageView imgSort = rootView.findViewById(id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.rvReviews;
      RecyclerView rvReviews = rootView.findViewById(id);
      if (rvReviews == null) {
        break missingId;
      }

      // R.id.scrollView is one app-wide id that other layouts also use. findViewById searches only
      // rootView and its descendants, so a view with this id outside this tree is never picked up.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.layoutMediaFilter;
      LinearLayout layoutMediaFilter = rootView.findViewById(id);
      if (layoutMediaFilter == null) {
        break missingId;
      }

      id = R.id.btnWriteReview;
      Button btnWriteReview = rootView.findViewById(id);
      if (btnWriteReview == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have already succeeded.
      return new FragmentReviewsBinding((LinearLayout) rootView, tvRatingAndComment, tvAverageRating, ratingBarGeneral, ratingBarSize, ratingBarLength, tvReviews, tvImageReviews, imgSort, rvReviews, scrollView, layoutMediaFilter, btnWriteReview);
    }
    // Reached only through a break. id then names the last view searched for, and getResourceName
    // turns it into a readable package:id/name string for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
