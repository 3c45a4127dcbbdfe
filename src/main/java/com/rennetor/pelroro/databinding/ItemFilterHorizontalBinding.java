/*
 * Binds the item_filter_horizontal layout: a RelativeLayout root holding a nested RelativeLayout,
 * a TextView and an ImageView. inflate creates the tree from the resource and delegates to bind.
 * bind resolves the three children by ID and either returns the filled binding or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemFilterHorizontalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aptFilterHorizontalTitle;

  @NonNull
  public final ImageView ivCustomComponent;

  @NonNull
  public final RelativeLayout rlFilterHorizontal;

  private ItemFilterHorizontalBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aptFilterHorizontalTitle, @NonNull ImageView ivCustomComponent,
      @NonNull RelativeLayout rlFilterHorizontal) {
    this.rootView = rootView;
    this.aptFilterHorizontalTitle = aptFilterHorizontalTitle;
    this.ivCustomComponent = ivCustomComponent;
    this.rlFilterHorizontal = rlFilterHorizontal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached and carries no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_filter_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name so a missing view can be reported.
    String missingId;
    // Inside this block missingId holds the name of the lookup in progress. If
    // aptFilterHorizontalTitle and ivCustomComponent resolve but rlFilterHorizontal does not, the
    // message ends in rlFilterHorizontal.
    missing: {
      missingId = "aptFilterHorizontalTitle";
      TextView aptFilterHorizontalTitle = rootView.findViewById(R.id.aptFilterHorizontalTitle);
      if (aptFilterHorizontalTitle == null) {
        break missing;
      }

      missingId = "ivCustomComponent";
      ImageView ivCustomComponent = rootView.findViewById(R.id.ivCustomComponent);
      if (ivCustomComponent == null) {
        break missing;
      }

      missingId = "rlFilterHorizontal";
      RelativeLayout rlFilterHorizontal = rootView.findViewById(R.id.rlFilterHorizontal);
      if (rlFilterHorizontal == null) {
        break missing;
      }

      // The cast needs rootView itself to be a RelativeLayout, apart from the rlFilterHorizontal
      // lookup above; another view type throws ClassCastException.
      return new ItemFilterHorizontalBinding((RelativeLayout) rootView, aptFilterHorizontalTitle,
          ivCustomComponent, rlFilterHorizontal);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
