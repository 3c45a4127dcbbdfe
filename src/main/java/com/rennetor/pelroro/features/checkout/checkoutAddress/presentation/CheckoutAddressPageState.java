/*
 * Holds one immutable snapshot of a checkout address page: a page event plus seventeen
 * request-state values for districts, neighborhoods, provinces, user address create, fetch and
 * delete, click-and-collect, setting delivery and billing addresses, delivery modes, the cart,
 * pudo lookups and the entity-name-by-tax-number lookup. The constructor rejects a null in any of
 * its eighteen arguments, so every field is non-null afterwards, and hashCode relies on that. To
 * change a snapshot, callers use the static copy with replacement values and a bit mask that keeps
 * selected old values; copy then sends the merged values back through the constructor. equals,
 * hashCode and toString all walk the fields in constructor order, so snapshots built from equal
 * parts compare equal.
 */
package com.rennetor.pelroro.features.checkout.checkoutAddress.presentation;

import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.ClickAndCollectApiState;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoActiveApiState;
import com.rennetor.pelroro.features.checkout.checkoutAddress.domain.uimodel.PudoDeliveryPointsApiState;
import com.rennetor.pelroro.features.checkout.checkoutDelivery.domain.uimodel.UpdateDeliveryModesApiState;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.GetEntityNameByTaxNumberApiState;
import kotlin.jvm.internal.Intrinsics;

/**
 * The class is final and all fields are public and final, with no setters. A snapshot never
 * changes after construction, so any change means building a new instance through the constructor
 * or copy.
 */
public final class CheckoutAddressPageState {
    /**
     * The constructor takes this value as a parameter named pageState, and the null-check messages
     * and toString use that name too. Only the field itself is called pageEvent. Keep that in mind
     * when searching logs or stack traces.
     */
    public final CheckoutAddressViewModel.PageEvent pageEvent;
    public final DistrictsApiState districtsApiState;
    public final NeighborhoodsApiState neighborhoodsApiState;
    public final com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesApiState provincesApiState;
    public final com.rennetor.pelroro.features.profile.domain.uimodel.CreateUserAddressApiState createUserAddressApiState;
    public final com.rennetor.pelroro.features.profile.domain.uimodel.GetUserAddressApiState getUserAddressApiState;
    public final com.rennetor.pelroro.features.profile.domain.uimodel.DeleteUserAddressApiState deleteUserAddressApiState;
    /**
     * Shares its type with clickAndCollectLocationApiState, so swapping the two arguments in a
     * constructor or copy call still compiles. Only position tells them apart: copy uses bit 128
     * for this field and 4096 for the location one.
     */
    public final ClickAndCollectApiState clickAndCollectApiState;
    /**
     * This field and setBillingAddressApiState have the same type and sit next to each other. An
     * argument-order mix-up between them compiles silently. In copy, bit 256 keeps this one and
     * bit 512 keeps the billing one.
     */
    public final com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.CommitPaymentApiState setDeliveryAddressApiState;
    public final com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.CommitPaymentApiState setBillingAddressApiState;
    public final UpdateDeliveryModesApiState updateDeliveryModesApiState;
    /**
     * The twelfth field, so copy keeps it under bit 2048, as in the worked mask 2050.
     */
    public final com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState cartApiState;



    /**
     * The thirteenth field, kept by copy under bit 4096. It is the second field of type
     * ClickAndCollectApiState.
     */
    public final ClickAndCollectApiState clickAndCollectLocationApiState;

    /**
     * Together with pudoActiveApiState these are fields fourteen and fifteen, kept in copy by bits
     * 8192 and 16384.
     */
    public final PudoDeliveryPointsApiState pudoDeliveryPointsApiState;
    public final PudoActiveApiState pudoActiveApiState;

    /**
     * Same type as districtsApiState (bit 2), but kept by bit 32768. The two can be swapped
     * without a compile error, so check argument positions when editing calls.
     */
    public final DistrictsApiState pudoDistrictsApiState;
    /**
     * The fastdelivery ProvincesApiState, a different type from the profile
     * GetAddressProvincesApiState held in provincesApiState. Unlike the district pair, these two
     * cannot be swapped by accident. copy keeps this one with bit 65536.
     */
    public final com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesApiState pudoProvincesApiState;

