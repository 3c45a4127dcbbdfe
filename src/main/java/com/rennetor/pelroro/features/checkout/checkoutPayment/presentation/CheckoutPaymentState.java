/*
 * Holds one immutable snapshot of the checkout payment screen: a page event plus thirty-one result
 * states, each for a separate cart, voucher, installment, gift card, card-wallet or account-link
 * request. A snapshot is made either by the constructor, which stores every reference as given, or
 * by the static copy, which starts from an existing snapshot and replaces chosen fields with its
 * arguments under control of a bit mask. Field declaration order, constructor parameter order,
 * mask bit positions, hash folding order and toString text all follow one sequence, so a field
 * added or moved must be placed consistently in each. equals and hashCode let callers tell whether
 * two snapshots differ before reacting to a change.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation;

import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState;
import com.rennetor.pelroro.features.checkout.checkoutAgreement.domain.uimodel.CheckoutAgreementApiState;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.AccountAvailabilityCheckApiState;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.AccountLinkOTPValidateApiState;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.AccountLinkStartApiState;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.DeleteVoucherApiState;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetBanksApiState;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetCardBonusPointsApiState;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetInstallmentsApiState;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetPaymentModesApiState;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.GetPointsForCartState;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.PrioritySavedCardPaymentModeApiState;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.StoredCardListApiState;
import com.rennetor.pelroro.features.giftcard.domain.uimodel.DeleteGiftCardApiState;
import com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsApiState;
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.GetMasterPassAccountStatusApiState;
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassCardsApiState;
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassRegisterApiState;
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassResendOtpApiState;
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassVerificationApiState;
import com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.GetMasterPassInformationApiState;
import com.rennetor.pelroro.features.masterpass.domain.usecase.masterpass.MasterPassDeleteCardApiState;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances are never mutated after construction: every field is public final, so a changed screen
 * is a new object built through the constructor or copy, and code holding an older snapshot keeps
 * seeing its old values.
 */
public final class CheckoutPaymentState {
    /**
     * The only field with no mask bit in copy: copy takes it straight from its pageState argument
     * every time, so a caller that wants to keep the current page event must pass state.pageState
     * explicitly. equals compares it by reference while every other field is compared with equals.
     */
    public final CheckoutPaymentViewModel.PageEvent pageState;
    /**
     * For every field except getOldInstallmentsApiState, the field declared at position i
     * (pageState being position 0) is kept from the source state in copy by the mask value 1 << i;
     * this one is position 1, so mask value 2 keeps it.
     */
    public final CartApiState applyVoucherApiState;
    public final DeleteVoucherApiState deleteVoucherApiState;
    public final GetBanksApiState getBanksApiState;
    public final GetCardBonusPointsApiState getCardBonusPointApiState;
    public final CartApiState getUserCartWithCartPointApiState;
    public final GetInstallmentsApiState getInstallmentsApiState;
    /**
     * copy has no parameter for this field and always carries it over from the source state, so
     * only the constructor can set or change it. The mask value 128 that its position would imply
     * is never read.
     */
    public final GetInstallmentsApiState getOldInstallmentsApiState;
    public final CartApiState setPaymentModeApiState;
    public final CartApiState spendPelroroCartPointApiState;
    public final GetMasterPassInformationApiState getMasterPassInformationApiState;
    public final GetMasterPassAccountStatusApiState getMasterPassAccountStatusApiState;
    public final MasterPassCardsApiState masterPassGetUserCardApiState;
    public final MasterPassRegisterApiState masterPassRegisterCardApiState;
    public final MasterPassResendOtpApiState masterPassResendOtpApiState;
    /**
     * This field and deleteGiftCardApiState share one type, so the compiler cannot catch the two
     * swapped in a constructor or copy call; only their positions keep them apart.
     */
    public final DeleteGiftCardApiState removeMyGiftCardApiState;
    public final DeleteGiftCardApiState deleteGiftCardApiState;
    public final CartApiState useGiftCardApiState;
    public final MyGiftCardsApiState getMyGiftCardsApiState;
    /**
     * Seven fields share CartApiState (applyVoucher, user cart with cart point, set payment mode,
     * spend cart point, use gift card, get cart and calculated cart), so a misplaced argument
     * among them still compiles and silently lands in the wrong field.
     */
    public final CartApiState getCartApiState;
    public final CartApiState getCalculatedCart;
    public final GetPointsForCartState getPointsForCartApiState;
    /**
     * Shares MasterPassVerificationApiState with masterPassVerifyPinApiState two positions below,
     * so these two can also be swapped at a call site without a compile error.
     */
    public final MasterPassVerificationApiState linkMasterPassAccountApiState;
    public final MasterPassDeleteCardApiState deleteMasterPassCardApiState;
    public final MasterPassVerificationApiState masterPassVerifyPinApiState;
    public final CheckoutAgreementApiState checkoutAgreementApiState;
    public final GetPaymentModesApiState getPaymentModesApiState;
    public final AccountLinkStartApiState accountLinkStartApiState;
    public final StoredCardListApiState storedCardListApiState;
    public final AccountLinkOTPValidateApiState accountLinkOTPValidateApiState;
    public final AccountAvailabilityCheckApiState accountAvailabilityCheckApiState;
    /**
     * Last field, position 31, so in copy it is tied to the sign bit Integer.MIN_VALUE; any
     * negative mask keeps it from the source state.
     */
    public final PrioritySavedCardPaymentModeApiState prioritySavedCardPaymentModeApiState;

