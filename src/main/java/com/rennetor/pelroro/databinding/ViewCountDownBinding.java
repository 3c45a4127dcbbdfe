/*
 * Binds the R.layout.view_count_down layout to nine typed child views plus its FrameLayout root;
 * six of those children are ApTextView instances. Either inflate overload inflates the layout and
 * hands the resulting root to bind, which also works on a view inflated elsewhere. bind queries
 * each id in a fixed order and throws for the first one missing. Only a full set of views reaches
 * the private constructor, so every field of a built instance is non-null and never changes.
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
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ViewCountDownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by R.id.flCountDown rather than taken from the root; it is the same object as
   * rootView only if the root itself carries that id, since findViewById also checks the view it
   * is called on.
   */
  @NonNull
  public final FrameLayout flCountDown;

  @NonNull
  public final ImageView ivGroupSimpleBannerImage;

  @NonNull
  public final LinearLayout llCountDownSmall;

  @NonNull
  public final ApTextView tvCountDownSmallText;

  @NonNull
  public final ApTextView tvCurrentDateCons;

  @NonNull
  public final ApTextView tvCurrentDateFirst;

  @NonNull
  public final ApTextView tvCurrentDateFirstTitle;

  @NonNull
  public final ApTextView tvCurrentDateSecond;

  @NonNull
  public final ApTextView tvCurrentDateSecondTitle;

  /**
   * Private, so every instance passes through bind's null checks before its fields are set.
   */
  private ViewCountDownBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flCountDown,
      @NonNull ImageView ivGroupSimpleBannerImage, @NonNull LinearLayout llCountDownSmall,
      @NonNull ApTextView tvCountDownSmallText, @NonNull ApTextView tvCurrentDateCons,
      @NonNull ApTextView tvCurrentDateFirst, @NonNull ApTextView tvCurrentDateFirstTitle,
      @NonNull ApTextView tvCurrentDateSecond, @NonNull ApTextView tvCurrentDateSecondTitle) {
    this.rootView = rootView;
    this.flCountDown = flCountDown;
    this.ivGroupSimpleBannerImage = ivGroupSimpleBannerImage;
    this.llCountDownSmall = llCountDownSmall;
    this.tvCountDownSmallText = tvCountDownSmallText;
    this.tvCurrentDateCons = tvCurrentDateCons;
    this.tvCurrentDateFirst = tvCurrentDateFirst;
    this.tvCurrentDateFirstTitle = tvCurrentDateFirstTitle;
    this.tvCurrentDateSecond = tvCurrentDateSecond;
    this.tvCurrentDateSecondTitle = tvCurrentDateSecondTitle;
  }

  /**
   * Returns the root as a FrameLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root gets no LayoutParams
   * derived from a container.
   */
  @NonNull
  public static ViewCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach off makes LayoutInflater return the inflated root instead of parent, while
    // parent still supplies LayoutParams; the manual addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree, but the lookups are scoped to rootView and its
   * descendants, so views outside it are never found.
   */
  @NonNull
  public static ViewCountDownBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first; a missing view breaks out to the error below.
    String missingId;
    missingId: {
      missingId = "flCountDown";
      FrameLayout flCountDown = (FrameLayout) rootView.findViewById(R.id.flCountDown);
      if (flCountDown == null) {
        break missingId;
      }

      missingId = "ivGroupSimpleBannerImage";
      ImageView ivGroupSimpleBannerImage = (ImageView) rootView.findViewById(R.id.ivGroupSimpleBannerImage);
      if (ivGroupSimpleBannerImage == null) {
        break missingId;
      }

      missingId = "llCountDownSmall";
      LinearLayout llCountDownSmall = (LinearLayout) rootView.findViewById(R.id.llCountDownSmall);
      if (llCountDownSmall == null) {
        break missingId;
      }

      missingId = "tvCountDownSmallText";
      // Cast to ApTextView, so the layout must declare this id with that class or a subclass of
      // it; a plain TextView here throws ClassCastException.
      ApTextView tvCountDownSmallText = (ApTextView) rootView.findViewById(R.id.tvCountDownSmallText);
      if (tvCountDownSmallText == null) {
        break missingId;
      }

      missingId = "tvCurrentDateCons";
      ApTextView tvCurrentDateCons = (ApTextView) rootView.findViewById(R.id.tvCurrentDateCons);
      if (tvCurrentDateCons == null) {
        break missingId;
      }

      missingId = "tvCurrentDateFirst";
      ApTextView tvCurrentDateFirst = (ApTextView) rootView.findViewById(R.id.tvCurrentDateFirst);
      if (tvCurrentDateFirst == null) {
        break missingId;
      }

      missingId = "tvCurrentDateFirstTitle";
      ApTextView tvCurrentDateFirstTitle = (ApTextView) rootView.findViewById(R.id.tvCurrentDateFirstTitle);
      if (tvCurrentDateFirstTitle == null) {
        break missingId;
      }

      missingId = "tvCurrentDateSecond";
      ApTextView tvCurrentDateSecond = (ApTextView) rootView.findViewById(R.id.tvCurrentDateSecond);
      if (tvCurrentDateSecond == null) {
        break missingId;
      }

      missingId = "tvCurrentDateSecondTitle";
      ApTextView tvCurrentDateSecondTitle = (ApTextView) rootView.findViewById(R.id.tvCurrentDateSecondTitle);
      if (tvCurrentDateSecondTitle == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout runs only after all nine children were found.
      return new ViewCountDownBinding((FrameLayout) rootView, flCountDown, ivGroupSimpleBannerImage,
          llCountDownSmall, tvCountDownSmallText, tvCurrentDateCons, tvCurrentDateFirst,
          tvCurrentDateFirstTitle, tvCurrentDateSecond, tvCurrentDateSecondTitle);
    }
    // With tvCurrentDateFirst absent, the first five lookups succeed and the exception names
    // "tvCurrentDateFirst"; the three lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