    /**
     * The last field. copy keeps it with bit 131072, and it is the only term hashCode adds without
     * multiplying by 31.
     */
    public final com.rennetor.pelroro.features.profile.domain.uimodel.GetEntityNameByTaxNumberApiState getEntityNameByTaxNumberApiState;

    /**
     * The parameter order here is the contract for the whole class. copy assigns mask bits, and
     * hashCode and toString walk fields, in exactly this order. Adding a field anywhere but the
     * end renumbers every later bit.
     */
    public CheckoutAddressPageState(CheckoutAddressViewModel.PageEvent pageState, DistrictsApiState districtsApiState, NeighborhoodsApiState neighborhoodsApiState, com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesApiState provincesApiState, com.rennetor.pelroro.features.profile.domain.uimodel.CreateUserAddressApiState createUserAddressApiState, com.rennetor.pelroro.features.profile.domain.uimodel.GetUserAddressApiState getUserAddressApiState, com.rennetor.pelroro.features.profile.domain.uimodel.DeleteUserAddressApiState deleteUserAddressApiState, ClickAndCollectApiState clickAndCollectApiState, com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.CommitPaymentApiState setDeliveryAddressApiState, com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.CommitPaymentApiState setBillingAddressApiState, UpdateDeliveryModesApiState updateDeliveryModesApiState, com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState cartApiState, ClickAndCollectApiState clickAndCollectLocationApiState, PudoDeliveryPointsApiState pudoDeliveryPointsApiState, PudoActiveApiState pudoActiveApiState,
                                DistrictsApiState pudoDistrictsApiState,
                                com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesApiState pudoProvincesApiState,
                                com.rennetor.pelroro.features.profile.domain.uimodel.GetEntityNameByTaxNumberApiState getEntityNameByTaxNumberApiState
    ) {
        // Checks run in parameter order, and each null check throws with the parameter's name. The
        // first null argument aborts construction before any field is assigned, so no partly built
        // instance ever escapes.
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        Intrinsics.checkNotNullParameter(districtsApiState, "districtsApiState");
        Intrinsics.checkNotNullParameter(neighborhoodsApiState, "neighborhoodsApiState");
        Intrinsics.checkNotNullParameter(provincesApiState, "provincesApiState");
        Intrinsics.checkNotNullParameter(createUserAddressApiState, "createUserAddressApiState");
        Intrinsics.checkNotNullParameter(getUserAddressApiState, "getUserAddressApiState");
        Intrinsics.checkNotNullParameter(deleteUserAddressApiState, "deleteUserAddressApiState");
        Intrinsics.checkNotNullParameter(clickAndCollectApiState, "clickAndCollectApiState");
        Intrinsics.checkNotNullParameter(setDeliveryAddressApiState, "setDeliveryAddressApiState");
        Intrinsics.checkNotNullParameter(setBillingAddressApiState, "setBillingAddressApiState");
        Intrinsics.checkNotNullParameter(updateDeliveryModesApiState, "updateDeliveryModesApiState");
        Intrinsics.checkNotNullParameter(cartApiState, "cartApiState");

        Intrinsics.checkNotNullParameter(clickAndCollectLocationApiState, "clickAndCollectLocationApiState");
        Intrinsics.checkNotNullParameter(pudoDeliveryPointsApiState, "pudoDeliveryPointsApiState");
        Intrinsics.checkNotNullParameter(pudoActiveApiState, "pudoActiveApiState");
        Intrinsics.checkNotNullParameter(pudoDistrictsApiState, "pudoDistrictsApiState");
        Intrinsics.checkNotNullParameter(pudoProvincesApiState, "pudoProvincesApiState");
        Intrinsics.checkNotNullParameter(getEntityNameByTaxNumberApiState, "getEntityNameByTaxNumberApiState");
        // Each argument is stored as the exact reference passed in. Two snapshots can therefore
        // share the same inner state objects, which is expected since copy carries references over
        // unchanged.
        this.pageEvent = pageState;
        this.districtsApiState = districtsApiState;
        this.neighborhoodsApiState = neighborhoodsApiState;
        this.provincesApiState = provincesApiState;
        this.createUserAddressApiState = createUserAddressApiState;
        this.getUserAddressApiState = getUserAddressApiState;
        this.deleteUserAddressApiState = deleteUserAddressApiState;
        this.clickAndCollectApiState = clickAndCollectApiState;
        this.setDeliveryAddressApiState = setDeliveryAddressApiState;
        this.setBillingAddressApiState = setBillingAddressApiState;
        this.updateDeliveryModesApiState = updateDeliveryModesApiState;
        this.cartApiState = cartApiState;
        this.clickAndCollectLocationApiState = clickAndCollectLocationApiState;
        this.pudoDeliveryPointsApiState = pudoDeliveryPointsApiState;
        this.pudoActiveApiState = pudoActiveApiState;
        this.pudoDistrictsApiState = pudoDistrictsApiState;
        this.pudoProvincesApiState = pudoProvincesApiState;
        this.getEntityNameByTaxNumberApiState = getEntityNameByTaxNumberApiState;
    }



