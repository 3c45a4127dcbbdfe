/*
 * Routes one checkout screen's callbacks to the fragment it is built with. With index 0 it handles
 * each PageState from the agreement view model; with any other index it takes a one-time code or
 * OTP result from a payment dialog and passes it to the view model. Page handling switches on the
 * state's ordinal, and most ordinals inspect one nested API state: Initial does nothing, Success
 * moves the flow on, Error is shown, and any other subtype throws NoWhenBranchMatchedException.
 * Several handlers issue view model requests named after the states other ordinals handle, such as
 * fetchMasterPassToken, fetch3dsLink, fetchOrderDetail and completeSecurePayment, so one response
 * leads to the next request. State is shared through the fragment's fields, such as
 * placeOrderRequest, completedOrderCode and the dialog fields, and through the CheckoutDataHolder
 * singleton and its payment map, which is filled before navigateToOrderCompleted is called.
 */
package checkout.agreement.listeners;

import android.app.Dialog;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import dialog.click.SizeAdapter;

import analytics.AnalyticsTracker;

import cardtek.masterpass.MasterPassServices;
import cardtek.masterpass.util.MasterPassInfo;

import functions.UnaryFunction;
import kotlin.Unit;

import com.rennetor.pelroro.core.ApiErrorModel;
import com.rennetor.pelroro.core.ErrorDetail;
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState;
import com.rennetor.pelroro.features.cart.domain.uimodel.CartUiModel;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.CheckoutDataHolder;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.CheckoutAgreementDialogRunner;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.CheckoutAgreementFragment;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.PlaceOrderErrorHandler;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.CompleteApmPaymentRequestDto;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.data.dto.request.PlaceHolderRequestDto;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CheckoutAgreementApiState;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CompleteApmPaymentApiState;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CompleteApmPaymentUiModel;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CreateNewPlaceOrderApiState;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CreateNewPlaceOrderUiModel;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.MasterPass3dsLinkApiState;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.MasterPass3dsLinkUiModel;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.MasterPassApiState;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.MasterPassTokenApiState;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.MasterPassTokenUiModel;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.SecurePaymentApiState;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.SecurePaymentUiModel;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation.CheckoutAgreementViewModel;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation.PageState;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.BankLogoUiModel;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetBanksItemUiModel;
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.model.CheckoutPaymentType;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvinceUiModel;
import com.rennetor.pelroro.features.home.domain.uimodel.PriceUiModel;
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassResendOtpApiState;
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassVerificationApiState;
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassVerificationUiModel;
import com.rennetor.pelroro.features.masterpass.presentation.model.MasterPassEventType;
import com.rennetor.pelroro.features.masterpass.presentation.model.MasterPassResultType;
import com.rennetor.pelroro.features.order.domain.uimodel.EntryUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderAddressUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailApiState;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel;
import com.rennetor.pelroro.features.productlist.data.dto.response.ErrorMessage;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.CustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;

import app.di.BaseFragment;
import app.di.MasterPassOtpResult;
import app.di.OtpVerificationAlertDialogData;

import app.payment.CodeInputField;

import kotlin.collections.CollectionsKt;

import app.res.StringResources;

import app.ui.LambdaDispatcher;

import app.ui.text.TextFormatKt;

import app.util2.MessageUtils;

import kotlin.jvm.internal.Intrinsics;
import logging.AppLogger;

import utils.CommonUtils;

import core.ApiError;
import result.ApiErrorFailure;
import result.ApiErrorResult;
import result.DomainConnectionError;
import result.DomainEmpty;
import result.DomainUnknownError;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Collects the checkout agreement page states and handles the OTP callbacks of the payment dialogs.
 */
public final class CheckoutAgreementCollector implements UnaryFunction {
    /**
     * Set once at construction and never changed. Every invoke call reads it to decide how to cast
     * and handle its argument.
     */
    public final int index;
    /**
     * Every branch reads and writes this fragment directly. Its placeOrderRequest,
     * completedOrderCode, pendingOrderCode, orderCode and dialog fields are changed here, so these
     * handlers share state with the fragment's own code.
     */
    public final CheckoutAgreementFragment fragment;