    /**
     * Stores the thirty-two references without any null check; nulls are rejected only on the copy
     * path. A null field passed here is accepted by equals and toString but makes hashCode throw
     * NullPointerException, because hashCode calls hashCode on every field.
     */
    public CheckoutPaymentState(final CheckoutPaymentViewModel.PageEvent pageState, final CartApiState applyVoucherApiState, final DeleteVoucherApiState deleteVoucherApiState, final GetBanksApiState getBanksApiState, final GetCardBonusPointsApiState getCardBonusPointApiState, final CartApiState getUserCartWithCartPointApiState, final GetInstallmentsApiState getInstallmentsApiState, final GetInstallmentsApiState getOldInstallmentsApiState, final CartApiState setPaymentModeApiState, final CartApiState spendPelroroCartPointApiState, final GetMasterPassInformationApiState getMasterPassInformationApiState, final GetMasterPassAccountStatusApiState getMasterPassAccountStatusApiState, final MasterPassCardsApiState masterPassGetUserCardApiState, final MasterPassRegisterApiState masterPassRegisterCardApiState, final MasterPassResendOtpApiState masterPassResendOtpApiState, final DeleteGiftCardApiState removeMyGiftCardApiState, final DeleteGiftCardApiState deleteGiftCardApiState, final CartApiState useGiftCardApiState, final MyGiftCardsApiState getMyGiftCardsApiState, final CartApiState getCartApiState, final CartApiState getCalculatedCart, final GetPointsForCartState getPointsForCartApiState, final MasterPassVerificationApiState linkMasterPassAccountApiState, final MasterPassDeleteCardApiState deleteMasterPassCardApiState, final MasterPassVerificationApiState masterPassVerifyPinApiState, final CheckoutAgreementApiState checkoutAgreementApiState, final GetPaymentModesApiState getPaymentModesApiState, final AccountLinkStartApiState accountLinkStartApiState, final StoredCardListApiState storedCardListApiState, final AccountLinkOTPValidateApiState accountLinkOTPValidateApiState, final AccountAvailabilityCheckApiState accountAvailabilityCheckApiState, final PrioritySavedCardPaymentModeApiState prioritySavedCardPaymentModeApiState) {
        this.pageState = pageState;
        this.applyVoucherApiState = applyVoucherApiState;
        this.deleteVoucherApiState = deleteVoucherApiState;
        this.getBanksApiState = getBanksApiState;
        this.getCardBonusPointApiState = getCardBonusPointApiState;
        this.getUserCartWithCartPointApiState = getUserCartWithCartPointApiState;
        this.getInstallmentsApiState = getInstallmentsApiState;
        this.getOldInstallmentsApiState = getOldInstallmentsApiState;
        this.setPaymentModeApiState = setPaymentModeApiState;
        this.spendPelroroCartPointApiState = spendPelroroCartPointApiState;
        this.getMasterPassInformationApiState = getMasterPassInformationApiState;
        this.getMasterPassAccountStatusApiState = getMasterPassAccountStatusApiState;
        this.masterPassGetUserCardApiState = masterPassGetUserCardApiState;
        this.masterPassRegisterCardApiState = masterPassRegisterCardApiState;
        this.masterPassResendOtpApiState = masterPassResendOtpApiState;
        this.removeMyGiftCardApiState = removeMyGiftCardApiState;
        this.deleteGiftCardApiState = deleteGiftCardApiState;
        this.useGiftCardApiState = useGiftCardApiState;
        this.getMyGiftCardsApiState = getMyGiftCardsApiState;
        this.getCartApiState = getCartApiState;
        this.getCalculatedCart = getCalculatedCart;
        this.getPointsForCartApiState = getPointsForCartApiState;
        this.linkMasterPassAccountApiState = linkMasterPassAccountApiState;
        this.deleteMasterPassCardApiState = deleteMasterPassCardApiState;
        this.masterPassVerifyPinApiState = masterPassVerifyPinApiState;
        this.checkoutAgreementApiState = checkoutAgreementApiState;
        this.getPaymentModesApiState = getPaymentModesApiState;
        this.accountLinkStartApiState = accountLinkStartApiState;
        this.storedCardListApiState = storedCardListApiState;
        this.accountLinkOTPValidateApiState = accountLinkOTPValidateApiState;
        this.accountAvailabilityCheckApiState = accountAvailabilityCheckApiState;
        this.prioritySavedCardPaymentModeApiState = prioritySavedCardPaymentModeApiState;
    }

