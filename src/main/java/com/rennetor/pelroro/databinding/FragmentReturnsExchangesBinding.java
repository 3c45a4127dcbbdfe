/*
 * Holds typed references into an inflated layout whose root is a ConstraintLayout and which must
 * contain one TextView. Both inflate overloads lead to bind, which looks that view up under the
 * given root and either builds the immutable holder or throws a NullPointerException naming the
 * absent view.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentReturnsExchangesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvReturnExchange;

  private FragmentReturnsExchangesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvReturnExchange) {
    this.rootView = rootView;
    this.tvReturnExchange = tvReturnExchange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReturnsExchangesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReturnsExchangesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater take layout params from parent while
    // still returning the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_returns_exchanges, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReturnsExchangesBinding bind(@NonNull View rootView) {
    // Each lookup records its view name so the failure message can report it.
    String missingId;
    missingId: {
      missingId = "tvReturnExchange";
      TextView tvReturnExchange = rootView.findViewById(R.id.tvReturnExchange);
      if (tvReturnExchange == null) {
        break missingId;
      }

      return new FragmentReturnsExchangesBinding((ConstraintLayout) rootView, tvReturnExchange);
    }
    // Reached only through the break; a root lacking tvReturnExchange yields "Missing required
    // view with ID: tvReturnExchange".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
