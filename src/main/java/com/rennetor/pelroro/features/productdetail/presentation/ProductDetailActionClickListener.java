/*
 * Handles the product detail page's favorite icons and its combine button, choosing the action
 * from mode. Every mode first debounces the clicked view for 500 ms and logs a talk-back action,
 * then reads the shared state it needs from the fragment: currentProductCode, the view model,
 * preferences and analytics helpers. A favorite click from a logged-out user stores the product
 * code in LoginNavigator.pendingKey and sets the view model's directionAfterLogin before the login
 * popup opens. A logged-in click adds or deletes the favorite through the view model, then updates
 * the product model, the icons and the message right after that call.
 */
package com.rennetor.pelroro.features.productdetail.presentation;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.AnalyticsTracker;

import analytics2.FirebaseAnalyticsTracker;

import app.dispatch2.LoginNavigator;
import app.alrinia.SimilarProductsDialog;

import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.login.data.utils.LoginNavigationDirectionType;
import com.rennetor.pelroro.features.login.data.utils.ProductDetailProcessDirectionAfterLogin;
import com.rennetor.pelroro.features.productdetail.domain.AnalyticsUiModel;
import com.rennetor.pelroro.features.productdetail.domain.ProductCombineItemUiModel;
import com.rennetor.pelroro.features.productdetail.domain.ProductTitleAndFit;
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel;

import dialog.click.ButtonAnimator;

import java.util.ArrayList;


import kotlin.jvm.internal.Intrinsics;

// Modes 0 and 1 toggle the favorite state; any other mode opens the combine list.
public final class ProductDetailActionClickListener implements View.OnClickListener {
    public final AnalyticsTracker analytics;
    public final ProductDetailFragment fragment;
    /**
     * 0 and 1 come from the ImageView constructor's argument and 2 from the ConstraintLayout
     * constructor; modes 0 and 1 differ only in whether the login check or the favorite check is
     * written first, and they end in the same outcomes.
     */
    public final int mode;
    public final ProductUiModel product;
    /**
     * Posted on the clicked view with a 500 ms delay as the second half of the debounce; the
     * constructor only stores it.
     */
    public final ButtonAnimator reenableTask;
    public final View view;

    /**
     * Both switch branches store the same values, so mode changes behaviour only in onClick. Any
     * mode other than 0 or 1 casts the view to ConstraintLayout in onClick, so an ImageView given
     * here with such a mode makes the click throw ClassCastException.
     */
    public ProductDetailActionClickListener(ImageView imageView, ButtonAnimator buttonAnimator, AnalyticsTracker analyticsTracker, ProductDetailFragment productDetailFragment, ProductUiModel productUiModel, int i) {
        this.mode = i;
        switch (i) {
            case 1:
                TalkBackAction talkBackAction = TalkBackAction.LOGIN_BUTTON;
                this.view = imageView;
                this.reenableTask = buttonAnimator;
                this.analytics = analyticsTracker;
                this.fragment = productDetailFragment;
                this.product = productUiModel;
                return;
            default:
                TalkBackAction talkBackAction2 = TalkBackAction.LOGIN_BUTTON;
                this.view = imageView;
                this.reenableTask = buttonAnimator;
                this.analytics = analyticsTracker;
                this.fragment = productDetailFragment;
                this.product = productUiModel;
                return;
        }
    }

