/*
 * Reacts to each change of the product list page's state by checking which step changed, then
 * updating ProductListFragment or starting the next request on its ProductListViewModel. Adding to
 * the basket runs as a chain of steps. A loaded product either selects its single size directly,
 * sends a logged-out user to the unauthorized dialog, or fetches variant options. A cart result
 * leads to a cart status check, and that leads to posting the entries. Shared state lives on the
 * fragment (selectedProduct) and on the view model (selected variant code, size text, variant
 * options); earlier steps write it and later steps read it. Most steps ignore an Initial state and
 * report an Error state through BaseFragment.showError.
 */
package com.rennetor.pelroro.features.productlist.presentation;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwnerKt;

import app.analytics.AnalyticsHelper;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.rennetor.pelroro.common.extensions.ViewExtensions;
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel;
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusUiModel;
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesUiModel;
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteApiState;
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState;
import com.rennetor.pelroro.features.login.data.utils.ProductListProcessDirectionAfterLogin;
import com.rennetor.pelroro.features.productdetail.domain.AnalyticsUiModel;
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState;
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel;
import com.rennetor.pelroro.features.productdetail.presentation.adapters.ProductCommonAdapter;
import com.rennetor.pelroro.features.productlist.domain.CommonProductUiModel;
import com.rennetor.pelroro.features.productlist.domain.SearchProductsApiState;
import com.rennetor.pelroro.features.productlist.domain.SmartRecoUiModel;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionItemUiModel;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsUiModel;
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.LastViewedProductsApiState;
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.LastViewedProductsUiModel;
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteDiscountUiModel;
import com.rennetor.pelroro.features.searchautocomplete.domain.uimodel.SearchAutoCompleteItemUiModel;

import app.di.BaseFragment;
import app.di.RootDetector;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import app.binding.ProductListBinding;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import functions.UnaryFunction;

import app.res.StringResources;

import kotlin.jvm.internal.Intrinsics;
import productlist.ProductListResultListener;

import app.media.MediaSupport;

import analytics.AnalyticsTracker;
import analytics2.LoggingAnalytics;
import analytics2.FirebaseAnalyticsTracker;

import app.product.ProductSizeUtils;

import app.productdetail.CommonProductAdapter;

import recommendation.RecommendationApiState;

import recommendation.RecommendationsIdle;
import recommendation.RecommendationsLoaded;
import recommendation.RecommendationsLoading;
import recommendation.RecommendationsData;

/**
 * Single-argument callback that receives a PageState. Every branch that completes returns
 * Unit.INSTANCE, so callers depend only on its side effects.
 */
public final class ProductListStateHandler implements UnaryFunction {
    /**
     * Every branch reads or updates this fragment's views, preferences, view model or fragment
     * managers.
     */
    public final ProductListFragment fragment;

