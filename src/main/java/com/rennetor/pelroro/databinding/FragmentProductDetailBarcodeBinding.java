/*
 * Gives typed access to the product detail layout. It holds a nested toolbar binding, a ViewPager2
 * of cover images with its CircleIndicator3, and badge, rating and product text views. It also
 * holds three buttons, several RecyclerViews with title TextViews, and nested bindings for an
 * add-to-cart section, an add-to-favorite section and two toast containers. inflate builds the
 * layout and passes its root to bind. bind looks up every required id in a fixed sequence and
 * returns one fully populated instance, or throws a NullPointerException naming the first missing
 * id. Some nested bindings are created right after their lookup, the rest only once every lookup
 * has succeeded.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rennetor.pelroro.R;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentProductDetailBarcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar, built in bind straight after its view is found and
   * before any other lookup.
   */
  @NonNull
  public final ToolbarProductDetailBarcodeBinding toolbar;

  @NonNull
  public final ViewPager2 viewPagerProductCover;

  /**
   * CircleIndicator3 is the ViewPager2 page indicator from the circleindicator library; nothing in
   * this class connects it to viewPagerProductCover.
   */
  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ImageView ivBadge1;

  @NonNull
  public final TextView tvBadge1;

  @NonNull
  public final ImageView ivBadge2;

  @NonNull
  public final TextView tvBadge2;

  @NonNull
  public final ImageView ivFavoriteButton;

  @NonNull
  public final ImageView ivShareButton;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductFitName;

  @NonNull
  public final LinearLayout layoutRating;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvGeneralRating;

  @NonNull
  public final TextView tvCommentAndRating;

  @NonNull
  public final TextView tvSizeLength;

  /**
   * Built from the view with id layoutAddToCart through TaggedLayoutBinding.bind, which runs only
   * inside the final constructor call, after every other lookup has passed.
   */
  @NonNull
  public final app.binding.TaggedLayoutBinding layoutAddToCart;

  /** The favourites toast (added / removed). */
  @NonNull
  public final LayoutCustomToastBinding customToastContainer;

  /** The added-to-cart toast. */
  @NonNull
  public final LayoutCustomToastBinding cartToastContainer;

  /**
   * Nested binding for the view with id layoutAddToFavorite, created right after that view is
   * found.
   */
  @NonNull
  public final LayoutAddToFavoriteSuccessBinding layoutAddToFavorite;

  @NonNull
  public final Button btnAddToCart;

  @NonNull
  public final Button btnSearchInStore;

  @NonNull
  public final Button btnContinueShopping;

  @NonNull
  public final TextView tvDiscoverDifferentColorsTitle;

  @NonNull
  public final RecyclerView rvDiscoverDifferentColors;

  @NonNull
  public final TextView tvProductsInCombineTitle;

  @NonNull
  public final RecyclerView rvProductsInCombine;

  @NonNull
  public final TextView tvHowDoIWearTitle;

  @NonNull
  public final RecyclerView rvHowDoIWear;

  @NonNull
  public final TextView tvYouMayLikeTheseTitle;

  @NonNull
  public final RecyclerView rvYouMayAlsoLikeThese;

  @NonNull
  public final RecyclerView rvOurPicksForYou;

  @NonNull
  public final TextView tvLastViewedTitle;

  @NonNull
  public final RecyclerView rvLastViewed;

  @NonNull
  public final TextView tvDiscoverMore;

  /**
   * Parameter order differs from field declaration order: layoutAddToCart and layoutAddToFavorite
   * follow tvSizeLength, and the two toast bindings come last. A new parameter must be placed to
   * match the argument list in bind. Many parameters share a type, so a swap still compiles and
   * silently binds the wrong view.
   */
  private FragmentProductDetailBarcodeBinding(@NonNull LinearLayout rootView, @NonNull ToolbarProductDetailBarcodeBinding toolbar, @NonNull ViewPager2 viewPagerProductCover, @NonNull CircleIndicator3 indicator, @NonNull ImageView ivBadge1, @NonNull TextView tvBadge1, @NonNull ImageView ivBadge2, @NonNull TextView tvBadge2, @NonNull ImageView ivFavoriteButton, @NonNull ImageView ivShareButton, @NonNull TextView tvProductName, @NonNull TextView tvProductDescription, @NonNull TextView tvProductFitName, @NonNull LinearLayout layoutRating, @NonNull RatingBar ratingBar, @NonNull TextView tvGeneralRating, @NonNull TextView tvCommentAndRating, @NonNull TextView tvSizeLength, @NonNull app.binding.TaggedLayoutBinding layoutAddToCart, @NonNull LayoutAddToFavoriteSuccessBinding layoutAddToFavorite, @NonNull Button btnAddToCart, @NonNull Button btnSearchInStore, @NonNull Button btnContinueShopping, @NonNull TextView tvDiscoverDifferentColorsTitle, @NonNull RecyclerView rvDiscoverDifferentColors, @NonNull TextView tvProductsInCombineTitle, @NonNull RecyclerView rvProductsInCombine, @NonNull TextView tvHowDoIWearTitle, @NonNull RecyclerView rvHowDoIWear, @NonNull TextView tvYouMayLikeTheseTitle, @NonNull RecyclerView rvYouMayAlsoLikeThese, @NonNull RecyclerView rvOurPicksForYou, @NonNull TextView tvLastViewedTitle, @NonNull RecyclerView rvLastViewed, @NonNull TextView tvDiscoverMore, @NonNull LayoutCustomToastBinding customToastContainer, @NonNull LayoutCustomToastBinding cartToastContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPagerProductCover = viewPagerProductCover;
    this.indicator = indicator;
    this.ivBadge1 = ivBadge1;
    this.tvBadge1 = tvBadge1;
    this.ivBadge2 = ivBadge2;
    this.tvBadge2 = tvBadge2;
    this.ivFavoriteButton = ivFavoriteButton;
    this.ivShareButton = ivShareButton;
    this.tvProductName = tvProductName;
    this.tvProductDescription = tvProductDescription;
    this.tvProductFitName = tvProductFitName;
    this.layoutRating = layoutRating;
    this.ratingBar = ratingBar;
    this.tvGeneralRating = tvGeneralRating;
    this.tvCommentAndRating = tvCommentAndRating;
    this.tvSizeLength = tvSizeLength;
    this.layoutAddToCart = layoutAddToCart;
    this.layoutAddToFavorite = layoutAddToFavorite;
    this.btnAddToCart = btnAddToCart;
    this.btnSearchInStore = btnSearchInStore;
    this.btnContinueShopping = btnContinueShopping;
    this.tvDiscoverDifferentColorsTitle = tvDiscoverDifferentColorsTitle;
    this.rvDiscoverDifferentColors = rvDiscoverDifferentColors;
    this.tvProductsInCombineTitle = tvProductsInCombineTitle;
    this.rvProductsInCombine = rvProductsInCombine;
    this.tvHowDoIWearTitle = tvHowDoIWearTitle;
    this.rvHowDoIWear = rvHowDoIWear;
    this.tvYouMayLikeTheseTitle = tvYouMayLikeTheseTitle;
    this.rvYouMayAlsoLikeThese = rvYouMayAlsoLikeThese;
    this.rvOurPicksForYou = rvOurPicksForYou;
    this.tvLastViewedTitle = tvLastViewedTitle;
    this.rvLastViewed = rvLastViewed;
    this.tvDiscoverMore = tvDiscoverMore;
    // These two share the type LayoutCustomToastBinding, so their positions in the argument list
    // are the only thing keeping the favourites toast apart from the cart toast.
    this.customToastContainer = customToastContainer;
    this.cartToastContainer = cartToastContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies the root's layout parameters until
    // the flag below decides whether to add it.
    View root = inflater.inflate(R.layout.fragment_product_detail_barcode, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before any
      // lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBarcodeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the latest lookup, so a break reports exactly the view that came
    // back null.
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Binding the toolbar here means any failure inside ToolbarProductDetailBarcodeBinding.bind
      // surfaces before viewPagerProductCover or any later id is looked up.
      ToolbarProductDetailBarcodeBinding binding_toolbar = ToolbarProductDetailBarcodeBinding.bind(toolbar);

      id = R.id.viewPagerProductCover;
      ViewPager2 viewPagerProductCover = rootView.findViewById(id);
      if (viewPagerProductCover == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator3 indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivBadge1;
      ImageView ivBadge1 = rootView.findViewById(id);
      if (ivBadge1 == null) {
        break missingId;
      }

      id = R.id.tvBadge1;
      TextView tvBadge1 = rootView.findViewById(id);
      if (tvBadge1 == null) {
        break missingId;
      }

      id = R.id.ivBadge2;
      ImageView ivBadge2 = rootView.findViewById(id);
      if (ivBadge2 == null) {
        break missingId;
      }

      id = R.id.tvBadge2;
      TextView tvBadge2 = rootView.findViewById(id);
      if (tvBadge2 == null) {
        break missingId;
      }

      id = R.id.ivFavoriteButton;
      ImageView ivFavoriteButton = rootView.findViewById(id);
      if (ivFavoriteButton == null) {
        break missingId;
      }

      id = R.id.ivShareButton;
      ImageView ivShareButton = rootView.findViewById(id);
      if (ivShareButton == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductDescription;
      TextView tvProductDescription = rootView.findViewById(id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tvProductFitName;
      TextView tvProductFitName = rootView.findViewById(id);
      if (tvProductFitName == null) {
        break missingId;
      }

      id = R.id.layoutRating;
      LinearLayout layoutRating = rootView.findViewById(id);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvGeneralRating;
      TextView tvGeneralRating = rootView.findViewById(id);
      if (tvGeneralRating == null) {
        break missingId;
      }

      id = R.id.tvCommentAndRating;
      TextView tvCommentAndRating = rootView.findViewById(id);
      if (tvCommentAndRating == null) {
        break missingId;
      }

      id = R.id.tvSizeLength;
      TextView tvSizeLength = rootView.findViewById(id);
      if (tvSizeLength == null) {
        break missingId;
      }

      // Only the raw view is kept here; it becomes a TaggedLayoutBinding in the final constructor
      // call.
      id = R.id.layoutAddToCart;
      View layoutAddToCart = rootView.findViewById(id);
      if (layoutAddToCart == null) {
        break missingId;
      }

      id = R.id.layoutAddToFavorite;
      View layoutAddToFavorite = rootView.findViewById(id);
      if (layoutAddToFavorite == null) {
        break missingId;
      }
      // Unlike layoutAddToCart, this nested binding is built at once, so its own failures surface
      // before btnAddToCart is looked up.
      LayoutAddToFavoriteSuccessBinding binding_layoutAddToFavorite = LayoutAddToFavoriteSuccessBinding.bind(layoutAddToFavorite);

      id = R.id.btnAddToCart;
      Button btnAddToCart = rootView.findViewById(id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnSearchInStore;
      Button btnSearchInStore = rootView.findViewById(id);
      if (btnSearchInStore == null) {
        break missingId;
      }

      id = R.id.btnContinueShopping;
      Button btnContinueShopping = rootView.findViewById(id);
      if (btnContinueShopping == null) {
        break missingId;
      }

      id = R.id.tvDiscoverDifferentColorsTitle;
      TextView tvDiscoverDifferentColorsTitle = rootView.findViewById(id);
      if (tvDiscoverDifferentColorsTitle == null) {
        break missingId;
      }

      id = R.id.rvDiscoverDifferentColors;
      RecyclerView rvDiscoverDifferentColors = rootView.findViewById(id);
      if (rvDiscoverDifferentColors == null) {
        break missingId;
      }

      id = R.id.tvProductsInCombineTitle;
      TextView tvProductsInCombineTitle = rootView.findViewById(id);
      if (tvProductsInCombineTitle == null) {
        break missingId;
      }

      id = R.id.rvProductsInCombine;
      RecyclerView rvProductsInCombine = rootView.findViewById(id);
      if (rvProductsInCombine == null) {
        break missingId;
      }

      id = R.id.tvHowDoIWearTitle;
      TextView tvHowDoIWearTitle = rootView.findViewById(id);
      if (tvHowDoIWearTitle == null) {
        break missingId;
      }

      id = R.id.rvHowDoIWear;
      RecyclerView rvHowDoIWear = rootView.findViewById(id);
      if (rvHowDoIWear == null) {
        break missingId;
      }

      id = R.id.tvYouMayLikeTheseTitle;
      TextView tvYouMayLikeTheseTitle = rootView.findViewById(id);
      if (tvYouMayLikeTheseTitle == null) {
        break missingId;
      }

      id = R.id.rvYouMayAlsoLikeThese;
      RecyclerView rvYouMayAlsoLikeThese = rootView.findViewById(id);
      if (rvYouMayAlsoLikeThese == null) {
        break missingId;
      }

      // Looked up straight after rvYouMayAlsoLikeThese, with no title TextView of its own between
      // them.
      id = R.id.rvOurPicksForYou;
      RecyclerView rvOurPicksForYou = rootView.findViewById(id);
      if (rvOurPicksForYou == null) {
        break missingId;
      }

      id = R.id.tvLastViewedTitle;
      TextView tvLastViewedTitle = rootView.findViewById(id);
      if (tvLastViewedTitle == null) {
        break missingId;
      }

      id = R.id.rvLastViewed;
      RecyclerView rvLastViewed = rootView.findViewById(id);
      if (rvLastViewed == null) {
        break missingId;
      }

      id = R.id.tvDiscoverMore;
      TextView tvDiscoverMore = rootView.findViewById(id);
      if (tvDiscoverMore == null) {
        break missingId;
      }

      // The toast containers are checked last; both are found as plain views and wrapped in
      // LayoutCustomToastBinding only inside the constructor call.
      id = R.id.customToastContainer;
      View customToastContainer = rootView.findViewById(id);
      if (customToastContainer == null) {
        break missingId;
      }
      // A missing cartToastContainer is reported only when every earlier id, customToastContainer
      // included, was found.
      id = R.id.cartToastContainer;
      View cartToastContainer = rootView.findViewById(id);
      if (cartToastContainer == null) {
        break missingId;
      }
      // The argument expressions run left to right, so TaggedLayoutBinding.bind runs first, then
      // the favourites toast binding, then the cart toast binding. The root is cast to
      // LinearLayout here, so a root of another type throws ClassCastException only after every
      // child was found.
      return new FragmentProductDetailBarcodeBinding((LinearLayout) rootView, binding_toolbar, viewPagerProductCover, indicator, ivBadge1, tvBadge1, ivBadge2, tvBadge2, ivFavoriteButton, ivShareButton, tvProductName, tvProductDescription, tvProductFitName, layoutRating, ratingBar, tvGeneralRating, tvCommentAndRating, tvSizeLength, app.binding.TaggedLayoutBinding.bind(layoutAddToCart), binding_layoutAddToFavorite, btnAddToCart, btnSearchInStore, btnContinueShopping, tvDiscoverDifferentColorsTitle, rvDiscoverDifferentColors, tvProductsInCombineTitle, rvProductsInCombine, tvHowDoIWearTitle, rvHowDoIWear, tvYouMayLikeTheseTitle, rvYouMayAlsoLikeThese, rvOurPicksForYou, tvLastViewedTitle, rvLastViewed, tvDiscoverMore,
          LayoutCustomToastBinding.bind(customToastContainer), LayoutCustomToastBinding.bind(cartToastContainer));
    }
    // getResourceName turns the failing numeric id into package:id/entry form, so the message
    // names the layout id that needs restoring.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
