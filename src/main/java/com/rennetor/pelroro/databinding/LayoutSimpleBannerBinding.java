/*
 * Binds the simple banner layout, a FrameLayout root. bind checks only six views: an image, three
 * text views, a small countdown row and a big countdown frame. The private constructor then finds
 * eight more text views from the root itself: four big-countdown texts plus day, hour, minute and
 * second views. inflate creates the tree and hands it to bind.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class LayoutSimpleBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivGroupSimpleBannerImage;

  @NonNull
  public final AppCompatTextView tvAppBeforeText;

  @NonNull
  public final AppCompatTextView tvAppOnText;

  @NonNull
  public final AppCompatTextView tvAppAfterText;

  @NonNull
  public final LinearLayout llCountDownSmall;

  @NonNull
  public final FrameLayout flCountDownBig;

  @NonNull
  public final AppCompatTextView dayView;

  @NonNull
  public final AppCompatTextView hourView;

  @NonNull
  public final AppCompatTextView minuteView;

  @NonNull
  public final AppCompatTextView secondView;

  @NonNull
  public final AppCompatTextView firstText;

  @NonNull
  public final AppCompatTextView secondText;

  @NonNull
  public final AppCompatTextView thirdText;

  @NonNull
  public final AppCompatTextView fourthText;

  /**
   * Takes the six views that bind verified and fills the eight countdown fields with its own
   * findViewById calls before storing the rest.
   */
  private LayoutSimpleBannerBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivGroupSimpleBannerImage,
      @NonNull AppCompatTextView tvAppBeforeText,
      @NonNull AppCompatTextView tvAppOnText,
      @NonNull AppCompatTextView tvAppAfterText,
      @NonNull LinearLayout llCountDownSmall,
      @NonNull FrameLayout flCountDownBig) {
    this.rootView = rootView;
    // These four and the next four are searched across the whole root, not within flCountDownBig
    // or llCountDownSmall. bind never checks them, so its error message cannot name them.
    this.firstText = rootView.findViewById(R.id.tvCountDownBigFirstText);
    this.secondText = rootView.findViewById(R.id.tvCountDownBigSecondText);
    this.thirdText = rootView.findViewById(R.id.tvCountDownBigThirdText);
    this.fourthText = rootView.findViewById(R.id.tvCountDownBigFourthText);
    this.dayView = rootView.findViewById(R.id.tvCountDownDayView);
    this.hourView = rootView.findViewById(R.id.tvCountDownHourView);
    this.minuteView = rootView.findViewById(R.id.tvCountDownMinuteView);
    this.secondView = rootView.findViewById(R.id.tvCountDownSecondView);
    this.ivGroupSimpleBannerImage = ivGroupSimpleBannerImage;
    this.tvAppBeforeText = tvAppBeforeText;
    this.tvAppOnText = tvAppOnText;
    this.tvAppAfterText = tvAppAfterText;
    this.llCountDownSmall = llCountDownSmall;
    this.flCountDownBig = flCountDownBig;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added with addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_simple_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleBannerBinding bind(@NonNull View rootView) {
    int id;
    // The six required views are checked in this order. A missing tvAppOnText, for example, breaks
    // out with id holding its ID, and tvAppAfterText and the countdown containers are never looked
    // up.
    missingId: {
      id = R.id.ivGroupSimpleBannerImage;
      AppCompatImageView ivGroupSimpleBannerImage = rootView.findViewById(id);
      if (ivGroupSimpleBannerImage == null) {
        break missingId;
      }

      id = R.id.tvAppBeforeText;
      AppCompatTextView tvAppBeforeText = rootView.findViewById(id);
      if (tvAppBeforeText == null) {
        break missingId;
      }

      id = R.id.tvAppOnText;
      AppCompatTextView tvAppOnText = rootView.findViewById(id);
      if (tvAppOnText == null) {
        break missingId;
      }

      id = R.id.tvAppAfterText;
      AppCompatTextView tvAppAfterText = rootView.findViewById(id);
      if (tvAppAfterText == null) {
        break missingId;
      }

      id = R.id.llCountDownSmall;
      LinearLayout llCountDownSmall = rootView.findViewById(id);
      if (llCountDownSmall == null) {
        break missingId;
      }

      id = R.id.flCountDownBig;
      FrameLayout flCountDownBig = rootView.findViewById(id);
      if (flCountDownBig == null) {
        break missingId;
      }

      // The root must be the FrameLayout itself; any other type fails this cast with
      // ClassCastException.
      return new LayoutSimpleBannerBinding((FrameLayout) rootView, ivGroupSimpleBannerImage, tvAppBeforeText, tvAppOnText, tvAppAfterText, llCountDownSmall, flCountDownBig);
    }
    // getResourceEntryName puts just the bare ID name in the message.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
