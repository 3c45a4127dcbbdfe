/*
 * Binds a component that holds a follow button, a show-more button and a post list in a
 * LinearLayout root. bind requires the two buttons and passes them to the constructor, which finds
 * the list from the root on its own.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class LayoutILoveMaviComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnFollowMavi;

  @NonNull
  public final AppCompatButton btnShowMore;

  @NonNull
  public final RecyclerView rvInstagramPosts;

  private LayoutILoveMaviComponentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnFollowMavi,
      @NonNull AppCompatButton btnShowMore) {
    this.rootView = rootView;
    // This view is looked up from the root here rather than in bind, so bind's error path never
    // reports it.
    this.rvInstagramPosts = rootView.findViewById(R.id.rvInstagramPosts);
    this.btnFollowMavi = btnFollowMavi;
    this.btnShowMore = btnShowMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutILoveMaviComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added with addView, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_i_love_mavi_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutILoveMaviComponentBinding bind(@NonNull View rootView) {
    int id;
    // The buttons are checked in order. The first null one leaves its ID in id and breaks to the
    // throw below.
    missingId: {
      id = R.id.btnFollowMavi;
      AppCompatButton btnFollowMavi = rootView.findViewById(id);
      if (btnFollowMavi == null) {
        break missingId;
      }

      id = R.id.btnShowMore;
      AppCompatButton btnShowMore = rootView.findViewById(id);
      if (btnShowMore == null) {
        break missingId;
      }

      return new LayoutILoveMaviComponentBinding((LinearLayout) rootView, btnFollowMavi, btnShowMore);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
