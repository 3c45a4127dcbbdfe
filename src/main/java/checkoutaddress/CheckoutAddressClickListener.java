/*
 * Handles taps on the checkout address screen, with the action code choosing the behavior. Codes 0
 * to 2 move the vpPages pager to that page with animation, then call onPageSelected and
 * resizePager with the same index. Pages 1 and 2 open only when the fragment reports it is
 * initialized; otherwise a DomainConnectionError with a prompt string is shown through
 * BaseFragment.showError. Any other code opens the PudoInfoBottomSheet.
 */
package checkoutaddress;

import android.os.Bundle;
import android.view.View;

import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoInfoUiModel;
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressFragment;
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.dialog.PudoInfoBottomSheet;

import app.binding.CheckoutAddressBinding;
import app.di.BaseFragment;
import result.DomainConnectionError;
import app.res.StringResources;

public final class CheckoutAddressClickListener implements View.OnClickListener {
    public final int action;
    public final CheckoutAddressFragment fragment;

    public CheckoutAddressClickListener(CheckoutAddressFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // Page 0 has no initialized check, so it opens in any state.
                fragment.getBinding().vpPages.setCurrentItem(0, true);
                fragment.onPageSelected(0);
                fragment.resizePager(0);
                break;
            }
            case 1: {
                CheckoutAddressFragment host = fragment;
                if (host.getInitialized()) {
                    host.getBinding().vpPages.setCurrentItem(1, true);
                    int n = 1;
                    host.onPageSelected(n);
                    host.resizePager(n);
                    break;
                }
                // This line is reached only when the fragment is not initialized, because the
                // success path breaks out first.
                BaseFragment.showError(fragment, new DomainConnectionError(fragment.requireContext().getString(StringResources.please_add_address)), null, 14);
                break;
            }
            case 2: {
                CheckoutAddressFragment host = fragment;
                if (host.getInitialized()) {
                    int n = 2;
                    host.getBinding().vpPages.setCurrentItem(n, true);
                    host.onPageSelected(n);
                    host.resizePager(n);
                    break;
                }
                BaseFragment.showError(fragment, new DomainConnectionError(fragment.requireContext().getString(StringResources.please_add_address_for_delivery_point)), null, 14);
                break;
            }
            default: {
                PudoInfoUiModel model = fragment.getViewModel().pudoInfo;
                // When the view model has no pudoInfo, the tap does nothing.
                if (model != null) {
                    PudoInfoBottomSheet sheet = new PudoInfoBottomSheet();
                    Bundle bundle = new Bundle();
                    // The model is passed as a Parcelable argument under arg_pudo_info, and the
                    // sheet is added to the child fragment manager under the tag
                    // PudoInfoBottomSheet.
                    bundle.putParcelable("arg_pudo_info", model);
                    sheet.setArguments(bundle);
                    sheet.show(fragment.getChildFragmentManager(), "PudoInfoBottomSheet");
                }
            }
        }
    }
}
