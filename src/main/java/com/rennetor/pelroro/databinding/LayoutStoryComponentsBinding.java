/*
 * Keeps the views of the story-components layout as fields: a title text view, a spinner and a
 * RecyclerView under a LinearLayout root.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class LayoutStoryComponentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvStoryTitle;

  @NonNull
  public final AppCompatSpinner spinnerStoryComponents;

  /**
   * bind does not check this view. The constructor finds it by ID anywhere under the root instead
   * of receiving it as an argument.
   */
  @NonNull
  public final RecyclerView rvStoryComponentItems;

  private LayoutStoryComponentsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvStoryTitle,
      @NonNull AppCompatSpinner spinnerStoryComponents) {
    this.rootView = rootView;
    this.rvStoryComponentItems = rootView.findViewById(R.id.rvStoryComponentItems);
    this.tvStoryTitle = tvStoryTitle;
    this.spinnerStoryComponents = spinnerStoryComponents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoryComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. When attachToParent is true the
    // view is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_story_components, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoryComponentsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break makes the message name the first missing
    // view. tvStoryTitle is checked before spinnerStoryComponents.
    missingId: {
      id = R.id.tvStoryTitle;
      AppCompatTextView tvStoryTitle = rootView.findViewById(id);
      if (tvStoryTitle == null) {
        break missingId;
      }

      id = R.id.spinnerStoryComponents;
      AppCompatSpinner spinnerStoryComponents = rootView.findViewById(id);
      if (spinnerStoryComponents == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new LayoutStoryComponentsBinding((LinearLayout) rootView, tvStoryTitle, spinnerStoryComponents);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
