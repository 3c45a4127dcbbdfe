/*
 * Binds the delivery information layout, exposing its close image, six text views and submit
 * button as final fields. inflate creates the tree and passes it to bind. bind looks the views up
 * in declaration order, under a LinearLayout root. The first missing id aborts with a
 * NullPointerException naming it; otherwise the private constructor stores all seven references.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentDeliveryInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDeliveryId;

  @NonNull
  public final TextView tvDeliveryDetail;

  @NonNull
  public final TextView tvDeliveryDetail2;

  @NonNull
  public final TextView tvDeliveryDetailCorporate;

  @NonNull
  public final TextView tvHTML;

  @NonNull
  public final Button btnSubmitDelivery;

  /**
   * Called only from bind once every lookup has succeeded, so no argument is null.
   */
  private FragmentDeliveryInformationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvDeliveryId, @NonNull TextView tvDeliveryDetail, @NonNull TextView tvDeliveryDetail2, @NonNull TextView tvDeliveryDetailCorporate, @NonNull TextView tvHTML, @NonNull Button btnSubmitDelivery) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvDeliveryId = tvDeliveryId;
    this.tvDeliveryDetail = tvDeliveryDetail;
    this.tvDeliveryDetail2 = tvDeliveryDetail2;
    this.tvDeliveryDetailCorporate = tvDeliveryDetailCorporate;
    this.tvHTML = tvHTML;
    this.btnSubmitDelivery = btnSubmitDelivery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; a given parent still provides
    // its layout params.
    View root = inflater.inflate(R.layout.fragment_delivery_information, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryInformationBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break goes to the error path below; the return at its end is
    // the only success exit.
    missingId: {
      // id is set before each lookup so the error path knows which one failed; for example, if
      // ivClose is present but tvDeliveryDetail2 is not, the message names tvDeliveryDetail2.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvDeliveryId;
      TextView tvDeliveryId = rootView.findViewById(id);
      if (tvDeliveryId == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDetail;
      TextView tvDeliveryDetail = rootView.findViewById(id);
      if (tvDeliveryDetail == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDetail2;
      TextView tvDeliveryDetail2 = rootView.findViewById(id);
      if (tvDeliveryDetail2 == null) {
        break missingId;
      }

      id = R.id.tvDeliveryDetailCorporate;
      TextView tvDeliveryDetailCorporate = rootView.findViewById(id);
      if (tvDeliveryDetailCorporate == null) {
        break missingId;
      }

      id = R.id.tvHTML;
      TextView tvHTML = rootView.findViewById(id);
      if (tvHTML == null) {
        break missingId;
      }

      id = R.id.btnSubmitDelivery;
      Button btnSubmitDelivery = rootView.findViewById(id);
      if (btnSubmitDelivery == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even after all lookups succeed.
      return new FragmentDeliveryInformationBinding((LinearLayout) rootView, ivClose, tvDeliveryId, tvDeliveryDetail, tvDeliveryDetail2, tvDeliveryDetailCorporate, tvHTML, btnSubmitDelivery);
    }
    // Reached only by a break; the resource name is in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
