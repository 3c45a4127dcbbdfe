package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class LayoutAddToFavoriteSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFavorite;

  private LayoutAddToFavoriteSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnFavorite) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddToFavoriteSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddToFavoriteSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_to_favorite_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddToFavoriteSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnFavorite;
      Button btnFavorite = rootView.findViewById(id);
      if (btnFavorite == null) {
        break missingId;
      }

      return new LayoutAddToFavoriteSuccessBinding((LinearLayout) rootView, btnFavorite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