    // Each set bit in mask keeps the value from state; the old installments state is always kept.
    public static CheckoutPaymentState copy(
        CheckoutPaymentState state,
        CheckoutPaymentViewModel.PageEvent pageState,
        CartApiState applyVoucherApiState,
        DeleteVoucherApiState deleteVoucherApiState,
        GetBanksApiState getBanksApiState,
        GetCardBonusPointsApiState getCardBonusPointApiState,
        CartApiState getUserCartWithCartPointApiState,
        GetInstallmentsApiState getInstallmentsApiState,
        CartApiState setPaymentModeApiState,
        CartApiState spendPelroroCartPointApiState,
        GetMasterPassInformationApiState getMasterPassInformationApiState,
        GetMasterPassAccountStatusApiState getMasterPassAccountStatusApiState,
        MasterPassCardsApiState masterPassGetUserCardApiState,
        MasterPassRegisterApiState masterPassRegisterCardApiState,
        MasterPassResendOtpApiState masterPassResendOtpApiState,
        DeleteGiftCardApiState removeMyGiftCardApiState,
        DeleteGiftCardApiState deleteGiftCardApiState,
        CartApiState useGiftCardApiState,
        MyGiftCardsApiState getMyGiftCardsApiState,
        CartApiState getCartApiState,
        CartApiState getCalculatedCart,
        GetPointsForCartState getPointsForCartApiState,
        MasterPassVerificationApiState linkMasterPassAccountApiState,
        MasterPassDeleteCardApiState deleteMasterPassCardApiState,
        MasterPassVerificationApiState masterPassVerifyPinApiState,
        CheckoutAgreementApiState checkoutAgreementApiState,
        GetPaymentModesApiState getPaymentModesApiState,
        AccountLinkStartApiState accountLinkStartApiState,
        StoredCardListApiState storedCardListApiState,
        AccountLinkOTPValidateApiState accountLinkOTPValidateApiState,
        AccountAvailabilityCheckApiState accountAvailabilityCheckApiState,
        PrioritySavedCardPaymentModeApiState prioritySavedCardPaymentModeApiState,
        int mask
    ) {
        // For each maskable field a set bit selects the source state's value and a clear bit
        // selects the argument, so mask 0 builds the result from the arguments alone, apart from
        // getOldInstallmentsApiState. Example: mask 10 is 2 | 8, so applyVoucherApiState and
        // getBanksApiState come from state and all other maskable fields come from the arguments.
        CartApiState newApplyVoucherApiState = (mask & 2) != 0 ? state.applyVoucherApiState : applyVoucherApiState;
        DeleteVoucherApiState newDeleteVoucherApiState = (mask & 4) != 0 ? state.deleteVoucherApiState : deleteVoucherApiState;
        GetBanksApiState newGetBanksApiState = (mask & 8) != 0 ? state.getBanksApiState : getBanksApiState;
        GetCardBonusPointsApiState newGetCardBonusPointApiState = (mask & 16) != 0 ? state.getCardBonusPointApiState : getCardBonusPointApiState;
        CartApiState newGetUserCartWithCartPointApiState = (mask & 32) != 0 ? state.getUserCartWithCartPointApiState : getUserCartWithCartPointApiState;
        GetInstallmentsApiState newGetInstallmentsApiState = (mask & 64) != 0 ? state.getInstallmentsApiState : getInstallmentsApiState;
        // Read from state unconditionally, with no argument and no mask test. With mask 0 this is
        // the first place state is dereferenced, so a null state throws NullPointerException here.
        // Setting or clearing 128 in the mask changes nothing.
        GetInstallmentsApiState newGetOldInstallmentsApiState = state.getOldInstallmentsApiState;
        // The mask jumps from 64 to 256 because 128 belongs to the old installments position,
        // which is not maskable.
        CartApiState newSetPaymentModeApiState = (mask & 256) != 0 ? state.setPaymentModeApiState : setPaymentModeApiState;
        CartApiState newSpendPelroroCartPointApiState = (mask & 512) != 0 ? state.spendPelroroCartPointApiState : spendPelroroCartPointApiState;
        GetMasterPassInformationApiState newGetMasterPassInformationApiState = (mask & 1024) != 0 ? state.getMasterPassInformationApiState : getMasterPassInformationApiState;
        GetMasterPassAccountStatusApiState newGetMasterPassAccountStatusApiState = (mask & 2048) != 0 ? state.getMasterPassAccountStatusApiState : getMasterPassAccountStatusApiState;
        MasterPassCardsApiState newMasterPassGetUserCardApiState = (mask & 4096) != 0 ? state.masterPassGetUserCardApiState : masterPassGetUserCardApiState;
        MasterPassRegisterApiState newMasterPassRegisterCardApiState = (mask & 8192) != 0 ? state.masterPassRegisterCardApiState : masterPassRegisterCardApiState;
        MasterPassResendOtpApiState newMasterPassResendOtpApiState = (mask & 16384) != 0 ? state.masterPassResendOtpApiState : masterPassResendOtpApiState;
        // The values 32768, 65536, 131072 and 262144 cover the four gift-card related fields at
        // positions 15 to 18; 32768 is 1 << 15.
        DeleteGiftCardApiState newRemoveMyGiftCardApiState = (mask & 32768) != 0 ? state.removeMyGiftCardApiState : removeMyGiftCardApiState;
        DeleteGiftCardApiState newDeleteGiftCardApiState = (mask & 65536) != 0 ? state.deleteGiftCardApiState : deleteGiftCardApiState;
        CartApiState newUseGiftCardApiState = (mask & 131072) != 0 ? state.useGiftCardApiState : useGiftCardApiState;
        MyGiftCardsApiState newGetMyGiftCardsApiState = (mask & 262144) != 0 ? state.getMyGiftCardsApiState : getMyGiftCardsApiState;
        CartApiState newGetCartApiState = (mask & 524288) != 0 ? state.getCartApiState : getCartApiState;
        CartApiState newGetCalculatedCart = (mask & 1048576) != 0 ? state.getCalculatedCart : getCalculatedCart;
        GetPointsForCartState newGetPointsForCartApiState = (mask & 2097152) != 0 ? state.getPointsForCartApiState : getPointsForCartApiState;
        // Link account and verify PIN share MasterPassVerificationApiState and sit at 4194304 and
        // 16777216, with the delete card value 8388608 between them, so a wrong bit here keeps or
        // replaces the other verification state without any type error.
        MasterPassVerificationApiState newLinkMasterPassAccountApiState = (mask & 4194304) != 0 ? state.linkMasterPassAccountApiState : linkMasterPassAccountApiState;
        MasterPassDeleteCardApiState newDeleteMasterPassCardApiState = (mask & 8388608) != 0 ? state.deleteMasterPassCardApiState : deleteMasterPassCardApiState;
        MasterPassVerificationApiState newMasterPassVerifyPinApiState = (mask & 16777216) != 0 ? state.masterPassVerifyPinApiState : masterPassVerifyPinApiState;
        CheckoutAgreementApiState newCheckoutAgreementApiState = (mask & 33554432) != 0 ? state.checkoutAgreementApiState : checkoutAgreementApiState;
        GetPaymentModesApiState newGetPaymentModesApiState = (mask & 67108864) != 0 ? state.getPaymentModesApiState : getPaymentModesApiState;
        AccountLinkStartApiState newAccountLinkStartApiState = (mask & 134217728) != 0 ? state.accountLinkStartApiState : accountLinkStartApiState;
        StoredCardListApiState newStoredCardListApiState = (mask & 268435456) != 0 ? state.storedCardListApiState : storedCardListApiState;
        AccountLinkOTPValidateApiState newAccountLinkOTPValidateApiState = (mask & 536870912) != 0 ? state.accountLinkOTPValidateApiState : accountLinkOTPValidateApiState;
        AccountAvailabilityCheckApiState newAccountAvailabilityCheckApiState = (mask & 1073741824) != 0 ? state.accountAvailabilityCheckApiState : accountAvailabilityCheckApiState;
        // Integer.MIN_VALUE is 1 << 31, the sign bit, so a negative mask sets it. Example: mask -2
        // has every bit except 1 set, so the copy keeps all maskable fields from state and only
        // pageState changes; the other arguments are then ignored and may be null.
        PrioritySavedCardPaymentModeApiState newPrioritySavedCardPaymentModeApiState = (mask & Integer.MIN_VALUE) != 0 ? state.prioritySavedCardPaymentModeApiState : prioritySavedCardPaymentModeApiState;
        Objects.requireNonNull(state);
        // pageState is checked exactly as passed, since it has no mask alternative; a null page
        // event is rejected for every mask.
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        // The checks run on the resolved values, not the raw arguments: a null argument is
        // accepted when its mask bit is set because the source state's value replaces it, and
        // rejected when its bit is clear. All checks run before the constructor call, so a failure
        // produces no new instance.
        Intrinsics.checkNotNullParameter(newApplyVoucherApiState, "applyVoucherApiState");
        Intrinsics.checkNotNullParameter(newDeleteVoucherApiState, "deleteVoucherApiState");
        Intrinsics.checkNotNullParameter(newGetBanksApiState, "getBanksApiState");
        Intrinsics.checkNotNullParameter(newGetCardBonusPointApiState, "getCardBonusPointApiState");
        Intrinsics.checkNotNullParameter(newGetUserCartWithCartPointApiState, "getUserCartWithCartPointApiState");
        Intrinsics.checkNotNullParameter(newGetInstallmentsApiState, "getInstallmentsApiState");
        // Checks the value carried over from state. It fails only when the source state was built
        // through the constructor with a null old installments state, because every state made by
        // copy has already passed this check.
        Intrinsics.checkNotNullParameter(newGetOldInstallmentsApiState, "getOldInstallmentsApiState");
        Intrinsics.checkNotNullParameter(newSetPaymentModeApiState, "setPaymentModeApiState");
        Intrinsics.checkNotNullParameter(newSpendPelroroCartPointApiState, "spendPelroroCartPointApiState");
        Intrinsics.checkNotNullParameter(newGetMasterPassInformationApiState, "getMasterPassInformationApiState");
        Intrinsics.checkNotNullParameter(newGetMasterPassAccountStatusApiState, "getMasterPassAccountStatusApiState");
        Intrinsics.checkNotNullParameter(newMasterPassGetUserCardApiState, "masterPassGetUserCardApiState");
        Intrinsics.checkNotNullParameter(newMasterPassRegisterCardApiState, "masterPassRegisterCardApiState");
        Intrinsics.checkNotNullParameter(newMasterPassResendOtpApiState, "masterPassResendOtpApiState");
        Intrinsics.checkNotNullParameter(newRemoveMyGiftCardApiState, "removeMyGiftCardApiState");
        Intrinsics.checkNotNullParameter(newDeleteGiftCardApiState, "deleteGiftCardApiState");
        Intrinsics.checkNotNullParameter(newUseGiftCardApiState, "useGiftCardApiState");
        Intrinsics.checkNotNullParameter(newGetMyGiftCardsApiState, "getMyGiftCardsApiState");
        Intrinsics.checkNotNullParameter(newGetCartApiState, "getCartApiState");
        Intrinsics.checkNotNullParameter(newGetCalculatedCart, "getCalculatedCart");
        Intrinsics.checkNotNullParameter(newGetPointsForCartApiState, "getPointsForCartApiState");
        Intrinsics.checkNotNullParameter(newLinkMasterPassAccountApiState, "linkMasterPassAccountApiState");
        Intrinsics.checkNotNullParameter(newDeleteMasterPassCardApiState, "deleteMasterPassCardApiState");
        Intrinsics.checkNotNullParameter(newMasterPassVerifyPinApiState, "masterPassVerifyPinApiState");
        Intrinsics.checkNotNullParameter(newCheckoutAgreementApiState, "checkoutAgreementApiState");
        Intrinsics.checkNotNullParameter(newGetPaymentModesApiState, "getPaymentModesApiState");
        Intrinsics.checkNotNullParameter(newAccountLinkStartApiState, "accountLinkStartApiState");
        Intrinsics.checkNotNullParameter(newStoredCardListApiState, "storedCardListApiState");
        Intrinsics.checkNotNullParameter(newAccountLinkOTPValidateApiState, "accountLinkOTPValidateApiState");
        Intrinsics.checkNotNullParameter(newAccountAvailabilityCheckApiState, "accountAvailabilityCheckApiState");
        Intrinsics.checkNotNullParameter(newPrioritySavedCardPaymentModeApiState, "prioritySavedCardPaymentModeApiState");
        // Returns a new instance and leaves state untouched. The argument order must stay in step
        // with the constructor signature, where getInstallmentsApiState and
        // getOldInstallmentsApiState sit next to each other with the same type.
        return new CheckoutPaymentState(pageState, newApplyVoucherApiState, newDeleteVoucherApiState, newGetBanksApiState, newGetCardBonusPointApiState, newGetUserCartWithCartPointApiState, newGetInstallmentsApiState, newGetOldInstallmentsApiState, newSetPaymentModeApiState, newSpendPelroroCartPointApiState, newGetMasterPassInformationApiState, newGetMasterPassAccountStatusApiState, newMasterPassGetUserCardApiState, newMasterPassRegisterCardApiState, newMasterPassResendOtpApiState, newRemoveMyGiftCardApiState, newDeleteGiftCardApiState, newUseGiftCardApiState, newGetMyGiftCardsApiState, newGetCartApiState, newGetCalculatedCart, newGetPointsForCartApiState, newLinkMasterPassAccountApiState, newDeleteMasterPassCardApiState, newMasterPassVerifyPinApiState, newCheckoutAgreementApiState, newGetPaymentModesApiState, newAccountLinkStartApiState, newStoredCardListApiState, newAccountLinkOTPValidateApiState, newAccountAvailabilityCheckApiState, newPrioritySavedCardPaymentModeApiState);
    }


