/*
 * Binds the navigation detail title layout, whose root is a LinearLayout, to typed fields for an
 * ApTextView, a RelativeLayout and a LinearLayout. The inflate overloads delegate to bind, which
 * resolves the three IDs in order and throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ItemNavigationDetailTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApTextView aptCategoryDetailTitle;

  @NonNull
  public final RelativeLayout rlBackButtonFromCategoryDetail;

  @NonNull
  public final LinearLayout topbar;

  private ItemNavigationDetailTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ApTextView aptCategoryDetailTitle,
      @NonNull RelativeLayout rlBackButtonFromCategoryDetail, @NonNull LinearLayout topbar) {
    this.rootView = rootView;
    this.aptCategoryDetailTitle = aptCategoryDetailTitle;
    this.rlBackButtonFromCategoryDetail = rlBackButtonFromCategoryDetail;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNavigationDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view unattached and without parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavigationDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params here. Attaching happens in the addView call,
    // so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_navigation_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavigationDetailTitleBinding bind(@NonNull View rootView) {
    String missingId;
    // Each break leaves missingId holding the ID whose lookup just returned null. IDs are checked
    // in field order, so with both topbar and aptCategoryDetailTitle absent the message names
    // aptCategoryDetailTitle.
    missingId: {
      missingId = "aptCategoryDetailTitle";
      ApTextView aptCategoryDetailTitle = (ApTextView) rootView.findViewById(R.id.aptCategoryDetailTitle);
      if (aptCategoryDetailTitle == null) {
        break missingId;
      }

      missingId = "rlBackButtonFromCategoryDetail";
      RelativeLayout rlBackButtonFromCategoryDetail =
          (RelativeLayout) rootView.findViewById(R.id.rlBackButtonFromCategoryDetail);
      if (rlBackButtonFromCategoryDetail == null) {
        break missingId;
      }

      missingId = "topbar";
      // findViewById also matches rootView itself if the root carries the topbar ID.
      LinearLayout topbar = (LinearLayout) rootView.findViewById(R.id.topbar);
      if (topbar == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ItemNavigationDetailTitleBinding((LinearLayout) rootView, aptCategoryDetailTitle,
          rlBackButtonFromCategoryDetail, topbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
