/*
 * Gives typed access to the views of fragment_favorite_products. It holds a toolbar and an
 * included section, each wrapped in its own binding, plus two text views, a RelativeLayout under
 * the name btnGoShopping, and a RecyclerView. inflate creates the layout and forwards its root to
 * bind. bind resolves every child by id in a fixed order and throws a NullPointerException naming
 * the first id that is absent.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.TaggedLayoutBinding;
import com.rennetor.pelroro.R;

public final class FragmentFavoriteProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The toolbar is wrapped with ToolbarFastDeliveryBinding, the same type
   * FragmentFastDeliveryBinding uses for its toolbar.
   */
  @NonNull
  public final ToolbarFastDeliveryBinding toolbar;

  @NonNull
  public final TextView tvSearchResult;

  @NonNull
  public final TextView tvFavoriteEmptyMessage;

  @NonNull
  public final RelativeLayout btnGoShopping;

  @NonNull
  public final RecyclerView rvFavoriteProducts;

  /**
   * Wraps the included view found under R.id.includeSuccessfullyAdded in a TaggedLayoutBinding
   * from the app.binding package, not in a binding class of this package.
   */
  @NonNull
  public final TaggedLayoutBinding includeSuccessfullyAdded;

  private FragmentFavoriteProductsBinding(@NonNull LinearLayout rootView, @NonNull ToolbarFastDeliveryBinding toolbar, @NonNull TextView tvSearchResult, @NonNull TextView tvFavoriteEmptyMessage, @NonNull RelativeLayout btnGoShopping, @NonNull RecyclerView rvFavoriteProducts, @NonNull TaggedLayoutBinding includeSuccessfullyAdded) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvSearchResult = tvSearchResult;
    this.tvFavoriteEmptyMessage = tvFavoriteEmptyMessage;
    this.btnGoShopping = btnGoShopping;
    this.rvFavoriteProducts = rvFavoriteProducts;
    this.includeSuccessfullyAdded = includeSuccessfullyAdded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root itself because attachToRoot is false. When attachToParent
    // is true, the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_favorite_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteProductsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first writes id, so a break leaves it naming the view that failed. For example,
    // a layout lacking rvFavoriteProducts but having every earlier view ends the block with id
    // equal to R.id.rvFavoriteProducts.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarFastDeliveryBinding binding_toolbar = ToolbarFastDeliveryBinding.bind(toolbar);

      id = R.id.tvSearchResult;
      TextView tvSearchResult = rootView.findViewById(id);
      if (tvSearchResult == null) {
        break missingId;
      }

      id = R.id.tvFavoriteEmptyMessage;
      TextView tvFavoriteEmptyMessage = rootView.findViewById(id);
      if (tvFavoriteEmptyMessage == null) {
        break missingId;
      }

      id = R.id.btnGoShopping;
      RelativeLayout btnGoShopping = rootView.findViewById(id);
      if (btnGoShopping == null) {
        break missingId;
      }

      id = R.id.rvFavoriteProducts;
      RecyclerView rvFavoriteProducts = rootView.findViewById(id);
      if (rvFavoriteProducts == null) {
        break missingId;
      }

      id = R.id.includeSuccessfullyAdded;
      View includeSuccessfullyAdded = rootView.findViewById(id);
      if (includeSuccessfullyAdded == null) {
        break missingId;
      }
      TaggedLayoutBinding binding_includeSuccessfullyAdded = TaggedLayoutBinding.bind(includeSuccessfullyAdded);

      // The root cast needs a LinearLayout; any other root class raises a ClassCastException.
      return new FragmentFavoriteProductsBinding((LinearLayout) rootView, binding_toolbar, tvSearchResult, tvFavoriteEmptyMessage, btnGoShopping, rvFavoriteProducts, binding_includeSuccessfullyAdded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
