/*
 * Binds the fragment_add_comment layout and splits its nineteen looked-up views between this class
 * and its superclass AddCommentBinding. bind resolves every ID in order under the supplied root,
 * throwing a NullPointerException on the first missing one, then passes all views to the private
 * constructor. The constructor hands eleven views to the superclass constructor and keeps eleven
 * in its own fields besides the root, three of them going to both places. getRoot returns the
 * outer LinearLayout, while the public field named rootView holds an inner ScrollView found by ID.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import com.rennetor.pelroro.common.customview.RatingFitBarView;
import app.binding.AddCommentBinding;

public final class FragmentAddCommentBinding extends AddCommentBinding {
  /**
   * rootView_ is the view bind received, cast to LinearLayout; the trailing underscore keeps it
   * apart from the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Despite the name, this is not the root: it is a ScrollView located by R.id.rootView somewhere
   * below the LinearLayout.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView ratingBarErrorText;

  @NonNull
  public final ConstraintLayout clSize;

  /**
   * ratingSize and ratingLength are passed to the superclass constructor as well, and these fields
   * hold the same instances.
   */
  @NonNull
  public final RatingFitBarView ratingSize;

  @NonNull
  public final RatingFitBarView ratingLength;

  @NonNull
  public final ConstraintLayout clImageUploadButton;

  @NonNull
  public final ConstraintLayout clRvRoot;

  @NonNull
  public final RecyclerView rvImageList;

  /**
   * The RatingBar, the comment and media views, reviewCriteriaView and submitButton are parameters
   * that go only to super and get no field here.
   */
  private FragmentAddCommentBinding(@NonNull LinearLayout rootView_, @NonNull ScrollView rootView, @NonNull ImageView imgClose, @NonNull ImageView ivProduct, @NonNull TextView tvProductTitle, @NonNull RatingBar ratingBar, @NonNull TextView ratingBarErrorText, @NonNull ConstraintLayout clSize, @NonNull RatingFitBarView ratingSize, @NonNull RatingFitBarView ratingLength, @NonNull LinearLayout commentContainer, @NonNull EditText commentInput, @NonNull TextView mediaHeader, @NonNull LinearLayout mediaContainer, @NonNull TextView imageSizeInfo, @NonNull ConstraintLayout clImageUploadButton, @NonNull ConstraintLayout clRvRoot, @NonNull RecyclerView rvImageList, @NonNull TextView reviewCriteriaView, @NonNull Button submitButton) {
    // Java requires super to run first, so this class's own fields are assigned only after the
    // superclass constructor returns.
    super(ratingBar, ratingSize, ratingLength, commentContainer, commentInput, mediaHeader, mediaContainer, imageSizeInfo, clImageUploadButton, reviewCriteriaView, submitButton);
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.ivProduct = ivProduct;
    this.tvProductTitle = tvProductTitle;
    this.ratingBarErrorText = ratingBarErrorText;
    this.clSize = clSize;
    this.ratingSize = ratingSize;
    this.ratingLength = ratingLength;
    this.clImageUploadButton = clImageUploadButton;
    this.clRvRoot = clRvRoot;
    this.rvImageList = rvImageList;
  }

  /**
   * Overrides getRoot with the LinearLayout, not the ScrollView held in rootView.
   */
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
    // Inflate without attaching, then attach by hand, so the LinearLayout itself reaches bind; a
    // null parent with attachToParent true throws at addView.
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
      // The parameter named rootView is the layout root and a local cannot reuse its name, so the
      // ScrollView found under R.id.rootView is held in rootView1.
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

      // ratingBar is looked up as the platform RatingBar, whereas ratingSize and ratingLength use
      // the app's RatingFitBarView type.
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
      RatingFitBarView ratingSize = rootView.findViewById(id);
      if (ratingSize == null) {
        break missingId;
      }

      id = R.id.ratingLength;
      RatingFitBarView ratingLength = rootView.findViewById(id);
      if (ratingLength == null) {
        break missingId;
      }

      id = R.id.commentContainer;
      LinearLayout commentContainer = rootView.findViewById(id);
      if (commentContainer == null) {
        break missingId;
      }

      id = R.id.commentInput;
      EditText commentInput = rootView.findViewById(id);
      if (commentInput == null) {
        break missingId;
      }

      id = R.id.mediaHeader;
      TextView mediaHeader = rootView.findViewById(id);
      if (mediaHeader == null) {
        break missingId;
      }

      id = R.id.mediaContainer;
      LinearLayout mediaContainer = rootView.findViewById(id);
      if (mediaContainer == null) {
        break missingId;
      }

      id = R.id.imageSizeInfo;
      TextView imageSizeInfo = rootView.findViewById(id);
      if (imageSizeInfo == null) {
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

      id = R.id.reviewCriteriaView;
      TextView reviewCriteriaView = rootView.findViewById(id);
      if (reviewCriteriaView == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      // Argument order must match the constructor: rootView is cast to LinearLayout for rootView_
      // and rootView1 fills the ScrollView slot.
      return new FragmentAddCommentBinding((LinearLayout) rootView, rootView1, imgClose, ivProduct, tvProductTitle, ratingBar, ratingBarErrorText, clSize, ratingSize, ratingLength, commentContainer, commentInput, mediaHeader, mediaContainer, imageSizeInfo, clImageUploadButton, clRvRoot, rvImageList, reviewCriteriaView, submitButton);
    }
    // If submitButton alone is missing, all eighteen earlier checks pass, id ends at
    // R.id.submitButton, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
