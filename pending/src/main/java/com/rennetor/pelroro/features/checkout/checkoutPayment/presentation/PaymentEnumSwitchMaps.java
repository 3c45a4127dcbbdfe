/*
 * Holds int tables, built once when the class is initialized, that turn an enum constant's ordinal
 * into a small case number starting at 1. A slot with no entry keeps Java's default 0, which
 * matches no case number. Each table is sized from its enum's values().length. Each assignment
 * sits in its own try, so a NoSuchFieldError from one constant that is missing at run time skips
 * only that entry. The fields are public static final so other code can index them, but final does
 * not stop element writes.
 */
package com.rennetor.pelroro.features.checkout.checkoutPayment.presentation;

import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.CreditAndBankCardColumnState;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.HepsiPayAccountState;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.HepsiPayButtonState;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.MasterPassButtonState;
import com.rennetor.pelroro.features.checkout.checkoutPayment.domain.uimodel.SelectablePaymentSystems;
import com.rennetor.pelroro.features.checkout.checkoutPayment.presentation.model.CheckoutPaymentType;
import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.MasterPassAccountStatus;
import com.rennetor.pelroro.features.masterpass.presentation.model.MasterPassEventType;
import com.rennetor.pelroro.features.masterpass.presentation.model.MasterPassResultType;

// Ordinal lookup tables for switches over the checkout payment enums.
public abstract class PaymentEnumSwitchMaps {
    public static final int[] $SwitchMap$com$mavi$pelroro$features$checkout$checkoutPayment$presentation$CheckoutPaymentViewModel$PageEvent;
    /**
     * Case numbers 1 to 3 for MasterPassButtonState, indexed by ordinal.
     */
    public static final int[] $SwitchMap$com$mavi$pelroro$features$checkout$checkoutPayment$domain$uimodel$MasterPassButtonState;
    /**
     * Case numbers 1 to 3 for HepsiPayButtonState, indexed by ordinal, in the same NOTHING,
     * show-layout, start-link order as the MasterPassButtonState table.
     */
    public static final int[] $SwitchMap$com$mavi$pelroro$features$checkout$checkoutPayment$domain$uimodel$HepsiPayButtonState;
    /**
     * Case numbers 1 to 5 for HepsiPayAccountState, indexed by ordinal.
     */
    public static final int[] $SwitchMap$com$mavi$pelroro$features$checkout$checkoutPayment$domain$uimodel$HepsiPayAccountState;
    /**
     * Case numbers 1 to 3 for SelectablePaymentSystems, indexed by ordinal.
     */
    public static final int[] $SwitchMap$com$mavi$pelroro$features$checkout$checkoutPayment$domain$uimodel$SelectablePaymentSystems;
    /**
     * Case numbers for MasterPassAccountStatus. Constants with the same names as in
     * HepsiPayAccountState get the same numbers, so HAS_ACCOUNT_HAS_CARDS_AND_LINKED is 3 in both
     * tables.
     */
    public static final int[] $SwitchMap$com$mavi$pelroro$features$masterpass$domain$uimodel$masterpass$MasterPassAccountStatus;
    /**
     * Case numbers for MasterPassResultType by fixed position: ordinal 0 gives 1 and ordinal 1
     * gives 2.
     */
    public static final int[] $SwitchMap$com$mavi$pelroro$features$masterpass$presentation$model$MasterPassResultType;
    public static final int[] $SwitchMap$com$mavi$pelroro$features$masterpass$presentation$model$MasterPassEventType;

