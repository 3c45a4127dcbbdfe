/*
 * Reacts to each add-comment page state by switching on the page event's ordinal. Ordinal 0 starts
 * loading the order review; ordinal 1 applies the loaded review config to the screen, binds an
 * order item and wires the action and submit buttons; ordinal 2 handles a send result and, on
 * success, records the reviewed item, resets the form and binds the next item or finishes; ordinal
 * 3 does nothing. Load and send errors go to BaseFragment.showError. State is shared with the
 * fragment (reviewDone, hasPendingPermission, selectedImages, uploadCount, maxImages) and with the
 * view model (orderItems, selectedItems, selectedProductCode, allowedMediaTypes).
 */
package com.rennetor.pelroro.features.reviews.presentation.addcomment;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import com.rennetor.pelroro.common.customview.RatingFitBarView;
import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.reviews.domain.OrderItemUi;
import com.rennetor.pelroro.features.reviews.domain.OrderReviewApiState;
import com.rennetor.pelroro.features.reviews.domain.OrderReviewUiModel;
import com.rennetor.pelroro.features.reviews.domain.ReviewConfigUi;
import com.rennetor.pelroro.features.reviews.domain.ReviewCriteriaAgreementUiModel;
import com.rennetor.pelroro.features.reviews.domain.SendOrderReviewApiState;
import com.rennetor.pelroro.features.reviews.domain.SendReviewUiModel;
import com.rennetor.pelroro.features.reviews.presentation.dialog.TopAlertDialog;

import app.di.BaseFragment;

import kotlin.collections.CollectionsKt;

import app.binding.AddCommentBinding;

import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.res.StringResources;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.reviews.addcomment.AddCommentClickListener;

public final class OrderReviewPageStateHandler implements Function1<Object, Object> {
    public final AddCommentFragment fragment;

