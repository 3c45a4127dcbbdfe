/*
 * Holds one immutable snapshot of the address list screen: a page event plus the latest
 * GetUserAddressApiState and DeleteUserAddressApiState values. The constructor requires all three
 * to be non-null, and changes are made by building a new instance through copy rather than by
 * mutating fields. equals and hashCode cover all three fields, so two snapshots with the same
 * event and equal API states compare equal.
 */
package com.rennetor.pelroro.features.profile.presentation.address;

import com.rennetor.pelroro.features.profile.domain.uimodel.DeleteUserAddressApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.GetUserAddressApiState;

import kotlin.jvm.internal.Intrinsics;

public final class MyAddressesPageState {
    public final DeleteUserAddressApiState deleteUserAddressApiState;
    public final GetUserAddressApiState getUserAddressApiState;
    /**
     * Named pageState but typed as a page event. The constructor's null check reports a missing
     * value under the name pageState.
     */
    public final MyAddressesViewModel.PageEvent pageState;

    public MyAddressesPageState(MyAddressesViewModel.PageEvent pageEvent, GetUserAddressApiState getUserAddressApiState, DeleteUserAddressApiState deleteUserAddressApiState) {
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(getUserAddressApiState, "getUserAddressApiState");
        Intrinsics.checkNotNullParameter(deleteUserAddressApiState, "deleteUserAddressApiState");
        this.pageState = pageEvent;
        this.getUserAddressApiState = getUserAddressApiState;
        this.deleteUserAddressApiState = deleteUserAddressApiState;
    }

    /* Copies the state; a set mask bit takes that field from the source instead of the argument. */
    public static MyAddressesPageState copy(MyAddressesPageState myAddressesPageState, MyAddressesViewModel.PageEvent pageEvent, GetUserAddressApiState getUserAddressApiState, DeleteUserAddressApiState deleteUserAddressApiState, int i) {
        // Mask bit 2 keeps the source's get state and bit 4 keeps its delete state. No bit covers
        // the page event, so it always comes from the argument. For example, mask 6 changes only
        // the page event.
        if ((i & 2) != 0) {
            getUserAddressApiState = myAddressesPageState.getUserAddressApiState;
        }
        if ((i & 4) != 0) {
            deleteUserAddressApiState = myAddressesPageState.deleteUserAddressApiState;
        }
        // These checks run on the resolved values, so a null argument passes when its bit is set.
        // The page event is checked by the constructor instead.
        Intrinsics.checkNotNullParameter(getUserAddressApiState, "getUserAddressApiState");
        Intrinsics.checkNotNullParameter(deleteUserAddressApiState, "deleteUserAddressApiState");
        return new MyAddressesPageState(pageEvent, getUserAddressApiState, deleteUserAddressApiState);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyAddressesPageState)) {
            return false;
        }
        MyAddressesPageState myAddressesPageState = (MyAddressesPageState) obj;
        // The page event is compared by identity; the two API states go through Intrinsics.areEqual.
        if (this.pageState != myAddressesPageState.pageState) {
            return false;
        }
        return Intrinsics.areEqual(this.getUserAddressApiState, myAddressesPageState.getUserAddressApiState) && Intrinsics.areEqual(this.deleteUserAddressApiState, myAddressesPageState.deleteUserAddressApiState);
    }

    public final int hashCode() {
        // Combines the fields in the order page event, get state, delete state, using multiplier
        // 31. Every field is non-null, so no null guard is needed.
        return this.deleteUserAddressApiState.hashCode() + ((this.getUserAddressApiState.hashCode() + (this.pageState.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "PageState(pageState=" + this.pageState + ", getUserAddressApiState=" + this.getUserAddressApiState + ", deleteUserAddressApiState=" + this.deleteUserAddressApiState + ")";
    }
}