    // Each set bit in i keeps the current value of the matching field instead of the given one.
    public static CheckoutAddressPageState copy(CheckoutAddressPageState checkoutPaymentState, CheckoutAddressViewModel.PageEvent pageEvent, DistrictsApiState districtsApiState, NeighborhoodsApiState neighborhoodsApiState, com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesApiState provincesApiState, com.rennetor.pelroro.features.profile.domain.uimodel.CreateUserAddressApiState createUserAddressApiState, com.rennetor.pelroro.features.profile.domain.uimodel.GetUserAddressApiState getUserAddressApiState, com.rennetor.pelroro.features.profile.domain.uimodel.DeleteUserAddressApiState deleteUserAddressApiState, ClickAndCollectApiState clickAndCollectApiState, com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.CommitPaymentApiState setDeliveryAddressApiState, com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.CommitPaymentApiState setBillingAddressApiState, UpdateDeliveryModesApiState updateDeliveryModesApiState, com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState cartApiState, ClickAndCollectApiState clickAndCollectLocationApiState, PudoDeliveryPointsApiState pudoDeliveryPointsApiState, PudoActiveApiState pudoActiveApiState,
                                         DistrictsApiState pudoDistrictsApiState,
                                         com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesApiState pudoProvincesApiState,
                                         com.rennetor.pelroro.features.profile.domain.uimodel.GetEntityNameByTaxNumberApiState getEntityNameByTaxNumberApiState, int i) {
        // The bits follow constructor order: 1 is pageEvent, 2 is districtsApiState, 4 is
        // neighborhoodsApiState, and so on up to 131072 for getEntityNameByTaxNumberApiState. For
        // example, i = 2050 (2 + 2048) keeps districtsApiState and cartApiState from
        // checkoutPaymentState and takes the other sixteen fields, pageEvent included, from the
        // arguments. Reordering or inserting fields shifts these bits under masks that callers
        // already pass.
        DistrictsApiState districtsApiState2;
        // Locals for the merged values. pageEvent gets none because its parameter is overwritten
        // in place, and pudoActive, pudoDistricts and pudoProvinces are declared inline further
        // down.
        NeighborhoodsApiState neighborhoodsApiState2;
        com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesApiState provincesApiState2;
        com.rennetor.pelroro.features.profile.domain.uimodel.CreateUserAddressApiState createUserAddressApiState2;
        com.rennetor.pelroro.features.profile.domain.uimodel.GetUserAddressApiState getUserAddressApiState2;
        com.rennetor.pelroro.features.profile.domain.uimodel.DeleteUserAddressApiState deleteUserAddressApiState2;
        ClickAndCollectApiState clickAndCollectApiState2;
        com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.CommitPaymentApiState setDeliveryAddressApiState2;
        com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.CommitPaymentApiState setBillingAddressApiState2;
        UpdateDeliveryModesApiState updateDeliveryModesApiState2;
        com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState cartApiState2;
        ClickAndCollectApiState clickAndCollectLocationApiState2;
        PudoDeliveryPointsApiState pudoDeliveryPointsApiState2;
        // Uses the imported short name of the same GetEntityNameByTaxNumberApiState type the
        // fields spell out in full.
        GetEntityNameByTaxNumberApiState getEntityNameByTaxNumberApiState2;
        // checkoutPaymentState is read only when a bit is set. A call with i = 0 never touches it
        // and takes every value from the arguments, while any nonzero mask needs a non-null source
        // snapshot. Bits above 131072 are never tested, so i = -1 and i = 262143 (all eighteen
        // bits) both return a copy equal to the source.
        if ((i & 1) != 0) {
            pageEvent = checkoutPaymentState.pageEvent;
        }
        // Each block picks the source field when its bit is set and the argument otherwise. With i
        // = 6, for example, districts and neighborhoods come from checkoutPaymentState and
        // everything else from the arguments.
        if ((i & 2) != 0) {
            districtsApiState2 = checkoutPaymentState.districtsApiState;
        } else {
            districtsApiState2 = districtsApiState;
        }
        if ((i & 4) != 0) {
            neighborhoodsApiState2 = checkoutPaymentState.neighborhoodsApiState;
        } else {
            neighborhoodsApiState2 = neighborhoodsApiState;
        }
        if ((i & 8) != 0) {
            provincesApiState2 = checkoutPaymentState.provincesApiState;
        } else {
            provincesApiState2 = provincesApiState;
        }
        if ((i & 16) != 0) {
            createUserAddressApiState2 = checkoutPaymentState.createUserAddressApiState;
        } else {
            createUserAddressApiState2 = createUserAddressApiState;
        }
        if ((i & 32) != 0) {
            getUserAddressApiState2 = checkoutPaymentState.getUserAddressApiState;
        } else {
            getUserAddressApiState2 = getUserAddressApiState;
        }
        if ((i & 64) != 0) {
            deleteUserAddressApiState2 = checkoutPaymentState.deleteUserAddressApiState;
        } else {
            deleteUserAddressApiState2 = deleteUserAddressApiState;
        }
        if ((i & 128) != 0) {
            clickAndCollectApiState2 = checkoutPaymentState.clickAndCollectApiState;
        } else {
            clickAndCollectApiState2 = clickAndCollectApiState;
        }
        if ((i & 256) != 0) {
            setDeliveryAddressApiState2 = checkoutPaymentState.setDeliveryAddressApiState;
        } else {
            setDeliveryAddressApiState2 = setDeliveryAddressApiState;
        }
        if ((i & 512) != 0) {
            setBillingAddressApiState2 = checkoutPaymentState.setBillingAddressApiState;
        } else {
            setBillingAddressApiState2 = setBillingAddressApiState;
        }
        if ((i & 1024) != 0) {
            updateDeliveryModesApiState2 = checkoutPaymentState.updateDeliveryModesApiState;
        } else {
            updateDeliveryModesApiState2 = updateDeliveryModesApiState;
        }
        if ((i & 2048) != 0) {
            cartApiState2 = checkoutPaymentState.cartApiState;
        } else {
            cartApiState2 = cartApiState;
        }
        if ((i & 4096) != 0) {
            clickAndCollectLocationApiState2 = checkoutPaymentState.clickAndCollectLocationApiState;
        } else {
            clickAndCollectLocationApiState2 = clickAndCollectLocationApiState;
        }
        if ((i & 8192) != 0) {
            pudoDeliveryPointsApiState2 = checkoutPaymentState.pudoDeliveryPointsApiState;
        } else {
            pudoDeliveryPointsApiState2 = pudoDeliveryPointsApiState;
        }
        // The same keep-or-replace rule as the if/else blocks, written as ternaries. Writing 32768
        // & i instead of i & 32768 changes nothing.
        PudoActiveApiState pudoActiveApiState2 = (i & 16384) != 0 ? checkoutPaymentState.pudoActiveApiState : pudoActiveApiState;
        DistrictsApiState pudoDistrictsApiState2 = (32768 & i) != 0 ? checkoutPaymentState.pudoDistrictsApiState : pudoDistrictsApiState;
        com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesApiState pudoProvincesApiState2 = (65536 & i) != 0 ? checkoutPaymentState.pudoProvincesApiState : pudoProvincesApiState;
        // Bit 131072 is the highest bit copy tests.
        if ((i & 131072) != 0) {
            getEntityNameByTaxNumberApiState2 = checkoutPaymentState.getEntityNameByTaxNumberApiState;
        } else {
            getEntityNameByTaxNumberApiState2 = getEntityNameByTaxNumberApiState;
        }
        // Null checks on the merged values, using the constructor's parameter names, so a failure
        // here reads the same as one from the constructor. A null argument is harmless only when
        // its bit is set, because then the non-null source value replaces it.
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(districtsApiState2, "districtsApiState");
        Intrinsics.checkNotNullParameter(neighborhoodsApiState2, "neighborhoodsApiState");
        Intrinsics.checkNotNullParameter(provincesApiState2, "provincesApiState");
        Intrinsics.checkNotNullParameter(createUserAddressApiState2, "createUserAddressApiState");
        Intrinsics.checkNotNullParameter(getUserAddressApiState2, "getUserAddressApiState");
        Intrinsics.checkNotNullParameter(deleteUserAddressApiState2, "deleteUserAddressApiState");
        Intrinsics.checkNotNullParameter(clickAndCollectApiState2, "clickAndCollectApiState");
        Intrinsics.checkNotNullParameter(setDeliveryAddressApiState2, "setDeliveryAddressApiState");
        Intrinsics.checkNotNullParameter(setBillingAddressApiState2, "setBillingAddressApiState");
        Intrinsics.checkNotNullParameter(updateDeliveryModesApiState2, "updateDeliveryModesApiState");
        Intrinsics.checkNotNullParameter(cartApiState2, "cartApiState");
        Intrinsics.checkNotNullParameter(clickAndCollectLocationApiState2, "clickAndCollectLocationApiState");
        Intrinsics.checkNotNullParameter(pudoDeliveryPointsApiState2, "pudoDeliveryPointsApiState");
        Intrinsics.checkNotNullParameter(pudoActiveApiState2, "pudoActiveApiState");
        Intrinsics.checkNotNullParameter(pudoDistrictsApiState2, "pudoDistrictsApiState");
        Intrinsics.checkNotNullParameter(pudoProvincesApiState2, "pudoProvincesApiState");
        Intrinsics.checkNotNullParameter(getEntityNameByTaxNumberApiState2, "getEntityNameByTaxNumberApiState");
        // Builds a fresh instance rather than changing checkoutPaymentState, whose fields are
        // final. The constructor runs its own null checks again on these values.
        return new CheckoutAddressPageState(pageEvent, districtsApiState2, neighborhoodsApiState2, provincesApiState2, createUserAddressApiState2, getUserAddressApiState2, deleteUserAddressApiState2, clickAndCollectApiState2, setDeliveryAddressApiState2, setBillingAddressApiState2, updateDeliveryModesApiState2, cartApiState2, clickAndCollectLocationApiState2, pudoDeliveryPointsApiState2, pudoActiveApiState2, pudoDistrictsApiState2, pudoProvincesApiState2, getEntityNameByTaxNumberApiState2);
    }

