/*
 * Reacts to each PageState the profile fragment observes, switching on its state ordinal to decide
 * what to update. State 0 starts the gift-card request, and the loyalty-details request when a
 * customer is stored. States 1 to 4 apply the results of those requests and of the two
 * email-verification calls to the options adapter, the points views and the profile card. State 5
 * and state 6 do nothing. In states 1 to 4, an Initial result is ignored, an Error result is shown
 * through BaseFragment.showError$default, and any other result subtype throws
 * NoWhenBranchMatchedException.
 */
package com.rennetor.pelroro.features.profile.presentation;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.LifecycleOwnerKt;

import com.rennetor.pelroro.databinding.FragmentProfileBinding;
import app.platform.PlatformFlags;
import app.res.StringResources;
import app.review.ui.ClickDispatcher;
import format.BooleanChecks;
import app.util2.DateFormatter;
import app.util2.PriceFormatter;

import kotlin.Unit;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsApiState;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.GetCustomerLoyaltyDetailsApiState;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.GetCustomerLoyaltyDetailsUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.CustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.SpendablePointUiModel;
import com.rennetor.pelroro.features.profile.presentation.model.ProfileOptionType;

import app.di.BaseFragment;

import functions.UnaryFunction;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import profile.ProfileOptionsAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileStateObserver implements UnaryFunction {
    public final ProfileFragment fragment;

    public ProfileStateObserver(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override // functions.UnaryFunction
    public final Object invoke(Object obj) {
        int stable = ProfileFragment.$stable;
        // The cast runs before the null check. A value of another type fails with
        // ClassCastException, and null fails in checkNotNullParameter.
        PageState pageState = (PageState) obj;
        Intrinsics.checkNotNullParameter(pageState, "state");
        Unit unit = Unit.INSTANCE;
        ProfileFragment profileFragment = this.fragment;
        // Only the ordinal is used, so each case depends on the order in which the state enum
        // declares its constants. Reordering those constants changes which branch runs.
        switch (pageState.pageState.ordinal()) {
            case 0:
                ProfileViewModel viewModel = profileFragment.getViewModel();
                // Gift cards are always requested here. Loyalty details are requested only when
                // preferences hold a customer.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileViewModel$getMyGiftCards$1(viewModel, null));
                ProfileViewModel loyaltyViewModel = profileFragment.getViewModel();
                GetCustomerUiModel customer = loyaltyViewModel.clientPreferences.getCustomer();
                if (customer != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(loyaltyViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileViewModel$getCustomerLoyaltyDetails$1(loyaltyViewModel, customer, null));
                    break;
                }
                break;
            case 1:
                MyGiftCardsApiState myGiftCardsApiState = pageState.myGiftCardsApiState;
                // Initial means there is no result yet, so the slot is skipped and the UI is left
                // untouched.
                if (!Intrinsics.areEqual(myGiftCardsApiState, MyGiftCardsApiState.Initial.INSTANCE)) {
                    if (myGiftCardsApiState instanceof MyGiftCardsApiState.Success) {
                        ((MyGiftCardsApiState.Success) myGiftCardsApiState).getUiModel();
                        ProfileOptionsAdapter value = profileFragment.optionAdapterLazy.getValue();
                        ProfileOptionType.Companion.getClass();
                        ArrayList visibleProfileOptions = PlatformFlags.getVisibleProfileOptions();
                        // Replaces the adapter's list with the one from PlatformFlags. Because no
                        // per-row change is tracked, notifyDataSetChanged redraws every row.
                        value.items = visibleProfileOptions;
                        profileFragment.optionAdapterLazy.getValue().notifyDataSetChanged();
                        break;
                    } else if (!(myGiftCardsApiState instanceof MyGiftCardsApiState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    } else {
                        // Errors go to the base fragment's showError. The options list stays as it
                        // was.
                        BaseFragment.showError$default(profileFragment, ((MyGiftCardsApiState.Error) myGiftCardsApiState).getError(), null, 14);
                        break;
                    }
                }
                break;
            case 2:
                GetCustomerLoyaltyDetailsApiState getCustomerLoyaltyDetailsApiState = pageState.customerLoyaltyDetailsApiState;
                // The same Initial, Success, Error handling as the gift-card slot, applied to the
                // loyalty-details result.
                if (!Intrinsics.areEqual(getCustomerLoyaltyDetailsApiState, GetCustomerLoyaltyDetailsApiState.Initial.INSTANCE)) {
                    if (getCustomerLoyaltyDetailsApiState instanceof GetCustomerLoyaltyDetailsApiState.Success) {
                        GetCustomerLoyaltyDetailsUiModel uiModel = ((GetCustomerLoyaltyDetailsApiState.Success) getCustomerLoyaltyDetailsApiState).getUiModel();
                        // If the Success carries a null model, or there is no stored customer or
                        // nested customer, the points views are not changed.
                        if (uiModel != null) {
                            FragmentProfileBinding fragmentProfileBinding = profileFragment.getBinding();
                            GetCustomerUiModel customerModel = profileFragment.getClientPreferences().getCustomer();
                            if (customerModel != null) {
                                CustomerUiModel customerDetails = customerModel.getCustomer();
                                if (customerDetails == null) {
                                    break;
                                }
                                // VISIBLE (0) when BooleanChecks.isTrue accepts the
                                // expiring-points flag, otherwise GONE (8).
                                fragmentProfileBinding.expiringPointsView.setVisibility(BooleanChecks.isTrue(uiModel.getHasExpiringPoints()) ? 0 : 8);
                                SpendablePointUiModel spendablePoint = customerDetails.getSpendablePoint();
                                Double pointAmount = spendablePoint != null ? spendablePoint.getPointAmount() : null;
                                // A missing point amount is formatted as 0.0 instead of failing.
                                // For example, a customer with no spendable-point record still
                                // gets the points sentence, built from formatPrice(0.0).
                                String formatPrice = PriceFormatter.formatPrice(pointAmount != null ? pointAmount.doubleValue() : 0.0d);
                                Double expireAmount = customerDetails.getNextCustomerPointExpireAmount();
                                String formatExpireAmount = PriceFormatter.formatPrice(expireAmount != null ? expireAmount.doubleValue() : 0.0d);
                                fragmentProfileBinding.pointsText.setText(profileFragment.getFormattedString(new Object[]{formatPrice}, StringResources.pelroro_profile_you_have_points));
                                TextView textView = fragmentProfileBinding.expiringPointsText;
                                Context context = fragmentProfileBinding.getRoot().getContext();
                                int noticeResId = StringResources.pelroro_profile_expiring_points_notice;
                                String expireDate = customerDetails.getNextCustomerPointExpireDate();
                                // A missing expiry date reaches DateFormatter as an empty string,
                                // not null. The formatted expiry amount fills the first argument
                                // of the notice.
                                String notice = context.getString(noticeResId, formatExpireAmount, DateFormatter.formatDate(6, expireDate == null ? "" : expireDate));
                                Intrinsics.checkNotNullExpressionValue(notice, "getString(...)");
                                // The notice is parsed as HTML, so markup in the string resource
                                // is rendered rather than shown as text.
                                textView.setText(Html.fromHtml(notice, 0, null, null));
                                fragmentProfileBinding.expiringPointsView.setOnClickListener(new ClickDispatcher(10, profileFragment));
                                // When a campaign is available, the Pelroro cards row is given a
                                // border. If that row is not in the list, the adapter is left
                                // unchanged.
                                if (BooleanChecks.isTrue(uiModel.isCampaignAvailable())) {
                                    ProfileOptionsAdapter optionsAdapter = profileFragment.optionAdapterLazy.getValue();
                                    Iterator it = optionsAdapter.items.iterator();
                                    int index = 0;
                                    // Finds the position of the Pelroro cards option, or -1 when absent
                                    while (true) {
                                        if (it.hasNext()) {
                                            if (((ProfileOptionType) it.next()) != ProfileOptionType.PELRORO_CARDS) {
                                                index++;
                                                continue;
                                            }
                                        } else {
                                            index = -1;
                                        }
                                        if (index >= 0) {
                                            // For example, with items [A, PELRORO_CARDS, B] the
                                            // loop stops at index 1, sets that item's border flag
                                            // and refreshes only that row.
                                            optionsAdapter.items.get(index).isBorder = true;
                                            optionsAdapter.notifyItemChanged(index);
                                        }
                                        break;
                                    }
                                }
                            }
                        }
                        break;
                    } else if (!(getCustomerLoyaltyDetailsApiState instanceof GetCustomerLoyaltyDetailsApiState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    } else {
                        BaseFragment.showError$default(profileFragment, ((GetCustomerLoyaltyDetailsApiState.Error) getCustomerLoyaltyDetailsApiState).getError(), null, 14);
                        break;
                    }
                }
                break;
            case 3:
                EmailVerificationApiState emailVerificationApiState = pageState.emailVerificationApiState;
                if (!Intrinsics.areEqual(emailVerificationApiState, EmailVerificationApiState.Initial.INSTANCE)) {
                    if (emailVerificationApiState instanceof EmailVerificationApiState.Success) {
                        EmailVerificationUiModel verificationUiModel = ((EmailVerificationApiState.Success) emailVerificationApiState).getUiModel();
                        // The profile information card is shown only when the success flag is
                        // exactly true. A null model, or a false or null flag, hides it.
                        if (verificationUiModel != null && Intrinsics.areEqual(verificationUiModel.getSuccess(), Boolean.TRUE)) {
                            ViewExtensionsKt.show(profileFragment.getBinding().cardMyProfileInformation);
                            break;
                        } else {
                            ViewExtensionsKt.hide(profileFragment.getBinding().cardMyProfileInformation);
                            break;
                        }
                    } else if (!(emailVerificationApiState instanceof EmailVerificationApiState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    } else {
                        // The card's visibility is left unchanged when verification fails. Only
                        // the error is shown.
                        BaseFragment.showError$default(profileFragment, ((EmailVerificationApiState.Error) emailVerificationApiState).getError(), null, 14);
                        break;
                    }
                }
                break;
            case 4:
                EmailVerificationApiState postVerificationApiState = pageState.postEmailVerificationApiState;
                if (!Intrinsics.areEqual(postVerificationApiState, EmailVerificationApiState.Initial.INSTANCE)) {
                    if (postVerificationApiState instanceof EmailVerificationApiState.Success) {
                        // Handled in the view's lifecycle scope, so the follow-up is cancelled if
                        // the fragment's view is destroyed first.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(profileFragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileFragment$handlePostEmailVerificationApiState$1(((EmailVerificationApiState.Success) postVerificationApiState).getUiModel(), profileFragment, null));
                        break;
                    } else if (!(postVerificationApiState instanceof EmailVerificationApiState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    } else {
                        BaseFragment.showError$default(profileFragment, ((EmailVerificationApiState.Error) postVerificationApiState).getError(), null, 14);
                        break;
                    }
                }
                break;
            case 5:
            // These two states need no UI work here.
            case 6:
                break;
            default:
                // Any ordinal beyond the known ones is rejected, as Kotlin's exhaustive when
                // requires.
                throw new NoWhenBranchMatchedException();
        }
        return unit;
    }
}
