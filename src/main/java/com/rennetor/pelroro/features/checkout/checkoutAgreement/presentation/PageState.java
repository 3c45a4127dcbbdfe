/*
 * Holds one immutable snapshot of checkout agreement page state: a
 * CheckoutAgreementViewModel.PageEvent plus fourteen API state objects. The constructor rejects
 * null for every part, so equals, hashCode and toString read the fields without null guards.
 * copy$default derives a new snapshot from an existing one, using a bit mask to decide per field
 * whether to keep the old value or take the matching argument. equals, hashCode and toString all
 * walk the fields in declaration order, and two snapshots whose parts are equal compare equal and
 * hash alike.
 */
package com.rennetor.pelroro.features.checkout.checkoutAgreement.presentation;

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CheckoutAgreementApiState;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CompleteApmPaymentApiState;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CreateNewPlaceOrderApiState;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.MasterPass3dsLinkApiState;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.MasterPassApiState;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.MasterPassCommitPurchaseApiState;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.MasterPassTokenApiState;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.SecurePaymentApiState;
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassResendOtpApiState;
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassVerificationApiState;
import com.rennetor.pelroro.features.order.domain.uimodel.OrderDetailApiState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are public and final, so callers read them directly and can change a snapshot only by
 * building another one through the constructor or copy$default.
 */
public final class PageState {
    public final CheckoutAgreementViewModel.PageEvent pageState;
    public final CheckoutAgreementApiState checkoutAgreementApiState;
    public final MasterPassApiState masterPassApiState;
    public final MasterPass3dsLinkApiState masterPass3dsLinkApiState;
    public final MasterPassCommitPurchaseApiState masterPassCommitPurchaseApiState;
    public final MasterPassTokenApiState masterPassTokenApiState;
    public final SecurePaymentApiState securePaymentApiState;
    public final CreateNewPlaceOrderApiState createNewPlaceOrderApiState;
    public final OrderDetailApiState orderDetailApiState;
    public final MasterPassVerificationApiState masterPassVerificationApiState;
    /**
     * This field, masterPassVerificationApiState and masterPassVerifyPinApiState share one type,
     * so the compiler cannot catch two of them swapped in a constructor or copy$default call;
     * argument position alone decides which field receives which state.
     */
    public final MasterPassVerificationApiState masterPassValidateTransaction3DApiState;
    public final MasterPassVerificationApiState masterPassVerifyPinApiState;
    public final MasterPassResendOtpApiState masterPassResentOtpApiState;
    /**
     * A field, not a getter: get is part of its name, and copy$default keeps that name in its null
     * check label even though its local variable is called cartApiState.
     */
    public final CartApiState getCartApiState;
    public final CompleteApmPaymentApiState completeApmPaymentApiState;

