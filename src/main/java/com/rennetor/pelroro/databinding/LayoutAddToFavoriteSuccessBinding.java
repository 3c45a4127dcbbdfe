/*
 * Binds R.layout.layout_add_to_favorite_success, a CardView holding a clickable row and a
 * description text. bind looks up the row and the text and throws with the full resource name of
 * the first one that is absent. The constructor exposes the same row under two field names,
 * rlGoToMyFavs and btnFavorite.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class LayoutAddToFavoriteSuccessBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as btnFavorite, so a listener set through either field acts on the one view.
   */
  @NonNull
  public final RelativeLayout rlGoToMyFavs;

  /** The "go to my favourites" row, as the barcode product detail names it. */
  @NonNull
  public final RelativeLayout btnFavorite;

  @NonNull
  public final TextView tvFavoriteDescription;

  /**
   * Takes one row argument and assigns it to both fields, so only two child views are ever looked
   * up.
   */
  private LayoutAddToFavoriteSuccessBinding(@NonNull CardView rootView, @NonNull RelativeLayout rlGoToMyFavs,
      @NonNull TextView tvFavoriteDescription) {
    this.rootView = rootView;
    this.rlGoToMyFavs = rlGoToMyFavs;
    this.btnFavorite = rlGoToMyFavs;
    this.tvFavoriteDescription = tvFavoriteDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddToFavoriteSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach so that it returns the CardView itself, which bind casts;
   * the view is then added to parent only when requested.
   */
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
      id = R.id.rlGoToMyFavs;
      RelativeLayout rlGoToMyFavs = rootView.findViewById(id);
      if (rlGoToMyFavs == null) {
        break missingId;
      }

      id = R.id.tvFavoriteDescription;
      TextView tvFavoriteDescription = rootView.findViewById(id);
      if (tvFavoriteDescription == null) {
        break missingId;
      }

      return new LayoutAddToFavoriteSuccessBinding((CardView) rootView, rlGoToMyFavs, tvFavoriteDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
