/*
 * Binds fragment_instagram_product_detail, whose root is a NestedScrollView holding a back icon, a
 * photo, a TextView and a RecyclerView. The inflate overloads create the layout and hand its root
 * to bind. bind resolves the four children in order and throws a NullPointerException naming the
 * first absent id.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentInstagramProductDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The assignment in bind casts the found view to AppCompatImageView, so a view under R.id.ivBack
   * that is not of that class throws a ClassCastException there.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivInstagramPhoto;

  @NonNull
  public final TextView tvThisCombine;

  @NonNull
  public final RecyclerView rvInstagramProducts;

  private FragmentInstagramProductDetailBinding(@NonNull NestedScrollView rootView, @NonNull androidx.appcompat.widget.AppCompatImageView ivBack, @NonNull ImageView ivInstagramPhoto, @NonNull TextView tvThisCombine, @NonNull RecyclerView rvInstagramProducts) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivInstagramPhoto = ivInstagramPhoto;
    this.tvThisCombine = tvThisCombine;
    this.rvInstagramProducts = rvInstagramProducts;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstagramProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstagramProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_instagram_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstagramProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the failing lookup. For example, with ivBack present but
    // ivInstagramPhoto missing, the message names ivInstagramPhoto.
    missingId: {
      id = R.id.ivBack;
      androidx.appcompat.widget.AppCompatImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivInstagramPhoto;
      ImageView ivInstagramPhoto = rootView.findViewById(id);
      if (ivInstagramPhoto == null) {
        break missingId;
      }

      id = R.id.tvThisCombine;
      TextView tvThisCombine = rootView.findViewById(id);
      if (tvThisCombine == null) {
        break missingId;
      }

      id = R.id.rvInstagramProducts;
      RecyclerView rvInstagramProducts = rootView.findViewById(id);
      if (rvInstagramProducts == null) {
        break missingId;
      }

      // The root must be a NestedScrollView for this cast to succeed.
      return new FragmentInstagramProductDetailBinding((NestedScrollView) rootView, ivBack, ivInstagramPhoto, tvThisCombine, rvInstagramProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
