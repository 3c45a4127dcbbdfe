/*
 * View binding for the activity_creating_delivery layout, whose root is a RelativeLayout. It
 * inflates that root or accepts one already inflated, looks up eight child views by id once, and
 * exposes them as final fields. Both inflate overloads end in bind, which either returns a fully
 * populated binding or throws. The private constructor is reached only from bind, so no field of a
 * returned instance is null.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ActivityCreatingDeliveryBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which is typed as RelativeLayout so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView apTextView;

  @NonNull
  public final Button btnSubmitDelivery;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final TextView tvDeliveryDetail;

  @NonNull
  public final TextView tvDeliveryId;

  @NonNull
  public final TextView tvHTML;

  private ActivityCreatingDeliveryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView apTextView, @NonNull Button btnSubmitDelivery,
      @NonNull ImageView imageView, @NonNull ImageView ivClose, @NonNull LinearLayout llBody,
      @NonNull TextView tvDeliveryDetail, @NonNull TextView tvDeliveryId,
      @NonNull TextView tvHTML) {
    this.rootView = rootView;
    this.apTextView = apTextView;
    this.btnSubmitDelivery = btnSubmitDelivery;
    this.imageView = imageView;
    this.ivClose = ivClose;
    this.llBody = llBody;
    this.tvDeliveryDetail = tvDeliveryDetail;
    this.tvDeliveryId = tvDeliveryId;
    this.tvHTML = tvHTML;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatingDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout params are not resolved against a parent and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatingDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent; when
    // attachToParent is true the root is added afterwards, and parent must then be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_creating_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatingDeliveryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the name of the first missing one is reported.
    String missingId;
    missingId: {
      missingId = "apTextView";
      TextView apTextView = rootView.findViewById(R.id.apTextView);
      if (apTextView == null) {
        break missingId;
      }

      missingId = "btnSubmitDelivery";
      Button btnSubmitDelivery = rootView.findViewById(R.id.btnSubmitDelivery);
      if (btnSubmitDelivery == null) {
        break missingId;
      }

      missingId = "imageView";
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "ivClose";
      // The resource id is iv_close, while the field and the reported name are ivClose.
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "llBody";
      LinearLayout llBody = rootView.findViewById(R.id.llBody);
      if (llBody == null) {
        break missingId;
      }

      missingId = "tvDeliveryDetail";
      TextView tvDeliveryDetail = rootView.findViewById(R.id.tvDeliveryDetail);
      if (tvDeliveryDetail == null) {
        break missingId;
      }

      missingId = "tvDeliveryId";
      TextView tvDeliveryId = rootView.findViewById(R.id.tvDeliveryId);
      if (tvDeliveryId == null) {
        break missingId;
      }

      missingId = "tvHTML";
      TextView tvHTML = rootView.findViewById(R.id.tvHTML);
      if (tvHTML == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityCreatingDeliveryBinding((RelativeLayout) rootView, apTextView,
          btnSubmitDelivery, imageView, ivClose, llBody, tvDeliveryDetail, tvDeliveryId, tvHTML);
    }
    // This line is reached only through a break, so missingId names the first view findViewById
    // did not find; for example, it is "llBody" when the first four lookups succeed and that one
    // fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