    static {
        int[] pageEventMap = new int[CheckoutPaymentViewModel.PageEvent.values().length];
        try {
            pageEventMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[31] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[3] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[4] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[5] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[6] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[7] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[8] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[9] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[10] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[11] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[12] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[13] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[17] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[16] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[14] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[15] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[18] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[19] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[20] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[21] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[22] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[23] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[24] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[25] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[26] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[27] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[28] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[29] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentViewModel.PageEvent event = CheckoutPaymentViewModel.PageEvent.INITIAL;
            pageEventMap[30] = 32;
        } catch (NoSuchFieldError e) {}
        // Each slot is found through the constant's ordinal() rather than a fixed index, so a case
        // number stays with its constant. If SHOW_FREE_PAYMENT_COLUMN sits at ordinal 2, slot 2
        // holds 4. If the enum is reordered and it moves to ordinal 5, slot 5 holds 4 instead.
        int[] columnStateMap = new int[CreditAndBankCardColumnState.values().length];
        // Reading a constant that the CreditAndBankCardColumnState present at run time does not
        // declare throws NoSuchFieldError. The empty catch skips only that entry and leaves its
        // slot at 0.
        try {
            columnStateMap[CreditAndBankCardColumnState.SHOW_CREDIT_CARD_COLUMN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            columnStateMap[CreditAndBankCardColumnState.SHOW_HEPSI_PAY_COLUMN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            columnStateMap[CreditAndBankCardColumnState.SHOW_MASTER_PASS_COLUMN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            columnStateMap[CreditAndBankCardColumnState.SHOW_FREE_PAYMENT_COLUMN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            columnStateMap[CreditAndBankCardColumnState.SHOW_PAYMENT_ON_DELIVERY_COLUMN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            columnStateMap[CreditAndBankCardColumnState.SHOW_CREDIT_CARD_COLUMN_FOR_PURCHASE_WITH_OTHER_CREDIT_CARD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            columnStateMap[CreditAndBankCardColumnState.SHOW_CREDIT_CARD_COLUMN_FOR_ADD_NEW_CREDIT_CARD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            // NOTHING gets its own number, 8, so a switch can tell it apart from a slot that was
            // never filled.
            columnStateMap[CreditAndBankCardColumnState.NOTHING.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mavi$pelroro$features$checkout$checkoutPayment$presentation$CheckoutPaymentViewModel$PageEvent = columnStateMap;
        // Only three constants are listed. The array has one slot per MasterPassButtonState
        // constant, so any further constant keeps 0.
        int[] masterPassButtonMap = new int[MasterPassButtonState.values().length];
        try {
            masterPassButtonMap[MasterPassButtonState.NOTHING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            masterPassButtonMap[MasterPassButtonState.START_TO_SHOW_MASTER_PASS_LAYOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            masterPassButtonMap[MasterPassButtonState.START_MASTER_PASS_LINK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mavi$pelroro$features$checkout$checkoutPayment$domain$uimodel$MasterPassButtonState = masterPassButtonMap;
        // HepsiPayButtonState uses the same 1 to 3 pattern, and unlisted constants keep 0.
        int[] hepsiPayButtonMap = new int[HepsiPayButtonState.values().length];
        try {
            hepsiPayButtonMap[HepsiPayButtonState.NOTHING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            hepsiPayButtonMap[HepsiPayButtonState.START_TO_SHOW_HEPSI_PAY_LAYOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            hepsiPayButtonMap[HepsiPayButtonState.START_HEPSI_PAY_LINK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mavi$pelroro$features$checkout$checkoutPayment$domain$uimodel$HepsiPayButtonState = hepsiPayButtonMap;
        // The five HepsiPayAccountState constants are numbered 1 to 5 in the order listed, from
        // HAS_NO_ACCOUNT to HAS_ACCOUNT_HAS_NO_CARDS_AND_NOT_LINKED.
        int[] hepsiPayAccountMap = new int[HepsiPayAccountState.values().length];
        try {
            hepsiPayAccountMap[HepsiPayAccountState.HAS_NO_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            hepsiPayAccountMap[HepsiPayAccountState.HAS_ACCOUNT_HAS_CARDS_BUT_NOT_LINKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            hepsiPayAccountMap[HepsiPayAccountState.HAS_ACCOUNT_HAS_CARDS_AND_LINKED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            hepsiPayAccountMap[HepsiPayAccountState.HAS_ACCOUNT_HAS_NO_CARD_BUT_LINKED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            hepsiPayAccountMap[HepsiPayAccountState.HAS_ACCOUNT_HAS_NO_CARDS_AND_NOT_LINKED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mavi$pelroro$features$checkout$checkoutPayment$domain$uimodel$HepsiPayAccountState = hepsiPayAccountMap;
        // HEPSIPAY gives 1, MASTERPASS 2 and FAKE_PAYMENT_SYSTEM 3, wherever each sits in
        // SelectablePaymentSystems.
        int[] paymentSystemsMap = new int[SelectablePaymentSystems.values().length];
        try {
            paymentSystemsMap[SelectablePaymentSystems.HEPSIPAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            paymentSystemsMap[SelectablePaymentSystems.MASTERPASS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            paymentSystemsMap[SelectablePaymentSystems.FAKE_PAYMENT_SYSTEM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mavi$pelroro$features$checkout$checkoutPayment$domain$uimodel$SelectablePaymentSystems = paymentSystemsMap;
        // Filled in the same order and with the same numbers as the HepsiPayAccountState table, so
        // switches over either account enum can share case numbers.
        int[] accountStatusMap = new int[MasterPassAccountStatus.values().length];
        try {
            accountStatusMap[MasterPassAccountStatus.HAS_NO_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            accountStatusMap[MasterPassAccountStatus.HAS_ACCOUNT_HAS_CARDS_BUT_NOT_LINKED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            accountStatusMap[MasterPassAccountStatus.HAS_ACCOUNT_HAS_CARDS_AND_LINKED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            accountStatusMap[MasterPassAccountStatus.HAS_ACCOUNT_HAS_NO_CARD_BUT_LINKED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            accountStatusMap[MasterPassAccountStatus.HAS_ACCOUNT_HAS_NO_CARDS_AND_NOT_LINKED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mavi$pelroro$features$masterpass$domain$uimodel$masterpass$MasterPassAccountStatus = accountStatusMap;
        // Unlike the tables above, this one is filled by fixed index, so reordering
        // MasterPassResultType changes which constant gets 1 or 2, and a third constant would keep
        // 0. It needs at least two constants, because only NoSuchFieldError is caught and a
        // shorter array would raise ArrayIndexOutOfBoundsException.
        int[] resultTypeMap = new int[MasterPassResultType.values().length];
        try {
            resultTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MasterPassResultType type = MasterPassResultType.SUCCESS;
            resultTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mavi$pelroro$features$masterpass$presentation$model$MasterPassResultType = resultTypeMap;
        int[] eventTypeMap = new int[MasterPassEventType.values().length];
        try {
            eventTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MasterPassEventType type = MasterPassEventType.LINK_MASTER_PASS;
            eventTypeMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MasterPassEventType type = MasterPassEventType.LINK_MASTER_PASS;
            eventTypeMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            MasterPassEventType type = MasterPassEventType.LINK_MASTER_PASS;
            eventTypeMap[5] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            MasterPassEventType type = MasterPassEventType.LINK_MASTER_PASS;
            eventTypeMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            MasterPassEventType type = MasterPassEventType.LINK_MASTER_PASS;
            eventTypeMap[1] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            MasterPassEventType type = MasterPassEventType.LINK_MASTER_PASS;
            eventTypeMap[4] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            MasterPassEventType type = MasterPassEventType.LINK_MASTER_PASS;
            eventTypeMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        // Also filled by fixed index over CheckoutPaymentType ordinals: 7 gives 1, 0 gives 2, 8 to
        // 10 give 3, 4 and 6, 6 gives 5, 11 to 14 give 8 to 11, and 15 gives 7. Ordinals 1 to 5
        // stay 0. The array needs at least 16 slots, since an index past the end is not caught.
        int[] paymentTypeMap = new int[CheckoutPaymentType.values().length];
        try {
            paymentTypeMap[7] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentType type = CheckoutPaymentType.MASTERPASS;
            paymentTypeMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentType type = CheckoutPaymentType.MASTERPASS;
            paymentTypeMap[8] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentType type = CheckoutPaymentType.MASTERPASS;
            paymentTypeMap[9] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentType type = CheckoutPaymentType.MASTERPASS;
            paymentTypeMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentType type = CheckoutPaymentType.MASTERPASS;
            paymentTypeMap[10] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentType type = CheckoutPaymentType.MASTERPASS;
            paymentTypeMap[15] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentType type = CheckoutPaymentType.MASTERPASS;
            paymentTypeMap[11] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentType type = CheckoutPaymentType.MASTERPASS;
            paymentTypeMap[12] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentType type = CheckoutPaymentType.MASTERPASS;
            paymentTypeMap[13] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            CheckoutPaymentType type = CheckoutPaymentType.MASTERPASS;
            paymentTypeMap[14] = 11;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mavi$pelroro$features$masterpass$presentation$model$MasterPassEventType = paymentTypeMap;
    }
}