    /**
     * index picks what invoke does with its argument. 0 treats it as a PageState. 1 treats it as a
     * MasterPassOtpResult. 2 treats it as an OTP string sent with "3", "3". Any other value treats
     * it as an OTP string sent with nulls. A mismatched argument fails the cast in invoke.
     */
    public CheckoutAgreementCollector(CheckoutAgreementFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Handles one PageState and returns Unit. The ordinal of the pageState enum picks the branch,
     * so reordering that enum's constants changes which handler runs. Any ordinal above 14 throws
     * NoWhenBranchMatchedException.
     */
    private final Object handlePageState(Object obj) {
        PageState pageState = (PageState) obj;
        int defaultZero = CheckoutAgreementFragment.DEFAULT_ZERO;
        // The cart and agreement states are read up front for ordinals 1, 12 and 13, which pass
        // them straight to the fragment's render methods. The other ordinals each read their own
        // nested state field.
        CartApiState cartApiState = pageState.getCartApiState;
        CheckoutAgreementApiState checkoutAgreementApiState = pageState.checkoutAgreementApiState;
        int ordinal = pageState.pageState.ordinal();
        CheckoutAgreementFragment fragment = this.fragment;
        switch (ordinal) {
            case 0:
                // Ordinal 0 starts the page by issuing both loads at once. No state is read in
                // this branch.
                fragment.getViewModel().fetchAgreements();
                fragment.getViewModel().fetchCart(new LambdaDispatcher(28));
                break;
            case 1:
                // Ordinal 1 renders only the agreements. Ordinal 12 renders only the cart, and 13
                // renders both.
                fragment.renderAgreements(checkoutAgreementApiState);
                break;
            case 2: {
                MasterPass3dsLinkApiState masterPass3dsLinkApiState = pageState.masterPass3dsLinkApiState;
                // Each nested API state from here on is handled the same way. Initial is ignored,
                // Success continues the flow, Error goes to BaseFragment.showError, and any other
                // subtype throws NoWhenBranchMatchedException.
                if (!(masterPass3dsLinkApiState instanceof MasterPass3dsLinkApiState.Initial)) {
                    if (masterPass3dsLinkApiState instanceof MasterPass3dsLinkApiState.Success) {
                        MasterPass3dsLinkUiModel uiModel = ((MasterPass3dsLinkApiState.Success) masterPass3dsLinkApiState).getUiModel();
                        // The 3-D link URL is kept in pendingOrderCode as text. With a null model
                        // or URL, String.valueOf stores the four-letter string "null" rather than
                        // a null reference, and that same text then goes to setResultUrl3D.
                        fragment.pendingOrderCode = String.valueOf(uiModel != null ? uiModel.getUrl() : null);
                        String completedOrderCode = fragment.completedOrderCode;
                        Intrinsics.areEqual(CheckoutDataHolder.INSTANCE.getNeedCVVMasterPass(), Boolean.TRUE);
                        // The URL is passed to MasterPassInfo before order details are requested,
                        // so it is already set when the order detail result arrives.
                        MasterPassInfo.setResultUrl3D(fragment.pendingOrderCode);
                        // If completedOrderCode is null, no details are requested and the flow
                        // stops here after the URL has been stored.
                        if (completedOrderCode != null) {
                            fragment.getViewModel().fetchOrderDetail(completedOrderCode, false);
                        }
                        break;
                    }
                    if (!(masterPass3dsLinkApiState instanceof MasterPass3dsLinkApiState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    BaseFragment.showError(fragment, ((MasterPass3dsLinkApiState.Error) masterPass3dsLinkApiState).getError(), null, 14);
                }
                break;
            }
            case 3: {
                MasterPassApiState masterPassApiState = pageState.masterPassApiState;
                if (!(masterPassApiState instanceof MasterPassApiState.Initial)) {
                    if (masterPassApiState instanceof MasterPassApiState.Success) {
                        // A Success with a null model does nothing. Only a non-null model starts
                        // the order placement below.
                        if (((MasterPassApiState.Success) masterPassApiState).getUiModel() != null) {
                            Context context = fragment.requireContext();
                            GetCustomerUiModel customerModel = fragment.getClientPreferences().getCustomerModel();
                            CustomerUiModel customer;
                            String mobilePhone;
                            if (customerModel != null && (customer = customerModel.getCustomer()) != null) {
                                mobilePhone = customer.getMobilePhone();
                            } else {
                                mobilePhone = null;
                            }
                            // Builds the phone number with a 90 prefix. For example, a stored
                            // mobile of 5550000000 gives 905550000000. With no customer or no
                            // phone, the value is just "90".
                            String msisdn = "90".concat(mobilePhone != null ? mobilePhone : "");
                            // The services object is created only while the static holder is still
                            // null. The first pass therefore sets the context and msisdn, and
                            // later passes keep that first instance even if the phone has changed.
                            if (com.bumptech.glide.d_2.a == null) {
                                com.bumptech.glide.d_2.a = new MasterPassServices(context, msisdn);
                            }
                            fragment.getViewModel();
                            PlaceHolderRequestDto placeHolderRequestDto = fragment.placeOrderRequest;
                            // ccPoint is sent as text. It becomes "true" only when the request
                            // exists and isCCPoint() is Boolean.TRUE. A null request, a null flag
                            // or false all leave it "false".
                            String ccPoint = "false";
                            if (placeHolderRequestDto != null && placeHolderRequestDto.isCCPoint() != null) {
                                PlaceHolderRequestDto placeHolderRequestDto2 = fragment.placeOrderRequest;
                                if (placeHolderRequestDto2 != null ? Intrinsics.areEqual(placeHolderRequestDto2.isCCPoint(), Boolean.TRUE) : false) {
                                    ccPoint = "true";
                                }
                            }
                            // The cart id is copied onto the request before the order is placed,
                            // so the request names the cart held in CheckoutDataHolder. A null
                            // cart model writes a null cart id.
                            PlaceHolderRequestDto cartRequest = fragment.placeOrderRequest;
                            if (cartRequest != null) {
                                CartUiModel cartUiModel = CheckoutDataHolder.INSTANCE.getCartUiModel();
                                cartRequest.setCartId(cartUiModel != null ? cartUiModel.getCode() : null);
                            }
                            PlaceHolderRequestDto orderRequest = fragment.placeOrderRequest;
                            if (orderRequest != null) {
                                // When placeOrderRequest is null, no order is placed and no
                                // message is shown.
                                fragment.getViewModel().createNewPlaceOrder(ccPoint, orderRequest);
                            }
                        }
                        break;
                    }
                    if (!(masterPassApiState instanceof MasterPassApiState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    BaseFragment.showError(fragment, ((MasterPassApiState.Error) masterPassApiState).getError(), null, 14);
                }
                break;
            }
            case 4: {
                MasterPassTokenApiState masterPassTokenApiState = pageState.masterPassTokenApiState;
                if (!(masterPassTokenApiState instanceof MasterPassTokenApiState.Initial)) {
                    if (masterPassTokenApiState instanceof MasterPassTokenApiState.Success) {
                        MasterPassTokenUiModel uiModel = ((MasterPassTokenApiState.Success) masterPassTokenApiState).getUiModel();
                        // The token is stored in the fragment's orderCode field as text, so a null
                        // model or token stores "null".
                        fragment.orderCode = String.valueOf(uiModel != null ? uiModel.getToken() : null);
                        // The merchant id is overwritten only when the terminal group id is
                        // neither null nor empty. An empty value keeps whatever was set before.
                        if (TextFormatKt.isNotNullOrEmpty(uiModel != null ? uiModel.getTerminalGroupId() : null)) {
                            MasterPassInfo.setMacroMerchantId(uiModel != null ? uiModel.getTerminalGroupId() : null);
                        }
                        // The 3-D link request uses completedOrderCode, which ordinal 6 set from
                        // the place-order response, not the token just stored.
                        fragment.getViewModel().fetch3dsLink(fragment.completedOrderCode);
                        break;
                    }
                    if (!(masterPassTokenApiState instanceof MasterPassTokenApiState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    BaseFragment.showError(fragment, ((MasterPassTokenApiState.Error) masterPassTokenApiState).getError(), null, 14);
                }
                break;
            }
            case 5: {
                SecurePaymentApiState securePaymentApiState = pageState.securePaymentApiState;
                if (!(securePaymentApiState instanceof SecurePaymentApiState.Initial)) {
                    if (securePaymentApiState instanceof SecurePaymentApiState.Success) {
                        SecurePaymentUiModel uiModel = ((SecurePaymentApiState.Success) securePaymentApiState).getUiModel();
                        // The success flag passed on comes from the result check against
                        // "PAYMENT_AUTHORIZED". A null model counts as not authorized.
                        fragment.navigateToOrderCompleted(fragment.completedOrderCode, "CreditCard",
                                Intrinsics.areEqual(uiModel != null ? uiModel.getResult() : null, "PAYMENT_AUTHORIZED"));
                        break;
                    }
                    if (!(securePaymentApiState instanceof SecurePaymentApiState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    BaseFragment.showError(fragment, ((SecurePaymentApiState.Error) securePaymentApiState).getError(), null, 14);
                }
                break;
            }
            case 6: {
                // Ordinal 6 handles the place-order response. Error messages take priority over
                // everything else. Otherwise the order code is saved, and the path depends first
                // on getSuccess(), then on the result text and the payment-method flags of
                // placeOrderRequest.
                CreateNewPlaceOrderApiState createNewPlaceOrderApiState = pageState.createNewPlaceOrderApiState;
                if (!(createNewPlaceOrderApiState instanceof CreateNewPlaceOrderApiState.Initial)) {
                    if (createNewPlaceOrderApiState instanceof CreateNewPlaceOrderApiState.Success) {
                        CreateNewPlaceOrderUiModel uiModel = ((CreateNewPlaceOrderApiState.Success) createNewPlaceOrderApiState).getUiModel();
                        CheckoutDataHolder checkoutDataHolder = CheckoutDataHolder.INSTANCE;
                        if (checkoutDataHolder.getSelectedMasterPassCard() != null) {
                            Intrinsics.areEqual(checkoutDataHolder.getNeedCVVMasterPass(), Boolean.TRUE);
                        }
                        // A null model ends ordinal 6 with no action, no message and no
                        // navigation.
                        if (uiModel != null) {
                            Collection errorMessages = uiModel.getErrorMessages();
                            // Only the first error message is shown, and a null message falls back
                            // to a localized warning string. The alert's handler receives the
                            // whole model. completedOrderCode is not updated on this path, and no
                            // analytics are sent.
                            if (errorMessages != null && !errorMessages.isEmpty()) {
                                String message = CollectionsKt.first(uiModel.getErrorMessages()).getMessage();
                                if (message == null) {
                                    message = fragment.requireContext().getString(StringResources.warning_all_caps);
                                }
                                BaseFragment.showAlert(fragment, "", message, null, null, null, null, new PlaceOrderErrorHandler(uiModel, fragment), 252);
                                break;
                            }
                            // Saved before branching so that the navigation calls, the later
                            // ordinals that read completedOrderCode and the OTP callbacks in
                            // invoke can use it. This includes the getSuccess() false path further
                            // down.
                            fragment.completedOrderCode = uiModel.getOrderCode();
                            // When getSuccess() is true, every route ends in the analytics block
                            // below. When it is false, control skips to the card handling after
                            // that block.
                            if (uiModel.getSuccess()) {
                                String result = uiModel.getResult();
                                // With a non-empty result, the masked card, installment and point
                                // entries are written to the payment map before a handler is
                                // chosen. A null or empty result takes the else branch further
                                // down.
                                if (result != null && result.length() != 0) {
                                    PlaceHolderRequestDto placeHolderRequestDto = fragment.placeOrderRequest;
                                    // the masked card is skipped only when both GarantiPay and WorldPay are set
                                    maskCard:
                                    {
                                        if (placeHolderRequestDto != null ? Intrinsics.areEqual(placeHolderRequestDto.getGarantiPay(), Boolean.TRUE) : false) {
                                            PlaceHolderRequestDto placeHolderRequestDto2 = fragment.placeOrderRequest;
                                            if (placeHolderRequestDto2 != null ? Intrinsics.areEqual(placeHolderRequestDto2.getWorldPay(), Boolean.TRUE) : false) {
                                                break maskCard;
                                            }
                                        }
                                        PlaceHolderRequestDto cardRequest = fragment.placeOrderRequest;
                                        checkoutDataHolder.getPaymentHashMap().put("hidedCreditCard", CommonUtils.maskCard(cardRequest != null ? cardRequest.getCardNumber() : null));
                                    }
                                    // Installment is stored as an empty string when the request or
                                    // the number is missing. The other two card paths below store
                                    // null in the same case.
                                    PlaceHolderRequestDto placeHolderRequestDto3 = fragment.placeOrderRequest;
                                    String installment = "";
                                    if (placeHolderRequestDto3 != null) {
                                        String installmentNumber = placeHolderRequestDto3.getInstallmentNumber();
                                        if (installmentNumber != null) {
                                            installment = installmentNumber;
                                        }
                                    }
                                    checkoutDataHolder.getPaymentHashMap().put("installment", installment);
                                    PlaceHolderRequestDto pointRequest = fragment.placeOrderRequest;
                                    // creditCardPoint is the text form of isCCPoint(), so a
                                    // missing flag or request stores "null".
                                    checkoutDataHolder.getPaymentHashMap().put("creditCardPoint", String.valueOf(pointRequest != null ? pointRequest.isCCPoint() : null));
                                    PlaceHolderRequestDto placeHolderRequestDto4 = fragment.placeOrderRequest;
                                    // Putting null instead of skipping the key overwrites any
                                    // amount left in the shared map by an earlier order.
                                    if (placeHolderRequestDto4 != null ? Intrinsics.areEqual(placeHolderRequestDto4.isCCPoint(), Boolean.TRUE) : false) {
                                        PlaceHolderRequestDto placeHolderRequestDto5 = fragment.placeOrderRequest;
                                        checkoutDataHolder.getPaymentHashMap().put("creditCardPointAmount", String.valueOf(placeHolderRequestDto5 != null ? placeHolderRequestDto5.getCcPointAmount() : null));
                                    } else {
                                        checkoutDataHolder.getPaymentHashMap().put("creditCardPointAmount", null);
                                    }
                                    PlaceHolderRequestDto placeHolderRequestDto6 = fragment.placeOrderRequest;
                                    // Handlers are tried in this order: a request flag paired with
                                    // its matching result detail, then a 3DS_ENROLLED result, then
                                    // free payment, then plain card. For example, getWorldPay()
                                    // true with result detail "ZipIdCreated" passes neither the
                                    // getWorldPay() test nor the getZip() test and falls through
                                    // to the 3DS check.
                                    if ((placeHolderRequestDto6 != null ? Intrinsics.areEqual(placeHolderRequestDto6.getGarantiPay(), Boolean.TRUE) : false) && Intrinsics.areEqual(uiModel.getResultDetail(), "GarantiPayIdCreated")) {
                                        fragment.handlePlaceOrderResult(uiModel);
                                    } else {
                                        PlaceHolderRequestDto placeHolderRequestDto7 = fragment.placeOrderRequest;
                                        if ((placeHolderRequestDto7 != null ? Intrinsics.areEqual(placeHolderRequestDto7.getWorldPay(), Boolean.TRUE) : false) && Intrinsics.areEqual(uiModel.getResultDetail(), "WorldPayIdCreated")) {
                                            fragment.handlePlaceOrderResult(uiModel);
                                        } else {
                                            PlaceHolderRequestDto placeHolderRequestDto8 = fragment.placeOrderRequest;
                                            if ((placeHolderRequestDto8 != null ? Intrinsics.areEqual(placeHolderRequestDto8.getZip(), Boolean.TRUE) : false) && Intrinsics.areEqual(uiModel.getResultDetail(), "ZipIdCreated")) {
                                                fragment.handlePlaceOrderResult(uiModel);
                                            } else if (Intrinsics.areEqual(uiModel.getResult(), "3DS_ENROLLED")) {
                                                fragment.handlePlaceOrderResult(uiModel);
                                            } else if (CheckoutPaymentType.FREEPAYMENT == checkoutDataHolder.getPaymentType()) {
                                                fragment.navigateToOrderCompleted(uiModel.getOrderCode(), "FreePayment", true);
                                            } else {
                                                fragment.navigateToOrderCompleted(uiModel.getOrderCode(), "CreditCard", true);
                                            }
                                        }
                                    }
                                } else {
                                    PlaceHolderRequestDto placeHolderRequestDto9 = fragment.placeOrderRequest;
                                    // With an empty result, a request flag paired with its
                                    // matching result detail opens a code entry dialog instead of
                                    // navigating. The code typed there comes back through invoke
                                    // on a new collector.
                                    if ((placeHolderRequestDto9 != null ? Intrinsics.areEqual(placeHolderRequestDto9.getPaycellDCB(), Boolean.TRUE) : false) && Intrinsics.areEqual(uiModel.getResultDetail(), "PaycellDCBIdCreated")) {
                                        Context context = fragment.requireContext();
                                        LifecycleOwner fragmentManager = fragment.getViewLifecycleOwner();
                                        String verificationCode = fragment.getString(StringResources.paycell_verification_code);
                                        String verificationText = fragment.getString(StringResources.paycell_verification_text);
                                        // This dialog gets collector index 3, which falls to the
                                        // default branch of invoke and sends nulls for the last two
                                        // request fields. Its dialog is kept in secondaryDialog,
                                        // which case 14 dismisses when getPaycellDCB() is set. The
                                        // index, the flag and the dialog field must stay paired.
                                        CodeInputField codeInputField = new CodeInputField(context, fragmentManager, new OtpVerificationAlertDialogData(verificationCode, verificationText, new CheckoutAgreementCollector(fragment, 3), new SizeAdapter(23), new CheckoutAgreementDialogRunner(fragment, 4), true, 4), 1);
                                        fragment.secondaryDialog = codeInputField;
                                        codeInputField.show();
                                    } else {
                                        PlaceHolderRequestDto placeHolderRequestDto10 = fragment.placeOrderRequest;
                                        if ((placeHolderRequestDto10 != null ? Intrinsics.areEqual(placeHolderRequestDto10.getMetropol(), Boolean.TRUE) : false) && Intrinsics.areEqual(uiModel.getResultDetail(), "MetropolIdCreated")) {
                                            Context context = fragment.requireContext();
                                            LifecycleOwner fragmentManager = fragment.getViewLifecycleOwner();
                                            String verificationCode = fragment.getString(StringResources.metropol_verification_code);
                                            String verificationText = fragment.getString(StringResources.metropol_verification_text);
                                            // This dialog's collector has index 2, so its code is
                                            // sent with "3" and "3" as the last two request
                                            // fields. The dialog is kept in tertiaryDialog, which
                                            // ordinal 14 dismisses when getMetropol() is set.
                                            CodeInputField codeInputField2 = new CodeInputField(context, fragmentManager, new OtpVerificationAlertDialogData(verificationCode, verificationText, new CheckoutAgreementCollector(fragment, 2), new SizeAdapter(23), new CheckoutAgreementDialogRunner(fragment, 3), false, 4), 0);
                                            fragment.tertiaryDialog = codeInputField2;
                                            codeInputField2.show();
                                        } else {
                                            // When neither dialog flow matched, only a non-empty
                                            // order code continues. A null or empty code falls
                                            // through to analytics with no navigation and no
                                            // alert.
                                            String orderCode = uiModel.getOrderCode();
                                            if (orderCode != null && orderCode.length() != 0) {
                                                PlaceHolderRequestDto placeOrderRequestModel = checkoutDataHolder.getPlaceOrderRequestModel();
                                                // placeOrderRequest is replaced by the model held in
                                                // CheckoutDataHolder. From here on, this branch and
                                                // every later handler that reads
                                                // fragment.placeOrderRequest see the holder's
                                                // request.
                                                fragment.placeOrderRequest = placeOrderRequestModel;
                                                // A selected transfer bank takes priority over
                                                // payment on delivery. Its name, IBAN and logo URL
                                                // go into the map, each as null when the selected
                                                // bank or its logo is absent.
                                                if (placeOrderRequestModel != null && placeOrderRequestModel.getSelectedEftBank() != null) {
                                                    checkoutDataHolder.getPaymentHashMap().put("paymentType", "EFT_BANK_TRANSFER");
                                                    GetBanksItemUiModel selectedBank = checkoutDataHolder.getSelectedBank();
                                                    checkoutDataHolder.getPaymentHashMap().put("bankName", selectedBank != null ? selectedBank.getName() : null);
                                                    GetBanksItemUiModel selectedBank1 = checkoutDataHolder.getSelectedBank();
                                                    checkoutDataHolder.getPaymentHashMap().put("bankIbanNo", selectedBank1 != null ? selectedBank1.getIban() : null);
                                                    GetBanksItemUiModel selectedBank2 = checkoutDataHolder.getSelectedBank();
                                                    BankLogoUiModel bankLogo;
                                                    String url;
                                                    if (selectedBank2 != null && (bankLogo = selectedBank2.getBankLogo()) != null) {
                                                        url = bankLogo.getUrl();
                                                    } else {
                                                        url = null;
                                                    }
                                                    checkoutDataHolder.getPaymentHashMap().put("bankLogoUrl", url);
                                                    fragment.navigateToOrderCompleted(uiModel.getOrderCode(), "EFT", true);
                                                } else {
                                                    PlaceHolderRequestDto placeHolderRequestDto12 = fragment.placeOrderRequest;
                                                    String doorPaymentType;
                                                    // A non-null door payment type marks payment on
                                                    // delivery, and the type itself is stored under
                                                    // paymentOnDeliveryType.
                                                    if (placeHolderRequestDto12 != null && (doorPaymentType = placeHolderRequestDto12.getDoorPaymentType()) != null) {
                                                        checkoutDataHolder.getPaymentHashMap().put("paymentType", "PAYMENT_ON_DELIVERY");
                                                        checkoutDataHolder.getPaymentHashMap().put("paymentOnDeliveryType", doorPaymentType);
                                                        fragment.navigateToOrderCompleted(uiModel.getOrderCode(), "PaymentOnDelivery", true);
                                                    } else {
                                                        // Anything else is treated as a card order. The
                                                        // masked card and the installment are stored, and
                                                        // the installment may be null here. The holder's
                                                        // payment type then chooses between the free-payment
                                                        // and card labels.
                                                        PlaceHolderRequestDto cardRequest = fragment.placeOrderRequest;
                                                        checkoutDataHolder.getPaymentHashMap().put("hidedCreditCard", CommonUtils.maskCard(cardRequest != null ? cardRequest.getCardNumber() : null));
                                                        PlaceHolderRequestDto installmentRequest = fragment.placeOrderRequest;
                                                        checkoutDataHolder.getPaymentHashMap().put("installment", installmentRequest != null ? installmentRequest.getInstallmentNumber() : null);
                                                        if (CheckoutPaymentType.FREEPAYMENT == checkoutDataHolder.getPaymentType()) {
                                                            fragment.navigateToOrderCompleted(uiModel.getOrderCode(), "FreePayment", true);
                                                        } else {
                                                            fragment.navigateToOrderCompleted(uiModel.getOrderCode(), "CreditCard", true);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Runs after every getSuccess() true route above, whichever branch
                                // ran, and its break ends ordinal 6. Any exception is logged and
                                // swallowed, so a tracking failure cannot undo the navigation
                                // already requested.
                                try {
                                    AnalyticsTracker analyticsHelper = fragment.getAnalyticsHelper();
                                    CartUiModel cartUiModel = checkoutDataHolder.getCartUiModel();
                                    String orderVoucherCode = cartUiModel != null ? cartUiModel.getOrderVoucherCode() : null;
                                    CartUiModel cartUiModel2 = checkoutDataHolder.getCartUiModel();
                                    PriceUiModel orderVoucherValue;
                                    Double value;
                                    double doubleValue;
                                    // The voucher value defaults to 0.0 when the cart, the voucher
                                    // value or its number is missing. The voucher code may still
                                    // be null.
                                    if (cartUiModel2 != null && (orderVoucherValue = cartUiModel2.getOrderVoucherValue()) != null && (value = orderVoucherValue.getValue()) != null) {
                                        doubleValue = value;
                                    } else {
                                        doubleValue = 0.0;
                                    }
                                    analyticsHelper.setCheckoutCouponAttributes(orderVoucherCode, doubleValue);
                                    break;
                                } catch (Exception e) {
                                    AppLogger.log("AnalyticsHelper: User Attribute G\u00f6nderilemedi.");
                                    break;
                                }
                            }
                            // On the getSuccess() false path, card details are still written to
                            // the payment map. Then a 3-D URL, a card from
                            // getSelectedMasterPassCard(), or neither decides the next step.
                            PlaceHolderRequestDto cardRequest = fragment.placeOrderRequest;
                            checkoutDataHolder.getPaymentHashMap().put("hidedCreditCard", CommonUtils.maskCard(cardRequest != null ? cardRequest.getCardNumber() : null));
                            PlaceHolderRequestDto installmentRequest = fragment.placeOrderRequest;
                            checkoutDataHolder.getPaymentHashMap().put("installment", installmentRequest != null ? installmentRequest.getInstallmentNumber() : null);
                            // A non-empty tdsUrl hands the model to the fragment, and nothing else
                            // runs. This check comes before the order code test, so a response
                            // that has both never triggers the token request.
                            String tdsUrl = uiModel.getTdsUrl();
                            if (tdsUrl != null && tdsUrl.length() != 0) {
                                fragment.handlePlaceOrderResult(uiModel);
                                break;
                            }
                            String orderCode2 = uiModel.getOrderCode();
                            if (orderCode2 != null && orderCode2.length() != 0) {
                                // With an order code and a card selected in CheckoutDataHolder, a
                                // token is requested for that order. Without a selected card, the
                                // generic checkout alert is shown, and the same alert appears
                                // below when the order code is null or empty.
                                if (checkoutDataHolder.getSelectedMasterPassCard() != null) {
                                    CheckoutAgreementViewModel viewModel = fragment.getViewModel();
                                    String tokenOrderCode = uiModel.getOrderCode();
                                    PlaceHolderRequestDto tokenRequest = fragment.placeOrderRequest;
                                    String cardNumber;
                                    String processedCardNumber;
                                    if (tokenRequest != null && (cardNumber = tokenRequest.getCardNumber()) != null) {
                                        // Only the part before the first '*' is sent. For example,
                                        // "545616******1234" gives "545616". A number with no '*'
                                        // is sent whole, and a missing request or number sends
                                        // null.
                                        processedCardNumber = StringsKt.substringBefore(cardNumber, '*', cardNumber);
                                    } else {
                                        processedCardNumber = null;
                                    }
                                    viewModel.fetchMasterPassToken(tokenOrderCode, processedCardNumber);
                                    break;
                                }
                                fragment.showCheckoutAlert(fragment.getString(StringResources.alert_check_out));
                                break;
                            }
                            fragment.showCheckoutAlert(fragment.getString(StringResources.alert_check_out));
                        }
                        break;
                    }
                    if (!(createNewPlaceOrderApiState instanceof CreateNewPlaceOrderApiState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Error types are checked one by one. Failure, empty, connection and unknown
                    // errors are shown as they are, while ApiErrorResult builds its own alert from
                    // the error body. Any other ApiError subtype throws
                    // NoWhenBranchMatchedException.
                    ApiError error = ((CreateNewPlaceOrderApiState.Error) createNewPlaceOrderApiState).getError();
                    if (error instanceof ApiErrorFailure) {
                        BaseFragment.showError(fragment, error, null, 14);
                        break;
                    }
                    if (Intrinsics.areEqual(error, DomainEmpty.INSTANCE)) {
                        BaseFragment.showError(fragment, error, null, 14);
                        break;
                    }
                    if (error instanceof DomainConnectionError) {
                        BaseFragment.showError(fragment, error, null, 14);
                        break;
                    }
                    if (error instanceof DomainUnknownError) {
                        BaseFragment.showError(fragment, error, null, 14);
                        break;
                    }
                    if (!(error instanceof ApiErrorResult)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    String title = fragment.getString(StringResources.error);
                    // The body is cast to ApiErrorModel without a check, so a body of another type
                    // throws ClassCastException here. A null body leads to the fallback message.
                    ApiErrorModel apiErrorModel = (ApiErrorModel) ((ApiErrorResult) error).errorBody;
                    String error2;
                    // The message is chosen in this order: the body's error text, then the first
                    // entry of its errors list, then a localized retry message. An empty errors
                    // list makes CollectionsKt.first throw NoSuchElementException instead of
                    // falling back.
                    if (apiErrorModel == null || (error2 = apiErrorModel.getError()) == null) {
                        List<ErrorDetail> errors;
                        ErrorDetail errorDetail;
                        if (apiErrorModel != null && (errors = apiErrorModel.getErrors()) != null
                                && (errorDetail = CollectionsKt.first(errors)) != null) {
                            error2 = errorDetail.getMessage();
                        } else {
                            error2 = null;
                        }
                        if (error2 == null) {
                            error2 = fragment.getString(StringResources.an_error_occured_when_process_completed_please_try_again);
                        }
                    }
                    BaseFragment.showAlert(fragment, title, error2, null, null, null, null, new CheckoutAgreementDialogRunner(fragment, 1), 248);
                }
                break;
            }
            case 7: {
                OrderDetailApiState orderDetailApiState = pageState.orderDetailApiState;
                if (!(orderDetailApiState instanceof OrderDetailApiState.Initial)) {
                    // Ordinal 7 receives order details. When isComeFor3D is TRUE, the model is
                    // routed to the completed screen according to its status. When it is false or
                    // null, the details are packed into additional parameters and
                    // submitMasterPassPayment is called.
                    if (orderDetailApiState instanceof OrderDetailApiState.Success) {
                        OrderDetailUiModel uiModel = ((OrderDetailApiState.Success) orderDetailApiState).getUiModel();
                        if (uiModel != null) {
                            if (Intrinsics.areEqual(uiModel.isComeFor3D(), Boolean.TRUE)) {
                                if (TextFormatKt.isNotNullOrEmpty(uiModel.getStatus())) {
                                    // Only the status PAYMENT_AUTHORIZED counts as success. The
                                    // request's getGarantiPay() and getWorldPay() flags then only
                                    // choose the label, with card as the default.
                                    if (Intrinsics.areEqual(uiModel.getStatus(), "PAYMENT_AUTHORIZED")) {
                                        PlaceHolderRequestDto placeHolderRequestDto17 = fragment.placeOrderRequest;
                                        if (placeHolderRequestDto17 != null ? Intrinsics.areEqual(placeHolderRequestDto17.getGarantiPay(), Boolean.TRUE) : false) {
                                            fragment.navigateToOrderCompleted(fragment.completedOrderCode, "GarantiPay", true);
                                        } else {
                                            PlaceHolderRequestDto placeHolderRequestDto18 = fragment.placeOrderRequest;
                                            if (placeHolderRequestDto18 != null ? Intrinsics.areEqual(placeHolderRequestDto18.getWorldPay(), Boolean.TRUE) : false) {
                                                fragment.navigateToOrderCompleted(fragment.completedOrderCode, "WorldPay", true);
                                            } else {
                                                fragment.navigateToOrderCompleted(fragment.completedOrderCode, "CreditCard", true);
                                            }
                                        }
                                    } else {
                                        // Any other non-empty status still navigates, but with the
                                        // success flag false.
                                        fragment.navigateToOrderCompleted(fragment.completedOrderCode, "CreditCard", false);
                                    }
                                    // Unlike ordinal 6, an analytics exception here is dropped
                                    // without logging. Either way, the break ends ordinal 7.
                                    try {
                                        AnalyticsTracker analyticsHelper = fragment.getAnalyticsHelper();
                                        CheckoutDataHolder checkoutDataHolder = CheckoutDataHolder.INSTANCE;
                                        CartUiModel cartUiModel3 = checkoutDataHolder.getCartUiModel();
                                        String orderVoucherCode2 = cartUiModel3 != null ? cartUiModel3.getOrderVoucherCode() : null;
                                        CartUiModel cartUiModel4 = checkoutDataHolder.getCartUiModel();
                                        PriceUiModel orderVoucherValue2;
                                        Double value2;
                                        double doubleValue2;
                                        if (cartUiModel4 != null && (orderVoucherValue2 = cartUiModel4.getOrderVoucherValue()) != null && (value2 = orderVoucherValue2.getValue()) != null) {
                                            doubleValue2 = value2;
                                        } else {
                                            doubleValue2 = 0.0;
                                        }
                                        analyticsHelper.setCheckoutCouponAttributes(orderVoucherCode2, doubleValue2);
                                        break;
                                    } catch (Exception e) {
                                        break;
                                    }
                                }
                                // A null or empty status with isComeFor3D TRUE reports a failed
                                // card order and sends no analytics.
                                fragment.navigateToOrderCompleted(fragment.completedOrderCode, "CreditCard", false);
                                break;
                            }
                            // The CVV choice comes from the holder's flag. TRUE selects
                            // PAY_WITH_CVV, and FALSE or null selects PAY_WITHOUT_CVV.
                            MasterPassEventType masterPassEventType = Intrinsics.areEqual(CheckoutDataHolder.INSTANCE.getNeedCVVMasterPass(), Boolean.TRUE) ? MasterPassEventType.PAY_WITH_CVV : MasterPassEventType.PAY_WITHOUT_CVV;
                            fragment.getViewModel();
                            OrderAddressUiModel billingAddress = uiModel.getBillingAddress();
                            Calendar instance = Calendar.getInstance();
                            Locale locale = Locale.CANADA;
                            // Client time pads the day to two digits but leaves the month
                            // unpadded, with a 24-hour clock, so the third month prints as 3, not
                            // 03. Locale.CANADA sets the formatting instead of following the
                            // device locale.
                            String clientTime = new SimpleDateFormat("dd.M.yyyy HH:mm:ss", locale).format(instance.getTime());
                            ArrayList<EntryUiModel> entries = uiModel.getEntries();
                            // The three arrays have one slot per entry. With no entries list, the
                            // code and name arrays are empty but quantities is null, so
                            // order_qty_arr is stored as null instead of an empty array.
                            String[] productCodes = new String[entries != null ? entries.size() : 0];
                            ArrayList<EntryUiModel> entries1 = uiModel.getEntries();
                            String[] productNames = new String[entries1 != null ? entries1.size() : 0];
                            ArrayList<EntryUiModel> entries2 = uiModel.getEntries();
                            String[] quantities;
                            if (entries2 != null) {
                                quantities = new String[entries2.size()];
                            } else {
                                quantities = null;
                            }
                            ArrayList<EntryUiModel> entries3 = uiModel.getEntries();
                            int lastIndex;
                            if (entries3 != null) {
                                lastIndex = entries3.size() - 1;
                            } else {
                                lastIndex = -1;
                            }
                            // Walks positions 0 through lastIndex and re-reads getEntries() on
                            // each pass. For example, 3 entries give lastIndex 2 and fill
                            // positions 0, 1 and 2, while no entries skip the loop.
                            if (lastIndex >= 0) {
                                int position = 0;
                                while (true) {
                                    ArrayList<EntryUiModel> entries4 = uiModel.getEntries();
                                    EntryUiModel entry;
                                    if (entries4 != null) {
                                        entry = entries4.get(position);
                                    } else {
                                        entry = null;
                                    }
                                    OrderProductUiModel product;
                                    if (entry != null) {
                                        product = entry.getProduct();
                                    } else {
                                        product = null;
                                    }
                                    // An entry without a product leaves a null code and name at
                                    // its position.
                                    productCodes[position] = product != null ? product.getCode() : null;
                                    productNames[position] = product != null ? product.getName() : null;
                                    if (quantities != null) {
                                        // Every quantity is the text "1", whatever the entry
                                        // holds.
                                        quantities[position] = "1";
                                    }
                                    if (position == lastIndex) {
                                        break;
                                    }
                                    position++;
                                }
                            }
                            PriceUiModel chargeAmount = uiModel.getChargeAmount();
                            String formattedValue;
                            Integer amount;
                            if (chargeAmount != null && (formattedValue = chargeAmount.getFormattedValue()) != null) {
                                // The fragment's parseAmount turns the charge's formatted value
                                // into an Integer. A missing charge or formatted value gives null.
                                amount = CheckoutAgreementFragment.parseAmount(formattedValue);
                            } else {
                                amount = null;
                            }
                            // prices holds a single element, the whole charge, not one price per
                            // product. A null amount becomes the text "null".
                            String[] prices = {String.valueOf(amount)};
                            HashMap<String, Object> hashMap = new HashMap<>();
                            String line1 = billingAddress != null ? billingAddress.getLine1() : null;
                            // Address, city and name keys are added only when their value is
                            // non-empty, so absent data leaves the key out of the map.
                            if (line1 != null && line1.length() != 0) {
                                hashMap.put("bill_address", billingAddress != null ? billingAddress.getLine1() : null);
                            }
                            if (billingAddress != null && billingAddress.getProvince() != null) {
                                String name = billingAddress.getProvince().getName();
                                if (name != null && name.length() != 0) {
                                    hashMap.put("bill_city", billingAddress.getProvince().getName());
                                }
                            }
                            // The country code is the constant TR, and the email is put even when
                            // it is null.
                            hashMap.put("bill_country_code", "TR");
                            hashMap.put("bill_email", fragment.getClientPreferences().getUserEmail());
                            String firstName = billingAddress != null ? billingAddress.getFirstName() : null;
                            if (firstName != null && firstName.length() != 0) {
                                hashMap.put("bill_first_name", billingAddress != null ? billingAddress.getFirstName() : null);
                            }
                            String lastName = billingAddress != null ? billingAddress.getLastName() : null;
                            if (lastName != null && lastName.length() != 0) {
                                hashMap.put("bill_last_name", billingAddress != null ? billingAddress.getLastName() : null);
                            }
                            // The phone comes from the stored customer profile, not from the
                            // address, and is put even when it is null. The delivery phone below
                            // is read the same way.
                            GetCustomerUiModel customerModel = fragment.getClientPreferences().getCustomerModel();
                            CustomerUiModel customer;
                            String mobilePhone;
                            if (customerModel != null && (customer = customerModel.getCustomer()) != null) {
                                mobilePhone = customer.getMobilePhone();
                            } else {
                                mobilePhone = null;
                            }
                            hashMap.put("bill_phone", mobilePhone);
                            String postalCode = billingAddress != null ? billingAddress.getPostalCode() : null;
                            if (postalCode != null && postalCode.length() != 0) {
                                // Zip codes are never left out. A missing or empty postal code is
                                // sent as an empty string.
                                hashMap.put("bill_zip_code", billingAddress != null ? billingAddress.getPostalCode() : null);
                            } else {
                                hashMap.put("bill_zip_code", "");
                            }
                            hashMap.put("client_ip", CommonUtils.getIpAddress(fragment.requireContext()));
                            hashMap.put("client_time", clientTime);
                            hashMap.put("order_product_code_arr", productCodes);
                            hashMap.put("order_product_name_arr", productNames);
                            hashMap.put("order_price_arr", prices);
                            hashMap.put("order_qty_arr", quantities);
                            // Delivery values are taken from the billing address too, so the bill
                            // and delivery entries carry the same data.
                            String line12 = billingAddress != null ? billingAddress.getLine1() : null;
                            if (line12 != null && line12.length() != 0) {
                                hashMap.put("delivery_address", billingAddress != null ? billingAddress.getLine1() : null);
                            }
                            if (billingAddress != null && billingAddress.getProvince() != null) {
                                String name = billingAddress.getProvince().getName();
                                if (name != null && name.length() != 0) {
                                    hashMap.put("delivery_city", billingAddress.getProvince().getName());
                                }
                            }
                            if (billingAddress != null) {
                                ProvinceUiModel province = billingAddress.getProvince();
                                if (province != null) {
                                    String name = province.getName();
                                    if (name != null) {
                                        hashMap.put("delivery_city", name);
                                    }
                                }
                            }
                            hashMap.put("delivery_email", fragment.getClientPreferences().getUserEmail());
                            String firstName2 = billingAddress != null ? billingAddress.getFirstName() : null;
                            if (firstName2 != null && firstName2.length() != 0) {
                                hashMap.put("delivery_first_name", billingAddress != null ? billingAddress.getFirstName() : null);
                            }
                            String lastName2 = billingAddress != null ? billingAddress.getLastName() : null;
                            if (lastName2 != null && lastName2.length() != 0) {
                                hashMap.put("delivery_last_name", billingAddress != null ? billingAddress.getLastName() : null);
                            }
                            GetCustomerUiModel customerModel2 = fragment.getClientPreferences().getCustomerModel();
                            CustomerUiModel customer2;
                            String mobilePhone2;
                            if (customerModel2 != null && (customer2 = customerModel2.getCustomer()) != null) {
                                mobilePhone2 = customer2.getMobilePhone();
                            } else {
                                mobilePhone2 = null;
                            }
                            hashMap.put("delivery_phone", mobilePhone2);
                            String postalCode2 = billingAddress != null ? billingAddress.getPostalCode() : null;
                            if (postalCode2 != null && postalCode2.length() != 0) {
                                hashMap.put("delivery_zip_code", billingAddress != null ? billingAddress.getPostalCode() : null);
                            } else {
                                hashMap.put("delivery_zip_code", "");
                            }
                            Intrinsics.checkNotNull(new com.google.gson.Gson().toJson(hashMap));
                            // The map is handed over with arrays as some of its values, and this
                            // happens before submitMasterPassPayment is called later in the same
                            // pass.
                            MasterPassInfo.setAdditionalParameters(hashMap);
                            // ordinal 5 submits without the CVV flag, ordinal 6 with it
                            int eventOrdinal = masterPassEventType.ordinal();
                            if (eventOrdinal != 5) {
                                // Any event ordinal other than 5 or 6 ends ordinal 7 without
                                // submitting anything.
                                if (eventOrdinal != 6) {
                                    break;
                                }
                                PlaceHolderRequestDto placeHolderRequestDto20 = fragment.placeOrderRequest;
                                if (placeHolderRequestDto20 != null) {
                                    String installmentNumber3 = placeHolderRequestDto20.getInstallmentNumber();
                                    if (installmentNumber3 != null) {
                                        // The installment is parsed as a decimal integer, so "3"
                                        // gives 3. A non-numeric value throws
                                        // NumberFormatException, and a missing request or
                                        // installment submits nothing.
                                        int installmentCount = Integer.parseInt(installmentNumber3);
                                        PriceUiModel masterPassAmount2 = uiModel.getChargeAmount();
                                        fragment.submitMasterPassPayment(installmentCount, masterPassAmount2 != null ? masterPassAmount2.getFormattedValue() : null, true);
                                    }
                                }
                                break;
                            }
                            PlaceHolderRequestDto placeHolderRequestDto19 = fragment.placeOrderRequest;
                            if (placeHolderRequestDto19 != null) {
                                String installmentNumber2 = placeHolderRequestDto19.getInstallmentNumber();
                                if (installmentNumber2 != null) {
                                    // Same parsing and amount as the CVV branch, but the flag
                                    // passed is false. Nothing is submitted without an installment
                                    // number.
                                    int installmentCount = Integer.parseInt(installmentNumber2);
                                    PriceUiModel masterPassAmount = uiModel.getChargeAmount();
                                    fragment.submitMasterPassPayment(installmentCount, masterPassAmount != null ? masterPassAmount.getFormattedValue() : null, false);
                                }
                            }
                        }
                        break;
                    }
                    if (!(orderDetailApiState instanceof OrderDetailApiState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    BaseFragment.showError(fragment, ((OrderDetailApiState.Error) orderDetailApiState).getError(), null, 14);
                }
                break;
            }
            case 8: {
                MasterPassVerificationApiState masterPassVerificationApiState = pageState.masterPassVerificationApiState;
                if (!(masterPassVerificationApiState instanceof MasterPassVerificationApiState.Initial)) {
                    if (masterPassVerificationApiState instanceof MasterPassVerificationApiState.Success) {
                        // Ordinal 8 dismisses the fragment's verificationDialog on every success,
                        // even before the model is checked for null. Ordinal 9 shares the same
                        // dispatch but dismisses nothing.
                        Dialog dialog3 = fragment.verificationDialog;
                        if (dialog3 != null) {
                            dialog3.dismiss();
                        }
                        MasterPassVerificationUiModel uiModel7 = ((MasterPassVerificationApiState.Success) masterPassVerificationApiState).getUiModel();
                        if (uiModel7 != null) {
                            MasterPassResultType resultType = uiModel7.getResultType();
                            // The result type is mapped to 1, 2 or 3 through
                            // AgreementWhenMappings. A null type maps to -1 and is ignored, and
                            // any other value throws NoWhenBranchMatchedException.
                            switch (resultType == null ? -1 : AgreementWhenMappings.$SwitchMap$com$mavi$pelroro$features$checkout$checkoutAgreement$presentation$CheckoutAgreementViewModel$PageEvent[resultType.ordinal()]) {
                                case -1:
                                    break;
                                // Result 1 completes the secure payment for completedOrderCode and
                                // does nothing when that code is null.
                                case 1:
                                    String completedOrderCode = fragment.completedOrderCode;
                                    if (completedOrderCode != null) {
                                        fragment.getViewModel().completeSecurePayment(completedOrderCode);
                                    }
                                    break;
                                // Result 2 reopens the verification dialog with the response code
                                // from the model.
                                case 2:
                                    fragment.showVerificationDialog(uiModel7.getOnVerifyResponseCode());
                                    break;
                                // Result 3 posts ValidationDialogRunnable with mode 2 to the UI
                                // thread instead of acting directly, so it is safe to reach from a
                                // background emission.
                                case 3:
                                    fragment.requireActivity().runOnUiThread(new ValidationDialogRunnable(fragment, 2));
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                        break;
                    }
                    if (!(masterPassVerificationApiState instanceof MasterPassVerificationApiState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    fragment.handleMasterPassError(((MasterPassVerificationApiState.Error) masterPassVerificationApiState).getError());
                }
                break;
            }
            case 9: {
                // Ordinal 9 reads the PIN verification state, a separate field of the same type,
                // and dispatches on it exactly as ordinal 8 does.
                MasterPassVerificationApiState masterPassVerificationApiState2 = pageState.masterPassVerifyPinApiState;
                if (!(masterPassVerificationApiState2 instanceof MasterPassVerificationApiState.Initial)) {
                    if (masterPassVerificationApiState2 instanceof MasterPassVerificationApiState.Success) {
                        MasterPassVerificationUiModel uiModel8 = ((MasterPassVerificationApiState.Success) masterPassVerificationApiState2).getUiModel();
                        if (uiModel8 != null) {
                            MasterPassResultType resultType = uiModel8.getResultType();
                            switch (resultType == null ? -1 : AgreementWhenMappings.$SwitchMap$com$mavi$pelroro$features$checkout$checkoutAgreement$presentation$CheckoutAgreementViewModel$PageEvent[resultType.ordinal()]) {
                                case -1:
                                    break;
                                case 1:
                                    String completedOrderCode = fragment.completedOrderCode;
                                    if (completedOrderCode != null) {
                                        fragment.getViewModel().completeSecurePayment(completedOrderCode);
                                    }
                                    break;
                                case 2:
                                    fragment.showVerificationDialog(uiModel8.getOnVerifyResponseCode());
                                    break;
                                case 3:
                                    fragment.requireActivity().runOnUiThread(new ValidationDialogRunnable(fragment, 2));
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                        break;
                    }
                    if (!(masterPassVerificationApiState2 instanceof MasterPassVerificationApiState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    fragment.handleMasterPassError(((MasterPassVerificationApiState.Error) masterPassVerificationApiState2).getError());
                }
                break;
            }
            case 10: {
                MasterPassResendOtpApiState masterPassResendOtpApiState = pageState.masterPassResentOtpApiState;
                if (!(masterPassResendOtpApiState instanceof MasterPassResendOtpApiState.Initial)) {
                    if (masterPassResendOtpApiState instanceof MasterPassResendOtpApiState.Success) {
                        // A successful resend shows a constant message. Errors go to
                        // handleMasterPassError with getErrorType(), not getError() as in the
                        // verification ordinals.
                        MessageUtils.showMessage(fragment, "Şifreniz telefonunuza başarıyla gönderildi.");
                        break;
                    }
                    if (!(masterPassResendOtpApiState instanceof MasterPassResendOtpApiState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    fragment.handleMasterPassError(((MasterPassResendOtpApiState.Error) masterPassResendOtpApiState).getErrorType());
                }
                break;
            }
            case 11: {
                MasterPassVerificationApiState masterPassVerificationApiState3 = pageState.masterPassValidateTransaction3DApiState;
                if (!(masterPassVerificationApiState3 instanceof MasterPassVerificationApiState.Initial)) {
                    if (masterPassVerificationApiState3 instanceof MasterPassVerificationApiState.Success) {
                        // Ordinal 11 posts ValidationDialogRunnable mode 0 on every success before
                        // reading the model. On error it posts mode 1 before handling the error.
                        fragment.requireActivity().runOnUiThread(new ValidationDialogRunnable(fragment, 0));
                        MasterPassVerificationUiModel uiModel9 = ((MasterPassVerificationApiState.Success) masterPassVerificationApiState3).getUiModel();
                        if (uiModel9 != null) {
                            MasterPassResultType resultType = uiModel9.getResultType();
                            switch (resultType == null ? -1 : AgreementWhenMappings.$SwitchMap$com$mavi$pelroro$features$checkout$checkoutAgreement$presentation$CheckoutAgreementViewModel$PageEvent[resultType.ordinal()]) {
                                // Unlike ordinals 8 and 9, a null result type here throws
                                // NotImplementedError instead of being ignored.
                                case -1:
                                    throw new NotImplementedError("An operation is not implemented.");
                                case 1:
                                    String completedOrderCode = fragment.completedOrderCode;
                                    if (completedOrderCode != null) {
                                        fragment.getViewModel().completeSecurePayment(completedOrderCode);
                                    }
                                    break;
                                case 2:
                                    fragment.showVerificationDialog(uiModel9.getOnVerifyResponseCode());
                                    break;
                                case 3:
                                    fragment.requireActivity().runOnUiThread(new ValidationDialogRunnable(fragment, 2));
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                        break;
                    }
                    if (!(masterPassVerificationApiState3 instanceof MasterPassVerificationApiState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    fragment.requireActivity().runOnUiThread(new ValidationDialogRunnable(fragment, 1));
                    fragment.handleMasterPassError(((MasterPassVerificationApiState.Error) masterPassVerificationApiState3).getError());
                }
                break;
            }
            case 12:
                // Ordinal 12 re-renders only the cart. Ordinal 13 renders both, agreements first.
                fragment.renderCart(cartApiState);
                break;
            case 13:
                fragment.renderAgreements(checkoutAgreementApiState);
                fragment.renderCart(cartApiState);
                break;
            case 14: {
                CompleteApmPaymentApiState completeApmPaymentApiState = pageState.completeApmPaymentApiState;
                // Initial is tested by equality with its singleton instead of instanceof. Any
                // other object goes on to the Success and Error checks.
                if (!Intrinsics.areEqual(completeApmPaymentApiState, CompleteApmPaymentApiState.Initial.INSTANCE)) {
                    if (completeApmPaymentApiState instanceof CompleteApmPaymentApiState.Success) {
                        CompleteApmPaymentUiModel uiModel6 = ((CompleteApmPaymentApiState.Success) completeApmPaymentApiState).getUiModel();
                        // Only a model whose getSuccess() is Boolean.TRUE counts as success. A
                        // null model, or a null or false flag, goes to the alert below.
                        if (uiModel6 != null ? Intrinsics.areEqual(uiModel6.getSuccess(), Boolean.TRUE) : false) {
                            PlaceHolderRequestDto placeHolderRequestDto21 = fragment.placeOrderRequest;
                            // getPaycellDCB() is tested before getMetropol(). With both set, only
                            // secondaryDialog is dismissed and the "Paycell" label is used.
                            if (placeHolderRequestDto21 != null ? Intrinsics.areEqual(placeHolderRequestDto21.getPaycellDCB(), Boolean.TRUE) : false) {
                                Dialog dialog = fragment.secondaryDialog;
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                fragment.navigateToOrderCompleted(fragment.completedOrderCode, "Paycell", true);
                                break;
                            }
                            PlaceHolderRequestDto placeHolderRequestDto22 = fragment.placeOrderRequest;
                            if (placeHolderRequestDto22 != null ? Intrinsics.areEqual(placeHolderRequestDto22.getMetropol(), Boolean.TRUE) : false) {
                                Dialog dialog2 = fragment.tertiaryDialog;
                                if (dialog2 != null) {
                                    dialog2.dismiss();
                                }
                                fragment.navigateToOrderCompleted(fragment.completedOrderCode, "Metropol", true);
                            }
                            // A success with neither flag set dismisses nothing and does not
                            // navigate.
                            break;
                        }
                        String result2;
                        // The result text, or an empty string when the model or result is null,
                        // becomes the alert message. Dialog runner index 0 handles the alert.
                        if (uiModel6 == null || (result2 = uiModel6.getResult()) == null) {
                            result2 = "";
                        }
                        BaseFragment.showAlert(fragment, "Uyar\u0131", result2, null, null, null, null, new CheckoutAgreementDialogRunner(fragment, 0), 248);
                        break;
                    }
                    if (!(completeApmPaymentApiState instanceof CompleteApmPaymentApiState.Error)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    BaseFragment.showError(fragment, ((CompleteApmPaymentApiState.Error) completeApmPaymentApiState).getError(), null, 14);
                }
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj) {
        int index = this.index;
        // requestCode starts empty. When neither a cart code nor a completed order code exists,
        // the payment request therefore carries an empty code instead of null.
        String requestCode = "";
        Unit unit = Unit.INSTANCE;
        CheckoutAgreementFragment fragment = this.fragment;
        switch (index) {
            case 0:
                return handlePageState(obj);
            case 1: {
                MasterPassOtpResult masterPassOtpResult = (MasterPassOtpResult) obj;
                int defaultZero = CheckoutAgreementFragment.DEFAULT_ZERO;
                // Only the result's textView value is forwarded to submitOtp.
                fragment.getViewModel().submitOtp(masterPassOtpResult.textView);
                return unit;
            }
            case 2: {
                String otp = (String) obj;
                int defaultZero = CheckoutAgreementFragment.DEFAULT_ZERO;
                CheckoutAgreementViewModel viewModel = fragment.getViewModel();
                CartUiModel cartUiModel = CheckoutDataHolder.INSTANCE.getCartUiModel();
                String code;
                // The request code prefers the cart code from CheckoutDataHolder, falls back to
                // completedOrderCode, and stays empty when both are null. For example, with no
                // cart model and an order code of A1, A1 is sent.
                if (cartUiModel != null && (code = cartUiModel.getCode()) != null) {
                    requestCode = code;
                } else {
                    String completedOrderCode = fragment.completedOrderCode;
                    if (completedOrderCode != null) {
                        requestCode = completedOrderCode;
                    }
                }
                // This is the index that ordinal 6 uses when it builds the dialog for the
                // getMetropol() flag.
                viewModel.completeApmPayment(new CompleteApmPaymentRequestDto(requestCode, otp, "3", "3"));
                return unit;
            }
            default: {
                // Reached for index 3, the collector of the getPaycellDCB() dialog, and for any
                // index other than 0, 1 and 2. The code is resolved exactly as in index 2.
                String otp = (String) obj;
                int defaultZero = CheckoutAgreementFragment.DEFAULT_ZERO;
                CheckoutAgreementViewModel viewModel = fragment.getViewModel();
                CartUiModel cartUiModel = CheckoutDataHolder.INSTANCE.getCartUiModel();
                String code;
                if (cartUiModel != null && (code = cartUiModel.getCode()) != null) {
                    requestCode = code;
                } else {
                    String completedOrderCode = fragment.completedOrderCode;
                    if (completedOrderCode != null) {
                        requestCode = completedOrderCode;
                    }
                }
                // The same request as index 2, except that the last two fields are null instead of
                // "3".
                viewModel.completeApmPayment(new CompleteApmPaymentRequestDto(requestCode, otp, null, null));
                return unit;
            }
        }
    }
}
