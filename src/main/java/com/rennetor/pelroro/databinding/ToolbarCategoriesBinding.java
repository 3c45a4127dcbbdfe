/*
 * Binds the categories toolbar layout, a Toolbar root with a back ImageView and a category-title
 * TextView, both looked up and checked once in bind.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ToolbarCategoriesBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final TextView tvCategoryTitle;

  private ToolbarCategoriesBinding(@NonNull Toolbar rootView, @NonNull ImageView ivGoBack, @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.ivGoBack = ivGoBack;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and the optional attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search. A break then reports the first absent view, checked as
    // ivGoBack then tvCategoryTitle.
    missingId: {
      id = R.id.ivGoBack;
      ImageView ivGoBack = rootView.findViewById(id);
      if (ivGoBack == null) {
        break missingId;
      }

      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = rootView.findViewById(id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // The cast requires a Toolbar root; otherwise ClassCastException is thrown.
      return new ToolbarCategoriesBinding((Toolbar) rootView, ivGoBack, tvCategoryTitle);
    }
    // The thrown NullPointerException carries the package-qualified ID name from getResourceName,
    // such as com.rennetor.pelroro:id/tvCategoryTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
