/*
 * Gives typed access to the fragment_my_pelroro_card layout, whose root is a NestedScrollView with
 * three ImageViews, five TextViews and a Button bound under it. inflate builds the tree and passes
 * the root to bind. bind fetches the nine views in the listed order, stops at the first absent one
 * and turns its id into a readable name for the thrown exception. The private constructor is
 * called only by bind after every lookup succeeded, so each public field is non-null once an
 * instance exists.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentMyPelroroCardBinding implements ViewBinding {
  /**
   * getRoot returns this field with the NestedScrollView type, so callers can use scroll methods
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivMaviPelroroCard;

  @NonNull
  public final ImageView imgDetail;

  @NonNull
  public final TextView tvPelroroCardPoint;

  @NonNull
  public final TextView tvPelroroCardPointValue;

  @NonNull
  public final TextView tvPelroroAmountExpirationDate;

  @NonNull
  public final TextView seeMyPointDetails;

  @NonNull
  public final TextView tvShowPelroroProfile;

  @NonNull
  public final ImageView imgPelroroRemoteConfig;

  @NonNull
  public final Button btnUsePelroroCard;

  private FragmentMyPelroroCardBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivMaviPelroroCard, @NonNull ImageView imgDetail, @NonNull TextView tvPelroroCardPoint, @NonNull TextView tvPelroroCardPointValue, @NonNull TextView tvPelroroAmountExpirationDate, @NonNull TextView seeMyPointDetails, @NonNull TextView tvShowPelroroProfile, @NonNull ImageView imgPelroroRemoteConfig, @NonNull Button btnUsePelroroCard) {
    this.rootView = rootView;
    this.ivMaviPelroroCard = ivMaviPelroroCard;
    this.imgDetail = imgDetail;
    this.tvPelroroCardPoint = tvPelroroCardPoint;
    this.tvPelroroCardPointValue = tvPelroroCardPointValue;
    this.tvPelroroAmountExpirationDate = tvPelroroAmountExpirationDate;
    this.seeMyPointDetails = seeMyPointDetails;
    this.tvShowPelroroProfile = tvShowPelroroProfile;
    this.imgPelroroRemoteConfig = imgPelroroRemoteConfig;
    this.btnUsePelroroCard = btnUsePelroroCard;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPelroroCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and its root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyPelroroCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; if attachToParent is true, the root is added once by
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_my_pelroro_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPelroroCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step below reassigns id before its lookup, so after a break id identifies exactly the
    // view that was not found.
    missingId: {
      id = R.id.ivMaviPelroroCard;
      ImageView ivMaviPelroroCard = rootView.findViewById(id);
      if (ivMaviPelroroCard == null) {
        break missingId;
      }

      id = R.id.imgDetail;
      ImageView imgDetail = rootView.findViewById(id);
      if (imgDetail == null) {
        break missingId;
      }

      id = R.id.tvPelroroCardPoint;
      TextView tvPelroroCardPoint = rootView.findViewById(id);
      if (tvPelroroCardPoint == null) {
        break missingId;
      }

      id = R.id.tvPelroroCardPointValue;
      TextView tvPelroroCardPointValue = rootView.findViewById(id);
      if (tvPelroroCardPointValue == null) {
        break missingId;
      }

      id = R.id.tvPelroroAmountExpirationDate;
      TextView tvPelroroAmountExpirationDate = rootView.findViewById(id);
      if (tvPelroroAmountExpirationDate == null) {
        break missingId;
      }

      // This view is named without a type prefix but is still bound as a TextView; findViewById's
      // generic result is cast to that type, so a view of another class under this id throws
      // ClassCastException.
      id = R.id.seeMyPointDetails;
      TextView seeMyPointDetails = rootView.findViewById(id);
      if (seeMyPointDetails == null) {
        break missingId;
      }

      id = R.id.tvShowPelroroProfile;
      TextView tvShowPelroroProfile = rootView.findViewById(id);
      if (tvShowPelroroProfile == null) {
        break missingId;
      }

      id = R.id.imgPelroroRemoteConfig;
      ImageView imgPelroroRemoteConfig = rootView.findViewById(id);
      if (imgPelroroRemoteConfig == null) {
        break missingId;
      }

      id = R.id.btnUsePelroroCard;
      Button btnUsePelroroCard = rootView.findViewById(id);
      if (btnUsePelroroCard == null) {
        break missingId;
      }

      // The root cast expects a NestedScrollView; a root of another class throws
      // ClassCastException instead of the missing-view exception.
      return new FragmentMyPelroroCardBinding((NestedScrollView) rootView, ivMaviPelroroCard, imgDetail, tvPelroroCardPoint, tvPelroroCardPointValue, tvPelroroAmountExpirationDate, seeMyPointDetails, tvShowPelroroProfile, imgPelroroRemoteConfig, btnUsePelroroCard);
    }
    // For example, if btnUsePelroroCard is absent, the eight earlier lookups pass, id is
    // R.id.btnUsePelroroCard, and the message ends with id/btnUsePelroroCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
