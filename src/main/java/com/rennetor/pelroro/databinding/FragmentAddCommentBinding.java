package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentAddCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingBarErrorText;

  @NonNull
  public final ConstraintLayout clSize;

  @NonNull
  public final RatingBar ratingSize;

  @NonNull
  public final RatingBar ratingLength;

  @NonNull
  public final ConstraintLayout clImageUploadButton;

  @NonNull
  public final ConstraintLayout clRvRoot;

  @NonNull
  public final RecyclerView rvImageList;

  private FragmentAddCommentBinding(@NonNull LinearLayout rootView_, @NonNull ScrollView rootView, @NonNull ImageView imgClose, @NonNull ImageView ivProduct, @NonNull TextView tvProductTitle, @NonNull RatingBar ratingBar, @NonNull TextView ratingBarErrorText, @NonNull ConstraintLayout clSize, @NonNull RatingBar ratingSize, @NonNull RatingBar ratingLength, @NonNull ConstraintLayout clImageUploadButton, @NonNull ConstraintLayout clRvRoot, @NonNull RecyclerView rvImageList) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.ivProduct = ivProduct;
    this.tvProductTitle = tvProductTitle;
    this.ratingBar = ratingBar;
    this.ratingBarErrorText = ratingBarErrorText;
    this.clSize = clSize;
    this.ratingSize = ratingSize;
    this.ratingLength = ratingLength;
    this.clImageUploadButton = clImageUploadButton;
    this.clRvRoot = clRvRoot;
    this.rvImageList = rvImageList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rootView;
      ScrollView rootView1 = rootView.findViewById(id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ivProduct;
      ImageView ivProduct = rootView.findViewById(id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tvProductTitle;
      TextView tvProductTitle = rootView.findViewById(id);
      if (tvProductTitle == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingBarErrorText;
      TextView ratingBarErrorText = rootView.findViewById(id);
      if (ratingBarErrorText == null) {
        break missingId;
      }

      id = R.id.clSize;
      ConstraintLayout clSize = rootView.findViewById(id);
      if (clSize == null) {
        break missingId;
      }

      id = R.id.ratingSize;
      RatingBar ratingSize = rootView.findViewById(id);
      if (ratingSize == null) {
        break missingId;
      }

      id = R.id.ratingLength;
      RatingBar ratingLength = rootView.findViewById(id);
      if (ratingLength == null) {
        break missingId;
      }

      id = R.id.clImageUploadButton;
      ConstraintLayout clImageUploadButton = rootView.findViewById(id);
      if (clImageUploadButton == null) {
        break missingId;
      }

      id = R.id.clRvRoot;
      ConstraintLayout clRvRoot = rootView.findViewById(id);
      if (clRvRoot == null) {
        break missingId;
      }

      id = R.id.rvImageList;
      RecyclerView rvImageList = rootView.findViewById(id);
      if (rvImageList == null) {
        break missingId;
      }

      return new FragmentAddCommentBinding((LinearLayout) rootView, rootView1, imgClose, ivProduct, tvProductTitle, ratingBar, ratingBarErrorText, clSize, ratingSize, ratingLength, clImageUploadButton, clRvRoot, rvImageList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
