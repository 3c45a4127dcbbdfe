/*
 * Inflates or wraps the fragment_size_height_bottom_sheet layout and gives typed access to its
 * TextViews, an ImageView, three LinearLayouts, two RecyclerViews, a Button and a WebView. bind
 * resolves the final fields first and passes them to the private constructor. It then resolves the
 * two non-final fields, wvFitAnalyticts and tvChipSizeHeightValue, and assigns them on the new
 * instance. A missing id at either stage makes bind throw NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class FragmentSizeHeightBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFindSize;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llFindYourSize;

  @NonNull
  public final LinearLayout llSize;

  @NonNull
  public final RecyclerView rvChooseSize;

  @NonNull
  public final LinearLayout llLength;

  @NonNull
  public final RecyclerView rvChooseLength;

  @NonNull
  public final Button btnAddToBasket;

  /**
   * Non-final and not a constructor argument: bind assigns it after construction. Because bind
   * throws when the view is absent, a binding returned from bind has it set at that point, though
   * as a public mutable field it can be reassigned later.
   */
  public android.webkit.WebView wvFitAnalyticts;

  /**
   * Filled the same way as wvFitAnalyticts, after construction and just before bind returns.
   */
  public TextView tvChipSizeHeightValue;

  /**
   * Takes only the final views. The two public mutable fields stay null until bind sets them.
   */
  private FragmentSizeHeightBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFindSize, @NonNull ImageView imgArrow, @NonNull LinearLayout llFindYourSize, @NonNull LinearLayout llSize, @NonNull RecyclerView rvChooseSize, @NonNull LinearLayout llLength, @NonNull RecyclerView rvChooseLength, @NonNull Button btnAddToBasket) {
    this.rootView = rootView;
    this.tvFindSize = tvFindSize;
    this.imgArrow = imgArrow;
    this.llFindYourSize = llFindYourSize;
    this.llSize = llSize;
    this.rvChooseSize = rvChooseSize;
    this.llLength = llLength;
    this.rvChooseLength = rvChooseLength;
    this.btnAddToBasket = btnAddToBasket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSizeHeightBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSizeHeightBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root. parent, if given, only supplies the
    // root's LayoutParams unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.fragment_size_height_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSizeHeightBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in order, and the first absent one ends the block. For example, with
    // imgArrow absent, id is R.id.imgArrow when control reaches the throw.
    missingId: {
      id = R.id.tvFindSize;
      TextView tvFindSize = rootView.findViewById(id);
      if (tvFindSize == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.llFindYourSize;
      LinearLayout llFindYourSize = rootView.findViewById(id);
      if (llFindYourSize == null) {
        break missingId;
      }

      id = R.id.llSize;
      LinearLayout llSize = rootView.findViewById(id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.rvChooseSize;
      RecyclerView rvChooseSize = rootView.findViewById(id);
      if (rvChooseSize == null) {
        break missingId;
      }

      id = R.id.llLength;
      LinearLayout llLength = rootView.findViewById(id);
      if (llLength == null) {
        break missingId;
      }

      id = R.id.rvChooseLength;
      RecyclerView rvChooseLength = rootView.findViewById(id);
      if (rvChooseLength == null) {
        break missingId;
      }

      id = R.id.btnAddToBasket;
      Button btnAddToBasket = rootView.findViewById(id);
      if (btnAddToBasket == null) {
        break missingId;
      }

      // The instance is created before the last two lookups. If either of those fails, the break
      // drops this instance and the method throws instead of returning it.
      FragmentSizeHeightBottomSheetBinding binding = new FragmentSizeHeightBottomSheetBinding((LinearLayout) rootView, tvFindSize, imgArrow, llFindYourSize, llSize, rvChooseSize, llLength, rvChooseLength, btnAddToBasket);
      id = R.id.wvFitAnalyticts;
      // findViewById returns null here when the layout has no view with this id, and that null
      // leads to the same throw as for the earlier views.
      binding.wvFitAnalyticts = rootView.findViewById(id);
      if (binding.wvFitAnalyticts == null) {
        break missingId;
      }
      id = R.id.tvChipSizeHeightValue;
      binding.tvChipSizeHeightValue = rootView.findViewById(id);
      if (binding.tvChipSizeHeightValue == null) {
        break missingId;
      }
      // Reached only when every lookup, including both post-construction ones, returned a view.
      return binding;
    }
    // id names whichever lookup failed, including the two made after construction, so the message
    // is equally specific for them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
