/*
 * Holds a TabLayout and a ViewPager2 from one layout under a LinearLayout root; nothing here links
 * the two. inflate builds the layout and calls bind, which requires both ids and throws a
 * NullPointerException naming the first one missing, the TabLayout being checked before the pager.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rennetor.pelroro.R;

public final class FragmentPelroroCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayoutPelroroCard;

  @NonNull
  public final ViewPager2 viewPagerPelroroCard;

  private FragmentPelroroCardBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayoutPelroroCard, @NonNull ViewPager2 viewPagerPelroroCard) {
    this.rootView = rootView;
    this.tabLayoutPelroroCard = tabLayoutPelroroCard;
    this.viewPagerPelroroCard = viewPagerPelroroCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPelroroCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPelroroCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only shapes the root's layout parameters until the
    // attachToParent check adds it.
    View root = inflater.inflate(R.layout.fragment_pelroro_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPelroroCardBinding bind(@NonNull View rootView) {
    int id;
    // Two lookups only: if both are missing, the exception names tabLayoutPelroroCard, since the
    // block exits before viewPagerPelroroCard is tried.
    missingId: {
      id = R.id.tabLayoutPelroroCard;
      TabLayout tabLayoutPelroroCard = rootView.findViewById(id);
      if (tabLayoutPelroroCard == null) {
        break missingId;
      }

      id = R.id.viewPagerPelroroCard;
      ViewPager2 viewPagerPelroroCard = rootView.findViewById(id);
      if (viewPagerPelroroCard == null) {
        break missingId;
      }

      // The cast ties getRoot's LinearLayout type to the layout; a different root type throws
      // ClassCastException here.
      return new FragmentPelroroCardBinding((LinearLayout) rootView, tabLayoutPelroroCard, viewPagerPelroroCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
