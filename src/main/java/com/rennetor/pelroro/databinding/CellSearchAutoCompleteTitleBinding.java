/*
 * Binds the cell_search_auto_complete_title layout, a LinearLayout root with one TextView, and
 * exposes that view as a final field. It has the same structure as the category cell binding and
 * differs only in which layout resource it inflates.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class CellSearchAutoCompleteTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private CellSearchAutoCompleteTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSearchAutoCompleteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params for the root until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSearchAutoCompleteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_search_auto_complete_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSearchAutoCompleteTitleBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "tvTitle";
      // Null here means no view with id tvTitle exists under rootView. The break sends control to
      // the throw with this name.
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new CellSearchAutoCompleteTitleBinding((LinearLayout) rootView, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