    /**
     * Value equality across all eighteen fields, matching the field set that hashCode and toString
     * use.
     */
    public boolean equals(Object other) {
        // Fast path for the same instance, skipping the eighteen field comparisons.
        if (this == other) {
            return true;
        }
        // instanceof also returns false for a null other. Because the class is final, no subclass
        // can make equality asymmetric.
        if (!(other instanceof CheckoutAddressPageState)) {
            return false;
        }
        CheckoutAddressPageState checkoutPaymentState = (CheckoutAddressPageState) other;
        // pageEvent is compared by reference with !=, while every other field goes through
        // Intrinsics.areEqual, which tolerates nulls and otherwise calls equals. Two states with
        // different PageEvent instances are unequal unless those instances are the same object.
        // The chain stops at the first field that differs.
        if (this.pageEvent != checkoutPaymentState.pageEvent || !Intrinsics.areEqual(this.districtsApiState, checkoutPaymentState.districtsApiState) || !Intrinsics.areEqual(this.neighborhoodsApiState, checkoutPaymentState.neighborhoodsApiState) || !Intrinsics.areEqual(this.provincesApiState, checkoutPaymentState.provincesApiState) || !Intrinsics.areEqual(this.createUserAddressApiState, checkoutPaymentState.createUserAddressApiState) || !Intrinsics.areEqual(this.getUserAddressApiState, checkoutPaymentState.getUserAddressApiState) || !Intrinsics.areEqual(this.deleteUserAddressApiState, checkoutPaymentState.deleteUserAddressApiState) || !Intrinsics.areEqual(this.clickAndCollectApiState, checkoutPaymentState.clickAndCollectApiState) || !Intrinsics.areEqual(this.setDeliveryAddressApiState, checkoutPaymentState.setDeliveryAddressApiState) || !Intrinsics.areEqual(this.setBillingAddressApiState, checkoutPaymentState.setBillingAddressApiState) || !Intrinsics.areEqual(this.updateDeliveryModesApiState, checkoutPaymentState.updateDeliveryModesApiState) || !Intrinsics.areEqual(this.cartApiState, checkoutPaymentState.cartApiState) || !Intrinsics.areEqual(this.clickAndCollectLocationApiState, checkoutPaymentState.clickAndCollectLocationApiState) || !Intrinsics.areEqual(this.pudoDeliveryPointsApiState, checkoutPaymentState.pudoDeliveryPointsApiState) || !Intrinsics.areEqual(this.pudoActiveApiState, checkoutPaymentState.pudoActiveApiState) || !Intrinsics.areEqual(this.pudoDistrictsApiState, checkoutPaymentState.pudoDistrictsApiState)
                || !Intrinsics.areEqual(this.pudoProvincesApiState, checkoutPaymentState.pudoProvincesApiState)
                || !Intrinsics.areEqual(this.getEntityNameByTaxNumberApiState, checkoutPaymentState.getEntityNameByTaxNumberApiState)) {
            return false;
        }
        return true;
    }

