/*
 * Holds direct references to the views of the product detail layout so callers can reach them
 * without repeated lookups. Instances come only from bind, which the inflate methods also end in:
 * inflate builds the view tree from R.layout.fragment_product_detail, optionally attaches it to a
 * parent, and passes its root to bind. bind looks up each required id in a fixed order, stops at
 * the first one that is absent and throws a NullPointerException naming it, and otherwise calls
 * the private constructor, which stores every view in a public final field. getRoot then returns
 * the RelativeLayout at the top of that tree.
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
 * Implements ViewBinding so code written against that interface can obtain the root through
 * getRoot. The class is final, its constructor is private and every field is assigned exactly once
 * there, so a binding's set of views never changes after bind returns. It keeps strong references
 * to all of those views for as long as the binding itself is reachable, which also keeps the whole
 * inflated tree in memory.
 */
public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree and the value getRoot returns. It is typed as RelativeLayout because
   * bind casts its argument to that type; a root of any other class passes every lookup and then
   * fails with ClassCastException at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutProductDetailsFragment;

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

  @NonNull
  public final Button btnAddBasketButton;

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
   * Declared as LinearLayout, unlike constraintLayout3 and constraintLayout8; bind's typed
   * assignment checks this, so a view of another class at R.id.constraintLayout6 raises
   * ClassCastException during binding.
   */
  @NonNull
  public final LinearLayout constraintLayout6;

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
   * Declared as RelativeLayout, so the lookup in bind requires that class or a subclass at this
   * id.
   */
  @NonNull
  public final RelativeLayout coordinatorLayoutProductDetailsFragment;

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
  public final ImageView ivBadge4Fragment;

  @NonNull
  public final ImageView ivFavoriteFragment;

  @NonNull
  public final ImageView ivFavoritesIcon;

  @NonNull
  public final ImageView ivIconTick;

  @NonNull
  public final ImageView ivIconTickFavorite;

  @NonNull
  public final ImageView ivLeftBackIconProductListFragment;

  @NonNull
  public final ImageView ivShareIconFragment;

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
   * Declared as ConstraintLayout, so the view at this id must be a ConstraintLayout or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout llOurPicksForYouContainer;

  @NonNull
  public final ConstraintLayout llRecentlyViewedSuggestionContainer;

  @NonNull
  public final LinearLayout llReferenceDetailTabComponentDetailFragment;

  @NonNull
  public final LinearLayout llShowMore;

  @NonNull
  public final LinearLayout llStickyLayout;

  @NonNull
  public final TextView moreLessTxtView;

  /**
   * An androidx NestedScrollView; the binding only exposes it, and nothing here saves or restores
   * its scroll position.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView pdpButtonTitleFragment;

  @NonNull
  public final LinearLayout productCode;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Declared as ImageView, so the view with this id must be an ImageView or a subclass; any other
   * class fails the checked assignment in bind.
   */
  @NonNull
  public final ImageView rlBackButtonFromProductDetailFragment;

  @NonNull
  public final RelativeLayout rlChooseSizeAndHeight;

  /**
   * Declared as LinearLayout, so the layout must place a LinearLayout or a subclass at this id.
   */
  @NonNull
  public final LinearLayout rlAlriNiaButton;

  @NonNull
  public final RelativeLayout rlGoToBasket;

  @NonNull
  public final RelativeLayout rlProductAddedToCart;

  @NonNull
  public final RelativeLayout rlProductAddedToFavorite;

  @NonNull
  public final ImageView rlShareButton;

  @NonNull
  public final RecyclerView rvColors;

  @NonNull
  public final RecyclerView rvInstagramImages;

  /**
   * Declared as ViewPager2 rather than RecyclerView; code that drives it must go through the
   * ViewPager2 API, and the layout must put a ViewPager2 at this id.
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
   * A platform Spinner; the binding sets no adapter or selection, so it starts in whatever state
   * the layout defines.
   */
  @NonNull
  public final Spinner spinnerCount;

  @NonNull
  public final Spinner spinnerDifferentSizes;

  /**
   * A Material TabLayout found independently of detailPager; nothing in the binding links the two,
   * so any syncing of tabs and pages is left to callers.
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
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; a platform Toolbar at this
   * id would fail the typed assignment in bind.
   */
  @NonNull
  public final Toolbar toolbarProductDetailsFragment;

  @NonNull
  public final TextView tvAddBasketFirstPrice;

  @NonNull
  public final TextView tvAddBasketLastPrice;

  @NonNull
  public final TextView tvBadge4Fragment;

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
   * Typed as plain View, so bind accepts any view class at this id and only checks that it exists.
   */
  @NonNull
  public final View view20;

  @NonNull
  public final View view3;

  /**
   * A WebView reached only through this field; the binding applies no WebView settings and loads
   * no content, leaving both to callers.
   */
  @NonNull
  public final WebView wvFitAnalytictsFragment;

  /**
   * Private, so bind is the only way to create an instance. It takes the already-found views in
   * the same order as the fields and stores them without further checks, relying on bind to have
   * ruled out null for each.
   */
  private FragmentProductDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayoutProductDetailsFragment, @NonNull TextView aptDash,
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
      @NonNull RelativeLayout coordinatorLayoutProductDetailsFragment,
      @NonNull ViewPager2 detailPager, @NonNull ImageView imageView10,
      @NonNull ImageView imageView2, @NonNull ImageView imageView4, @NonNull ImageView imageView7,
      @NonNull ImageView imageView8, @NonNull ImageView ivBadge4Fragment,
      @NonNull ImageView ivFavoriteFragment, @NonNull ImageView ivFavoritesIcon,
      @NonNull ImageView ivIconTick, @NonNull ImageView ivIconTickFavorite,
      @NonNull ImageView ivLeftBackIconProductListFragment,
      @NonNull ImageView ivShareIconFragment, @NonNull ImageView ivSingleImage,
      @NonNull ImageView ivSizeArrow, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llAddProductToCart, @NonNull LinearLayout llCombine,
      @NonNull LinearLayout llCombineFullCell, @NonNull LinearLayout llFavoriteShare,
      @NonNull ConstraintLayout llOurPicksForYouContainer,
      @NonNull ConstraintLayout llRecentlyViewedSuggestionContainer,
      @NonNull LinearLayout llReferenceDetailTabComponentDetailFragment,
      @NonNull LinearLayout llShowMore, @NonNull LinearLayout llStickyLayout,
      @NonNull TextView moreLessTxtView, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView pdpButtonTitleFragment, @NonNull LinearLayout productCode,
      @NonNull RatingBar ratingBar,
      @NonNull ImageView rlBackButtonFromProductDetailFragment,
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
      @NonNull Toolbar toolbarProductDetailsFragment, @NonNull TextView tvAddBasketFirstPrice,
      @NonNull TextView tvAddBasketLastPrice, @NonNull TextView tvBadge4Fragment,
      @NonNull TextView tvCommentAndRating, @NonNull TextView tvDetailPageCertainPrice,
      @NonNull TextView tvDetailPageDiscountValue, @NonNull TextView tvGeneralRating,
      @NonNull TextView tvMessageTitle, @NonNull TextView tvPageProductName,
      @NonNull TextView tvSelectSizeHeight, @NonNull View view20, @NonNull View view3,
      @NonNull WebView wvFitAnalytictsFragment) {
    // Each parameter goes to the field of the same name. Because matching is positional, a
    // mismatch between bind's argument order and this parameter order would silently swap views of
    // the same type, such as two TextViews, and still compile.
    this.rootView = rootView;
    this.appBarLayoutProductDetailsFragment = appBarLayoutProductDetailsFragment;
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
    this.coordinatorLayoutProductDetailsFragment = coordinatorLayoutProductDetailsFragment;
    this.detailPager = detailPager;
    this.imageView10 = imageView10;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.ivBadge4Fragment = ivBadge4Fragment;
    this.ivFavoriteFragment = ivFavoriteFragment;
    this.ivFavoritesIcon = ivFavoritesIcon;
    this.ivIconTick = ivIconTick;
    this.ivIconTickFavorite = ivIconTickFavorite;
    this.ivLeftBackIconProductListFragment = ivLeftBackIconProductListFragment;
    this.ivShareIconFragment = ivShareIconFragment;
    this.ivSingleImage = ivSingleImage;
    this.ivSizeArrow = ivSizeArrow;
    this.linearLayout = linearLayout;
    this.llAddProductToCart = llAddProductToCart;
    this.llCombine = llCombine;
    this.llCombineFullCell = llCombineFullCell;
    this.llFavoriteShare = llFavoriteShare;
    this.llOurPicksForYouContainer = llOurPicksForYouContainer;
    this.llRecentlyViewedSuggestionContainer = llRecentlyViewedSuggestionContainer;
    this.llReferenceDetailTabComponentDetailFragment = llReferenceDetailTabComponentDetailFragment;
    this.llShowMore = llShowMore;
    this.llStickyLayout = llStickyLayout;
    this.moreLessTxtView = moreLessTxtView;
    this.nestedScrollView = nestedScrollView;
    this.pdpButtonTitleFragment = pdpButtonTitleFragment;
    this.productCode = productCode;
    this.ratingBar = ratingBar;
    this.rlBackButtonFromProductDetailFragment = rlBackButtonFromProductDetailFragment;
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
    this.toolbarProductDetailsFragment = toolbarProductDetailsFragment;
    this.tvAddBasketFirstPrice = tvAddBasketFirstPrice;
    this.tvAddBasketLastPrice = tvAddBasketLastPrice;
    this.tvBadge4Fragment = tvBadge4Fragment;
    this.tvCommentAndRating = tvCommentAndRating;
    this.tvDetailPageCertainPrice = tvDetailPageCertainPrice;
    this.tvDetailPageDiscountValue = tvDetailPageDiscountValue;
    this.tvGeneralRating = tvGeneralRating;
    this.tvMessageTitle = tvMessageTitle;
    this.tvPageProductName = tvPageProductName;
    this.tvSelectSizeHeight = tvSelectSizeHeight;
    this.view20 = view20;
    this.view3 = view3;
    // No copies are made: the fields refer to the very views that live in the hierarchy, so
    // changes made through them show on screen directly.
    this.wvFitAnalytictsFragment = wvFitAnalytictsFragment;
  }

  /**
   * Returns the same RelativeLayout instance that was passed to bind. The covariant return type
   * lets callers use it as a RelativeLayout without a cast while still satisfying
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. With a null parent,
   * LayoutInflater builds no layout parameters for the root, so the root's layout_ attributes in
   * the XML take effect only once a container adds the view with its own parameters.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false together with the null parent keeps the three-argument form from ever calling
    // addView on null.
    return inflate(inflater, null, false);
  }

  /**
   * Creates a fresh view tree on every call, so two calls give two independent bindings over
   * separate views.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the call returns the layout's own root
    // instead of the parent; parent, when given, is still used to build layout parameters from the
    // root's XML attributes. Passing true here would make inflate return parent, and bind would
    // then search from that view and cast it to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true the caller must pass
    // a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      // addView keeps the layout parameters inflation produced from parent and adds the root as
      // parent's last child.
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, for instance one a Fragment received from
   * its own inflation. It searches rootView's subtree, rootView included, and inflates nothing
   * itself.
   */
  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be named in the error.
    int id;
    // Labeled block: every failed lookup breaks out of it to the error path below, while the
    // success path returns from inside it, so reaching the code after the block always means id
    // holds the absent id. The label and the String declared after the block can both be called
    // missingId because Java keeps labels and variables in separate namespaces.
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent the error reports the
      // earliest one; for example, if both R.id.aptDash and R.id.ratingBar are missing, the
      // message names aptDash.
      id = R.id.appBarLayoutProductDetailsFragment;
      // findViewById is generic, so assigning to a typed local checks the view's class; a view of
      // the wrong class at this id throws ClassCastException here rather than the missing-view
      // error. If an id occurs more than once in the tree, the first match the search reaches is
      // the one bound.
      AppBarLayout appBarLayoutProductDetailsFragment = rootView.findViewById(id);
      if (appBarLayoutProductDetailsFragment == null) {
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

      id = R.id.coordinatorLayoutProductDetailsFragment;
      RelativeLayout coordinatorLayoutProductDetailsFragment = rootView.findViewById(id);
      if (coordinatorLayoutProductDetailsFragment == null) {
        break missingId;
      }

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

      id = R.id.ivBadge4Fragment;
      ImageView ivBadge4Fragment = rootView.findViewById(id);
      if (ivBadge4Fragment == null) {
        break missingId;
      }

      id = R.id.ivFavoriteFragment;
      ImageView ivFavoriteFragment = rootView.findViewById(id);
      if (ivFavoriteFragment == null) {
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

      id = R.id.ivLeftBackIconProductListFragment;
      ImageView ivLeftBackIconProductListFragment = rootView.findViewById(id);
      if (ivLeftBackIconProductListFragment == null) {
        break missingId;
      }

      id = R.id.ivShareIconFragment;
      ImageView ivShareIconFragment = rootView.findViewById(id);
      if (ivShareIconFragment == null) {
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

      id = R.id.llReferenceDetailTabComponentDetailFragment;
      LinearLayout llReferenceDetailTabComponentDetailFragment = rootView.findViewById(id);
      if (llReferenceDetailTabComponentDetailFragment == null) {
        break missingId;
      }

      id = R.id.llShowMore;
      LinearLayout llShowMore = rootView.findViewById(id);
      if (llShowMore == null) {
        break missingId;
      }

      id = R.id.llStickyLayout;
      LinearLayout llStickyLayout = rootView.findViewById(id);
      if (llStickyLayout == null) {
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

      id = R.id.pdpButtonTitleFragment;
      TextView pdpButtonTitleFragment = rootView.findViewById(id);
      if (pdpButtonTitleFragment == null) {
        break missingId;
      }

      id = R.id.productCode;
      LinearLayout productCode = rootView.findViewById(id);
      if (productCode == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rlBackButtonFromProductDetailFragment;
      ImageView rlBackButtonFromProductDetailFragment = rootView.findViewById(id);
      if (rlBackButtonFromProductDetailFragment == null) {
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

      // A ViewPager2 is expected here; a RecyclerView at this id would fail the checked assignment
      // and end bind with ClassCastException.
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

      // Checked against androidx.appcompat.widget.Toolbar as imported at the top, so the layout
      // must use that class or a subclass at this id.
      id = R.id.toolbarProductDetailsFragment;
      Toolbar toolbarProductDetailsFragment = rootView.findViewById(id);
      if (toolbarProductDetailsFragment == null) {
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

      id = R.id.tvBadge4Fragment;
      TextView tvBadge4Fragment = rootView.findViewById(id);
      if (tvBadge4Fragment == null) {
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

      // Any View passes the type check here, so only an absent id can stop bind at this step.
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

      // Last lookup; once it succeeds, every required view is known to be non-null and the binding
      // can be built.
      id = R.id.wvFitAnalytictsFragment;
      WebView wvFitAnalytictsFragment = rootView.findViewById(id);
      if (wvFitAnalytictsFragment == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed, so a root that is not a
      // RelativeLayout yields ClassCastException here, never the missing-view error. Arguments
      // must follow the constructor's parameter order exactly, since several neighbours share a
      // type and a swap would still compile.
      return new FragmentProductDetailBinding((RelativeLayout) rootView,
          appBarLayoutProductDetailsFragment, aptDash, aptDetailPageProductFit,
          aptDetailPageProductName, aptFit, aptProductSkuCode, aptSizeText, btnAddBasketButton,
          cardViewProductAddedToCartSuccessfully, cardViewProductAddedToFavoriteSuccessfully,
          clFindYourSize, clRatingContainer, constraintLayout3, constraintLayout6, constraintLayout7,
          constraintLayout8, constraintLayoutHowDoIWear, constraintLayoutParent,
          constraintLayoutShowMore, coordinatorLayoutProductDetailsFragment, detailPager,
          imageView10, imageView2, imageView4, imageView7, imageView8, ivBadge4Fragment,
          ivFavoriteFragment, ivFavoritesIcon, ivIconTick, ivIconTickFavorite,
          ivLeftBackIconProductListFragment, ivShareIconFragment, ivSingleImage, ivSizeArrow,
          linearLayout, llAddProductToCart, llCombine, llCombineFullCell, llFavoriteShare,
          llOurPicksForYouContainer, llRecentlyViewedSuggestionContainer,
          llReferenceDetailTabComponentDetailFragment, llShowMore, llStickyLayout, moreLessTxtView,
          nestedScrollView, pdpButtonTitleFragment, productCode, ratingBar,
          rlBackButtonFromProductDetailFragment, rlChooseSizeAndHeight, rlAlriNiaButton,
          rlGoToBasket, rlProductAddedToCart, rlProductAddedToFavorite, rlShareButton, rvColors,
          rvInstagramImages, rvOtherProducts, rvOurPicksForYou, rvProductDetailSuggestion,
          rvProductInformation, rvRecentlyViewedSuggestion, spinnerCount, spinnerDifferentSizes,
          tabLayout, textView, textView10, textView11, textView12, textView13, textView14,
          textView15, textView8, textView9, toolbarProductDetailsFragment, tvAddBasketFirstPrice,
          tvAddBasketLastPrice, tvBadge4Fragment, tvCommentAndRating, tvDetailPageCertainPrice,
          tvDetailPageDiscountValue, tvGeneralRating, tvMessageTitle, tvPageProductName,
          tvSelectSizeHeight, view20, view3, wvFitAnalytictsFragment);
    }
    // Reached only through a break from the block above, with id set to the lookup that failed.
    // getResourceEntryName turns the id into its resource entry name, so a missing R.id.ratingBar
    // yields ratingBar; if the id cannot be resolved against rootView's resources, this call
    // throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceEntryName(id);
    // Throwing instead of returning null means callers get either a binding with every field set
    // or an exception; the message reads, for example, Missing required view with ID:
    // tvGeneralRating.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
