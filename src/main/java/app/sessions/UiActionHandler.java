/*
 * Dispatches a one-argument callback by kind across nine branches, each casting the stored target
 * and the input to what it expects. The branches log a DataStore corruption, leave a returns
 * screen on error, forward a product code to an adapter callback, format a descriptor element and
 * set descriptor annotations. Three branches react to barcode, password-reset and return-summary
 * page states with one shape: ordinal 0 idles, ordinal 1 inspects an API state, and any other
 * ordinal throws. Inside, Initial idles, Success and Error act, and other subtypes throw. A target
 * that does not fit its kind fails with ClassCastException.
 */
package app.sessions;

import android.os.Bundle;
import android.util.Log;

import androidx.datastore.core.CorruptionException;

import app.di.BaseFragment;
import androidx.navigation.fragment.FragmentKt;
import app.order.adapter.OrderDetailAdapter;
import app.res.ResourceIds;
import app.res.StringResources;
import app.ui.clicks.ActionSupplier;
import app.util2.MessageUtils;
import app.util2.NavigationHelper;

import analytics.AnalyticsTracker;
import analytics2.FirebaseAnalyticsTracker;

import com.rennetor.pelroro.core.ApiErrorModel;
import com.rennetor.pelroro.features.categories.presentation.barcodesearch.BarcodeScannerFragment;
import com.rennetor.pelroro.features.categories.presentation.barcodesearch.BarcodeSearchPageState;
import com.rennetor.pelroro.features.login.domain.uimodel.LoginApiState;
import com.rennetor.pelroro.features.login.domain.uimodel.LoginUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.replacementreturn.ReplacementReturnFormApiState;
import com.rennetor.pelroro.features.order.domain.uimodel.replacementreturn.ReplacementReturnFormUiModel;
import com.rennetor.pelroro.features.order.presentation.myordersandreturns.myreturnorders.MyReturnOrdersFragment;
import com.rennetor.pelroro.features.order.presentation.orderreturnformsummary.OrderReturnFormSummaryFragment;
import com.rennetor.pelroro.features.order.presentation.orderreturnformsummary.ReturnSummaryPageState;
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState;
import com.rennetor.pelroro.features.productdetail.domain.ProductUiModel;
import com.rennetor.pelroro.features.sendresetemaillink.presentation.PageState;
import com.rennetor.pelroro.features.sendresetemaillink.presentation.SendResetEmailLinkFragment;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.EmptyList;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ObjectSerializer;