    /**
     * Parameters follow field declaration order and are stored as references without copying, so
     * each field points at the very object the caller passed in.
     */
    public PageState(CheckoutAgreementViewModel.PageEvent pageState, CheckoutAgreementApiState checkoutAgreementApiState, MasterPassApiState masterPassApiState, MasterPass3dsLinkApiState masterPass3dsLinkApiState, MasterPassCommitPurchaseApiState masterPassCommitPurchaseApiState, MasterPassTokenApiState masterPassTokenApiState, SecurePaymentApiState securePaymentApiState, CreateNewPlaceOrderApiState createNewPlaceOrderApiState, OrderDetailApiState orderDetailApiState, MasterPassVerificationApiState masterPassVerificationApiState, MasterPassVerificationApiState masterPassValidateTransaction3DApiState, MasterPassVerificationApiState masterPassVerifyPinApiState, MasterPassResendOtpApiState masterPassResentOtpApiState, CartApiState getCartApiState, CompleteApmPaymentApiState completeApmPaymentApiState) {
        // Every argument goes through Intrinsics.checkNotNullParameter with its parameter name before any field is assigned.
        // A call that returns early or throws therefore leaves no half-built object.
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        Intrinsics.checkNotNullParameter(checkoutAgreementApiState, "checkoutAgreementApiState");
        Intrinsics.checkNotNullParameter(masterPassApiState, "masterPassApiState");
        Intrinsics.checkNotNullParameter(masterPass3dsLinkApiState, "masterPass3dsLinkApiState");
        Intrinsics.checkNotNullParameter(masterPassCommitPurchaseApiState, "masterPassCommitPurchaseApiState");
        Intrinsics.checkNotNullParameter(masterPassTokenApiState, "masterPassTokenApiState");
        Intrinsics.checkNotNullParameter(securePaymentApiState, "securePaymentApiState");
        Intrinsics.checkNotNullParameter(createNewPlaceOrderApiState, "createNewPlaceOrderApiState");
        Intrinsics.checkNotNullParameter(orderDetailApiState, "orderDetailApiState");
        Intrinsics.checkNotNullParameter(masterPassVerificationApiState, "masterPassVerificationApiState");
        Intrinsics.checkNotNullParameter(masterPassValidateTransaction3DApiState, "masterPassValidateTransaction3DApiState");
        Intrinsics.checkNotNullParameter(masterPassVerifyPinApiState, "masterPassVerifyPinApiState");
        Intrinsics.checkNotNullParameter(masterPassResentOtpApiState, "masterPassResentOtpApiState");
        Intrinsics.checkNotNullParameter(getCartApiState, "getCartApiState");
        Intrinsics.checkNotNullParameter(completeApmPaymentApiState, "completeApmPaymentApiState");
        this.pageState = pageState;
        this.checkoutAgreementApiState = checkoutAgreementApiState;
        this.masterPassApiState = masterPassApiState;
        this.masterPass3dsLinkApiState = masterPass3dsLinkApiState;
        this.masterPassCommitPurchaseApiState = masterPassCommitPurchaseApiState;
        this.masterPassTokenApiState = masterPassTokenApiState;
        this.securePaymentApiState = securePaymentApiState;
        this.createNewPlaceOrderApiState = createNewPlaceOrderApiState;
        this.orderDetailApiState = orderDetailApiState;
        this.masterPassVerificationApiState = masterPassVerificationApiState;
        this.masterPassValidateTransaction3DApiState = masterPassValidateTransaction3DApiState;
        this.masterPassVerifyPinApiState = masterPassVerifyPinApiState;
        this.masterPassResentOtpApiState = masterPassResentOtpApiState;
        this.getCartApiState = getCartApiState;
        this.completeApmPaymentApiState = completeApmPaymentApiState;
    }

