/*
 * Binds the group simple banner layout: a LinearLayout root with before and after text views and
 * an inner container layout. inflate creates the tree and bind checks the three children. The
 * private constructor just stores what bind found.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class LayoutGroupSimpleBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAppBeforeText;

  @NonNull
  public final AppCompatTextView tvAppAfterText;

  @NonNull
  public final LinearLayout llContainer;

  private LayoutGroupSimpleBannerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAppBeforeText,
      @NonNull AppCompatTextView tvAppAfterText,
      @NonNull LinearLayout llContainer) {
    this.rootView = rootView;
    this.tvAppBeforeText = tvAppBeforeText;
    this.tvAppAfterText = tvAppAfterText;
    this.llContainer = llContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupSimpleBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added with addView, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_group_simple_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupSimpleBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the code after the block can name the view that
    // failed. With tvAppBeforeText present but llContainer absent, the thrown message carries
    // llContainer's entry name.
    missingId: {
      id = R.id.tvAppBeforeText;
      AppCompatTextView tvAppBeforeText = rootView.findViewById(id);
      if (tvAppBeforeText == null) {
        break missingId;
      }

      id = R.id.tvAppAfterText;
      AppCompatTextView tvAppAfterText = rootView.findViewById(id);
      if (tvAppAfterText == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      return new LayoutGroupSimpleBannerBinding((LinearLayout) rootView, tvAppBeforeText, tvAppAfterText, llContainer);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    // getResourceEntryName yields only the bare ID name, with no package or type prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
