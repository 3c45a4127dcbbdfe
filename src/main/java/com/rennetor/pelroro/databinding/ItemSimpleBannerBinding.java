/*
 * Holds typed references to the views of the item_simple_banner layout, so callers can reach them
 * without repeated lookups. The two inflate overloads build the layout from an inflater and pass
 * the new root to bind. bind looks up every required child by id in a fixed order and stops at the
 * first one that is absent. It then either builds the binding or throws a NullPointerException
 * naming that id. Every field is final and set once in the private constructor, so a binding
 * always refers to one fixed view tree whose root must be a LinearLayout.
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

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Each reference field points into the same tree as rootView.
 */
public final class ItemSimpleBannerBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. The cast in bind means it
   * must be a LinearLayout, or binding fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below matches the view id of the same name in the layout. bind rejects the
   * tree if any of them is missing, so none is null on a constructed binding.
   */
  @NonNull
  public final ApTextView aptAppAfterText;

  @NonNull
  public final ApTextView aptAppBeforeText;

  @NonNull
  public final ApTextView aptAppOnText;

  @NonNull
  public final FrameLayout flCountDownBig;

  @NonNull
  public final ImageView ivGroupSimpleBannerImage;

  @NonNull
  public final LinearLayout llCountDownSmall;

  @NonNull
  public final ApTextView tvCountDownSmallText;

  @NonNull
  public final ApTextView tvCurrentDateCons;

  @NonNull
  public final ApTextView tvCurrentDateDay;

  @NonNull
  public final ApTextView tvCurrentDateDayTitle;

  @NonNull
  public final ApTextView tvCurrentDateFirst;

  @NonNull
  public final ApTextView tvCurrentDateFirstTitle;

  @NonNull
  public final ApTextView tvCurrentDateHour;

  @NonNull
  public final ApTextView tvCurrentDateHourTitle;

  @NonNull
  public final ApTextView tvCurrentDateMinute;

  @NonNull
  public final ApTextView tvCurrentDateMinuteTitle;

  @NonNull
  public final ApTextView tvCurrentDateSecond;

  /**
   * Held separately from tvCurrentDateSecond and tvCurrentDateSecondTitle. Each of the four has
   * its own id and its own lookup in bind, so all four must exist in the layout.
   */
  @NonNull
  public final ApTextView tvCurrentDateSecond2;

  @NonNull
  public final ApTextView tvCurrentDateSecondTitle;

  @NonNull
  public final ApTextView tvCurrentDateSecondTitle2;

  /**
   * Only stores the references and does no lookups or checks of its own. It relies on bind having
   * verified that every argument is non-null.
   */
  private ItemSimpleBannerBinding(@NonNull LinearLayout rootView, @NonNull ApTextView aptAppAfterText,
      @NonNull ApTextView aptAppBeforeText, @NonNull ApTextView aptAppOnText,
      @NonNull FrameLayout flCountDownBig, @NonNull ImageView ivGroupSimpleBannerImage,
      @NonNull LinearLayout llCountDownSmall, @NonNull ApTextView tvCountDownSmallText,
      @NonNull ApTextView tvCurrentDateCons, @NonNull ApTextView tvCurrentDateDay,
      @NonNull ApTextView tvCurrentDateDayTitle, @NonNull ApTextView tvCurrentDateFirst,
      @NonNull ApTextView tvCurrentDateFirstTitle, @NonNull ApTextView tvCurrentDateHour,
      @NonNull ApTextView tvCurrentDateHourTitle, @NonNull ApTextView tvCurrentDateMinute,
      @NonNull ApTextView tvCurrentDateMinuteTitle, @NonNull ApTextView tvCurrentDateSecond,
      @NonNull ApTextView tvCurrentDateSecond2, @NonNull ApTextView tvCurrentDateSecondTitle,
      @NonNull ApTextView tvCurrentDateSecondTitle2) {
    this.rootView = rootView;
    this.aptAppAfterText = aptAppAfterText;
    this.aptAppBeforeText = aptAppBeforeText;
    this.aptAppOnText = aptAppOnText;
    this.flCountDownBig = flCountDownBig;
    this.ivGroupSimpleBannerImage = ivGroupSimpleBannerImage;
    this.llCountDownSmall = llCountDownSmall;
    this.tvCountDownSmallText = tvCountDownSmallText;
    this.tvCurrentDateCons = tvCurrentDateCons;
    this.tvCurrentDateDay = tvCurrentDateDay;
    this.tvCurrentDateDayTitle = tvCurrentDateDayTitle;
    this.tvCurrentDateFirst = tvCurrentDateFirst;
    this.tvCurrentDateFirstTitle = tvCurrentDateFirstTitle;
    this.tvCurrentDateHour = tvCurrentDateHour;
    this.tvCurrentDateHourTitle = tvCurrentDateHourTitle;
    this.tvCurrentDateMinute = tvCurrentDateMinute;
    this.tvCurrentDateMinuteTitle = tvCurrentDateMinuteTitle;
    this.tvCurrentDateSecond = tvCurrentDateSecond;
    this.tvCurrentDateSecond2 = tvCurrentDateSecond2;
    this.tvCurrentDateSecondTitle = tvCurrentDateSecondTitle;
    this.tvCurrentDateSecondTitle2 = tvCurrentDateSecondTitle2;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout return type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no container to produce layout
   * params from. The caller attaches the view itself later if needed.
   */
  @NonNull
  public static ItemSimpleBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent. It also makes inflate return the new root rather than the parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.item_simple_banner, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation does not check the ids. A layout missing any required child fails here, inside
    // bind.
    return bind(root);
  }

  /**
   * Works on any already inflated view, such as one reused by a list adapter. findViewById
   * searches the root and all of its descendants for each id.
   */
  @NonNull
  public static ItemSimpleBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it, with id
    // still holding the id that was just tried.
    missingId: {
      id = R.id.aptAppAfterText;
      ApTextView aptAppAfterText = rootView.findViewById(id);
      if (aptAppAfterText == null) {
        break missingId;
      }

      id = R.id.aptAppBeforeText;
      ApTextView aptAppBeforeText = rootView.findViewById(id);
      if (aptAppBeforeText == null) {
        break missingId;
      }

      id = R.id.aptAppOnText;
      ApTextView aptAppOnText = rootView.findViewById(id);
      if (aptAppOnText == null) {
        break missingId;
      }

      id = R.id.flCountDownBig;
      FrameLayout flCountDownBig = rootView.findViewById(id);
      if (flCountDownBig == null) {
        break missingId;
      }

      id = R.id.ivGroupSimpleBannerImage;
      ImageView ivGroupSimpleBannerImage = rootView.findViewById(id);
      if (ivGroupSimpleBannerImage == null) {
        break missingId;
      }

      id = R.id.llCountDownSmall;
      LinearLayout llCountDownSmall = rootView.findViewById(id);
      if (llCountDownSmall == null) {
        break missingId;
      }

      id = R.id.tvCountDownSmallText;
      ApTextView tvCountDownSmallText = rootView.findViewById(id);
      if (tvCountDownSmallText == null) {
        break missingId;
      }

      id = R.id.tvCurrentDateCons;
      ApTextView tvCurrentDateCons = rootView.findViewById(id);
      if (tvCurrentDateCons == null) {
        break missingId;
      }

      // For example, if the first eight lookups succeed and this one returns null, id is left at
      // R.id.tvCurrentDateDay and the exception message ends with tvCurrentDateDay.
      id = R.id.tvCurrentDateDay;
      ApTextView tvCurrentDateDay = rootView.findViewById(id);
      if (tvCurrentDateDay == null) {
        break missingId;
      }

      id = R.id.tvCurrentDateDayTitle;
      ApTextView tvCurrentDateDayTitle = rootView.findViewById(id);
      if (tvCurrentDateDayTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentDateFirst;
      ApTextView tvCurrentDateFirst = rootView.findViewById(id);
      if (tvCurrentDateFirst == null) {
        break missingId;
      }

      id = R.id.tvCurrentDateFirstTitle;
      ApTextView tvCurrentDateFirstTitle = rootView.findViewById(id);
      if (tvCurrentDateFirstTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentDateHour;
      ApTextView tvCurrentDateHour = rootView.findViewById(id);
      if (tvCurrentDateHour == null) {
        break missingId;
      }

      id = R.id.tvCurrentDateHourTitle;
      ApTextView tvCurrentDateHourTitle = rootView.findViewById(id);
      if (tvCurrentDateHourTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentDateMinute;
      ApTextView tvCurrentDateMinute = rootView.findViewById(id);
      if (tvCurrentDateMinute == null) {
        break missingId;
      }

      id = R.id.tvCurrentDateMinuteTitle;
      ApTextView tvCurrentDateMinuteTitle = rootView.findViewById(id);
      if (tvCurrentDateMinuteTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentDateSecond;
      ApTextView tvCurrentDateSecond = rootView.findViewById(id);
      if (tvCurrentDateSecond == null) {
        break missingId;
      }

      id = R.id.tvCurrentDateSecond2;
      ApTextView tvCurrentDateSecond2 = rootView.findViewById(id);
      if (tvCurrentDateSecond2 == null) {
        break missingId;
      }

      id = R.id.tvCurrentDateSecondTitle;
      ApTextView tvCurrentDateSecondTitle = rootView.findViewById(id);
      if (tvCurrentDateSecondTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentDateSecondTitle2;
      ApTextView tvCurrentDateSecondTitle2 = rootView.findViewById(id);
      if (tvCurrentDateSecondTitle2 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast still throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemSimpleBannerBinding((LinearLayout) rootView, aptAppAfterText, aptAppBeforeText,
          aptAppOnText, flCountDownBig, ivGroupSimpleBannerImage, llCountDownSmall,
          tvCountDownSmallText, tvCurrentDateCons, tvCurrentDateDay, tvCurrentDateDayTitle,
          tvCurrentDateFirst, tvCurrentDateFirstTitle, tvCurrentDateHour, tvCurrentDateHourTitle,
          tvCurrentDateMinute, tvCurrentDateMinuteTitle, tvCurrentDateSecond, tvCurrentDateSecond2,
          tvCurrentDateSecondTitle, tvCurrentDateSecondTitle2);
    }
    // getResourceEntryName turns the numeric id into the name part of its resource, which makes
    // the message readable. It runs only on this failure path.
    String missingId = rootView.getResources().getResourceEntryName(id);
    // The exception type is NullPointerException, with the name of the first missing id appended
    // to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