    public ProductListStateHandler(ProductListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Casts the argument to PageState, so any other type throws ClassCastException. The ordinal of
     * its pageState enum picks one branch, and that branch reads the matching ApiState field of
     * the same PageState.
     */
    @Override
    public final Object invoke(Object obj) {
        PageState pageState = (PageState) obj;
        int defaultPosition = ProductListFragment.DEFAULT_POSITION;
        // Read before the switch because ordinals 1 and 2 both pass it on unchanged.
        SearchProductsApiState searchProductsApiState = pageState.searchProductsApiState;
        // Each ordinal stands for the step of the page whose state changed
        switch (pageState.pageState.ordinal()) {
            // Ordinal 0 starts the page. It loads products for the fragment's current query, then
            // registers result listeners for the login-success key on the activity's manager and
            // for the unauthorized-dialog key on the parent manager.
            case 0: {
                ProductListFragment productListFragment = this.fragment;
                ProductListViewModel viewModel = productListFragment.getViewModel();
                viewModel.loadProducts(productListFragment.currentQuery);
                // Because the fragment is passed as lifecycle owner, the listener is removed when
                // the fragment is destroyed. A FragmentManager keeps one listener per key, so
                // reaching this branch again replaces the earlier listener instead of adding a
                // second. The two ProductListResultListener instances differ only by kind, 0 and
                // 1.
                productListFragment.requireActivity().getSupportFragmentManager().setFragmentResultListener("LOGIN_SUCCESS_KEY", productListFragment, new ProductListResultListener(productListFragment, 0));
                productListFragment.getParentFragmentManager().setFragmentResultListener("UnauthorizedDialogRequest", productListFragment, new ProductListResultListener(productListFragment, 1));
                return Unit.INSTANCE;
            }
            // Ordinals 1 and 2 hand the search result to the fragment without inspecting it here.
            case 1:
                this.fragment.handleSearchState(searchProductsApiState);
                return Unit.INSTANCE;
            case 2: {
                ProductListFragment productListFragment = this.fragment;
                productListFragment.handleSearchState(searchProductsApiState);
                return Unit.INSTANCE;
            }
            // Ordinal 3 handles a loaded product and picks one of three paths from the login state
            // and whether the product is one-size or standard.
            case 3: {
                ProductListFragment productListFragment = this.fragment;
                ProductApiState productState = pageState.productApiState;
                // Initial means there is no result yet and is ignored. Unlike in the later steps,
                // a state that is none of Initial, Success or Error is also ignored here instead
                // of throwing.
                if (!(productState instanceof ProductApiState.Initial)) {
                    if (productState instanceof ProductApiState.Success) {
                        ProductApiState.Success success = (ProductApiState.Success) productState;
                        // Stored on the fragment before branching, so that ordinal 6 can later
                        // attach variant options to this product's analytics data.
                        productListFragment.selectedProduct = success.getUiModel();
                        ProductUiModel uiModel = success.getUiModel();
                        // isOneSizeOrStandard is compared with true through areEqual, so a null
                        // flag counts as not one-size. Worked cases: token present, logged in,
                        // flag true selects the size at once. Logged out with flag true takes the
                        // second branch. Logged in with a null token and flag true falls to the
                        // third branch and fetches variant options, as a multi-size product would.
                        if (productListFragment.getPreferences().getToken() != null && productListFragment.getPreferences().isLoggedIn()
                                && (uiModel != null ? Intrinsics.areEqual(uiModel.isOneSizeOrStandard(), true) : false)) {
                            // With a null variant code this branch does nothing; otherwise a null
                            // size text becomes an empty string.
                            if (uiModel.getVariantOptionCode() != null) {
                                String variantOptionCode = uiModel.getVariantOptionCode();
                                String setTextIfOneSizeOrStandard = uiModel.getSetTextIfOneSizeOrStandard();
                                productListFragment.onSizeSelected(variantOptionCode,
                                        setTextIfOneSizeOrStandard != null ? setTextIfOneSizeOrStandard : "");
                            }
                        } else if (!productListFragment.getPreferences().isLoggedIn()
                                && (uiModel != null ? Intrinsics.areEqual(uiModel.isOneSizeOrStandard(), true) : false)) {
                            // For a logged-out user, the code and text are stored on the view
                            // model (null becomes an empty string) before the unauthorized dialog
                            // opens. This way the values are already in place when the dialog's
                            // result comes back with the standard add-to-basket direction.
                            ProductListViewModel viewModelForCode = productListFragment.getViewModel();
                            String variantOptionCode = uiModel.getVariantOptionCode();
                            if (variantOptionCode == null) {
                                variantOptionCode = "";
                            }
                            viewModelForCode.selectedVariantOptionCode = variantOptionCode;
                            ProductListViewModel viewModelForText = productListFragment.getViewModel();
                            String setTextIfOneSizeOrStandard = uiModel.getSetTextIfOneSizeOrStandard();
                            if (setTextIfOneSizeOrStandard == null) {
                                setTextIfOneSizeOrStandard = "";
                            }
                            viewModelForText.selectedSizeText = setTextIfOneSizeOrStandard;
                            productListFragment.showUnauthorizedDialog(ProductListProcessDirectionAfterLogin.PLP_ADD_TO_BASKET_STANDARD);
                        } else if (uiModel != null) {
                            String productCode = uiModel.getProductCode();
                            if (productCode != null) {
                                ProductListViewModel viewModel = productListFragment.getViewModel();
                                viewModel.getVariantOptions(productCode);
                            }
                        }
                    } else if (productState instanceof ProductApiState.Error) {
                        BaseFragment.showError(productListFragment, ((ProductApiState.Error) productState).getError(), null, 14);
                    }
                }
                return Unit.INSTANCE;
            }
            // Ordinal 4 handles the cart result. Only when isCartAvailableForTheNumberOfProduct is
            // true does the flow go on to a cart status check, whose result comes back as ordinal
            // 5. A null model or a false flag ends the flow without any message.
            case 4: {
                ProductListFragment productListFragment = this.fragment;
                CartApiState cartState = pageState.cartApiState;
                if (!(cartState instanceof CartApiState.Initial)) {
                    if (cartState instanceof CartApiState.Success) {
                        CartUiModel uiModel = ((CartApiState.Success) cartState).getUiModel();
                        if (uiModel != null && uiModel.isCartAvailableForTheNumberOfProduct()) {
                            ProductListViewModel viewModel = productListFragment.getViewModel();
                            viewModel.checkCartStatus();
                        }
                    } else {
                        // Besides Initial, only Success and Error are accepted, and any other
                        // subtype throws NoWhenBranchMatchedException. The same rule holds in
                        // ordinals 5 through 9 and 11.
                        if (!(cartState instanceof CartApiState.Error)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        BaseFragment.showError(productListFragment, ((CartApiState.Error) cartState).getError(), null, 14);
                    }
                }
                return Unit.INSTANCE;
            }
            // Ordinal 5 checks the cart status before the entries are posted.
            case 5: {
                ProductListFragment productListFragment = this.fragment;
                CheckCartStatusApiState checkCartStatusState = pageState.checkCartStatusApiState;
                if (!(checkCartStatusState instanceof CheckCartStatusApiState.Initial)) {
                    if (checkCartStatusState instanceof CheckCartStatusApiState.Success) {
                        CheckCartStatusUiModel uiModel = ((CheckCartStatusApiState.Success) checkCartStatusState).getUiModel();
                        // A cart holding gift products stops the post. A dialog opens whose
                        // continue button calls alertDialogOnClick, and nothing is posted from
                        // this branch. Any other status is posted at once, and so is a null model,
                        // because areEqual with null is false.
                        if (Intrinsics.areEqual(uiModel != null ? uiModel.getCartStatus() : null, "CART_HAS_GIFT_PRODUCTS")) {
                            Context context = productListFragment.requireContext();
                            RootDetector rootDetector = new RootDetector(context, 0);
                            String message = productListFragment.getString(StringResources.has_gift_cart_in_cart_error);
                            String noText = productListFragment.getString(StringResources.no);
                            String continueText = productListFragment.getString(StringResources.continue_pop_up);
                            kotlin.jvm.functions.Function0<kotlin.Unit> onContinue = () -> {
                                productListFragment.alertDialogOnClick();
                                return kotlin.Unit.INSTANCE;
                            };
                            // Only the message, the two button labels and the continue callback
                            // are given; the other positions hold null or false.
                            RootDetector.showErrorDialog(rootDetector, null, message, noText, continueText, false, null, null, false, onContinue, 496);
                        } else {
                            ProductListViewModel viewModel = productListFragment.getViewModel();
                            // The result of this post arrives as ordinal 6.
                            viewModel.postEntries(false, false);
                        }
                    } else {
                        if (!(checkCartStatusState instanceof CheckCartStatusApiState.Error)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        BaseFragment.showError(productListFragment, ((CheckCartStatusApiState.Error) checkCartStatusState).getError(), null, 14);
                    }
                }
                return Unit.INSTANCE;
            }
            // Ordinal 6 completes the add. On success it copies the view model's variant option
            // list into the analytics data of the product stored by ordinal 3, then may show the
            // cart banner.
            case 6: {
                ProductListFragment productListFragment = this.fragment;
                EntriesApiState entriesState = pageState.entriesApiState;
                if (!(entriesState instanceof EntriesApiState.Initial)) {
                    if (entriesState instanceof EntriesApiState.Success) {
                        // Any link in the chain may be null: selected product, variant options,
                        // main data or analytics data. A null at any point skips the copy but does
                        // not affect the banner below.
                        if (productListFragment.selectedProduct != null) {
                            VariantOptionsUiModel variantOptionsUiModel = productListFragment.getViewModel().variantOptions;
                            if (variantOptionsUiModel != null) {
                                ArrayList<VariantOptionItemUiModel> variantOptionsMainData = variantOptionsUiModel.getVariantOptionsMainData();
                                if (variantOptionsMainData != null) {
                                    ProductUiModel productUiModel = productListFragment.selectedProduct;
                                    if (productUiModel != null) {
                                        AnalyticsUiModel analyticsData = productUiModel.getAnalyticsData();
                                        if (analyticsData != null) {
                                            analyticsData.setVariantOptions(variantOptionsMainData);
                                        }
                                    }
                                }
                            }
                        }
                        EntriesUiModel uiModel = ((EntriesApiState.Success) entriesState).getUiModel();
                        // The banner shows only when the entries model carries a status code.
                        // showTemporarily receives the fragment's lifecycle scope, so anything it
                        // schedules is cancelled when that scope ends.
                        if (uiModel != null && uiModel.getStatusCode() != null) {
                            ViewExtensions.showTemporarily(productListFragment.getBinding().cartInfoBanner.card,
                                    LifecycleOwnerKt.getLifecycleScope(productListFragment), 4000L);
                        }
                    } else {
                        if (!(entriesState instanceof EntriesApiState.Error)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        BaseFragment.showError(productListFragment, ((EntriesApiState.Error) entriesState).getError(), null, 14);
                    }
                }
                return Unit.INSTANCE;
            }
            // Ordinal 7 turns loaded variant options into a size and length bottom sheet. The
            // chosen code and size text go to onSizeLengthSelectedOnBottomSheet, which continues
            // the add.
            case 7: {
                ProductListFragment productListFragment = this.fragment;
                VariantOptionsApiState variantOptionsState = pageState.variantOptionsApiState;
                if (!(variantOptionsState instanceof VariantOptionsApiState.Initial)) {
                    if (variantOptionsState instanceof VariantOptionsApiState.Success) {
                        VariantOptionsUiModel uiModel = ((VariantOptionsApiState.Success) variantOptionsState).getUiModel();
                        // The product code falls back to an empty string when the model or its
                        // code is null, but the model is still passed to the sheet as it is, even
                        // if null.
                        String productCode = "";
                        if (uiModel != null) {
                            String modelProductCode = uiModel.getProductCode();
                            if (modelProductCode != null) {
                                productCode = modelProductCode;
                            }
                        }
                        // The sheet is built from the code, the model and the callback, then shown
                        // on the child fragment manager.
                        MediaSupport.newInstance(productCode, uiModel, (kotlin.jvm.functions.Function2<String, String, kotlin.Unit>) (code, sizeText) -> {
                            productListFragment.onSizeLengthSelectedOnBottomSheet(code, sizeText);
                            return kotlin.Unit.INSTANCE;
                        })
                                .show(productListFragment.getChildFragmentManager(), "ProductListSizeHeightBottomSheet");
                    } else {
                        if (!(variantOptionsState instanceof VariantOptionsApiState.Error)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        BaseFragment.showError(productListFragment, ((VariantOptionsApiState.Error) variantOptionsState).getError(), null, 14);
                    }
                }
                return Unit.INSTANCE;
            }
            // Ordinals 8 and 9 share one favorite banner. Each sets its own message before showing
            // the card, so the text matches the latest successful add or removal.
            case 8: {
                ProductListFragment productListFragment = this.fragment;
                AddToFavoriteApiState addToFavoriteState = pageState.addToFavoriteApiState;
                if (!(addToFavoriteState instanceof AddToFavoriteApiState.Initial)) {
                    if (addToFavoriteState instanceof AddToFavoriteApiState.Success) {
                        // The text is set before the card is shown, so the banner never appears
                        // with the other operation's message.
                        productListFragment.getBinding().favoriteInfoBanner.messageText.setText(productListFragment.getString(StringResources.added_to_favorite));
                        ViewExtensions.showTemporarily(productListFragment.getBinding().favoriteInfoBanner.card,
                                LifecycleOwnerKt.getLifecycleScope(productListFragment), 4000L);
                    } else {
                        if (!(addToFavoriteState instanceof AddToFavoriteApiState.Error)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        BaseFragment.showError(productListFragment, ((AddToFavoriteApiState.Error) addToFavoriteState).getError(), null, 14);
                    }
                }
                return Unit.INSTANCE;
            }
            // Same flow as ordinal 8, with the removal message.
            case 9: {
                ProductListFragment productListFragment = this.fragment;
                DeleteFromFavoriteApiState deleteFromFavoriteState = pageState.deleteFromFavoriteApiState;
                if (!(deleteFromFavoriteState instanceof DeleteFromFavoriteApiState.Initial)) {
                    if (deleteFromFavoriteState instanceof DeleteFromFavoriteApiState.Success) {
                        productListFragment.getBinding().favoriteInfoBanner.messageText.setText(productListFragment.getString(StringResources.removed_to_favorite));
                        ViewExtensions.showTemporarily(productListFragment.getBinding().favoriteInfoBanner.card,
                                LifecycleOwnerKt.getLifecycleScope(productListFragment), 4000L);
                    } else {
                        if (!(deleteFromFavoriteState instanceof DeleteFromFavoriteApiState.Error)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        BaseFragment.showError(productListFragment, ((DeleteFromFavoriteApiState.Error) deleteFromFavoriteState).getError(), null, 14);
                    }
                }
                return Unit.INSTANCE;
            }
            // Ordinal 10 fills the recommendations carousel. Loaded data is mapped and shown,
            // Loading hides the section, Idle changes nothing, and any other state throws
            // NoWhenBranchMatchedException.
            case 10: {
                ProductListFragment productListFragment = this.fragment;
                RecommendationApiState recommendationState = pageState.recommendationApiState;
                if (recommendationState instanceof RecommendationsLoaded) {
                    RecommendationsData recommendationsData = ((RecommendationsLoaded) recommendationState).data;
                    // productList stays null when Loaded carries no data, and then the section is
                    // neither shown nor hidden.
                    ArrayList productList = null;
                    if (recommendationsData != null) {
                        ArrayList smartRecos = recommendationsData.smartRecos;
                        // collectionSizeOrDefault sizes the new list to the source size when the
                        // source is a Collection, and to 10 otherwise.
                        ArrayList mappedProducts = new ArrayList(CollectionsKt.collectionSizeOrDefault(smartRecos, 10));
                        Iterator iterator = smartRecos.iterator();
                        while (iterator.hasNext()) {
                            // Each smart recommendation fills only the fourth constructor slot;
                            // the other four are null.
                            mappedProducts.add(new CommonProductUiModel(null, null, null, (SmartRecoUiModel) iterator.next(), null));
                        }
                        productList = mappedProducts;
                    }
                    if (productList != null) {
                        // recommendations is taken out of the loaded data but is not used further
                        // down this branch.
                        ArrayList recommendations = recommendationsData.recommendations;
                        AnalyticsTracker analyticsHelper = productListFragment.getAnalyticsHelper();
                        ProductCommonAdapter.ProductAdapterStyle adapterStyle = ProductCommonAdapter.ProductAdapterStyle.OurPicksForYou;
                        kotlin.jvm.functions.Function1<kotlin.Pair<?, ? extends android.view.View>, kotlin.Unit> onProductClick = navigation -> {
                            productListFragment.commonProductAdapterOnClick(navigation);
                            return kotlin.Unit.INSTANCE;
                        };
                        String token = productListFragment.getPreferences().getToken();
                        // Logged in requires a non-empty token and the logged-in flag. For
                        // example, token "abc" with flag false gives false, and token "" with flag
                        // true also gives false.
                        boolean isLoggedIn = (token == null || token.length() == 0 || !productListFragment.getPreferences().isLoggedIn()) ? false : true;
                        CommonProductAdapter commonProductAdapter = new CommonProductAdapter("\u00dcr\u00fcn Listeleme Sayfas\u0131", analyticsHelper, adapterStyle, onProductClick, isLoggedIn);
                        // Each Loaded state builds a new adapter and sets it on rvRecommendations,
                        // replacing the previous one. submitList gets a mutable copy of the mapped
                        // list.
                        ViewExtensions.show(productListFragment.getBinding().svRecommendations);
                        productListFragment.getBinding().rvRecommendations.setAdapter(commonProductAdapter);
                        commonProductAdapter.submitList(CollectionsKt.toMutableList(productList));
                    }
                } else if (recommendationState instanceof RecommendationsLoading) {
                    // Hidden while loading, so an older list is not visible until the new one
                    // arrives.
                    ViewExtensions.hide(productListFragment.getBinding().svRecommendations);
                } else if (!Intrinsics.areEqual(recommendationState, RecommendationsIdle.INSTANCE)) {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            // Ordinal 11 fills the last-viewed carousel, then reports the shown items to the
            // analytics trackers.
            case 11: {
                ProductListFragment productListFragment = this.fragment;
                LastViewedProductsApiState lastViewedProductsState = pageState.lastViewedProductsApiState;
                if (!(lastViewedProductsState instanceof LastViewedProductsApiState.Initial)) {
                    if (lastViewedProductsState instanceof LastViewedProductsApiState.Success) {
                        LastViewedProductsUiModel uiModel = ((LastViewedProductsApiState.Success) lastViewedProductsState).getUiModel();
                        AnalyticsTracker adapterAnalytics = productListFragment.getAnalyticsHelper();
                        ProductCommonAdapter.ProductAdapterStyle adapterStyle = ProductCommonAdapter.ProductAdapterStyle.LastViewed;
                        kotlin.jvm.functions.Function1<kotlin.Pair<?, ? extends android.view.View>, kotlin.Unit> onProductClick = navigation -> {
                            productListFragment.commonProductAdapterOnClick(navigation);
                            return kotlin.Unit.INSTANCE;
                        };
                        String token = productListFragment.getPreferences().getToken();
                        // Same login rule as in ordinal 10: a non-empty token plus the logged-in
                        // flag.
                        boolean isLoggedIn = (token == null || token.length() == 0 || !productListFragment.getPreferences().isLoggedIn()) ? false : true;
                        CommonProductAdapter commonProductAdapter = new CommonProductAdapter("\u00dcr\u00fcn Listeleme Sayfas\u0131", adapterAnalytics, adapterStyle, onProductClick, isLoggedIn);
                        // The section is shown and the adapter set before the list is known. A
                        // success with a null model or null product list therefore still shows the
                        // section, and null is submitted as the list.
                        ViewExtensions.show(productListFragment.getBinding().svLastViewed);
                        productListFragment.getBinding().rvLastViewed.setAdapter(commonProductAdapter);
                        ArrayList productList = null;
                        Iterable products = uiModel != null ? uiModel.getProducts() : null;
                        if (products != null) {
                            ArrayList mappedProducts = new ArrayList(CollectionsKt.collectionSizeOrDefault(products, 10));
                            Iterator iterator = products.iterator();
                            while (iterator.hasNext()) {
                                // Each last-viewed item fills only the fifth constructor slot.
                                mappedProducts.add(new CommonProductUiModel(null, null, null, null, (SearchAutoCompleteItemUiModel) iterator.next()));
                            }
                            productList = mappedProducts;
                        }
                        commonProductAdapter.submitList(productList != null ? CollectionsKt.toMutableList(productList) : null);
                        // Analytics run only when both the model and its product list are
                        // non-null. An empty but non-null list still logs the view_item_list event
                        // with an empty items list and still tracks the Adjust event.
                        if (uiModel != null) {
                            ArrayList<SearchAutoCompleteItemUiModel> lastViewedProducts = uiModel.getProducts();
                            if (lastViewedProducts != null) {
                                AnalyticsTracker analyticsTracker = productListFragment.getAnalyticsHelper();
                                FirebaseAnalyticsTracker firebaseAnalyticsTracker = analyticsTracker.firebaseAnalyticsTracker;
                                ProductSizeUtils productSizeUtils = firebaseAnalyticsTracker.productSizeUtils;
                                // The Firebase part and the Adjust part sit in separate try
                                // blocks. An exception while building any item bundle drops the
                                // whole view_item_list event and logs a failure, but the Adjust
                                // event below is still tracked.
                                try {
                                    ArrayList itemBundles = new ArrayList();
                                    int size = lastViewedProducts.size();
                                    // index is the item's position in the last-viewed list,
                                    // starting at 0, and each bundle stores it as a long.
                                    for (int index = 0; index < size; index++) {
                                        SearchAutoCompleteItemUiModel searchAutoCompleteItemUiModel = lastViewedProducts.get(index);
                                        SearchAutoCompleteDiscountUiModel discount = searchAutoCompleteItemUiModel.getDiscount();
                                        String saleRate = null;
                                        // A discount with a rate becomes a bucket string through
                                        // ProductSizeUtils.percentBucket. With no discount or no
                                        // rate, saleRate stays null.
                                        Float rate = discount != null ? discount.getRate() : null;
                                        if (rate != null) {
                                            productSizeUtils.getClass();
                                            saleRate = ProductSizeUtils.percentBucket(rate.floatValue());
                                        }
                                        Bundle bundle = new Bundle();
                                        bundle.putString("item_id", searchAutoCompleteItemUiModel.getCode());
                                        bundle.putString("item_name", searchAutoCompleteItemUiModel.getName());
                                        AnalyticsHelper.INSTANCE.getClass();
                                        // Each category value is looked up on the item by its
                                        // variant key through AnalyticsHelper.getVariantValue.
                                        bundle.putString("item_category", AnalyticsHelper.getVariantValue(searchAutoCompleteItemUiModel, "gender"));
                                        bundle.putString("item_category2", AnalyticsHelper.getVariantValue(searchAutoCompleteItemUiModel, "gender"));
                                        bundle.putString("item_category3", AnalyticsHelper.getVariantValue(searchAutoCompleteItemUiModel, "mainCategory"));
                                        bundle.putString("item_category4", AnalyticsHelper.getVariantValue(searchAutoCompleteItemUiModel, "subCategory"));
                                        bundle.putString("item_category5", "");
                                        bundle.putString("item_variant", AnalyticsHelper.getVariantValue(searchAutoCompleteItemUiModel, "beden"));
                                        bundle.putString("item_brand", "Acme");
                                        // price is added only when present. item_last_price below
                                        // goes through String.valueOf, so a null price is written
                                        // there as the text "null".
                                        Number price = searchAutoCompleteItemUiModel.getPrice();
                                        if (price != null) {
                                            bundle.putFloat("price", price.floatValue());
                                        }
                                        if (searchAutoCompleteItemUiModel.getDiscount() != null) {
                                            bundle.putString("discount", searchAutoCompleteItemUiModel.getDiscount().getAmount() + "");
                                        }
                                        bundle.putLong("index", index);
                                        bundle.putString("item_list_id", "listing_son_gezdikleriniz");
                                        bundle.putString("item_list_name", "Listing Son Gezdikleriniz");
                                        Float firstPrice = searchAutoCompleteItemUiModel.getPrice();
                                        if (firstPrice != null) {
                                            bundle.putDouble("item_first_price", firstPrice.floatValue());
                                        }
                                        SearchAutoCompleteDiscountUiModel amountDiscount = searchAutoCompleteItemUiModel.getDiscount();
                                        Float amount = amountDiscount != null ? amountDiscount.getAmount() : null;
                                        if (amount != null) {
                                            float floatValue = amount.floatValue();
                                            productSizeUtils.getClass();
                                            bundle.putString("sale_rate", ProductSizeUtils.percentBucket(floatValue));
                                        }
                                        bundle.putString("item_list_location", "product_list");
                                        bundle.putString("item_last_price", String.valueOf(searchAutoCompleteItemUiModel.getPrice()));
                                        bundle.putString("sale_rate", saleRate);
                                        bundle.putString("item_length", "");
                                        itemBundles.add(bundle);
                                    }
                                    // All item bundles go into one event under the items key, so a
                                    // single log call covers the whole list.
                                    Bundle eventBundle = new Bundle();
                                    eventBundle.putParcelableArrayList("items", itemBundles);
                                    firebaseAnalyticsTracker.eventLogger.logEvent(eventBundle, "view_item_list");
                                    // Reached only when every item bundle was built and the event
                                    // was logged without an exception.
                                    firebaseAnalyticsTracker.logSuccess("productImpressionEventForInboundForBasketSuggestion");
                                } catch (Exception e) {
                                    firebaseAnalyticsTracker.logFailure("productImpressionEventForInboundForBasketSuggestion", e);
                                }
                                LoggingAnalytics loggingAnalytics = analyticsTracker.loggingAnalytics;
                                loggingAnalytics.getClass();
                                // Adjust tracking does not depend on the Firebase outcome. A
                                // failure here is logged through loggingAnalytics under the same
                                // event name.
                                try {
                                    AdjustEvent adjustEvent = new AdjustEvent("ADJUST_EVENT_TOKEN");
                                    Adjust.trackEvent(adjustEvent);
                                    loggingAnalytics.logSuccess("productImpressionEventForInboundForBasketSuggestion");
                                } catch (Exception e) {
                                    loggingAnalytics.logFailure("productImpressionEventForInboundForBasketSuggestion", e);
                                }
                            }
                        }
                    } else {
                        if (!(lastViewedProductsState instanceof LastViewedProductsApiState.Error)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // An Error state shows its error the same way as the other steps and
                        // leaves the last-viewed section untouched.
                        BaseFragment.showError(productListFragment, ((LastViewedProductsApiState.Error) lastViewedProductsState).getError(), null, 14);
                    }
                }
                return Unit.INSTANCE;
            }
            // An ordinal with no branch throws NoWhenBranchMatchedException instead of being
            // ignored.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
