/*
 * Inflates or wraps the item_kesfet_stories layout and holds typed references to its
 * RelativeLayout root, an ImageView and a ProgressImageView. Both inflate overloads end in bind,
 * which looks each child up by id once, so callers read the public fields instead of repeating
 * findViewById. A missing child stops bind with a NullPointerException naming it, so a binding
 * never holds a null view.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

import safety.com.br.progressimageview.ProgressImageView;

public final class ItemKesfetStoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStoriesCircler;

  @NonNull
  public final ProgressImageView progressStoryItem;

  private ItemKesfetStoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStoriesCircler, @NonNull ProgressImageView progressStoryItem) {
    this.rootView = rootView;
    this.ivStoriesCircler = ivStoriesCircler;
    this.progressStoryItem = progressStoryItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKesfetStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKesfetStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from parent
    // without adding the view. Attaching is done separately below, so parent must be non-null
    // whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_kesfet_stories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKesfetStoriesBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name in missingId.
    String missingId;
    missingId: {
      missingId = "ivStoriesCircler";
      ImageView ivStoriesCircler = (ImageView) rootView.findViewById(R.id.ivStoriesCircler);
      if (ivStoriesCircler == null) {
        break missingId;
      }

      // The reported name is the field name, not the resource entry name: a layout lacking
      // R.id.progress_story_item fails with "Missing required view with ID: progressStoryItem".
      missingId = "progressStoryItem";
      ProgressImageView progressStoryItem =
          (ProgressImageView) rootView.findViewById(R.id.progress_story_item);
      if (progressStoryItem == null) {
        break missingId;
      }

      return new ItemKesfetStoriesBinding((RelativeLayout) rootView, ivStoriesCircler,
          progressStoryItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