    public ProductDetailActionClickListener(ConstraintLayout constraintLayout, ButtonAnimator buttonAnimator, AnalyticsTracker analyticsTracker, ProductDetailFragment productDetailFragment, ProductUiModel productUiModel) {
        this.mode = 2;
        TalkBackAction talkBackAction = TalkBackAction.LOGIN_BUTTON;
        this.view = constraintLayout;
        this.reenableTask = buttonAnimator;
        this.analytics = analyticsTracker;
        this.fragment = productDetailFragment;
        this.product = productUiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        ProductDetailFragment productDetailFragment = this.fragment;
        ProductUiModel productUiModel = this.product;
        AnalyticsTracker analyticsTracker = this.analytics;
        ButtonAnimator buttonAnimator = this.reenableTask;
        View view2 = this.view;
        // Favorite answer used when product is null, which sends the click to the delete branch.
        boolean z = false;
        // Title passed to the removed-from-favorite message when the product or its title is
        // missing.
        String str = null;
        // Analytics payload used when the fragment has no productUiModel of its own.
        AnalyticsUiModel analyticsUiModel = null;
        switch (i) {
            case 0:
                View view3 = (ImageView) view2;
                // A view that is not clickable means a click came within the last 500 ms, so this
                // click is dropped.
                if (!view3.isClickable()) {
                    return;
                }
                view3.setClickable(false);
                view3.postDelayed(buttonAnimator, 500L);
                analyticsTracker.trackTalkBackAction(TalkBackAction.FAVORITE);
                Intrinsics.checkNotNull(view);
                // Logged in requires both a stored token and the isLoggedIn flag; if either is
                // missing, the login flow below runs.
                if (productDetailFragment.getPreferences().getToken() != null && productDetailFragment.getPreferences().isLoggedIn()) {
                    // Only an explicit Boolean.FALSE adds; true, a null isFavorite or a null
                    // product all delete. For example, isFavorite null gives areEqual(null, FALSE)
                    // = false, so deleteFavorite is called.
                    if (productUiModel != null ? Intrinsics.areEqual(productUiModel.isFavorite(), Boolean.FALSE) : z) {
                        ProductDetailViewModel viewModel = productDetailFragment.getViewModel();
                        String str2 = productDetailFragment.currentProductCode;
                        if (str2 != null) {
                            viewModel.addFavorite(str2);
                            Boolean bool = Boolean.TRUE;
                            productUiModel.setFavorite(bool);
                            productDetailFragment.updateFavoriteIcons(bool);
                            ProductTitleAndFit productTitleAndFit = productUiModel.getProductTitleAndFit();
                            productDetailFragment.showAddedToFavoriteMessage(productTitleAndFit != null ? productTitleAndFit.getProductTitle() : null);
                            AnalyticsTracker analyticsHelper = productDetailFragment.getAnalyticsHelper();
                            ProductUiModel productUiModel2 = productDetailFragment.productUiModel;
                            // Reads the fragment's productUiModel, not this listener's product,
                            // and always reports position 0 with the fragment's screen id, title
                            // and category.
                            analyticsHelper.trackAddToFavorite(productUiModel2 != null ? productUiModel2.getAnalyticsData() : analyticsUiModel, 0, productDetailFragment.screenId, productDetailFragment.screenTitle, productDetailFragment.screenCategory);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("currentProductCode");
                        throw null;
                    }
                    // Reached when logged in and the product is not explicitly unfavorited;
                    // product may be null here, which is why the updates below check it for null.
                    ProductDetailViewModel viewModel2 = productDetailFragment.getViewModel();
                    String str3 = productDetailFragment.currentProductCode;
                    if (str3 != null) {
                        // Unlike the add path, this path sends no favorite analytics event.
                        viewModel2.deleteFavorite(str3);
                        if (productUiModel != null) {
                            productUiModel.setFavorite(Boolean.FALSE);
                        }
                        productDetailFragment.updateFavoriteIcons(Boolean.FALSE);
                        if (productUiModel != null) {
                            ProductTitleAndFit productTitleAndFit2 = productUiModel.getProductTitleAndFit();
                            if (productTitleAndFit2 != null) {
                                str = productTitleAndFit2.getProductTitle();
                            }
                        }
                        productDetailFragment.showRemovedFromFavoriteMessage(str);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("currentProductCode");
                    throw null;
                }
                LoginNavigationDirectionType loginNavigationDirectionType = LoginNavigator.pendingDirection;
                String str4 = productDetailFragment.currentProductCode;
                if (str4 != null) {
                    // Logged out: the product code and PDP_ADD_TO_FAVORITE are saved before the
                    // popup so the action can resume after login; the direction is add even when
                    // the product is already a favorite.
                    LoginNavigator.pendingKey = str4;
                    productDetailFragment.getViewModel().directionAfterLogin = ProductDetailProcessDirectionAfterLogin.PDP_ADD_TO_FAVORITE;
                    productDetailFragment.showLoginPopup(ProductDetailProcessDirectionAfterLogin.PDP_ADD_TO_FAVORITE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("currentProductCode");
                throw null;
            case 1:
                View view4 = (ImageView) view2;
                if (!view4.isClickable()) {
                    return;
                }
                view4.setClickable(false);
                view4.postDelayed(buttonAnimator, 500L);
                analyticsTracker.trackTalkBackAction(TalkBackAction.FAVORITE);
                Intrinsics.checkNotNull(view);
                // Same login rule as mode 0, checked first here; the branches that follow match
                // mode 0 step for step.
                if (productDetailFragment.getPreferences().getToken() == null || !productDetailFragment.getPreferences().isLoggedIn()) {
                    LoginNavigationDirectionType loginNavigationDirectionType2 = LoginNavigator.pendingDirection;
                    String str5 = productDetailFragment.currentProductCode;
                    if (str5 != null) {
                        LoginNavigator.pendingKey = str5;
                        productDetailFragment.getViewModel().directionAfterLogin = ProductDetailProcessDirectionAfterLogin.PDP_ADD_TO_FAVORITE;
                        productDetailFragment.showLoginPopup(ProductDetailProcessDirectionAfterLogin.PDP_ADD_TO_FAVORITE);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("currentProductCode");
                    throw null;
                }
                // Same null and Boolean handling as mode 0: only isFavorite equal to FALSE adds.
                if (productUiModel != null ? Intrinsics.areEqual(productUiModel.isFavorite(), Boolean.FALSE) : false) {
                    ProductDetailViewModel viewModel3 = productDetailFragment.getViewModel();
                    String str6 = productDetailFragment.currentProductCode;
                    if (str6 != null) {
                        viewModel3.addFavorite(str6);
                        Boolean bool2 = Boolean.TRUE;
                        productUiModel.setFavorite(bool2);
                        productDetailFragment.updateFavoriteIcons(bool2);
                        ProductTitleAndFit productTitleAndFit3 = productUiModel.getProductTitleAndFit();
                        productDetailFragment.showAddedToFavoriteMessage(productTitleAndFit3 != null ? productTitleAndFit3.getProductTitle() : null);
                        AnalyticsTracker analyticsHelper2 = productDetailFragment.getAnalyticsHelper();
                        ProductUiModel productUiModel3 = productDetailFragment.productUiModel;
                        analyticsHelper2.trackAddToFavorite(productUiModel3 != null ? productUiModel3.getAnalyticsData() : analyticsUiModel, 0, productDetailFragment.screenId, productDetailFragment.screenTitle, productDetailFragment.screenCategory);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("currentProductCode");
                    throw null;
                }
                ProductDetailViewModel viewModel4 = productDetailFragment.getViewModel();
                String str7 = productDetailFragment.currentProductCode;
                if (str7 != null) {
                    viewModel4.deleteFavorite(str7);
                    if (productUiModel != null) {
                        productUiModel.setFavorite(Boolean.FALSE);
                    }
                    productDetailFragment.updateFavoriteIcons(Boolean.FALSE);
                    if (productUiModel != null) {
                        ProductTitleAndFit productTitleAndFit4 = productUiModel.getProductTitleAndFit();
                        if (productTitleAndFit4 != null) {
                            str = productTitleAndFit4.getProductTitle();
                        }
                    }
                    productDetailFragment.showRemovedFromFavoriteMessage(str);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("currentProductCode");
                throw null;
            default:
                // Combine button path; the cast needs a listener built by the ConstraintLayout
                // constructor.
                View view5 = (ConstraintLayout) view2;
                if (!view5.isClickable()) {
                    return;
                }
                view5.setClickable(false);
                view5.postDelayed(buttonAnimator, 500L);
                analyticsTracker.trackTalkBackAction(TalkBackAction.COMBINE);
                Intrinsics.checkNotNull(view);
                ProductDetailFragment productDetailFragment4 = this.fragment;
                AnalyticsTracker analyticsHelper3 = productDetailFragment4.getAnalyticsHelper();
                String str8 = productDetailFragment4.currentProductCode;
                if (str8 != null) {
                    FirebaseAnalyticsTracker firebaseTracker = analyticsHelper3.firebaseTracker;
                    firebaseTracker.getClass();
                    // Tracking failures are caught and logged, so an exception from analytics
                    // still lets the combine list below be shown.
                    try {
                        // Sends a screen view with a fixed screen name and the current login flag
                        // before the click event.
                        firebaseTracker.sendScreenView("\u00dcr\u00fcn Detay Sayfas\u0131", firebaseTracker.clientPreferences.isLoggedIn());
                        Bundle bundle = new Bundle();
                        // The event carries the product code under id; the event name and the log
                        // message are fixed strings.
                        bundle.putString("id", str8);
                        firebaseTracker.eventLogger.logEvent(bundle, "kombini_kesfet");
                        firebaseTracker.logMessage("productCombineDiscoverClickEvent");
                    } catch (Exception e) {
                        firebaseTracker.logError("productCombineDiscoverClickEvent", e);
                    }
                    ArrayList<ProductCombineItemUiModel> combineList = productUiModel.getCombineList();
                    // With a null combine list nothing opens, though the debounce and the
                    // analytics above have already run.
                    if (combineList != null) {
                        // Item clicks open the product (the fragment's combine click). The dialog
                        // is shown on the fragment's parent manager under the tag PRODUCT_COMBINE_TAG.
                        new SimilarProductsDialog(combineList, new ProductDetailFragmentShowProductCombineFragment11(productDetailFragment4)).show(productDetailFragment4.getParentFragmentManager(), "PRODUCT_COMBINE_TAG");
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("currentProductCode");
                throw null;
        }
    }
}
