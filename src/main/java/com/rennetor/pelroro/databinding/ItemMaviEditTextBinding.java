/*
 * Binds the item_mavi_edit_text layout, a RelativeLayout root holding an EditText, an inner
 * RelativeLayout and an ApTextView. inflate creates the tree and passes it to bind, which resolves
 * each child by id once so callers can use the final fields directly. bind either returns a
 * binding with all three views set or throws a NullPointerException naming the first one not
 * found.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

public final class ItemMaviEditTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etMavi;

  @NonNull
  public final RelativeLayout rlMaviEditText;

  @NonNull
  public final ApTextView tvMaviEt;

  private ItemMaviEditTextBinding(@NonNull RelativeLayout rootView, @NonNull EditText etMavi,
      @NonNull RelativeLayout rlMaviEditText, @NonNull ApTextView tvMaviEt) {
    this.rootView = rootView;
    this.etMavi = etMavi;
    this.rlMaviEditText = rlMaviEditText;
    this.tvMaviEt = tvMaviEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaviEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Binds a detached root with no parent layout params; the caller decides later where to add
    // getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaviEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mavi_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaviEditTextBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its name in missingId.
    String missingId;
    missingId: {
      missingId = "etMavi";
      // The cast requires the view with id etMavi to be an EditText or a subclass; any other type
      // fails with ClassCastException, not with the missing-view message.
      EditText etMavi = (EditText) rootView.findViewById(R.id.etMavi);
      if (etMavi == null) {
        break missingId;
      }

      missingId = "rlMaviEditText";
      RelativeLayout rlMaviEditText = (RelativeLayout) rootView.findViewById(R.id.rlMaviEditText);
      if (rlMaviEditText == null) {
        break missingId;
      }

      missingId = "tvMaviEt";
      ApTextView tvMaviEt = (ApTextView) rootView.findViewById(R.id.tvMaviEt);
      if (tvMaviEt == null) {
        break missingId;
      }

      return new ItemMaviEditTextBinding((RelativeLayout) rootView, etMavi, rlMaviEditText,
          tvMaviEt);
    }
    // For instance, a layout that holds etMavi but lacks both other children throws "Missing
    // required view with ID: rlMaviEditText".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
