/*
 * Handles a PageState passed to invoke by acting on the one API state its pageEvent names:
 * starting the gift card load, filling the form model and views from the loaded gift card, routing
 * a cart status to adding the card or a basket dialog, or confirming an add-to-cart. It writes
 * into the fragment's shared giftCardModel, binding, adapter and image view, so the minimum and
 * maximum amounts stored here are the bounds BuyButtonClickListener validates against. Initial
 * states do nothing, Error states go to showError, and an unknown state type or event throws
 * NoWhenBranchMatchedException.
 */
package com.rennetor.pelroro.features.giftcard.presentation.buygiftcard;

import android.text.SpannableString;
import android.util.Patterns;

import androidx.appcompat.widget.AppCompatTextView;


import app.cart.DispatchTask;

import giftcard.ui.GiftCardAdapter;

import app.di.BaseFragment;
import app.di.ClientPreferences;

import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusUiModel;
import com.rennetor.pelroro.features.giftcard.domain.uimodel.AddGiftCardToCartApiState;
import com.rennetor.pelroro.features.giftcard.domain.uimodel.AddGiftCardToCartUiModel;
import com.rennetor.pelroro.features.giftcard.domain.uimodel.BuyGiftCardModel;
import com.rennetor.pelroro.features.giftcard.domain.uimodel.GiftCardApiState;
import com.rennetor.pelroro.features.giftcard.domain.uimodel.GiftCardUiModel;

import com.rennetor.pelroro.databinding.FragmentBuyGiftCardBinding;

import app.dialog.MultiDialogFragment;

import app.giftcard.BuyGiftCardAction;

import app.payment.DispatchLambda;
import functions.UnaryFunction;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.regex.Matcher;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;


import app.res.StringResources;

import kotlin.jvm.internal.Intrinsics;

import app.util2.ImageLoader;
import app.util2.TextSpanHelper;

public final class PageStateObserver implements UnaryFunction {
    public final BuyGiftCardFragment fragment;

    public PageStateObserver(BuyGiftCardFragment buyGiftCardFragment) {
        this.fragment = buyGiftCardFragment;
    }

