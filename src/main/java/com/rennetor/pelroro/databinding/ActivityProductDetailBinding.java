/*
 * Wraps the activity_product_detail layout in one object that holds a typed reference to each of
 * its views, so callers reach them through fields instead of repeated lookups. Callers start with
 * either inflate method, which inflates the layout and hands its root to bind, or they call bind
 * directly on a view tree they already hold. bind looks up every id in a fixed order under the
 * given root. On the first id it cannot find, it throws a NullPointerException that names that id.
 * Otherwise it passes the root and every found view to the private constructor, and the resulting
 * object never changes: all fields are final and set exactly once.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.rennetor.pelroro.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The class is final
 * and its constructor private, so instances come only from bind, either directly or through
 * inflate. Each public field points into the one view tree that was bound, so holding an instance
 * keeps that whole tree reachable, including its WebView.
 */
public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * The root of the bound tree, typed as RelativeLayout because bind casts the view it receives to
   * that type before construction. It is private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutProductDetails;

  /**
   * The TextViews are stored exactly as found in the layout; nothing here sets their text or
   * visibility, so callers fill them after binding.
   */
  @NonNull
  public final TextView aptDash;

  @NonNull
  public final TextView aptDetailPageProductFit;

  @NonNull
  public final TextView aptDetailPageProductName;

  @NonNull
  public final TextView aptFit;

  @NonNull
  public final TextView aptProductSkuCode;

  @NonNull
  public final TextView aptSizeText;

  /**
   * A plain android.widget.Button. Any click listener is attached by callers, since this class
   * only stores the reference.
   */
  @NonNull
  public final Button btnAddBasketButton;

  /**
   * Both CardViews are stored as found, with their visibility left as the layout declares it.
   */
  @NonNull
  public final CardView cardViewProductAddedToCartSuccessfully;

  @NonNull
  public final CardView cardViewProductAddedToFavoriteSuccessfully;

  @NonNull
  public final ConstraintLayout clFindYourSize;

  @NonNull
  public final ConstraintLayout clRatingContainer;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  /**
   * Declared as LinearLayout despite its name. The matching assignment in bind checks the found
   * view's class, so this id must resolve to a LinearLayout or binding fails with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout constraintLayout6;

  /**
   * Also a LinearLayout, under the same type rule as constraintLayout6.
   */
  @NonNull
  public final LinearLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ConstraintLayout constraintLayoutHowDoIWear;

  @NonNull
  public final ConstraintLayout constraintLayoutParent;

  @NonNull
  public final ConstraintLayout constraintLayoutShowMore;

  /**
   * A RelativeLayout and a separate field from rootView, located through its own id by bind.
   */
  @NonNull
  public final RelativeLayout coordinatorLayoutProductDetails;

  /**
   * A ViewPager2, which shows pages only once a caller gives it an adapter; nothing in this class
   * attaches one.
   */
  @NonNull
  public final ViewPager2 detailPager;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView ivBadge4;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivFavoritesIcon;

  @NonNull
  public final ImageView ivIconTick;

  @NonNull
  public final ImageView ivIconTickFavorite;

  @NonNull
  public final ImageView ivLeftBackIconProductList;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final ImageView ivSingleImage;

  @NonNull
  public final ImageView ivSizeArrow;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llAddProductToCart;

  @NonNull
  public final LinearLayout llCombine;

  @NonNull
  public final LinearLayout llCombineFullCell;

  @NonNull
  public final LinearLayout llFavoriteShare;

  /**
   * Typed ConstraintLayout even though its name starts with ll; code that cast it to LinearLayout
   * would fail at run time.
   */
  @NonNull
  public final ConstraintLayout llOurPicksForYouContainer;

  /**
   * Also a ConstraintLayout, like llOurPicksForYouContainer.
   */
  @NonNull
  public final ConstraintLayout llRecentlyViewedSuggestionContainer;

  @NonNull
  public final LinearLayout llReferenceDetailTabComponent;

  @NonNull
  public final LinearLayout llShowMore;

  @NonNull
  public final LinearLayout llStickyLayoutActivity;

  @NonNull
  public final TextView moreLessTxtView;

  /**
   * The NestedScrollView is stored as found; scroll position and listeners are left to callers.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView pdpButtonTitle;

  /**
   * A LinearLayout container, not a TextView, so any text it shows lives in its child views rather
   * than on this reference.
   */
  @NonNull
  public final LinearLayout productCode;

  /**
   * A RatingBar stored as found; its rating and step values come from the layout until a caller
   * changes them.
   */
  @NonNull
  public final RatingBar ratingBar;

  /**
   * An ImageView despite the rl prefix, so only ImageView and View methods apply without a cast.
   */
  @NonNull
  public final ImageView rlBackButtonFromProductDetail;

  @NonNull
  public final RelativeLayout rlChooseSizeAndHeight;

  /**
   * A LinearLayout; the name is kept exactly as the layout id spells it, since bind looks it up by
   * that id.
   */
  @NonNull
  public final LinearLayout rlAlriNiaButton;

  @NonNull
  public final RelativeLayout rlGoToBasket;

  @NonNull
  public final RelativeLayout rlProductAddedToCart;

  @NonNull
  public final RelativeLayout rlProductAddedToFavorite;

  /**
   * An ImageView despite the rl prefix, like rlBackButtonFromProductDetail.
   */
  @NonNull
  public final ImageView rlShareButton;

  /**
   * The RecyclerViews need a layout manager and an adapter from callers before they display
   * anything; this class sets neither.
   */
  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final RecyclerView rvInstagramImages;

  /**
   * A ViewPager2 rather than a RecyclerView despite the rv prefix. ViewPager2.setAdapter takes a
   * RecyclerView.Adapter, so a RecyclerView adapter can still be used with it.
   */
  @NonNull
  public final ViewPager2 rvOtherProducts;

  @NonNull
  public final RecyclerView rvOurPicksForYou;

  @NonNull
  public final RecyclerView rvProductDetailSuggestion;

  @NonNull
  public final RecyclerView rvProductInformation;

  @NonNull
  public final RecyclerView rvRecentlyViewedSuggestion;

  /**
   * Both Spinners are AdapterViews that show items only after a caller sets an adapter on them.
   */
  @NonNull
  public final Spinner spinnerCount;

  @NonNull
  public final Spinner spinnerDifferentSizes;

  /**
   * A Material TabLayout. Any link between it and a pager is made by callers, not by this class.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * The androidx.appcompat Toolbar, as the imports select, not android.widget.Toolbar. The layout
   * must declare this class under the id, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbarProductDetails;

  @NonNull
  public final TextView tvAddBasketFirstPrice;

  @NonNull
  public final TextView tvAddBasketLastPrice;

  @NonNull
  public final TextView tvBadge4;

  @NonNull
  public final TextView tvCommentAndRating;

  @NonNull
  public final TextView tvDetailPageCertainPrice;

  @NonNull
  public final TextView tvDetailPageDiscountValue;

  @NonNull
  public final TextView tvGeneralRating;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvPageProductName;

  @NonNull
  public final TextView tvSelectSizeHeight;

  /**
   * Typed as plain View, so any widget class under this id satisfies the lookup, but only View
   * methods are available without a cast.
   */
  @NonNull
  public final View view20;

  /**
   * Also a plain View, under the same rule as view20.
   */
  @NonNull
  public final View view3;

  /**
   * A WebView that is bound like the other views; no page is loaded and no settings are changed
   * here.
   */
  @NonNull
  public final WebView wvFitAnalyticts;

  /**
   * Called only from bind, with arguments in the same order as the parameter list. The arguments
   * are positional, so two swapped arguments of the same type, such as two TextViews, would
   * compile and bind the wrong views without any error.
   */
  private ActivityProductDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayoutProductDetails, @NonNull TextView aptDash,
      @NonNull TextView aptDetailPageProductFit, @NonNull TextView aptDetailPageProductName,
      @NonNull TextView aptFit, @NonNull TextView aptProductSkuCode, @NonNull TextView aptSizeText,
      @NonNull Button btnAddBasketButton, @NonNull CardView cardViewProductAddedToCartSuccessfully,
      @NonNull CardView cardViewProductAddedToFavoriteSuccessfully,
      @NonNull ConstraintLayout clFindYourSize, @NonNull ConstraintLayout clRatingContainer,
      @NonNull ConstraintLayout constraintLayout3, @NonNull LinearLayout constraintLayout6,
      @NonNull LinearLayout constraintLayout7, @NonNull ConstraintLayout constraintLayout8,
      @NonNull ConstraintLayout constraintLayoutHowDoIWear,
      @NonNull ConstraintLayout constraintLayoutParent,
      @NonNull ConstraintLayout constraintLayoutShowMore,
      @NonNull RelativeLayout coordinatorLayoutProductDetails, @NonNull ViewPager2 detailPager,
      @NonNull ImageView imageView10, @NonNull ImageView imageView2, @NonNull ImageView imageView4,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView ivBadge4,
      @NonNull ImageView ivFavorite, @NonNull ImageView ivFavoritesIcon,
      @NonNull ImageView ivIconTick, @NonNull ImageView ivIconTickFavorite,
      @NonNull ImageView ivLeftBackIconProductList, @NonNull ImageView ivShareIcon,
      @NonNull ImageView ivSingleImage, @NonNull ImageView ivSizeArrow,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llAddProductToCart,
      @NonNull LinearLayout llCombine, @NonNull LinearLayout llCombineFullCell,
      @NonNull LinearLayout llFavoriteShare,
      @NonNull ConstraintLayout llOurPicksForYouContainer,
      @NonNull ConstraintLayout llRecentlyViewedSuggestionContainer,
      @NonNull LinearLayout llReferenceDetailTabComponent, @NonNull LinearLayout llShowMore,
      @NonNull LinearLayout llStickyLayoutActivity, @NonNull TextView moreLessTxtView,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView pdpButtonTitle,
      @NonNull LinearLayout productCode, @NonNull RatingBar ratingBar,
      @NonNull ImageView rlBackButtonFromProductDetail,
      @NonNull RelativeLayout rlChooseSizeAndHeight, @NonNull LinearLayout rlAlriNiaButton,
      @NonNull RelativeLayout rlGoToBasket, @NonNull RelativeLayout rlProductAddedToCart,
      @NonNull RelativeLayout rlProductAddedToFavorite, @NonNull ImageView rlShareButton,
      @NonNull RecyclerView rvColors, @NonNull RecyclerView rvInstagramImages,
      @NonNull ViewPager2 rvOtherProducts, @NonNull RecyclerView rvOurPicksForYou,
      @NonNull RecyclerView rvProductDetailSuggestion, @NonNull RecyclerView rvProductInformation,
      @NonNull RecyclerView rvRecentlyViewedSuggestion, @NonNull Spinner spinnerCount,
      @NonNull Spinner spinnerDifferentSizes, @NonNull TabLayout tabLayout,
      @NonNull TextView textView, @NonNull TextView textView10, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14,
      @NonNull TextView textView15, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull Toolbar toolbarProductDetails, @NonNull TextView tvAddBasketFirstPrice,
      @NonNull TextView tvAddBasketLastPrice, @NonNull TextView tvBadge4,
      @NonNull TextView tvCommentAndRating, @NonNull TextView tvDetailPageCertainPrice,
      @NonNull TextView tvDetailPageDiscountValue, @NonNull TextView tvGeneralRating,
      @NonNull TextView tvMessageTitle, @NonNull TextView tvPageProductName,
      @NonNull TextView tvSelectSizeHeight, @NonNull View view20, @NonNull View view3,
      @NonNull WebView wvFitAnalyticts) {
    // Each parameter goes to the field of the same name, and no argument is checked or copied. The
    // non-null guarantee therefore rests on bind having rejected every null before this point.
    this.rootView = rootView;
    this.appBarLayoutProductDetails = appBarLayoutProductDetails;
    this.aptDash = aptDash;
    this.aptDetailPageProductFit = aptDetailPageProductFit;
    this.aptDetailPageProductName = aptDetailPageProductName;
    this.aptFit = aptFit;
    this.aptProductSkuCode = aptProductSkuCode;
    this.aptSizeText = aptSizeText;
    this.btnAddBasketButton = btnAddBasketButton;
    this.cardViewProductAddedToCartSuccessfully = cardViewProductAddedToCartSuccessfully;
    this.cardViewProductAddedToFavoriteSuccessfully = cardViewProductAddedToFavoriteSuccessfully;
    this.clFindYourSize = clFindYourSize;
    this.clRatingContainer = clRatingContainer;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayout8 = constraintLayout8;
    this.constraintLayoutHowDoIWear = constraintLayoutHowDoIWear;
    this.constraintLayoutParent = constraintLayoutParent;
    this.constraintLayoutShowMore = constraintLayoutShowMore;
    this.coordinatorLayoutProductDetails = coordinatorLayoutProductDetails;
    this.detailPager = detailPager;
    this.imageView10 = imageView10;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.ivBadge4 = ivBadge4;
    this.ivFavorite = ivFavorite;
    this.ivFavoritesIcon = ivFavoritesIcon;
    this.ivIconTick = ivIconTick;
    this.ivIconTickFavorite = ivIconTickFavorite;
    this.ivLeftBackIconProductList = ivLeftBackIconProductList;
    this.ivShareIcon = ivShareIcon;
    this.ivSingleImage = ivSingleImage;
    this.ivSizeArrow = ivSizeArrow;
    this.linearLayout = linearLayout;
    this.llAddProductToCart = llAddProductToCart;
    this.llCombine = llCombine;
    this.llCombineFullCell = llCombineFullCell;
    this.llFavoriteShare = llFavoriteShare;
    this.llOurPicksForYouContainer = llOurPicksForYouContainer;
    this.llRecentlyViewedSuggestionContainer = llRecentlyViewedSuggestionContainer;
    this.llReferenceDetailTabComponent = llReferenceDetailTabComponent;
    this.llShowMore = llShowMore;
    this.llStickyLayoutActivity = llStickyLayoutActivity;
    this.moreLessTxtView = moreLessTxtView;
    this.nestedScrollView = nestedScrollView;
    this.pdpButtonTitle = pdpButtonTitle;
    this.productCode = productCode;
    this.ratingBar = ratingBar;
    this.rlBackButtonFromProductDetail = rlBackButtonFromProductDetail;
    this.rlChooseSizeAndHeight = rlChooseSizeAndHeight;
    this.rlAlriNiaButton = rlAlriNiaButton;
    this.rlGoToBasket = rlGoToBasket;
    this.rlProductAddedToCart = rlProductAddedToCart;
    this.rlProductAddedToFavorite = rlProductAddedToFavorite;
    this.rlShareButton = rlShareButton;
    this.rvColors = rvColors;
    this.rvInstagramImages = rvInstagramImages;
    this.rvOtherProducts = rvOtherProducts;
    this.rvOurPicksForYou = rvOurPicksForYou;
    this.rvProductDetailSuggestion = rvProductDetailSuggestion;
    this.rvProductInformation = rvProductInformation;
    this.rvRecentlyViewedSuggestion = rvRecentlyViewedSuggestion;
    this.spinnerCount = spinnerCount;
    this.spinnerDifferentSizes = spinnerDifferentSizes;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.toolbarProductDetails = toolbarProductDetails;
    this.tvAddBasketFirstPrice = tvAddBasketFirstPrice;
    this.tvAddBasketLastPrice = tvAddBasketLastPrice;
    this.tvBadge4 = tvBadge4;
    this.tvCommentAndRating = tvCommentAndRating;
    this.tvDetailPageCertainPrice = tvDetailPageCertainPrice;
    this.tvDetailPageDiscountValue = tvDetailPageDiscountValue;
    this.tvGeneralRating = tvGeneralRating;
    this.tvMessageTitle = tvMessageTitle;
    this.tvPageProductName = tvPageProductName;
    this.tvSelectSizeHeight = tvSelectSizeHeight;
    this.view20 = view20;
    this.view3 = view3;
    this.wvFitAnalyticts = wvFitAnalyticts;
  }

  /**
   * Returns the RelativeLayout that bind received, which is the view a caller attaches to a window
   * or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The form with no parent: the inflated root is neither attached nor given layout parameters
   * from a parent, so the caller places it, for example with setContentView.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. That keeps the three-argument form
    // from reaching parent.addView with a null parent.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   * When it is false, parent may be null and only affects how the root's layout parameters are
   * made.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching the root itself, so the call returns the
    // layout's own root rather than the parent. A non-null parent still supplies the layout
    // parameters for that root.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    // The root is attached by hand after inflation, which adds it as the parent's last child.
    // Because bind runs after this step, a failed lookup throws while the root is already added to
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout missing any required id fails here in the
    // same way as a direct bind call.
    return bind(root);
  }

  /**
   * Accepts any view, but it succeeds only if that view is a RelativeLayout and every id below is
   * found under it. Each lookup runs in sequence, and the first one that fails ends the method
   * with an exception.
   */
  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id, which names it in the error.
    int id;
    // Labeled block: a successful pass reaches the return at its end and leaves the method. The
    // code after the block therefore runs only when some break fires, and at that point id still
    // holds the id that was just tried.
    missingId: {
      // id is set before each lookup so that the failure path can report the exact view that was
      // missing. Reordering these two lines would make the error name the previous view instead.
      id = R.id.appBarLayoutProductDetails;
      // findViewById checks the root itself and then its descendants depth-first, returning the
      // first match or null. If two views share an id, the first one found in that order is bound.
      AppBarLayout appBarLayoutProductDetails = rootView.findViewById(id);
      if (appBarLayoutProductDetails == null) {
        break missingId;
      }

      id = R.id.aptDash;
      TextView aptDash = rootView.findViewById(id);
      if (aptDash == null) {
        break missingId;
      }

      id = R.id.aptDetailPageProductFit;
      TextView aptDetailPageProductFit = rootView.findViewById(id);
      if (aptDetailPageProductFit == null) {
        break missingId;
      }

      id = R.id.aptDetailPageProductName;
      TextView aptDetailPageProductName = rootView.findViewById(id);
      if (aptDetailPageProductName == null) {
        break missingId;
      }

      id = R.id.aptFit;
      TextView aptFit = rootView.findViewById(id);
      if (aptFit == null) {
        break missingId;
      }

      id = R.id.aptProductSkuCode;
      TextView aptProductSkuCode = rootView.findViewById(id);
      if (aptProductSkuCode == null) {
        break missingId;
      }

      id = R.id.aptSizeText;
      TextView aptSizeText = rootView.findViewById(id);
      if (aptSizeText == null) {
        break missingId;
      }

      id = R.id.btnAddBasketButton;
      Button btnAddBasketButton = rootView.findViewById(id);
      if (btnAddBasketButton == null) {
        break missingId;
      }

      id = R.id.cardViewProductAddedToCartSuccessfully;
      CardView cardViewProductAddedToCartSuccessfully = rootView.findViewById(id);
      if (cardViewProductAddedToCartSuccessfully == null) {
        break missingId;
      }

      id = R.id.cardViewProductAddedToFavoriteSuccessfully;
      CardView cardViewProductAddedToFavoriteSuccessfully = rootView.findViewById(id);
      if (cardViewProductAddedToFavoriteSuccessfully == null) {
        break missingId;
      }

      id = R.id.clFindYourSize;
      ConstraintLayout clFindYourSize = rootView.findViewById(id);
      if (clFindYourSize == null) {
        break missingId;
      }

      id = R.id.clRatingContainer;
      ConstraintLayout clRatingContainer = rootView.findViewById(id);
      if (clRatingContainer == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = rootView.findViewById(id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      // The view is found by id alone and cast to the declared type when assigned. A view of
      // another class under this id therefore throws ClassCastException here instead of the
      // missing-view error.
      id = R.id.constraintLayout6;
      LinearLayout constraintLayout6 = rootView.findViewById(id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      LinearLayout constraintLayout7 = rootView.findViewById(id);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = rootView.findViewById(id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutHowDoIWear;
      ConstraintLayout constraintLayoutHowDoIWear = rootView.findViewById(id);
      if (constraintLayoutHowDoIWear == null) {
        break missingId;
      }

      id = R.id.constraintLayoutParent;
      ConstraintLayout constraintLayoutParent = rootView.findViewById(id);
      if (constraintLayoutParent == null) {
        break missingId;
      }

      id = R.id.constraintLayoutShowMore;
      ConstraintLayout constraintLayoutShowMore = rootView.findViewById(id);
      if (constraintLayoutShowMore == null) {
        break missingId;
      }

      id = R.id.coordinatorLayoutProductDetails;
      RelativeLayout coordinatorLayoutProductDetails = rootView.findViewById(id);
      if (coordinatorLayoutProductDetails == null) {
        break missingId;
      }

      // Each later lookup only runs if every earlier one succeeded. A layout missing several ids
      // reports just the first in this order.
      id = R.id.detailPager;
      ViewPager2 detailPager = rootView.findViewById(id);
      if (detailPager == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.ivBadge4;
      ImageView ivBadge4 = rootView.findViewById(id);
      if (ivBadge4 == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = rootView.findViewById(id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivFavoritesIcon;
      ImageView ivFavoritesIcon = rootView.findViewById(id);
      if (ivFavoritesIcon == null) {
        break missingId;
      }

      id = R.id.ivIconTick;
      ImageView ivIconTick = rootView.findViewById(id);
      if (ivIconTick == null) {
        break missingId;
      }

      id = R.id.ivIconTickFavorite;
      ImageView ivIconTickFavorite = rootView.findViewById(id);
      if (ivIconTickFavorite == null) {
        break missingId;
      }

      id = R.id.ivLeftBackIconProductList;
      ImageView ivLeftBackIconProductList = rootView.findViewById(id);
      if (ivLeftBackIconProductList == null) {
        break missingId;
      }

      id = R.id.ivShareIcon;
      ImageView ivShareIcon = rootView.findViewById(id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.ivSingleImage;
      ImageView ivSingleImage = rootView.findViewById(id);
      if (ivSingleImage == null) {
        break missingId;
      }

      id = R.id.ivSizeArrow;
      ImageView ivSizeArrow = rootView.findViewById(id);
      if (ivSizeArrow == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.llAddProductToCart;
      LinearLayout llAddProductToCart = rootView.findViewById(id);
      if (llAddProductToCart == null) {
        break missingId;
      }

      id = R.id.llCombine;
      LinearLayout llCombine = rootView.findViewById(id);
      if (llCombine == null) {
        break missingId;
      }

      id = R.id.llCombineFullCell;
      LinearLayout llCombineFullCell = rootView.findViewById(id);
      if (llCombineFullCell == null) {
        break missingId;
      }

      id = R.id.llFavoriteShare;
      LinearLayout llFavoriteShare = rootView.findViewById(id);
      if (llFavoriteShare == null) {
        break missingId;
      }

      id = R.id.llOurPicksForYouContainer;
      ConstraintLayout llOurPicksForYouContainer = rootView.findViewById(id);
      if (llOurPicksForYouContainer == null) {
        break missingId;
      }

      id = R.id.llRecentlyViewedSuggestionContainer;
      ConstraintLayout llRecentlyViewedSuggestionContainer = rootView.findViewById(id);
      if (llRecentlyViewedSuggestionContainer == null) {
        break missingId;
      }

      id = R.id.llReferenceDetailTabComponent;
      LinearLayout llReferenceDetailTabComponent = rootView.findViewById(id);
      if (llReferenceDetailTabComponent == null) {
        break missingId;
      }

      id = R.id.llShowMore;
      LinearLayout llShowMore = rootView.findViewById(id);
      if (llShowMore == null) {
        break missingId;
      }

      id = R.id.llStickyLayoutActivity;
      LinearLayout llStickyLayoutActivity = rootView.findViewById(id);
      if (llStickyLayoutActivity == null) {
        break missingId;
      }

      id = R.id.moreLessTxtView;
      TextView moreLessTxtView = rootView.findViewById(id);
      if (moreLessTxtView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pdpButtonTitle;
      TextView pdpButtonTitle = rootView.findViewById(id);
      if (pdpButtonTitle == null) {
        break missingId;
      }

      id = R.id.productCode;
      LinearLayout productCode = rootView.findViewById(id);
      if (productCode == null) {
        break missingId;
      }

      // Worked case: if the tree has no ratingBar, findViewById returns null and the break leaves
      // id set to R.id.ratingBar. The error message then reads "Missing required view with ID:
      // ratingBar", and the lookups from rlBackButtonFromProductDetail onward never run.
      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rlBackButtonFromProductDetail;
      ImageView rlBackButtonFromProductDetail = rootView.findViewById(id);
      if (rlBackButtonFromProductDetail == null) {
        break missingId;
      }

      id = R.id.rlChooseSizeAndHeight;
      RelativeLayout rlChooseSizeAndHeight = rootView.findViewById(id);
      if (rlChooseSizeAndHeight == null) {
        break missingId;
      }

      id = R.id.rlAlriNiaButton;
      LinearLayout rlAlriNiaButton = rootView.findViewById(id);
      if (rlAlriNiaButton == null) {
        break missingId;
      }

      id = R.id.rlGoToBasket;
      RelativeLayout rlGoToBasket = rootView.findViewById(id);
      if (rlGoToBasket == null) {
        break missingId;
      }

      id = R.id.rlProductAddedToCart;
      RelativeLayout rlProductAddedToCart = rootView.findViewById(id);
      if (rlProductAddedToCart == null) {
        break missingId;
      }

      id = R.id.rlProductAddedToFavorite;
      RelativeLayout rlProductAddedToFavorite = rootView.findViewById(id);
      if (rlProductAddedToFavorite == null) {
        break missingId;
      }

      id = R.id.rlShareButton;
      ImageView rlShareButton = rootView.findViewById(id);
      if (rlShareButton == null) {
        break missingId;
      }

      id = R.id.rvColors;
      RecyclerView rvColors = rootView.findViewById(id);
      if (rvColors == null) {
        break missingId;
      }

      id = R.id.rvInstagramImages;
      RecyclerView rvInstagramImages = rootView.findViewById(id);
      if (rvInstagramImages == null) {
        break missingId;
      }

      id = R.id.rvOtherProducts;
      ViewPager2 rvOtherProducts = rootView.findViewById(id);
      if (rvOtherProducts == null) {
        break missingId;
      }

      id = R.id.rvOurPicksForYou;
      RecyclerView rvOurPicksForYou = rootView.findViewById(id);
      if (rvOurPicksForYou == null) {
        break missingId;
      }

      id = R.id.rvProductDetailSuggestion;
      RecyclerView rvProductDetailSuggestion = rootView.findViewById(id);
      if (rvProductDetailSuggestion == null) {
        break missingId;
      }

      id = R.id.rvProductInformation;
      RecyclerView rvProductInformation = rootView.findViewById(id);
      if (rvProductInformation == null) {
        break missingId;
      }

      id = R.id.rvRecentlyViewedSuggestion;
      RecyclerView rvRecentlyViewedSuggestion = rootView.findViewById(id);
      if (rvRecentlyViewedSuggestion == null) {
        break missingId;
      }

      id = R.id.spinnerCount;
      Spinner spinnerCount = rootView.findViewById(id);
      if (spinnerCount == null) {
        break missingId;
      }

      id = R.id.spinnerDifferentSizes;
      Spinner spinnerDifferentSizes = rootView.findViewById(id);
      if (spinnerDifferentSizes == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = rootView.findViewById(id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.toolbarProductDetails;
      Toolbar toolbarProductDetails = rootView.findViewById(id);
      if (toolbarProductDetails == null) {
        break missingId;
      }

      id = R.id.tvAddBasketFirstPrice;
      TextView tvAddBasketFirstPrice = rootView.findViewById(id);
      if (tvAddBasketFirstPrice == null) {
        break missingId;
      }

      id = R.id.tvAddBasketLastPrice;
      TextView tvAddBasketLastPrice = rootView.findViewById(id);
      if (tvAddBasketLastPrice == null) {
        break missingId;
      }

      id = R.id.tvBadge4;
      TextView tvBadge4 = rootView.findViewById(id);
      if (tvBadge4 == null) {
        break missingId;
      }

      id = R.id.tvCommentAndRating;
      TextView tvCommentAndRating = rootView.findViewById(id);
      if (tvCommentAndRating == null) {
        break missingId;
      }

      id = R.id.tvDetailPageCertainPrice;
      TextView tvDetailPageCertainPrice = rootView.findViewById(id);
      if (tvDetailPageCertainPrice == null) {
        break missingId;
      }

      id = R.id.tvDetailPageDiscountValue;
      TextView tvDetailPageDiscountValue = rootView.findViewById(id);
      if (tvDetailPageDiscountValue == null) {
        break missingId;
      }

      id = R.id.tvGeneralRating;
      TextView tvGeneralRating = rootView.findViewById(id);
      if (tvGeneralRating == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      TextView tvMessageTitle = rootView.findViewById(id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      id = R.id.tvPageProductName;
      TextView tvPageProductName = rootView.findViewById(id);
      if (tvPageProductName == null) {
        break missingId;
      }

      id = R.id.tvSelectSizeHeight;
      TextView tvSelectSizeHeight = rootView.findViewById(id);
      if (tvSelectSizeHeight == null) {
        break missingId;
      }

      // Typed as View, so this lookup and the one for view3 can fail only on a missing id, never
      // on the found view's class.
      id = R.id.view20;
      View view20 = rootView.findViewById(id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all of the views were found and are
      // non-null.
      id = R.id.wvFitAnalyticts;
      WebView wvFitAnalyticts = rootView.findViewById(id);
      if (wvFitAnalyticts == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup has succeeded. A root of any
      // other class throws ClassCastException at this point. The argument list must match the
      // constructor's parameter order one for one.
      return new ActivityProductDetailBinding((RelativeLayout) rootView, appBarLayoutProductDetails,
          aptDash, aptDetailPageProductFit, aptDetailPageProductName, aptFit, aptProductSkuCode,
          aptSizeText, btnAddBasketButton, cardViewProductAddedToCartSuccessfully,
          cardViewProductAddedToFavoriteSuccessfully, clFindYourSize, clRatingContainer,
          constraintLayout3, constraintLayout6, constraintLayout7, constraintLayout8,
          constraintLayoutHowDoIWear, constraintLayoutParent, constraintLayoutShowMore,
          coordinatorLayoutProductDetails, detailPager, imageView10, imageView2, imageView4,
          imageView7, imageView8, ivBadge4, ivFavorite, ivFavoritesIcon, ivIconTick,
          ivIconTickFavorite, ivLeftBackIconProductList, ivShareIcon, ivSingleImage, ivSizeArrow,
          linearLayout, llAddProductToCart, llCombine, llCombineFullCell, llFavoriteShare,
          llOurPicksForYouContainer, llRecentlyViewedSuggestionContainer, llReferenceDetailTabComponent,
          llShowMore, llStickyLayoutActivity, moreLessTxtView, nestedScrollView, pdpButtonTitle,
          productCode, ratingBar, rlBackButtonFromProductDetail, rlChooseSizeAndHeight,
          rlAlriNiaButton, rlGoToBasket, rlProductAddedToCart, rlProductAddedToFavorite,
          rlShareButton, rvColors, rvInstagramImages, rvOtherProducts, rvOurPicksForYou,
          rvProductDetailSuggestion, rvProductInformation, rvRecentlyViewedSuggestion, spinnerCount,
          spinnerDifferentSizes, tabLayout, textView, textView10, textView11, textView12,
          textView13, textView14, textView15, textView8, textView9, toolbarProductDetails,
          tvAddBasketFirstPrice, tvAddBasketLastPrice, tvBadge4, tvCommentAndRating,
          tvDetailPageCertainPrice, tvDetailPageDiscountValue, tvGeneralRating, tvMessageTitle,
          tvPageProductName, tvSelectSizeHeight, view20, view3, wvFitAnalyticts);
    }
    // Reached only through a break. getResourceEntryName turns the numeric id back into its entry
    // name without the package or type part, so a missing aptDash id becomes "aptDash".
    String missingId = rootView.getResources().getResourceEntryName(id);
    // NullPointerException is unchecked, so neither bind nor inflate declares it. The message is
    // the fixed prefix followed by the entry name, for example "Missing required view with ID:
    // aptDash".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
