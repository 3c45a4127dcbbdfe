/*
 * Wraps the item_mavi_spinner layout: a RelativeLayout root holding an inner RelativeLayout, an
 * AppCompatSpinner and an ApTextView, kept as final public fields. inflate builds the tree and
 * passes it to bind, which also works on a view that is already inflated. bind looks each child up
 * once and throws a NullPointerException naming the first one it cannot find.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ItemMaviSpinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlMaviSpinner;

  @NonNull
  public final AppCompatSpinner spnMavi;

  @NonNull
  public final ApTextView tvMaviSpinner;

  private ItemMaviSpinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlMaviSpinner, @NonNull AppCompatSpinner spnMavi,
      @NonNull ApTextView tvMaviSpinner) {
    this.rootView = rootView;
    this.rlMaviSpinner = rlMaviSpinner;
    this.spnMavi = spnMavi;
    this.tvMaviSpinner = tvMaviSpinner;
  }

  /**
   * Returns the same root that was passed to bind, typed as RelativeLayout so callers can use its
   * layout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaviSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaviSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mavi_spinner, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaviSpinnerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name in missingId.
    String missingId;
    missingId: {
      // rlMaviSpinner is checked first, so a layout lacking all three children reports "Missing
      // required view with ID: rlMaviSpinner".
      missingId = "rlMaviSpinner";
      RelativeLayout rlMaviSpinner = (RelativeLayout) rootView.findViewById(R.id.rlMaviSpinner);
      if (rlMaviSpinner == null) {
        break missingId;
      }

      missingId = "spnMavi";
      // The view found must be an AppCompatSpinner or a subclass; a plain Spinner fails this cast
      // with ClassCastException.
      AppCompatSpinner spnMavi = (AppCompatSpinner) rootView.findViewById(R.id.spnMavi);
      if (spnMavi == null) {
        break missingId;
      }

      missingId = "tvMaviSpinner";
      ApTextView tvMaviSpinner = (ApTextView) rootView.findViewById(R.id.tvMaviSpinner);
      if (tvMaviSpinner == null) {
        break missingId;
      }

      return new ItemMaviSpinnerBinding((RelativeLayout) rootView, rlMaviSpinner, spnMavi,
          tvMaviSpinner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
