/*
 * Wraps the item_search_suggestion layout, a LinearLayout root with a single ApTextView, so
 * callers get both without looking them up. Both inflate overloads create the root and pass it to
 * bind. bind returns an instance only if the text view is found; otherwise it throws a
 * NullPointerException naming it.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ItemSearchSuggestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApTextView aptSuggestionSearchItem;

  /**
   * The constructor is private and is reached only from bind with a non-null text view.
   */
  private ItemSearchSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull ApTextView aptSuggestionSearchItem) {
    this.rootView = rootView;
    this.aptSuggestionSearchItem = aptSuggestionSearchItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is not attached and receives no container layout parameters.
   */
  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_search_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSuggestionBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so a missing view can be reported by name.
    String missingId;
    // With one lookup, the break can only carry "aptSuggestionSearchItem" to the throw.
    missingId: {
      missingId = "aptSuggestionSearchItem";
      ApTextView aptSuggestionSearchItem = rootView.findViewById(R.id.aptSuggestionSearchItem);
      if (aptSuggestionSearchItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or it throws a
      // ClassCastException.
      return new ItemSearchSuggestionBinding((LinearLayout) rootView, aptSuggestionSearchItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
