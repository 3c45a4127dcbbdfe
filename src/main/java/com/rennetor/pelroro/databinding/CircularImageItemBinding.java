/*
 * Binds the circular_image_item layout, a LinearLayout root holding a CircleImageView from the
 * hdodenhof library and a title TextView. inflate loads the layout and delegates to bind, which
 * looks up both children by id. It returns a binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CircularImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circularImageView;

  @NonNull
  public final TextView tvCircularTitle;

  private CircularImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circularImageView, @NonNull TextView tvCircularTitle) {
    this.rootView = rootView;
    this.circularImageView = circularImageView;
    this.tvCircularTitle = tvCircularTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circular_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularImageItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "circularImageView";
      // The lookup is typed as CircleImageView. If the view with this id is of another class, the
      // assignment fails with ClassCastException rather than yielding null.
      CircleImageView circularImageView = rootView.findViewById(R.id.circularImageView);
      if (circularImageView == null) {
        break missingId;
      }

      missingId = "tvCircularTitle";
      TextView tvCircularTitle = rootView.findViewById(R.id.tvCircularTitle);
      if (tvCircularTitle == null) {
        break missingId;
      }

      // Reached only after both lookups succeed, so the constructor never receives a null child.
      return new CircularImageItemBinding((LinearLayout) rootView, circularImageView,
          tvCircularTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
