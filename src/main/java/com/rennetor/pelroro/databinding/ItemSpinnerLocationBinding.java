/*
 * Wraps a single text view from R.layout.item_spinner_location, held in a RelativeLayout root.
 * inflate always builds a detached row, and bind fails with the ID's entry name if the text view
 * is absent.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemSpinnerLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view whose ID is tvSpinnerText, not from an ID matching this field's name.
   */
  @NonNull
  public final AppCompatTextView locationText;

  private ItemSpinnerLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView locationText) {
    this.rootView = rootView;
    this.locationText = locationText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // The parent only supplies layout parameters; the row is never added to it here, so attaching
    // is left to whoever uses the returned root.
    return bind(inflater.inflate(R.layout.item_spinner_location, parent, false));
  }

  @NonNull
  public static ItemSpinnerLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvSpinnerText;
      AppCompatTextView locationText = rootView.findViewById(id);
      if (locationText == null) {
        break missingId;
      }

      return new ItemSpinnerLocationBinding((RelativeLayout) rootView, locationText);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