    public OrderReviewPageStateHandler(AddCommentFragment addCommentFragment) {
        this.fragment = addCommentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that isn't an AddCommentPageState throws a ClassCastException here; a null
        // passes the cast and is rejected by the check below.
        AddCommentPageState pageState = (AddCommentPageState) obj;
        int i = AddCommentFragment.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        // Branches follow the ordinal of AddCommentViewModel.PageEvent, so reordering its
        // constants changes which branch runs.
        int ordinal = pageState.pageState.ordinal();
        AddCommentFragment addCommentFragment = this.fragment;
        if (ordinal == 0) {
            AddCommentViewModel viewModel = addCommentFragment.getViewModel();
            // Started with the default start mode in the view model's scope, so this call returns
            // without waiting for the load.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddCommentViewModel$getOrderReview$1(viewModel, null));
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    // Ordinal 3 falls through to the return; any ordinal beyond it throws.
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                SendOrderReviewApiState sendOrderReviewApiState = pageState.sendReviewApiState;
                // An Initial send state is ignored.
                if (!(sendOrderReviewApiState instanceof SendOrderReviewApiState.Initial)) {
                    if (sendOrderReviewApiState instanceof SendOrderReviewApiState.Success) {
                        SendReviewUiModel uiModel = ((SendOrderReviewApiState.Success) sendOrderReviewApiState).getUiModel();
                        // A success with a null model or a false status changes nothing on screen
                        // and shows no message.
                        if (uiModel != null && uiModel.getStatus()) {
                            addCommentFragment.reviewDone = true;
                            FragmentManager fragmentManager = addCommentFragment.requireActivity().getSupportFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                            new TopAlertDialog().show(fragmentManager, "TopAlertDialog");
                            AddCommentViewModel viewModel2 = addCommentFragment.getViewModel();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddCommentViewModel$setPageNavigateToNextScreen$1(viewModel2, null));
                            AddCommentViewModel viewModel3 = addCommentFragment.getViewModel();
                            String selectedProductCode = viewModel3.selectedProductCode;
                            OrderItemUi nextItem = null;
                            // Without a selected product code nothing is added to selectedItems
                            // and nextItem stays null, so the screen finishes below.
                            if (selectedProductCode != null) {
                                // Linear search for the first order item with the selected product
                                // code; obj ends as null if none matches.
                                Iterator it = viewModel3.orderItems.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        obj = null;
                                        break;
                                    }
                                    obj = it.next();
                                    if (Intrinsics.areEqual(((OrderItemUi) obj).getProductCode(), selectedProductCode)) {
                                        break;
                                    }
                                }
                                OrderItemUi orderItemUi = (OrderItemUi) obj;
                                // If no order item matches, selectedItems is left alone but a next
                                // item is still picked.
                                if (orderItemUi != null) {
                                    // Adds the reviewed item unless an item with the same product code is already selected.
                                    List list = viewModel3.selectedItems;
                                    boolean alreadySelected = false;
                                    if (!list.isEmpty()) {
                                        Iterator it2 = list.iterator();
                                        while (it2.hasNext()) {
                                            if (Intrinsics.areEqual(((OrderItemUi) it2.next()).getProductCode(), orderItemUi.getProductCode())) {
                                                alreadySelected = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (!alreadySelected) {
                                        // plus builds a new list, so the field is replaced rather
                                        // than changed in place; for example [A] plus B stores a
                                        // fresh [A, B] and the old list object is untouched.
                                        viewModel3.selectedItems = CollectionsKt.plus(list, orderItemUi);
                                    }
                                }
                                // Which item comes next is decided by pickOrderItem in the view
                                // model; a null result ends the flow below with
                                // finishWithReviewDone.
                                nextItem = viewModel3.pickOrderItem(viewModel3.orderItems);
                            }
                            ((AddCommentBinding) addCommentFragment.getBinding()).commentInput.setText("");
                            // Part of resetting the form after a successful send: with this flag
                            // false, the next submit reports a missing rating until the flag is
                            // set true again.
                            addCommentFragment.hasPendingPermission = false;
                            ((AddCommentBinding) addCommentFragment.getBinding()).ratingBar.setRating(0.0f);
                            RatingFitBarView.reset(((AddCommentBinding) addCommentFragment.getBinding()).primaryFitBar);
                            RatingFitBarView.reset(((AddCommentBinding) addCommentFragment.getBinding()).secondaryFitBar);
                            addCommentFragment.selectedImages.clear();
                            // Images are cleared before updateImageViews so the image views are
                            // redrawn empty.
                            addCommentFragment.updateImageViews();
                            // The form is already reset, so the next item is bound onto a blank
                            // form; with no next item the fragment calls finishWithReviewDone
                            // instead.
                            if (nextItem != null) {
                                addCommentFragment.bindOrderItem(nextItem);
                            } else {
                                addCommentFragment.finishWithReviewDone();
                            }
                        }
                    } else {
                        // Any send state other than Initial, Success or Error throws.
                        if (!(sendOrderReviewApiState instanceof SendOrderReviewApiState.Error)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        BaseFragment.showError(addCommentFragment, ((SendOrderReviewApiState.Error) sendOrderReviewApiState).getError(), null, 14);
                    }
                }
            }
        } else {
            OrderReviewApiState orderReviewApiState = pageState.reviewApiState;
            // An Initial review state is ignored.
            if (!(orderReviewApiState instanceof OrderReviewApiState.Initial)) {
                if (orderReviewApiState instanceof OrderReviewApiState.Success) {
                    OrderReviewUiModel uiModel2 = ((OrderReviewApiState.Success) orderReviewApiState).getUiModel();
                    // With a null model nothing is configured, and the action and submit buttons
                    // get no listeners from this handler.
                    if (uiModel2 != null) {
                        ReviewConfigUi config = uiModel2.getConfig();
                        // The media types are kept on the view model; the next lines use 0
                        // (View.VISIBLE) and 8 (View.GONE) to show or remove the comment area, the
                        // media header, the media container and the size hint according to the
                        // config flags.
                        addCommentFragment.getViewModel().allowedMediaTypes = config.getAllowedMediaTypes();
                        ((AddCommentBinding) addCommentFragment.getBinding()).commentContainer.setVisibility(config.getCommentTextVisible() ? 0 : 8);
                        ((AddCommentBinding) addCommentFragment.getBinding()).mediaHeader.setVisibility(config.getCommentMediaVisible() ? 0 : 8);
                        ((AddCommentBinding) addCommentFragment.getBinding()).mediaContainer.setVisibility(config.getCommentMediaVisible() ? 0 : 8);
                        ((AddCommentBinding) addCommentFragment.getBinding()).imageSizeInfo.setVisibility(config.getCommentMediaVisible() ? 0 : 8);
                        ((AddCommentBinding) addCommentFragment.getBinding()).imageSizeInfo.setText(addCommentFragment.getFormattedString(new Object[]{String.valueOf(config.getMaxMediaSizeMb())}, StringResources.review_info_image_size));
                        // uploadCount holds the maximum media size in MB, the same number
                        // formatted into the size hint above, while maxImages holds the maximum
                        // media count.
                        addCommentFragment.uploadCount = config.getMaxMediaSizeMb();
                        addCommentFragment.maxImages = config.getMaxMediaCount();
                        boolean commentMediaVisible = config.getCommentMediaVisible();
                        boolean commentTextVisible = config.getCommentTextVisible();
                        ReviewCriteriaAgreementUiModel reviewCriteriaAgreementUiModel = uiModel2.getReviewCriteriaAgreementUiModel();
                        // Example: text on, media off and appVisible TRUE shows the criteria view;
                        // text and media both off hide it whatever appVisible is; a null agreement
                        // model or a null or false appVisible also hides it.
                        if ((commentTextVisible || commentMediaVisible) && (reviewCriteriaAgreementUiModel != null ? Intrinsics.areEqual(reviewCriteriaAgreementUiModel.getAppVisible(), Boolean.TRUE) : false)) {
                            ViewExtensionsKt.show(((AddCommentBinding) addCommentFragment.getBinding()).reviewCriteriaView);
                            ((AddCommentBinding) addCommentFragment.getBinding()).reviewCriteriaView.setOnClickListener(v -> addCommentFragment.showReviewCriteria(reviewCriteriaAgreementUiModel));
                        } else {
                            ViewExtensionsKt.hide(((AddCommentBinding) addCommentFragment.getBinding()).reviewCriteriaView);
                        }
                        // Picks from the full order list; if nothing is picked no item is bound,
                        // but both button listeners are still set below.
                        OrderItemUi pickedItem = addCommentFragment.getViewModel().pickOrderItem(addCommentFragment.getViewModel().orderItems);
                        if (pickedItem != null) {
                            addCommentFragment.bindOrderItem(pickedItem);
                        }
                        ((AddCommentBinding) addCommentFragment.getBinding()).actionButton.setOnClickListener(new AddCommentClickListener(1, addCommentFragment));
                        ((AddCommentBinding) addCommentFragment.getBinding()).submitButton.setOnClickListener(new SubmitReviewClickListener(addCommentFragment));
                    }
                } else {
                    // Any review state other than Initial, Success or Error throws.
                    if (!(orderReviewApiState instanceof OrderReviewApiState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    BaseFragment.showError(addCommentFragment, ((OrderReviewApiState.Error) orderReviewApiState).getError(), null, 14);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