    /**
     * Checks fields in declaration order and stops at the first mismatch. Unlike hashCode it
     * tolerates null fields, because Intrinsics.areEqual handles null on either side.
     */
    @Override
    public final boolean equals(Object other) {
        // The same reference is equal without comparing any fields.
        if (this == other) return true;
        // instanceof is false for null, so equals(null) returns false; the class is final, so no
        // subclass instance reaches the cast below.
        if (!(other instanceof CheckoutPaymentState)) return false;
        CheckoutPaymentState checkoutPaymentState = (CheckoutPaymentState) other;
        // pageState is compared with != (reference identity) while every other field goes through
        // Intrinsics.areEqual, so two states count as equal only when they hold the very same page event
        // instance.
        if (this.pageState != checkoutPaymentState.pageState) return false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so each remaining field is compared by its own state type's equality.
        if (!Intrinsics.areEqual(this.applyVoucherApiState, checkoutPaymentState.applyVoucherApiState)) return false;
        if (!Intrinsics.areEqual(this.deleteVoucherApiState, checkoutPaymentState.deleteVoucherApiState)) return false;
        if (!Intrinsics.areEqual(this.getBanksApiState, checkoutPaymentState.getBanksApiState)) return false;
        if (!Intrinsics.areEqual(this.getCardBonusPointApiState, checkoutPaymentState.getCardBonusPointApiState)) return false;
        if (!Intrinsics.areEqual(this.getUserCartWithCartPointApiState, checkoutPaymentState.getUserCartWithCartPointApiState)) return false;
        if (!Intrinsics.areEqual(this.getInstallmentsApiState, checkoutPaymentState.getInstallmentsApiState)) return false;
        // Included even though copy never changes this field, so two snapshots that differ only in
        // getOldInstallmentsApiState are unequal.
        if (!Intrinsics.areEqual(this.getOldInstallmentsApiState, checkoutPaymentState.getOldInstallmentsApiState)) return false;
        if (!Intrinsics.areEqual(this.setPaymentModeApiState, checkoutPaymentState.setPaymentModeApiState)) return false;
        if (!Intrinsics.areEqual(this.spendPelroroCartPointApiState, checkoutPaymentState.spendPelroroCartPointApiState)) return false;
        if (!Intrinsics.areEqual(this.getMasterPassInformationApiState, checkoutPaymentState.getMasterPassInformationApiState)) return false;
        if (!Intrinsics.areEqual(this.getMasterPassAccountStatusApiState, checkoutPaymentState.getMasterPassAccountStatusApiState)) return false;
        if (!Intrinsics.areEqual(this.masterPassGetUserCardApiState, checkoutPaymentState.masterPassGetUserCardApiState)) return false;
        if (!Intrinsics.areEqual(this.masterPassRegisterCardApiState, checkoutPaymentState.masterPassRegisterCardApiState)) return false;
        if (!Intrinsics.areEqual(this.masterPassResendOtpApiState, checkoutPaymentState.masterPassResendOtpApiState)) return false;
        if (!Intrinsics.areEqual(this.removeMyGiftCardApiState, checkoutPaymentState.removeMyGiftCardApiState)) return false;
        if (!Intrinsics.areEqual(this.deleteGiftCardApiState, checkoutPaymentState.deleteGiftCardApiState)) return false;
        if (!Intrinsics.areEqual(this.useGiftCardApiState, checkoutPaymentState.useGiftCardApiState)) return false;
        if (!Intrinsics.areEqual(this.getMyGiftCardsApiState, checkoutPaymentState.getMyGiftCardsApiState)) return false;
        if (!Intrinsics.areEqual(this.getCartApiState, checkoutPaymentState.getCartApiState)) return false;
        if (!Intrinsics.areEqual(this.getCalculatedCart, checkoutPaymentState.getCalculatedCart)) return false;
        if (!Intrinsics.areEqual(this.getPointsForCartApiState, checkoutPaymentState.getPointsForCartApiState)) return false;
        if (!Intrinsics.areEqual(this.linkMasterPassAccountApiState, checkoutPaymentState.linkMasterPassAccountApiState)) return false;
        if (!Intrinsics.areEqual(this.deleteMasterPassCardApiState, checkoutPaymentState.deleteMasterPassCardApiState)) return false;
        if (!Intrinsics.areEqual(this.masterPassVerifyPinApiState, checkoutPaymentState.masterPassVerifyPinApiState)) return false;
        if (!Intrinsics.areEqual(this.checkoutAgreementApiState, checkoutPaymentState.checkoutAgreementApiState)) return false;
        if (!Intrinsics.areEqual(this.getPaymentModesApiState, checkoutPaymentState.getPaymentModesApiState)) return false;
        if (!Intrinsics.areEqual(this.accountLinkStartApiState, checkoutPaymentState.accountLinkStartApiState)) return false;
        if (!Intrinsics.areEqual(this.storedCardListApiState, checkoutPaymentState.storedCardListApiState)) return false;
        if (!Intrinsics.areEqual(this.accountLinkOTPValidateApiState, checkoutPaymentState.accountLinkOTPValidateApiState)) return false;
        if (!Intrinsics.areEqual(this.accountAvailabilityCheckApiState, checkoutPaymentState.accountAvailabilityCheckApiState)) return false;
        if (!Intrinsics.areEqual(this.prioritySavedCardPaymentModeApiState, checkoutPaymentState.prioritySavedCardPaymentModeApiState)) return false;
        // Reached only when all thirty-two fields match.
        return true;
    }

