/*
 * Binds the four views of the dialog_barcode_product_detail_description layout under a
 * LinearLayout root: a RelativeLayout and three ApTextView fields. Callers obtain it from inflate,
 * which inflates the layout, optionally adds it to a parent and then calls bind, or they call bind
 * directly on a view tree they already hold. bind checks that all four views exist, in the order
 * they are declared, and throws a NullPointerException naming the first missing one. The fields
 * are final and are only assigned by the private constructor that bind calls.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class DialogBarcodeProductDetailDescriptionBinding implements ViewBinding {
  /**
   * getRoot returns this view; it is the same object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout dialogFindCollection;

  @NonNull
  public final ApTextView dialogLess;

  @NonNull
  public final ApTextView dialogText;

  @NonNull
  public final ApTextView dialogTitle;

  private DialogBarcodeProductDetailDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout dialogFindCollection, @NonNull ApTextView dialogLess,
      @NonNull ApTextView dialogText, @NonNull ApTextView dialogTitle) {
    this.rootView = rootView;
    this.dialogFindCollection = dialogFindCollection;
    this.dialogLess = dialogLess;
    this.dialogText = dialogText;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBarcodeProductDetailDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBarcodeProductDetailDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so that it returns the inflated root rather than the
    // parent; the parent still shapes the root's layout params. The manual addView below runs only
    // for attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_barcode_product_detail_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBarcodeProductDetailDescriptionBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block exits early on the first null lookup. Reaching its end means all four
    // views were found and the binding is returned, so the throw after the block runs only on a
    // break.
    missingId: {
      missingId = "dialogFindCollection";
      RelativeLayout dialogFindCollection = rootView.findViewById(R.id.dialog_find_collection);
      if (dialogFindCollection == null) {
        break missingId;
      }

      missingId = "dialogLess";
      ApTextView dialogLess = rootView.findViewById(R.id.dialog_less);
      if (dialogLess == null) {
        break missingId;
      }

      missingId = "dialogText";
      ApTextView dialogText = rootView.findViewById(R.id.dialog_text);
      if (dialogText == null) {
        break missingId;
      }

      missingId = "dialogTitle";
      ApTextView dialogTitle = rootView.findViewById(R.id.dialog_title);
      if (dialogTitle == null) {
        break missingId;
      }

      return new DialogBarcodeProductDetailDescriptionBinding((LinearLayout) rootView,
          dialogFindCollection, dialogLess, dialogText, dialogTitle);
    }
    // The name in the message is the Java field name, not the resource id. A missing
    // R.id.dialog_find_collection, for instance, is reported as "Missing required view with ID:
    // dialogFindCollection".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
