/*
 * Gives typed access to the discover section's title, its HTML content text and its item list
 * inside a LinearLayout root. inflate creates the layout and hands it to bind, which checks the
 * two text views and then builds the binding. The constructor finds the list itself.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class LayoutDiscoverComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvDiscoverTitle;

  @NonNull
  public final AppCompatTextView tvDiscoverHtmlContent;

  @NonNull
  public final RecyclerView rvDiscoverItems;

  private LayoutDiscoverComponentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvDiscoverTitle,
      @NonNull AppCompatTextView tvDiscoverHtmlContent) {
    this.rootView = rootView;
    // This view is found here from the root instead of being checked and passed in by bind, so
    // bind's missing-view message never names this ID.
    this.rvDiscoverItems = rootView.findViewById(R.id.rvDiscoverItems);
    this.tvDiscoverTitle = tvDiscoverTitle;
    this.tvDiscoverHtmlContent = tvDiscoverHtmlContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscoverComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root, and the view is added by
    // hand. parent must be non-null whenever attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_discover_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscoverComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null test, so breaking out leaves id naming the
    // first missing view. For example, a missing tvDiscoverHtmlContent reaches the throw with id
    // set to that ID.
    missingId: {
      id = R.id.tvDiscoverTitle;
      AppCompatTextView tvDiscoverTitle = rootView.findViewById(id);
      if (tvDiscoverTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscoverHtmlContent;
      AppCompatTextView tvDiscoverHtmlContent = rootView.findViewById(id);
      if (tvDiscoverHtmlContent == null) {
        break missingId;
      }

      return new LayoutDiscoverComponentBinding((LinearLayout) rootView, tvDiscoverTitle, tvDiscoverHtmlContent);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
