/*
 * Routes callbacks for two checkout fragments, using the number given at construction to pick the
 * branch. Numbers 0 and 1 take a Location and load delivery points on
 * CheckoutAddressPudoDeliveryPointFragment. Any other number takes a CheckoutAddressPageState and
 * acts on its page event for CheckoutAddressFragment. Saves are chained through page events: a
 * successful delivery address save starts the billing save. A successful billing save either
 * fetches the cart or updates delivery modes, depending on the pager page. Either result then
 * stores choices in CheckoutDataHolder and navigates onward. Initial API states are skipped and
 * errors open an error dialog.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation;

import android.location.Location;

import analytics.AnalyticsTracker;

import app.binding.CheckoutAddressBinding;

import app.di.BaseFragment;

import app.pelroro.core.FragmentNavigation;

import app.res.ResourceIds;

import app.util2.NavigationHelper;

import kotlin.Unit;

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel;
import com.rennetor.pelroro.features.checkout.checkoutAddress.data.enums.PudoDeliveryState;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoActiveApiState;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.data.dto.request.UpdateDeliveryModesRequestDto;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel.UpdateDeliveryModesApiState;
import com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.CommitPaymentApiState;
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.GetUserAddressApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.GetUserAddressesUiModel;

import functions.UnaryFunction;

import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class CheckoutEventHandler implements UnaryFunction {

    /**
     * Selects the branch in invoke, and so fixes which fragment type target is cast to and which
     * argument type is expected.
     */
    public final int classId;
    /**
     * Cast inside invoke to the fragment type that classId implies. A mismatch throws
     * ClassCastException.
     */
    public final BaseFragment target;

    public CheckoutEventHandler(BaseFragment baseFragment, int classId) {
        this.classId = classId;
        this.target = baseFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch returns Unit, so the caller gets no value back.
        switch (this.classId) {
            // Cases 0 and 1 behave the same. Loading is hidden only after the points have been
            // loaded.
            case 0:
                CheckoutAddressPudoDeliveryPointFragment checkoutAddressPudoDeliveryPointFragment = (CheckoutAddressPudoDeliveryPointFragment) this.target;
                Location location = (Location) obj;
                checkoutAddressPudoDeliveryPointFragment.loadPudoDeliveryPoints(location);
                checkoutAddressPudoDeliveryPointFragment.hideLoading();
                return Unit.INSTANCE;
            case 1:
                CheckoutAddressPudoDeliveryPointFragment checkoutAddressPudoDeliveryPointFragment2 = (CheckoutAddressPudoDeliveryPointFragment) this.target;
                Location location2 = (Location) obj;
                checkoutAddressPudoDeliveryPointFragment2.loadPudoDeliveryPoints(location2);
                checkoutAddressPudoDeliveryPointFragment2.hideLoading();
                return Unit.INSTANCE;
            default:
                // Every classId other than 0 and 1 lands here.
                CheckoutAddressFragment checkoutAddressFragment = (CheckoutAddressFragment) this.target;
                CheckoutAddressPageState checkoutAddressPageState = (CheckoutAddressPageState) obj;
                CheckoutAddressViewModel.PageEvent pageEvent = checkoutAddressPageState.pageEvent;
                PudoActiveApiState pudoActiveApiState = checkoutAddressPageState.pudoActiveApiState;
                // Cases are ordinals of CheckoutAddressViewModel.PageEvent.
                switch (pageEvent.ordinal()) {
                    case 0:
                        CheckoutAddressViewModel viewModel = checkoutAddressFragment.getViewModel();
                        // The result of this fetch comes back through pudoActiveApiState and is
                        // handled by case 7 or case 14.
                        viewModel.getPudoActive();
                        break;
                    case 5:
                        GetUserAddressApiState getUserAddressApiState = checkoutAddressPageState.getUserAddressApiState;
                        if (getUserAddressApiState instanceof GetUserAddressApiState.Success) {
                            GetUserAddressesUiModel uiModel = ((GetUserAddressApiState.Success) getUserAddressApiState).getUiModel();
                            Collection<?> addresses = uiModel != null ? uiModel.getAddresses() : null;
                            // The screen counts as initialised only when the address list is
                            // non-empty. A null ui model, a null list and an empty list all pass
                            // false.
                            checkoutAddressFragment.setInitialized(!(addresses == null || addresses.isEmpty()));
                        } else if (getUserAddressApiState instanceof GetUserAddressApiState.Error) {
                            BaseFragment.showErrorDialog(checkoutAddressFragment, ((GetUserAddressApiState.Error) getUserAddressApiState).getError(), null, 14);
                        }
                        break;
                    case 7:
                        // Cases 7 and 14 both pass the current pudoActiveApiState to the same
                        // handler.
                        CheckoutAddressFragment.handlePudoState(checkoutAddressFragment, pudoActiveApiState);
                        break;
                    case 9:
                        CommitPaymentApiState commitPaymentApiState = checkoutAddressPageState.setDeliveryAddressApiState;
                        // An Initial state means nothing has come back yet, so it is ignored. Any
                        // other state that is neither Success nor Error is ignored too.
                        if (!Intrinsics.areEqual(commitPaymentApiState, CommitPaymentApiState.Initial.INSTANCE)) {
                            if (commitPaymentApiState instanceof CommitPaymentApiState.Success) {
                                CheckoutAddressViewModel viewModel2 = checkoutAddressFragment.getViewModel();
                                // A saved delivery address starts the billing save, whose result
                                // arrives as case 10.
                                viewModel2.setBillingAddress();
                            } else if (commitPaymentApiState instanceof CommitPaymentApiState.Error) {
                                BaseFragment.showErrorDialog(checkoutAddressFragment, ((CommitPaymentApiState.Error) commitPaymentApiState).getError(), null, 14);
                            }
                        }
                        break;
                    case 10:
                        CommitPaymentApiState commitPaymentApiState2 = checkoutAddressPageState.setBillingAddressApiState;
                        if (!Intrinsics.areEqual(commitPaymentApiState2, CommitPaymentApiState.Initial.INSTANCE)) {
                            if (commitPaymentApiState2 instanceof CommitPaymentApiState.Success) {
                                // Page 0 continues with the chosen address. Any other page goes on
                                // to set a delivery mode.
                                if (checkoutAddressFragment.getBinding().vpPages.getCurrentItem() == 0) {
                                    CheckoutDataHolder checkoutDataHolder = CheckoutDataHolder.INSTANCE;
                                    checkoutDataHolder.setSelectedStore(null);
                                    // Writes the view model's addresses into the shared holder
                                    // before the cart is fetched. The cart result arrives as case
                                    // 12.
                                    checkoutDataHolder.setSelectedShippingAddress(checkoutAddressFragment.getViewModel().selectedShippingAddress);
                                    checkoutDataHolder.setSelectedBillingAddress(checkoutAddressFragment.getViewModel().selectedBillingAddress);
                                    CheckoutAddressViewModel viewModel3 = checkoutAddressFragment.getViewModel();
                                    viewModel3.getCart();
                                } else {
                                    CheckoutAddressViewModel viewModel4 = checkoutAddressFragment.getViewModel();
                                    CheckoutDataHolder checkoutDataHolder2 = CheckoutDataHolder.INSTANCE;
                                    // The holder's pudo flag is set first, because the mode string
                                    // in the request is read back from it: "pudo" when the state
                                    // is SELECTED, otherwise "clickAndCollect-kargo".
                                    checkoutDataHolder2.setPudoSelected(viewModel4.pudoDeliveryState == PudoDeliveryState.SELECTED);
                                    // The two empty strings and "current" are passed through as
                                    // they stand. The token and the user come from the stored
                                    // session.
                                    UpdateDeliveryModesRequestDto updateDeliveryModesRequestDto = new UpdateDeliveryModesRequestDto(viewModel4.getClientPreferences().getToken(), checkoutDataHolder2.getPudoSelected() ? "pudo" : "clickAndCollect-kargo", "", "", viewModel4.getClientPreferences().getCustomerEmail(), "current");
                                    // The outcome arrives as case 11.
                                    viewModel4.updateDeliveryModes(updateDeliveryModesRequestDto);
                                }
                            } else if (commitPaymentApiState2 instanceof CommitPaymentApiState.Error) {
                                BaseFragment.showErrorDialog(checkoutAddressFragment, ((CommitPaymentApiState.Error) commitPaymentApiState2).getError(), null, 14);
                            }
                        }
                        break;
                    case 11:
                        UpdateDeliveryModesApiState updateDeliveryModesApiState = checkoutAddressPageState.updateDeliveryModesApiState;
                        if (!Intrinsics.areEqual(updateDeliveryModesApiState, UpdateDeliveryModesApiState.Initial.INSTANCE)) {
                            if (updateDeliveryModesApiState instanceof UpdateDeliveryModesApiState.Success) {
                                CheckoutDataHolder checkoutDataHolder3 = CheckoutDataHolder.INSTANCE;
                                // Replaces the address-based choices in the holder with the view
                                // model's selected store.
                                checkoutDataHolder3.setSelectedCargoFirm(null);
                                checkoutDataHolder3.setSelectedShippingAddress(null);
                                checkoutDataHolder3.setSelectedStore(checkoutAddressFragment.getViewModel().selectedStore);
                                checkoutDataHolder3.setCargoCode("clickAndCollect-kargo");
                                CartUiModel cartUiModel = checkoutDataHolder3.getCartUiModel();
                                // Analytics are sent only when a cart model is already held. A
                                // missing analyticsHelper throws instead of skipping.
                                if (cartUiModel != null) {
                                    AnalyticsTracker analyticsTracker = checkoutAddressFragment.analyticsHelper;
                                    if (analyticsTracker == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                                        throw null;
                                    }
                                    StoreItemUiModel selectedStore = checkoutDataHolder3.getSelectedStore();
                                    // A null selected store sends a null display name.
                                    analyticsTracker.trackShippingInfo(cartUiModel, "Magazadan Teslimat", null, selectedStore != null ? selectedStore.getDisplayName() : null);
                                }
                                // onNavigated is called after navigation is started, so the view
                                // model can record that the move has happened.
                                NavigationHelper.navigate(FragmentNavigation.getNavController(checkoutAddressFragment), ResourceIds.checkoutPaymentFragment, null, 6);
                                checkoutAddressFragment.getViewModel().onNavigated();
                            } else if (updateDeliveryModesApiState instanceof UpdateDeliveryModesApiState.Error) {
                                // An error here shows the error dialog.
                                BaseFragment.showErrorDialog(checkoutAddressFragment, ((UpdateDeliveryModesApiState.Error) updateDeliveryModesApiState).getError(), null, 14);
                            } else {
                                // Any state other than Initial, Success or Error throws here,
                                // unlike cases 9, 10 and 12, which ignore it.
                                throw new NoWhenBranchMatchedException();
                            }
                        }
                        break;
                    case 12:
                        CartApiState cartApiState = checkoutAddressPageState.cartApiState;
                        if (!Intrinsics.areEqual(cartApiState, CartApiState.Initial.INSTANCE)) {
                            if (cartApiState instanceof CartApiState.Success) {
                                // The cart is stored before navigating, so the next screen can
                                // read it from the holder.
                                CheckoutDataHolder.INSTANCE.setCartUiModel(((CartApiState.Success) cartApiState).getUiModel());
                                // Gift card orders skip the delivery screen and go straight to
                                // payment.
                                if (CheckoutDataHolder.INSTANCE.getHasOnlineGiftCard()) {
                                    NavigationHelper.navigate(FragmentNavigation.getNavController(checkoutAddressFragment), ResourceIds.checkoutPaymentFragment, null, 6);
                                } else {
                                    NavigationHelper.navigate(FragmentNavigation.getNavController(checkoutAddressFragment), ResourceIds.checkoutDeliveryFragment, null, 6);
                                }
                                checkoutAddressFragment.getViewModel().onNavigated();
                            } else if (cartApiState instanceof CartApiState.Error) {
                                BaseFragment.showErrorDialog(checkoutAddressFragment, ((CartApiState.Error) cartApiState).getError(), null, 14);
                            }
                        }
                        break;
                    case 14:
                        CheckoutAddressFragment.handlePudoState(checkoutAddressFragment, pudoActiveApiState);
                        break;
                    // Events without a case here are ignored.
                    default:
                        break;
                }
                return Unit.INSTANCE;
        }
    }
}