    /**
     * Fields are non-null after construction, so each hashCode call here is safe to make.
     */
    public int hashCode() {
        // Horner-style hashing in constructor order, with pageEvent multiplied by 31 seventeen
        // times and the last field added as is. For the first three fields alone, hashes p = 1, d
        // = 2, n = 3 give n + 31 * (d + 31 * p) = 3 + 31 * 33 = 1026. Overflow wraps silently in
        // int arithmetic. Objects that are equal under equals hash alike, as long as each field's
        // own equals and hashCode agree.
        return this.getEntityNameByTaxNumberApiState.hashCode() + ((this.pudoProvincesApiState.hashCode() + ((this.pudoDistrictsApiState.hashCode() + ((this.pudoActiveApiState.hashCode() + ((this.pudoDeliveryPointsApiState.hashCode() + ((this.clickAndCollectLocationApiState.hashCode() + ((this.cartApiState.hashCode() + ((this.updateDeliveryModesApiState.hashCode() + ((this.setBillingAddressApiState.hashCode() + ((this.setDeliveryAddressApiState.hashCode() + ((this.clickAndCollectApiState.hashCode() + ((this.deleteUserAddressApiState.hashCode() + ((this.getUserAddressApiState.hashCode() + ((this.createUserAddressApiState.hashCode() + ((this.provincesApiState.hashCode() + ((this.neighborhoodsApiState.hashCode() + ((this.districtsApiState.hashCode() + (this.pageEvent.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    /**
     * Prints every field in constructor order using each field's own toString. The output starts
     * with "PageState(" and labels the first field pageState, not the class and field names, so
     * log searches need those labels.
     */
    public String toString() {
        return "PageState(pageState=" + this.pageEvent + ", districtsApiState=" + this.districtsApiState + ", neighborhoodsApiState=" + this.neighborhoodsApiState + ", provincesApiState=" + this.provincesApiState + ", createUserAddressApiState=" + this.createUserAddressApiState + ", getUserAddressApiState=" + this.getUserAddressApiState + ", deleteUserAddressApiState=" + this.deleteUserAddressApiState + ", clickAndCollectApiState=" + this.clickAndCollectApiState + ", setDeliveryAddressApiState=" + this.setDeliveryAddressApiState + ", setBillingAddressApiState=" + this.setBillingAddressApiState + ", updateDeliveryModesApiState=" + this.updateDeliveryModesApiState + ", cartApiState=" + this.cartApiState + ", clickAndCollectLocationApiState=" + this.clickAndCollectLocationApiState + ", pudoDeliveryPointsApiState=" + this.pudoDeliveryPointsApiState + ", pudoActiveApiState=" + this.pudoActiveApiState + ", pudoDistrictsApiState=" + this.pudoDistrictsApiState + ", pudoProvincesApiState=" + this.pudoProvincesApiState + ", getEntityNameByTaxNumberApiState=" + this.getEntityNameByTaxNumberApiState + ")";
    }
}