    /**
     * Dispatches on the pageEvent ordinal. 0 starts the gift card load, 1 renders the gift card
     * detail, 2 handles the cart status check and 3 handles the add-to-cart result. Every path
     * that completes returns Unit. Reordering the PageEvent constants changes which branch
     * runs.
     */
    @Override
    public final Object invoke(Object p0) {
        PageState pageState = (PageState) p0;
        BuyGiftCardFragment buyGiftCardFragment = this.fragment;
        int i = BuyGiftCardFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        int ordinal = pageState.pageEvent.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        AddGiftCardToCartApiState addToCartState = pageState.addToCartState;
                        if (addToCartState instanceof AddGiftCardToCartApiState.Initial) {
                            return Unit.INSTANCE;
                        }
                        if (addToCartState instanceof AddGiftCardToCartApiState.Success) {
                            AddGiftCardToCartUiModel uiModel = ((AddGiftCardToCartApiState.Success) addToCartState).getUiModel();
                            // The confirmation dialog appears only when the success model carries
                            // a non-null status code; a null model or status code leaves the
                            // screen unchanged.
                            if ((uiModel != null ? uiModel.getStatusCode() : null) != null) {
                                BaseFragment.showAlertDialog(buyGiftCardFragment, null, buyGiftCardFragment.requireContext().getString(StringResources.product_added_to_cart), buyGiftCardFragment.requireContext().getString(StringResources.continue_shopping_lowercase), buyGiftCardFragment.requireContext().getString(StringResources.go_to_cart), null, null, new BuyGiftCardAction(buyGiftCardFragment, 1), 0);
                            }
                        } else {
                            if (!(addToCartState instanceof AddGiftCardToCartApiState.Error)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            BaseFragment.showError(buyGiftCardFragment, ((AddGiftCardToCartApiState.Error) addToCartState).getError(), null, 14);
                        }
                        return Unit.INSTANCE;
                    }
                    // Any ordinal above 3 throws, so a new PageEvent constant needs its own branch
                    // here.
                    throw new NoWhenBranchMatchedException();
                }
                CheckCartStatusApiState checkCartStatusState = pageState.checkCartStatusState;
                if (checkCartStatusState instanceof CheckCartStatusApiState.Initial) {
                    return Unit.INSTANCE;
                }
                if (checkCartStatusState instanceof CheckCartStatusApiState.Success) {
                    CheckCartStatusUiModel uiModel2 = ((CheckCartStatusApiState.Success) checkCartStatusState).getUiModel();
                    String cartStatus = uiModel2 != null ? uiModel2.getCartStatus() : null;
                    // A null cart status, or one matching none of the three known strings, does
                    // nothing.
                    if (cartStatus != null) {
                        // Switch on the cart status string
                        int hashCode = cartStatus.hashCode();
                        // Each hash test only narrows the candidates; the equals call confirms the
                        // exact string, so another status sharing a hash is still ignored.
                        if (hashCode != -1425198057) {
                            if (hashCode != -298151864) {
                                // CART_HAS_GIFT_PRODUCTS and CART_IS_EMPTY both add the card
                                // directly with addGiftCardToCart(false, false), without asking
                                // the user.
                                if (hashCode == 533776175 && cartStatus.equals("CART_HAS_GIFT_PRODUCTS")) {
                                    buyGiftCardFragment.addGiftCardToCart(false, false);
                                }
                            } else if (cartStatus.equals("CART_HAS_PRODUCTS")) {
                                // CART_HAS_PRODUCTS shows a dialog under the tag
                                // GiftCardBasketDialog instead; no add happens in this branch
                                // itself.
                                MultiDialogFragment multiDialogFragment = new MultiDialogFragment(new BuyGiftCardAction(buyGiftCardFragment, 0), 1);
                                multiDialogFragment.show(buyGiftCardFragment.getParentFragmentManager(), "GiftCardBasketDialog");
                            }
                        } else if (cartStatus.equals("CART_IS_EMPTY")) {
                            buyGiftCardFragment.addGiftCardToCart(false, false);
                        }
                    }
                } else {
                    if (!(checkCartStatusState instanceof CheckCartStatusApiState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    BaseFragment.showError(buyGiftCardFragment, ((CheckCartStatusApiState.Error) checkCartStatusState).getError(), null, 14);
                }
            } else {
                GiftCardApiState giftCardState = pageState.giftCardState;
                if (giftCardState instanceof GiftCardApiState.Initial) {
                    return Unit.INSTANCE;
                }
                if (giftCardState instanceof GiftCardApiState.Success) {
                    GiftCardUiModel uiModel3 = ((GiftCardApiState.Success) giftCardState).getUiModel();
                    // The detail, its code and both amount bounds are stored on the fragment's
                    // shared model; a null detail sets all of them to null, which makes the click
                    // listener fall back to 0.0 and 1000.0.
                    BuyGiftCardModel giftCardModel = buyGiftCardFragment.giftCardModel;
                    giftCardModel.setGiftCardDetail(uiModel3);
                    GiftCardUiModel giftCardDetail = giftCardModel.getGiftCardDetail();
                    giftCardModel.setGiftCardCode(giftCardDetail != null ? giftCardDetail.getGiftCardCode() : null);
                    GiftCardUiModel giftCardDetail2 = giftCardModel.getGiftCardDetail();
                    giftCardModel.setMinGiftCardAmount(giftCardDetail2 != null ? giftCardDetail2.getMinGiftCardAmount() : null);
                    GiftCardUiModel giftCardDetail3 = giftCardModel.getGiftCardDetail();
                    giftCardModel.setMaxGiftCardAmount(giftCardDetail3 != null ? giftCardDetail3.getMaxGiftCardAmount() : null);
                    if (uiModel3 != null) {
                        ArrayList<String> digitalGiftCardImages = uiModel3.getDigitalGiftCardImages();
                        // A non-null image list replaces the adapter's items as a whole, and
                        // notifyDataSetChanged redraws the full list; a null list leaves the
                        // previous items in place.
                        if (digitalGiftCardImages != null) {
                            GiftCardAdapter giftCardAdapter = buyGiftCardFragment.getGiftCardItemAdapter();
                            giftCardAdapter.getClass();
                            giftCardAdapter.items = digitalGiftCardImages;
                            giftCardAdapter.notifyDataSetChanged();
                        }
                    }
                    AppCompatTextView appCompatTextView = buyGiftCardFragment.getBinding().tvTerms;
                    String title = uiModel3 != null ? uiModel3.getTitle() : null;
                    // A missing title becomes the empty string, so the URL matcher and applyLinks
                    // always receive text.
                    if (title == null) {
                        title = "";
                    }
                    // One DispatchLambda is shared by the DispatchTask of every link created
                    // below.
                    DispatchLambda dispatchLambda = new DispatchLambda(15, buyGiftCardFragment);
                    // Every URL found in the title becomes a clickable span
                    ArrayList arrayList = new ArrayList();
                    // Matches are found left to right, and each one is paired with a span of the
                    // URL text and a task holding that URL; e.g. a title with two links yields two
                    // pairs.
                    Matcher matcher = Patterns.WEB_URL.matcher(title);
                    while (matcher.find()) {
                        String matchedUrl = matcher.group();
                        SpannableString spannableString = new SpannableString(matchedUrl);
                        DispatchTask space = new DispatchTask(10, dispatchLambda, matchedUrl);
                        arrayList.add(new Pair(spannableString, space));
                    }
                    // With no URL in the title, the array is empty and applyLinks receives the
                    // title with no link pairs.
                    Pair[] pairArr = (Pair[]) arrayList.toArray(new Pair[0]);
                    TextSpanHelper.applyLinks(appCompatTextView, title, Arrays.copyOf(pairArr, pairArr.length), null, null, null, 8);
                    // The message and mail texts are set even when null, which clears any text
                    // shown before.
                    buyGiftCardFragment.getBinding().tvMessageText.setText(uiModel3 != null ? uiModel3.getMessageText() : null);
                    buyGiftCardFragment.getBinding().tvMailText.setText(uiModel3 != null ? uiModel3.getMailText() : null);
                    Collection giftCardImages = uiModel3 != null ? uiModel3.getDigitalGiftCardImages() : null;
                    // The logo loads only when the gift card has at least one image, and its
                    // source is the "gift_card_image" preference, read with an empty-string
                    // default, not an entry of that list.
                    if (giftCardImages != null && !giftCardImages.isEmpty()) {
                        ClientPreferences clientPreferences = buyGiftCardFragment.preferences;
                        // As in the click listener, an unset preferences field throws here instead
                        // of skipping the logo.
                        if (clientPreferences == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("preferences");
                            throw null;
                        }
                        String string = clientPreferences.prefs.getString("gift_card_image", "");
                        if (string != null) {
                            ImageLoader.loadImage(buyGiftCardFragment.getBinding().ivGiftLogo, string);
                        }
                    }
                } else {
                    if (!(giftCardState instanceof GiftCardApiState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    BaseFragment.showError(buyGiftCardFragment, ((GiftCardApiState.Error) giftCardState).getError(), null, 14);
                }
            }
        } else {
            // Event 0 ignores all three API states and only asks the view model to load the gift
            // card.
            BuyGiftCardViewModel buyGiftCardViewModel = buyGiftCardFragment.getViewModel();
            buyGiftCardViewModel.getGiftCard();
        }
        return Unit.INSTANCE;
    }
}
