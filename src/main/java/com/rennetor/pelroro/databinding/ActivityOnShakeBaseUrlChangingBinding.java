/*
 * Looks up the four views of the base-URL switching layout, three Buttons and an ApTextView title,
 * and holds them with the root ConstraintLayout. The inflate overloads produce a root view and
 * pass it to bind, which finds each view by id. bind builds the binding only when all four are
 * found, and otherwise throws with the name of the first missing one.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ActivityOnShakeBaseUrlChangingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProd;

  @NonNull
  public final Button btnStaged;

  @NonNull
  public final Button btnTest;

  @NonNull
  public final ApTextView tvTitle;

  private ActivityOnShakeBaseUrlChangingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProd, @NonNull Button btnStaged, @NonNull Button btnTest,
      @NonNull ApTextView tvTitle) {
    this.rootView = rootView;
    this.btnProd = btnProd;
    this.btnStaged = btnStaged;
    this.btnTest = btnTest;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnShakeBaseUrlChangingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnShakeBaseUrlChangingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the view itself. Passing the
    // parent still lets the inflater build layout params for the root. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_on_shake_base_url_changing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnShakeBaseUrlChangingBinding bind(@NonNull View rootView) {
    String missingId;
    // Labeled block: the first lookup that returns null records that view's name and breaks out to
    // the throw, so only one missing view is reported. For example, if btnStaged is absent, the
    // message ends with btnStaged and btnTest is never looked up.
    missingId: {
      Button btnProd = rootView.findViewById(R.id.btnProd);
      if (btnProd == null) {
        missingId = "btnProd";
        break missingId;
      }

      Button btnStaged = rootView.findViewById(R.id.btnStaged);
      if (btnStaged == null) {
        missingId = "btnStaged";
        break missingId;
      }

      Button btnTest = rootView.findViewById(R.id.btnTest);
      if (btnTest == null) {
        missingId = "btnTest";
        break missingId;
      }

      ApTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of any other type fails with a
      // ClassCastException.
      return new ActivityOnShakeBaseUrlChangingBinding((ConstraintLayout) rootView, btnProd,
          btnStaged, btnTest, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
