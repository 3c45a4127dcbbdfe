/*
 * Opens one of an order's two agreement pages in the app's web view screen when invoked, with the
 * constructor's integer choosing the page. Type 0 reads the pre-information agreement URL from the
 * stored OrderDetailUiModel, and any other value reads getDistancedSalesAgreementUrl. Both
 * branches put the URL under "url" in a Bundle, set the same flag, and navigate from the
 * fragment's NavController to webViewFragment, then return Unit. The URL is read when invoked,
 * from the model captured at construction.
 */
package app.order;

import android.os.Bundle;

import kotlin.Unit;

import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailUiModel;
import com.rennetor.pelroro.features.order.presentation.orderdetail.OrderDetailFragment;

import app.res.ResourceIds;

import app.util2.NavigationHelper;

import app.pelroro.core.FragmentNavigation;

public final class OrderAgreementClickCallback implements kotlin.jvm.functions.Function0 {
    public final int callbackType;
    public final OrderDetailFragment orderDetailFragment;
    public final OrderDetailUiModel orderDetailUiModel;

    public OrderAgreementClickCallback(OrderDetailFragment orderDetailFragment, OrderDetailUiModel orderDetailUiModel, int i) {
        this.callbackType = i;
        this.orderDetailFragment = orderDetailFragment;
        this.orderDetailUiModel = orderDetailUiModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        OrderDetailUiModel orderDetailUiModel = this.orderDetailUiModel;
        OrderDetailFragment orderDetailFragment = this.orderDetailFragment;
        String distancedSalesAgreementUrl;
        switch (this.callbackType) {
            // Type 0 is the only value that opens the pre-information agreement. Every other
            // value, valid or not, opens the other agreement.
            case 0:
                int i = OrderDetailFragment.ZERO_INDEX;
                String preInformationAgreementUrl = orderDetailUiModel.getPreInformationAgreementUrl();
                // The getClass call throws NullPointerException if the fragment is null, before
                // any Bundle is built.
                orderDetailFragment.getClass();
                Bundle bundle = new Bundle();
                bundle.putString("url", preInformationAgreementUrl);
                // Both branches set this flag to true, so the two pages differ only in their URL.
                bundle.putBoolean("NOT_ADD_IS_MOBILE_TRUE_TEXT", true);
                NavigationHelper.navigate(FragmentNavigation.findNavController(orderDetailFragment), ResourceIds.webViewFragment, bundle, 4);
                return unit;
            // Identical to the case above except for which URL getter is read.
            default:
                i = OrderDetailFragment.ZERO_INDEX;
                distancedSalesAgreementUrl = orderDetailUiModel.getDistancedSalesAgreementUrl();
                orderDetailFragment.getClass();
                Bundle bundle2 = new Bundle();
                bundle2.putString("url", distancedSalesAgreementUrl);
                bundle2.putBoolean("NOT_ADD_IS_MOBILE_TRUE_TEXT", true);
                NavigationHelper.navigate(FragmentNavigation.findNavController(orderDetailFragment), ResourceIds.webViewFragment, bundle2, 4);
                return unit;
        }
    }
}