    /**
     * Folds every field into one int with multiplier 31 in declaration order. It calls hashCode on
     * each field directly, so any null field throws NullPointerException; states made by copy pass
     * every null check and are never affected.
     */
    @Override
    public final int hashCode() {
        // pageState starts the chain. Because equals requires the very same pageState instance,
        // equal states hash this field to the same value, which keeps hashCode consistent with
        // equals. Example with only two fields hashing to 3 and 5: 3 * 31 + 5 = 98.
        int result = this.pageState.hashCode() * 31;
        result = (this.applyVoucherApiState.hashCode() + result) * 31;
        result = (this.deleteVoucherApiState.hashCode() + result) * 31;
        result = (this.getBanksApiState.hashCode() + result) * 31;
        result = (this.getCardBonusPointApiState.hashCode() + result) * 31;
        result = (this.getUserCartWithCartPointApiState.hashCode() + result) * 31;
        result = (this.getInstallmentsApiState.hashCode() + result) * 31;
        result = (this.getOldInstallmentsApiState.hashCode() + result) * 31;
        result = (this.setPaymentModeApiState.hashCode() + result) * 31;
        result = (this.spendPelroroCartPointApiState.hashCode() + result) * 31;
        result = (this.getMasterPassInformationApiState.hashCode() + result) * 31;
        result = (this.getMasterPassAccountStatusApiState.hashCode() + result) * 31;
        result = (this.masterPassGetUserCardApiState.hashCode() + result) * 31;
        result = (this.masterPassRegisterCardApiState.hashCode() + result) * 31;
        result = (this.masterPassResendOtpApiState.hashCode() + result) * 31;
        result = (this.removeMyGiftCardApiState.hashCode() + result) * 31;
        result = (this.deleteGiftCardApiState.hashCode() + result) * 31;
        result = (this.useGiftCardApiState.hashCode() + result) * 31;
        result = (this.getMyGiftCardsApiState.hashCode() + result) * 31;
        result = (this.getCartApiState.hashCode() + result) * 31;
        result = (this.getCalculatedCart.hashCode() + result) * 31;
        result = (this.getPointsForCartApiState.hashCode() + result) * 31;
        result = (this.linkMasterPassAccountApiState.hashCode() + result) * 31;
        result = (this.deleteMasterPassCardApiState.hashCode() + result) * 31;
        result = (this.masterPassVerifyPinApiState.hashCode() + result) * 31;
        result = (this.checkoutAgreementApiState.hashCode() + result) * 31;
        result = (this.getPaymentModesApiState.hashCode() + result) * 31;
        result = (this.accountLinkStartApiState.hashCode() + result) * 31;
        result = (this.storedCardListApiState.hashCode() + result) * 31;
        result = (this.accountLinkOTPValidateApiState.hashCode() + result) * 31;
        result = (this.accountAvailabilityCheckApiState.hashCode() + result) * 31;
        // The last field is added without a trailing multiply, so the result is the sum of hash_i
        // * 31^(31 - i) over positions 0 to 31, computed with int overflow wrapping silently.
        return this.prioritySavedCardPaymentModeApiState.hashCode() + result;
    }

