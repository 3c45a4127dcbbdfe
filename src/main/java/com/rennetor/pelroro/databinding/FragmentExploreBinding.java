/*
 * Keeps typed references to the child views of the fragment_explore layout so a screen can reach
 * them without repeated lookups. The inflate overloads build the layout and pass its root to bind.
 * bind finds each required child by id, wraps the two included sections in their own binding
 * objects, and stops at the first id it cannot find, throwing a NullPointerException that names
 * it. All references are set once in the private constructor and never change.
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
import androidx.viewpager2.widget.ViewPager2;

import com.rennetor.pelroro.R;

public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarExploreBinding toolbar;

  @NonNull
  public final LayoutStoriesBannerBinding includeStories;

  @NonNull
  public final RecyclerView rvExploreTabs;

  @NonNull
  public final ViewPager2 viewPagerExplore;

  private FragmentExploreBinding(@NonNull LinearLayout rootView, @NonNull ToolbarExploreBinding toolbar, @NonNull LayoutStoriesBannerBinding includeStories, @NonNull RecyclerView rvExploreTabs, @NonNull ViewPager2 viewPagerExplore) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.includeStories = includeStories;
    this.rvExploreTabs = rvExploreTabs;
    this.viewPagerExplore = viewPagerExplore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root instead of
    // the parent, which bind needs. When attachToParent is true, the addView below requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id still holding the id being searched. For
    // example, if toolbar resolves but includeStories does not, id is R.id.includeStories when the
    // error path runs, so the message names includeStories.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarExploreBinding binding_toolbar = ToolbarExploreBinding.bind(toolbar);

      id = R.id.includeStories;
      View includeStories = rootView.findViewById(id);
      if (includeStories == null) {
        break missingId;
      }
      LayoutStoriesBannerBinding binding_includeStories = LayoutStoriesBannerBinding.bind(includeStories);

      id = R.id.rvExploreTabs;
      RecyclerView rvExploreTabs = rootView.findViewById(id);
      if (rvExploreTabs == null) {
        break missingId;
      }

      id = R.id.viewPagerExplore;
      ViewPager2 viewPagerExplore = rootView.findViewById(id);
      if (viewPagerExplore == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new FragmentExploreBinding((LinearLayout) rootView, binding_toolbar, binding_includeStories, rvExploreTabs, viewPagerExplore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