    /**
     * Returns a new PageState built from pageState and the arguments; for each masked field a set
     * bit keeps the source value and a clear bit takes the argument. The bits double from 2 for
     * checkoutAgreementApiState up to 16384 for completeApmPaymentApiState, following field order,
     * and no bit is tested for the page event, which always comes from newPageState.
     */
    public static PageState copy$default(PageState pageState, CheckoutAgreementViewModel.PageEvent newPageState, CheckoutAgreementApiState newCheckoutAgreementApiState, MasterPassApiState newMasterPassApiState, MasterPass3dsLinkApiState newMasterPass3dsLinkApiState, MasterPassTokenApiState newMasterPassTokenApiState, SecurePaymentApiState newSecurePaymentApiState, CreateNewPlaceOrderApiState newCreateNewPlaceOrderApiState, OrderDetailApiState newOrderDetailApiState, MasterPassVerificationApiState newMasterPassVerificationApiState, MasterPassVerificationApiState newMasterPassValidateTransaction3DApiState, MasterPassVerificationApiState newMasterPassVerifyPinApiState, MasterPassResendOtpApiState newMasterPassResentOtpApiState, CartApiState newGetCartApiState, CompleteApmPaymentApiState newCompleteApmPaymentApiState, int mask) {
        // Example: with mask 6, 6 & 2 is 2, so the source's checkout agreement state is kept, 6 &
        // 4 keeps its MasterPass state, and 6 & 8 is 0, so the 3DS link state comes from its
        // argument. A set bit wins even over a non-null argument.
        CheckoutAgreementApiState checkoutAgreementApiState = (mask & 2) != 0 ? pageState.checkoutAgreementApiState : newCheckoutAgreementApiState;
        MasterPassApiState masterPassApiState = (mask & 4) != 0 ? pageState.masterPassApiState : newMasterPassApiState;
        MasterPass3dsLinkApiState masterPass3dsLinkApiState = (mask & 8) != 0 ? pageState.masterPass3dsLinkApiState : newMasterPass3dsLinkApiState;
        // Carried over from the source on every call, whatever the mask holds, since no argument
        // exists for it.
        MasterPassCommitPurchaseApiState masterPassCommitPurchaseApiState = pageState.masterPassCommitPurchaseApiState;
        MasterPassTokenApiState masterPassTokenApiState = (mask & 32) != 0 ? pageState.masterPassTokenApiState : newMasterPassTokenApiState;
        SecurePaymentApiState securePaymentApiState = (mask & 64) != 0 ? pageState.securePaymentApiState : newSecurePaymentApiState;
        CreateNewPlaceOrderApiState createNewPlaceOrderApiState = (mask & 128) != 0 ? pageState.createNewPlaceOrderApiState : newCreateNewPlaceOrderApiState;
        OrderDetailApiState orderDetailApiState = (mask & 256) != 0 ? pageState.orderDetailApiState : newOrderDetailApiState;
        MasterPassVerificationApiState masterPassVerificationApiState = (mask & 512) != 0 ? pageState.masterPassVerificationApiState : newMasterPassVerificationApiState;
        MasterPassVerificationApiState masterPassValidateTransaction3DApiState = (mask & 1024) != 0 ? pageState.masterPassValidateTransaction3DApiState : newMasterPassValidateTransaction3DApiState;
        MasterPassVerificationApiState masterPassVerifyPinApiState = (mask & 2048) != 0 ? pageState.masterPassVerifyPinApiState : newMasterPassVerifyPinApiState;
        MasterPassResendOtpApiState masterPassResentOtpApiState = (mask & 4096) != 0 ? pageState.masterPassResentOtpApiState : newMasterPassResentOtpApiState;
        CartApiState cartApiState = (mask & 8192) != 0 ? pageState.getCartApiState : newGetCartApiState;
        // With a mask of 0 every masked field comes from the arguments, so all of them must then
        // be non-null to pass the checks below.
        CompleteApmPaymentApiState completeApmPaymentApiState = (mask & 16384) != 0 ? pageState.completeApmPaymentApiState : newCompleteApmPaymentApiState;
        // These checks run on the values chosen by the mask, so an argument whose bit is set never
        // reaches Intrinsics.checkNotNullParameter.
        Intrinsics.checkNotNullParameter(newPageState, "pageState");
        Intrinsics.checkNotNullParameter(checkoutAgreementApiState, "checkoutAgreementApiState");
        Intrinsics.checkNotNullParameter(masterPassApiState, "masterPassApiState");
        Intrinsics.checkNotNullParameter(masterPass3dsLinkApiState, "masterPass3dsLinkApiState");
        Intrinsics.checkNotNullParameter(masterPassCommitPurchaseApiState, "masterPassCommitPurchaseApiState");
        Intrinsics.checkNotNullParameter(masterPassTokenApiState, "masterPassTokenApiState");
        Intrinsics.checkNotNullParameter(securePaymentApiState, "securePaymentApiState");
        Intrinsics.checkNotNullParameter(createNewPlaceOrderApiState, "createNewPlaceOrderApiState");
        Intrinsics.checkNotNullParameter(orderDetailApiState, "orderDetailApiState");
        Intrinsics.checkNotNullParameter(masterPassVerificationApiState, "masterPassVerificationApiState");
        Intrinsics.checkNotNullParameter(masterPassValidateTransaction3DApiState, "masterPassValidateTransaction3DApiState");
        Intrinsics.checkNotNullParameter(masterPassVerifyPinApiState, "masterPassVerifyPinApiState");
        Intrinsics.checkNotNullParameter(masterPassResentOtpApiState, "masterPassResentOtpApiState");
        Intrinsics.checkNotNullParameter(cartApiState, "getCartApiState");
        Intrinsics.checkNotNullParameter(completeApmPaymentApiState, "completeApmPaymentApiState");
        // The constructor repeats these null checks before storing the values, so a direct
        // constructor call gets the same rejection of null.
        return new PageState(newPageState, checkoutAgreementApiState, masterPassApiState, masterPass3dsLinkApiState, masterPassCommitPurchaseApiState, masterPassTokenApiState, securePaymentApiState, createNewPlaceOrderApiState, orderDetailApiState, masterPassVerificationApiState, masterPassValidateTransaction3DApiState, masterPassVerifyPinApiState, masterPassResentOtpApiState, cartApiState, completeApmPaymentApiState);
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch, so once one
     * field differs the later ones are not examined.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false at this step.
        if (!(o instanceof PageState)) {
            return false;
        }
        PageState other = (PageState) o;
        // The page event is compared by identity, unlike the API states, which go through Intrinsics.areEqual.
        if (this.pageState != other.pageState) {
            return false;
        }
        // Intrinsics.areEqual defers to each state's own equals, so whether two snapshots match
        // depends on how those state types define equality.
        if (!Intrinsics.areEqual(this.checkoutAgreementApiState, other.checkoutAgreementApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.masterPassApiState, other.masterPassApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.masterPass3dsLinkApiState, other.masterPass3dsLinkApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.masterPassCommitPurchaseApiState, other.masterPassCommitPurchaseApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.masterPassTokenApiState, other.masterPassTokenApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.securePaymentApiState, other.securePaymentApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createNewPlaceOrderApiState, other.createNewPlaceOrderApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.orderDetailApiState, other.orderDetailApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.masterPassVerificationApiState, other.masterPassVerificationApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.masterPassValidateTransaction3DApiState, other.masterPassValidateTransaction3DApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.masterPassVerifyPinApiState, other.masterPassVerifyPinApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.masterPassResentOtpApiState, other.masterPassResentOtpApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.getCartApiState, other.getCartApiState)) {
            return false;
        }
        // Returning this last comparison directly means true only after all fifteen fields have
        // matched.
        return Intrinsics.areEqual(this.completeApmPaymentApiState, other.completeApmPaymentApiState);
    }

