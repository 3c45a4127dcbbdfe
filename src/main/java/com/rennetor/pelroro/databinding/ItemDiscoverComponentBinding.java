/*
 * Holds the views of one item_discover_component layout: a LinearLayout root, a RecyclerView and
 * two TextViews. inflate builds the tree from the layout resource and hands it to bind. bind
 * resolves the three children by ID in a fixed order and either returns a binding with all of them
 * set or throws naming the first absent one.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemDiscoverComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDiscoverContent;

  @NonNull
  public final TextView tvDiscoverHtmlContent;

  @NonNull
  public final TextView tvDiscoverTitle;

  private ItemDiscoverComponentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDiscoverContent, @NonNull TextView tvDiscoverHtmlContent,
      @NonNull TextView tvDiscoverTitle) {
    this.rootView = rootView;
    this.rvDiscoverContent = rvDiscoverContent;
    this.tvDiscoverHtmlContent = tvDiscoverHtmlContent;
    this.tvDiscoverTitle = tvDiscoverTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflated root receives layout params suited to it. Attaching is
    // done separately below, which keeps the returned view the item root instead of parent.
    View root = inflater.inflate(R.layout.item_discover_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID name so a missing view can be reported.
    String missingId;
    // The checks run in field order and stop at the first miss, so if both tvDiscoverHtmlContent
    // and tvDiscoverTitle are absent, only tvDiscoverHtmlContent appears in the exception message.
    missing: {
      missingId = "rvDiscoverContent";
      RecyclerView rvDiscoverContent = rootView.findViewById(R.id.rvDiscoverContent);
      if (rvDiscoverContent == null) {
        break missing;
      }

      missingId = "tvDiscoverHtmlContent";
      TextView tvDiscoverHtmlContent = rootView.findViewById(R.id.tvDiscoverHtmlContent);
      if (tvDiscoverHtmlContent == null) {
        break missing;
      }

      missingId = "tvDiscoverTitle";
      TextView tvDiscoverTitle = rootView.findViewById(R.id.tvDiscoverTitle);
      if (tvDiscoverTitle == null) {
        break missing;
      }

      // Casting to LinearLayout requires the view given to bind to be the layout's own root, not a
      // child or another container.
      return new ItemDiscoverComponentBinding((LinearLayout) rootView, rvDiscoverContent,
          tvDiscoverHtmlContent, tvDiscoverTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
