/*
 * Bridges a tap to the fragment's view model. The tapped view is ignored, and the refresh runs
 * through a top-level helper that takes the view model, so any outcome reaches the screen through
 * that view model.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.brasarex;

// Asks the QR view model to refresh the customer's barcode.
public final class UpdateBarcodeClickListener implements android.view.View.OnClickListener {
    public final com.rennetor.pelroro.features.kartuscard.presentation.brasarex.BrasaRexBottomSheetDialogFragment fragment;

    public UpdateBarcodeClickListener(com.rennetor.pelroro.features.kartuscard.presentation.brasarex.BrasaRexBottomSheetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @java.lang.Override
    public final void onClick(android.view.View it) {
        BrasaRexViewModelUpdateCustomerBarcodeKt.updateCustomerBarcode(this.fragment.getViewModel());
    }
}
