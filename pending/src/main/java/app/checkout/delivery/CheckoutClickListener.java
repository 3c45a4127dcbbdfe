/*
 * Handles clicks on the checkout delivery screen for one CheckoutDeliveryFragment, with the
 * behavior chosen by the integer action given at construction. Action 0 checks the gift message
 * length and stores the gift message and cargo choice in the shared CheckoutDataHolder singleton.
 * It then sends checkout and shipping analytics events. Finally it either asks the fragment's view
 * model to confirm the selection or marks the cargo list as needing a choice. Any other action
 * toggles the fragment's gift package flag and pushes the new value back to the fragment. The
 * listener reads fragment fields directly, so the binding, view model, analytics helper and cargo
 * adapter must be set before a click arrives.
 */
package app.checkout.delivery;

import android.view.View;

import analytics.AnalyticsTracker;

import app.binding.CheckoutDeliveryBinding;
import app.res.StringResources;
import app.util2.MessageUtils;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.presentation.CheckoutDeliveryFragment;
import com.rennetor.pelroro.features.order.domain.uimodel.DeliveryModesDetailUiModel;

import text.StringUtils;

import ro.Intrinsics;

public final class CheckoutClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 runs the continue flow, and every other value toggles the
     * gift package.
     */
    public final int action;
    /**
     * Both branches read and change this fragment's fields and view model directly, so the
     * listener depends on the fragment's state at click time.
     */
    public final CheckoutDeliveryFragment fragment;

    public CheckoutClickListener(CheckoutDeliveryFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        final CheckoutDeliveryFragment checkoutDeliveryFragment = this.fragment;
        switch (this.action) {
            case 0:
                // The gift message is read straight from the input field. A null text counts as
                // length 0, so an empty field passes the check.
                CharSequence giftMessage = ((CheckoutDeliveryBinding) checkoutDeliveryFragment.getBinding()).giftMessageInput.getText();
                int giftMessageLength = giftMessage != null ? giftMessage.length() : 0;
                // Any message over 100 characters stops the whole flow here, and exactly 100 still
                // passes. Example: 101 characters shows the error and nothing is stored, tracked
                // or confirmed.
                if (giftMessageLength > 100) {
                    String groupTitleString = checkoutDeliveryFragment.requireContext().getString(StringResources.gift_card_message_must_not_exceed_100_characters_in_length);
                    Intrinsics.checkNotNullExpressionValue(groupTitleString, "getString(...)");
                    MessageUtils.showMessage(checkoutDeliveryFragment, groupTitleString);
                } else {
                    // The message is copied into the holder only while the gift package is on.
                    // When it is off, whatever the holder already holds is left as is.
                    // GiftMessageWatcher in this package also writes the same holder field.
                    if (checkoutDeliveryFragment.hasGiftPackage) {
                        CheckoutDataHolder.INSTANCE.setGiftCardMessage(String.valueOf(((CheckoutDeliveryBinding) checkoutDeliveryFragment.getBinding()).giftMessageInput.getText()));
                    }
                    // Both analytics events are skipped when the holder has no cart. With a cart
                    // but no analyticsHelper, the code throws instead.
                    CartUiModel cartUiModel = CheckoutDataHolder.INSTANCE.getCartUiModel();
                    if (cartUiModel != null) {
                        AnalyticsTracker analyticsTracker = checkoutDeliveryFragment.analyticsHelper;
                        // A null here means the property was never assigned. The Kotlin helper
                        // throws an uninitialized-property error, so the throw null after it is
                        // never reached.
                        if (analyticsTracker == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                            throw null;
                        }
                        analyticsTracker.trackCheckout("Checkout - Shipping", cartUiModel, 3);
                    }
                    CartUiModel cartUiModel1 = CheckoutDataHolder.INSTANCE.getCartUiModel();
                    if (cartUiModel1 != null) {
                        AnalyticsTracker analyticsTracker = checkoutDeliveryFragment.analyticsHelper;
                        if (analyticsTracker == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
                            throw null;
                        }
                        // The selected cargo may be null, in which case a null name and a null
                        // model are sent with the event.
                        DeliveryModesDetailUiModel selectedCargo = checkoutDeliveryFragment.getViewModel().selectedCargo;
                        analyticsTracker.trackShippingInfo(cartUiModel1, selectedCargo != null ? selectedCargo.getName() : null, checkoutDeliveryFragment.getViewModel().selectedCargo, null);
                    }
                    // With no cargo code, the flow skips to the else-if below: it shows the
                    // warning on the list, or a transaction error when the list is hidden.
                    String cargoCode = checkoutDeliveryFragment.getViewModel().cargoCode;
                    if (cargoCode != null && cargoCode.length() != 0) {
                        // The cargo code and firm are saved before any confirmation path, so they
                        // stay in the holder even when confirmation is then blocked for a missing
                        // option or hour.
                        CheckoutDataHolder.INSTANCE.setCargoCode(checkoutDeliveryFragment.getViewModel().cargoCode);
                        CheckoutDataHolder.INSTANCE.setSelectedCargoFirm(checkoutDeliveryFragment.getViewModel().selectedCargo);
                        String cargoCode2 = checkoutDeliveryFragment.getViewModel().cargoCode;
                        // isStandard is true when the code contains "hepsiekspress-st". It is null
                        // only for a null code, which the check above already excludes.
                        Boolean isStandard = cargoCode2 != null ? StringUtils.contains(cargoCode2, "hepsiekspress-st", false) : null;
                        String cargoCode3 = checkoutDeliveryFragment.getViewModel().cargoCode;
                        // Only codes that contain "hepsiekspress" but not "hepsiekspress-st" need
                        // the option and hour check. Example: a code containing "hepsiekspress-st"
                        // fails !isStandard and goes straight to confirmSelection in the else
                        // below.
                        if (cargoCode3 != null && StringUtils.contains(cargoCode3, "hepsiekspress", false)
                                && isStandard != null && !isStandard.booleanValue()) {
                            // HepsiEkspress needs both an option and an hour before confirming
                            String ekspressCode = checkoutDeliveryFragment.getViewModel().ekspressCode;
                            if (ekspressCode != null && ekspressCode.length() != 0) {
                                String ekspressHourCode = checkoutDeliveryFragment.getViewModel().ekspressHourCode;
                                if (ekspressHourCode != null && ekspressHourCode.length() != 0) {
                                    // confirmSelection runs only when both the option code and the
                                    // hour code are non-empty, and the return skips the warning
                                    // path.
                                    checkoutDeliveryFragment.getViewModel().confirmSelection();
                                    return;
                                }
                            }
                            // When the option or hour is missing, the code rebinds every row of
                            // the list and shows the warning view. When the list is not shown, it
                            // shows a transaction error instead.
                            if (checkoutDeliveryFragment.getViewModel().showCargoList) {
                                DeliveryModesAdapter cargoRecyclerAdapter = checkoutDeliveryFragment.cargoRecyclerAdapter;
                                if (cargoRecyclerAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("cargoRecyclerAdapter");
                                    throw null;
                                }
                                // updating is set to true before notifyItemRangeChanged is called; selectDelivery sets
                                // it back to false.
                                cargoRecyclerAdapter.updating = true;
                                // The range covers the whole current list, so every row is rebound
                                // while updating is true.
                                cargoRecyclerAdapter.notifyItemRangeChanged(0, cargoRecyclerAdapter.getCurrentList().size());
                                ViewExtensionsKt.show(((CheckoutDeliveryBinding) checkoutDeliveryFragment.getBinding()).warningView);
                            } else {
                                checkoutDeliveryFragment.showTransactionError();
                            }
                        } else {
                            // Every other cargo code, including codes containing
                            // "hepsiekspress-st", confirms without the option and hour check.
                            checkoutDeliveryFragment.getViewModel().confirmSelection();
                        }
                    } else if (checkoutDeliveryFragment.getViewModel().showCargoList) {
                        DeliveryModesAdapter cargoRecyclerAdapter = checkoutDeliveryFragment.cargoRecyclerAdapter;
                        if (cargoRecyclerAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("cargoRecyclerAdapter");
                            throw null;
                        }
                        cargoRecyclerAdapter.updating = true;
                        cargoRecyclerAdapter.notifyItemRangeChanged(0, cargoRecyclerAdapter.getCurrentList().size());
                        ViewExtensionsKt.show(((CheckoutDeliveryBinding) checkoutDeliveryFragment.getBinding()).warningView);
                    } else {
                        checkoutDeliveryFragment.showTransactionError();
                    }
                }
                return;
            default:
                // The flag is toggled first and the new value is then passed on, so two clicks
                // return the fragment to where it started.
                checkoutDeliveryFragment.hasGiftPackage = !checkoutDeliveryFragment.hasGiftPackage;
                checkoutDeliveryFragment.setGiftPackageChecked(checkoutDeliveryFragment.hasGiftPackage);
                return;
        }
    }
}