    /**
     * Meant for logs and debugging; the text reflects every field, so two snapshots can be
     * compared by eye.
     */
    @Override
    public final String toString() {
        // The output starts with "PageState(" rather than the class name, then lists every field
        // as name=value in declaration order. A null field prints as "null" rather than throwing.
        return "PageState(pageState=" + this.pageState + ", applyVoucherApiState=" + this.applyVoucherApiState + ", deleteVoucherApiState=" + this.deleteVoucherApiState + ", getBanksApiState=" + this.getBanksApiState + ", getCardBonusPointApiState=" + this.getCardBonusPointApiState + ", getUserCartWithCartPointApiState=" + this.getUserCartWithCartPointApiState + ", getInstallmentsApiState=" + this.getInstallmentsApiState + ", getOldInstallmentsApiState=" + this.getOldInstallmentsApiState + ", setPaymentModeApiState=" + this.setPaymentModeApiState + ", spendPelroroCartPointApiState=" + this.spendPelroroCartPointApiState + ", getMasterPassInformationApiState=" + this.getMasterPassInformationApiState + ", getMasterPassAccountStatusApiState=" + this.getMasterPassAccountStatusApiState + ", masterPassGetUserCardApiState=" + this.masterPassGetUserCardApiState + ", masterPassRegisterCardApiState=" + this.masterPassRegisterCardApiState + ", masterPassResendOtpApiState=" + this.masterPassResendOtpApiState + ", removeMyGiftCardApiState=" + this.removeMyGiftCardApiState + ", deleteGiftCardApiState=" + this.deleteGiftCardApiState + ", useGiftCardApiState=" + this.useGiftCardApiState + ", getMyGiftCardsApiState=" + this.getMyGiftCardsApiState + ", getCartApiState=" + this.getCartApiState + ", getCalculatedCart=" + this.getCalculatedCart + ", getPointsForCartApiState=" + this.getPointsForCartApiState + ", linkMasterPassAccountApiState=" + this.linkMasterPassAccountApiState + ", deleteMasterPassCardApiState=" + this.deleteMasterPassCardApiState + ", masterPassVerifyPinApiState=" + this.masterPassVerifyPinApiState + ", checkoutAgreementApiState=" + this.checkoutAgreementApiState + ", getPaymentModesApiState=" + this.getPaymentModesApiState + ", accountLinkStartApiState=" + this.accountLinkStartApiState + ", storedCardListApiState=" + this.storedCardListApiState + ", accountLinkOTPValidateApiState=" + this.accountLinkOTPValidateApiState + ", accountAvailabilityCheckApiState=" + this.accountAvailabilityCheckApiState + ", prioritySavedCardPaymentModeApiState=" + this.prioritySavedCardPaymentModeApiState + ")";
    }
}
