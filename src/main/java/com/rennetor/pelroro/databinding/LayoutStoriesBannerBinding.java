/*
 * Keeps the views of the stories-banner layout (a LinearLayout root holding a RecyclerView and an
 * inner LinearLayout) as fields, so callers look them up once through bind.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class LayoutStoriesBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStoriesBanner;

  @NonNull
  public final LinearLayout llContainer;

  private LayoutStoriesBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStoriesBanner,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.rvStoriesBanner = rvStoriesBanner;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoriesBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so a given parent only supplies layout params;
    // attaching is done on the next lines, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_stories_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoriesBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break therefore reports the first view
    // not found, checking rvStoriesBanner before llContainer.
    missingId: {
      id = R.id.rvStoriesBanner;
      RecyclerView rvStoriesBanner = rootView.findViewById(id);
      if (rvStoriesBanner == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      return new LayoutStoriesBannerBinding((LinearLayout) rootView, rvStoriesBanner, llContainer);
    }
    // getResourceEntryName gives only the entry part of the name, such as rvStoriesBanner, for the
    // exception message.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
