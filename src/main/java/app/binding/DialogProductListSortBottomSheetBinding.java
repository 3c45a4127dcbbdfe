/*
 * Binds the product-list sort bottom sheet, which holds a close image and a sort list under a
 * LinearLayout root. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * each required child by id and either returns a binding holding all of them or throws, naming the
 * first one it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class DialogProductListSortBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseSort;

  @NonNull
  public final RecyclerView rvSort;

  private DialogProductListSortBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloseSort, @NonNull RecyclerView rvSort) {
    this.rootView = rootView;
    this.ivCloseSort = ivCloseSort;
    this.rvSort = rvSort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductListSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductListSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation, and attaching is done by hand
    // below, so bind always receives the same root. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.dialog_product_list_sort_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductListSortBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out leaves it on the missing view. For
    // example, if ivCloseSort is found but rvSort is not, the message names rvSort.
    missingId: {
      id = R.id.ivCloseSort;
      ImageView ivCloseSort = rootView.findViewById(id);
      if (ivCloseSort == null) {
        break missingId;
      }

      id = R.id.rvSort;
      RecyclerView rvSort = rootView.findViewById(id);
      if (rvSort == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogProductListSortBottomSheetBinding((LinearLayout) rootView, ivCloseSort, rvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