public final class UiActionHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 7 takes the default branch.
     */
    public final int kind;

    /**
     * The type depends on kind: a fragment for 1, 2, 4 and 6, an adapter for 3, a descriptor for 5
     * and the default, and a serializer for 7.
     */
    public final Object target;

    public UiActionHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        String successText;
        int index;
        // isSuccess stays false and serves as the fallback when a model or flag is null;
        // successLower stays null unless case 6 finds a success text.
        boolean isSuccess = false;
        String successLower = null;
        // Every branch except 0, 5 and the default returns Unit; 0 returns null, and 5 and the
        // default return a string.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // A null exception throws from the parameter check; otherwise the corruption is
                // logged as a warning with its stack trace.
                CorruptionException ex = (CorruptionException) input;
                Intrinsics.checkNotNullParameter(ex, "ex");
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex);
                // The session data of a later Firebase Sessions than the build's 1.0.2, which has no
                // such data: nothing builds this kind.
                return null;
            case 1:
                // findNavController throws IllegalStateException when the fragment has no
                // NavController. popBackStack's boolean result is dropped, so an empty stack does
                // nothing.
                MyReturnOrdersFragment myReturnOrdersFragment = (MyReturnOrdersFragment) target;
                ApiErrorModel it = (ApiErrorModel) input;
                int defaultArgIndex = MyReturnOrdersFragment.defaultArgIndex;
                // The error content is ignored. Any error goes back from this fragment.
                FragmentKt.findNavController(myReturnOrdersFragment).popBackStack();
                return unit;
            case 2:
                BarcodeScannerFragment barcodeScannerFragment = (BarcodeScannerFragment) target;
                BarcodeSearchPageState pageState = (BarcodeSearchPageState) input;
                int barcodeIndex = BarcodeScannerFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(pageState, "pageState");
                // Ordinal 0 does nothing, ordinal 1 reacts to the product API state, and any other
                // ordinal throws NoWhenBranchMatchedException, so a new enum value needs a new
                // branch here.
                int ordinal = pageState.pageEvent.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ProductApiState productApiState = pageState.productApiState;
                    // An Initial state is skipped; only Success and Error act, and any other
                    // subtype throws.
                    if (!Intrinsics.areEqual(productApiState, ProductApiState.Initial.INSTANCE)) {
                        if (productApiState instanceof ProductApiState.Success) {
                            ProductUiModel uiModel = ((ProductApiState.Success) productApiState).getUiModel();
                            // Navigation and the barcode event need both a model and a product
                            // code; without either, the success is still recorded as found but the
                            // screen stays.
                            if (uiModel != null) {
                                String productCode = uiModel.getProductCode();
                                if (productCode != null) {
                                    FirebaseAnalyticsTracker firebaseAnalyticsTracker = barcodeScannerFragment.getAnalyticsHelper().getFirebaseAnalytics();
                                    firebaseAnalyticsTracker.getClass();
                                    // A failure while sending the screen view or event is caught
                                    // and logged under the same name, so the navigation below
                                    // still runs.
                                    try {
                                        firebaseAnalyticsTracker.sendScreenView("Arama Sonu\u00e7 Sayfas\u0131", firebaseAnalyticsTracker.clientPreferences.getUserStatus());
                                        Bundle bundle = new Bundle();
                                        bundle.putString("product_barcode", productCode);
                                        bundle.putString("arama_sonuc", "0");
                                        firebaseAnalyticsTracker.firebaseAnalytics.logEvent("search_with_barcode", bundle);
                                        firebaseAnalyticsTracker.logMessage("searchWithBarcodeEventForInbound");
                                    } catch (Exception e) {
                                        firebaseAnalyticsTracker.logError("searchWithBarcodeEventForInbound", e);
                                    }
                                    Bundle bundle2 = new Bundle();
                                    bundle2.putString("scannedBarcode", productCode);
                                    // The detail screen receives the code under scannedBarcode,
                                    // the same value logged as product_barcode.
                                    NavigationHelper.navigate(FragmentKt.findNavController(barcodeScannerFragment), ResourceIds.productDetailBarcodeFragment, bundle2, 4);
                                }
                            }
                            // Both trackers get TRUE for any Success, whether or not navigation
                            // happened.
                            AnalyticsTracker analyticsHelper = barcodeScannerFragment.getAnalyticsHelper();
                            Boolean bool = Boolean.TRUE;
                            analyticsHelper.trackBarcodeSearch(bool);
                            barcodeScannerFragment.getAnalyticsHelper().trackBarcodeOpen(bool);
                        } else {
                            if (!(productApiState instanceof ProductApiState.Error)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // An Error records FALSE on both trackers and shows a fixed not-found
                            // alert; the error's own content is not displayed.
                            AnalyticsTracker analyticsHelper2 = barcodeScannerFragment.getAnalyticsHelper();
                            Boolean bool2 = Boolean.FALSE;
                            analyticsHelper2.trackBarcodeSearch(bool2);
                            barcodeScannerFragment.getAnalyticsHelper().trackBarcodeOpen(bool2);
                            String title = barcodeScannerFragment.getString(StringResources.error);
                            Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                            String message = barcodeScannerFragment.getString(StringResources.the_product_you_were_looking_for_was_not_found);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                            // The alert's action comes from an ActionSupplier built with kind 4
                            // around this fragment.
                            BaseFragment.showAlertDialog(barcodeScannerFragment, title, message, null, null, null, null, new ActionSupplier(4, barcodeScannerFragment), 252);
                        }
                    }
                }
                return unit;
            case 3:
                OrderDetailAdapter orderDetailAdapter = (OrderDetailAdapter) target;
                // A null product string throws from the parameter check before the callback is
                // reached.
                String baseProduct = (String) input;
                Intrinsics.checkNotNullParameter(baseProduct, "baseProduct");
                // Wraps the code in a ProductItemAction and hands it to the adapter's callback, so
                // the adapter itself takes no further step.
                orderDetailAdapter.getCallback().invoke(new OrderDetailAdapter.ProductItemAction(baseProduct));
                return unit;
            case 4:
                SendResetEmailLinkFragment sendResetEmailLinkFragment = (SendResetEmailLinkFragment) target;
                PageState resetPageState = (PageState) input;
                boolean resetFlag = SendResetEmailLinkFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(resetPageState, "pageState");
                // Same ordinal rule as the barcode branch: 0 idles, 1 reads the forgot-password
                // state, and others throw.
                int resetOrdinal = resetPageState.pageState.ordinal();
                if (resetOrdinal != 0) {
                    if (resetOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    LoginApiState forgotPasswordApiState = resetPageState.forgotPasswordApiState;
                    if (!Intrinsics.areEqual(forgotPasswordApiState, LoginApiState.Initial.INSTANCE)) {
                        if (forgotPasswordApiState instanceof LoginApiState.Success) {
                            LoginUiModel uiModel2 = ((LoginApiState.Success) forgotPasswordApiState).getUiModel();
                            // A model reporting success TRUE starts the countdown. A null model, a
                            // null flag or FALSE shows the email-sent message instead, because
                            // isSuccess is false here.
                            if (uiModel2 != null ? Intrinsics.areEqual(uiModel2.getSuccess(), Boolean.TRUE) : isSuccess) {
                                sendResetEmailLinkFragment.setCountDownTimer();
                            } else {
                                String resetPasswordSuccessMessage = sendResetEmailLinkFragment.getString(StringResources.reset_password_email_sent);
                                Intrinsics.checkNotNullExpressionValue(resetPasswordSuccessMessage, "getString(...)");
                                MessageUtils.showMessage(sendResetEmailLinkFragment, resetPasswordSuccessMessage);
                            }
                        } else {
                            if (!(forgotPasswordApiState instanceof LoginApiState.Error)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // Errors go to the fragment's shared API error display.
                            BaseFragment.showApiError(sendResetEmailLinkFragment, ((LoginApiState.Error) forgotPasswordApiState).getError(), null, 14);
                        }
                    }
                }
                return unit;
            case 5:
                SerialDescriptor descriptor = (SerialDescriptor) target;
                // The input must be a boxed Integer; a null input throws NullPointerException on
                // unboxing.
                index = ((Integer) input).intValue();
                // Formats an entry as "name: value". An index outside the elements throws.
                return descriptor.getElementName(index) + ": " + descriptor.getElementDescriptor(index).getSerialName();
            case 6:
                OrderReturnFormSummaryFragment orderReturnFormSummaryFragment = (OrderReturnFormSummaryFragment) target;
                ReturnSummaryPageState summaryPageState = (ReturnSummaryPageState) input;
                int summaryIndex = OrderReturnFormSummaryFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(summaryPageState, "pageState");
                // Same ordinal rule again: 0 idles, 1 reads the replacement return form state, and
                // others throw.
                int summaryOrdinal = summaryPageState.pageState.ordinal();
                if (summaryOrdinal != 0) {
                    if (summaryOrdinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ReplacementReturnFormApiState replacementReturnFormApiState = summaryPageState.replacementReturnFormApiState;
                    if (!Intrinsics.areEqual(replacementReturnFormApiState, ReplacementReturnFormApiState.Initial.INSTANCE)) {
                        if (replacementReturnFormApiState instanceof ReplacementReturnFormApiState.Success) {
                            ReplacementReturnFormUiModel uiModel3 = ((ReplacementReturnFormApiState.Success) replacementReturnFormApiState).getUiModel();
                            // The text is lower-cased with Locale.ROOT, so "SUCCESS" and "Success"
                            // both match whatever the device locale.
                            if (uiModel3 != null && (successText = uiModel3.isSuccess()) != null) {
                                successLower = successText.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(successLower, "toLowerCase(...)");
                            }
                            // A null model or null text leaves successLower null, which fails this
                            // check and falls to the alert below.
                            if (Intrinsics.areEqual(successLower, "success")) {
                                Bundle bundle3 = new Bundle();
                                // The whole model goes into the bundle as a Parcelable with the
                                // corporate flag, and a null flag counts as false.
                                bundle3.putParcelable("orderReturnFormModel", uiModel3);
                                Boolean isCorporate = orderReturnFormSummaryFragment.getViewModel().isCorporateReturnOrder();
                                bundle3.putBoolean("IS_CORPORATE_RETURN_ORDER", isCorporate != null ? isCorporate.booleanValue() : isSuccess);
                                NavigationHelper.navigate(FragmentKt.findNavController(orderReturnFormSummaryFragment), ResourceIds.deliveryInformationFragment, bundle3, 4);
                            } else {
                                // Any non-success shows the model's message; a null model or
                                // message shows the text "null" through String.valueOf.
                                BaseFragment.showAlertDialog(orderReturnFormSummaryFragment, null, String.valueOf(uiModel3 != null ? uiModel3.getMessage() : null), null, null, null, null, null, 509);
                            }
                        } else {
                            if (!(replacementReturnFormApiState instanceof ReplacementReturnFormApiState.Error)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            BaseFragment.showApiError(orderReturnFormSummaryFragment, ((ReplacementReturnFormApiState.Error) replacementReturnFormApiState).getError(), null, 14);
                        }
                    }
                }
                return unit;
            case 7:
                ObjectSerializer serializer = (ObjectSerializer) target;
                ClassSerialDescriptorBuilder buildSerialDescriptor = (ClassSerialDescriptorBuilder) input;
                // A null builder throws here; otherwise the descriptor being built gets an empty
                // annotation list.
                Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                // The library keeps the serializer's own list private; R8 saw it always empty.
                EmptyList annotations = EmptyList.INSTANCE;
                Intrinsics.checkNotNullParameter(annotations, "<set-?>");
                buildSerialDescriptor.setAnnotations(annotations);
                return unit;
            default:
                SerialDescriptor serialDescriptor = (SerialDescriptor) target;
                // Reached for every kind other than 0 to 7, negatives included; the input must
                // again be a non-null Integer.
                index = ((Integer) input).intValue();
                // Same "name: value" format as case 5.
                return serialDescriptor.getElementName(index) + ": " + serialDescriptor.getElementDescriptor(index).getSerialName();
        }
    }
}