    /**
     * Folds the fifteen field hashes in declaration order as h = h * 31 + next, starting from the
     * page event's hash; with a page event hash of 2 and a checkout agreement hash of 3 the first
     * step gives 2 * 31 + 3 = 65, which is multiplied by 31 before the MasterPass state's hash is
     * added. int arithmetic wraps on overflow, which alters the number but keeps it deterministic.
     * No null guards are needed because the constructor rejects null fields, and identical page
     * events share a hash, so this agrees with the identity test in equals.
     */
    @Override
    public final int hashCode() {
        return this.completeApmPaymentApiState.hashCode() + ((this.getCartApiState.hashCode() + ((this.masterPassResentOtpApiState.hashCode() + ((this.masterPassVerifyPinApiState.hashCode() + ((this.masterPassValidateTransaction3DApiState.hashCode() + ((this.masterPassVerificationApiState.hashCode() + ((this.orderDetailApiState.hashCode() + ((this.createNewPlaceOrderApiState.hashCode() + ((this.securePaymentApiState.hashCode() + ((this.masterPassTokenApiState.hashCode() + ((this.masterPassCommitPurchaseApiState.hashCode() + ((this.masterPass3dsLinkApiState.hashCode() + ((this.masterPassApiState.hashCode() + ((this.checkoutAgreementApiState.hashCode() + (this.pageState.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * Prints all fifteen fields as name=value pairs in declaration order, each value rendered by
     * string concatenation and therefore by its own toString.
     */
    @Override
    public final String toString() {
        return "PageState(pageState=" + this.pageState + ", checkoutAgreementApiState=" + this.checkoutAgreementApiState + ", masterPassApiState=" + this.masterPassApiState + ", masterPass3dsLinkApiState=" + this.masterPass3dsLinkApiState + ", masterPassCommitPurchaseApiState=" + this.masterPassCommitPurchaseApiState + ", masterPassTokenApiState=" + this.masterPassTokenApiState + ", securePaymentApiState=" + this.securePaymentApiState + ", createNewPlaceOrderApiState=" + this.createNewPlaceOrderApiState + ", orderDetailApiState=" + this.orderDetailApiState + ", masterPassVerificationApiState=" + this.masterPassVerificationApiState + ", masterPassValidateTransaction3DApiState=" + this.masterPassValidateTransaction3DApiState + ", masterPassVerifyPinApiState=" + this.masterPassVerifyPinApiState + ", masterPassResentOtpApiState=" + this.masterPassResentOtpApiState + ", getCartApiState=" + this.getCartApiState + ", completeApmPaymentApiState=" + this.completeApmPaymentApiState + ")";
    }
}
