/*
 * Gives typed access to the four child views of the size_height_chip_item layout, whose root is a
 * RelativeLayout. The inflate overloads create the tree and hand its root to bind. bind fetches
 * each child by ID in the order the fields are declared and stores them with the root in one
 * object whose fields never change. The first child that cannot be found ends the search with a
 * NullPointerException that names its ID.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class SizeHeightChipItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlChipLayout;

  @NonNull
  public final TextView tvChipSizeHeightValue;

  /**
   * Held as a plain View, so only View methods such as visibility or background are available
   * without a cast.
   */
  @NonNull
  public final View viewBlueBullet;

  @NonNull
  public final View viewRedBullet;

  private SizeHeightChipItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlChipLayout, @NonNull TextView tvChipSizeHeightValue,
      @NonNull View viewBlueBullet, @NonNull View viewRedBullet) {
    this.rootView = rootView;
    this.rlChipLayout = rlChipLayout;
    this.tvChipSizeHeightValue = tvChipSizeHeightValue;
    this.viewBlueBullet = viewBlueBullet;
    this.viewRedBullet = viewRedBullet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeHeightChipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so no container layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeHeightChipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so root is the RelativeLayout itself; it is
    // attached by hand afterward when requested, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.size_height_chip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizeHeightChipItemBinding bind(@NonNull View rootView) {
    // The name of each view is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "rlChipLayout";
      RelativeLayout rlChipLayout = (RelativeLayout) rootView.findViewById(R.id.rlChipLayout);
      if (rlChipLayout == null) {
        break missingId;
      }

      missingId = "tvChipSizeHeightValue";
      TextView tvChipSizeHeightValue = (TextView) rootView.findViewById(R.id.tvChipSizeHeightValue);
      if (tvChipSizeHeightValue == null) {
        break missingId;
      }

      missingId = "viewBlueBullet";
      View viewBlueBullet = rootView.findViewById(R.id.viewBlueBullet);
      if (viewBlueBullet == null) {
        break missingId;
      }

      missingId = "viewRedBullet";
      View viewRedBullet = rootView.findViewById(R.id.viewRedBullet);
      if (viewRedBullet == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout, or a
      // ClassCastException is thrown.
      return new SizeHeightChipItemBinding((RelativeLayout) rootView, rlChipLayout,
          tvChipSizeHeightValue, viewBlueBullet, viewRedBullet);
    }
    // Only a break reaches here; missingId holds the last name assigned, which is the view that
    // was absent, e.g. "viewBlueBullet" if the first two lookups succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
