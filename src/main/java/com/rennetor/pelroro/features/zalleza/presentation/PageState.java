/*
 * Immutable snapshot of the store search page: a page event plus the API states for districts,
 * provinces, the location-based store list and the district-based store list. The constructor
 * checks every field for null, so equals, hashCode and toString use the fields directly. copy
 * builds an altered snapshot from an existing one, taking each API state either from the original
 * or from its arguments according to bits of a mask.
 */
package com.rennetor.pelroro.features.zalleza.presentation;

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState;
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreListApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.GetAddressProvincesApiState;

import kotlin.jvm.internal.Intrinsics;

public final class PageState {
    public final ZalleZaViewModel.PageEvent pageState;
    public final DistrictsApiState districtsApiState;
    public final GetAddressProvincesApiState provincesApiState;
    public final StoreListApiState storeListWithLocationApiState;
    public final StoreListApiState storeListApiState;

    public PageState(ZalleZaViewModel.PageEvent pageState, DistrictsApiState districtsApiState,
            GetAddressProvincesApiState provincesApiState, StoreListApiState storeListWithLocationApiState,
            StoreListApiState storeListApiState) {
        // Each check throws with the parameter's name when its value is null.
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        Intrinsics.checkNotNullParameter(districtsApiState, "districtsApiState");
        Intrinsics.checkNotNullParameter(provincesApiState, "provincesApiState");
        Intrinsics.checkNotNullParameter(storeListWithLocationApiState, "storeListWithLocationApiState");
        Intrinsics.checkNotNullParameter(storeListApiState, "storeListApiState");
        this.pageState = pageState;
        this.districtsApiState = districtsApiState;
        this.provincesApiState = provincesApiState;
        this.storeListWithLocationApiState = storeListWithLocationApiState;
        this.storeListApiState = storeListApiState;
    }

    public static PageState copy(PageState original, ZalleZaViewModel.PageEvent pageEvent, DistrictsApiState districtsApi,
            GetAddressProvincesApiState provincesApi, StoreListApiState storeListWithLocationApi, StoreListApiState storeListApi, int mask) {
        // A set bit keeps the original value: bit 2 the districts state, bit 4 the provinces
        // state, bit 8 the location store list and bit 0x10 the district store list. A clear bit
        // takes the argument instead. For mask 0x1C (4 + 8 + 16), only districtsApi comes from the
        // arguments, and the other three API states are copied from original.
        DistrictsApiState districtsApiState = (mask & 2) != 0 ? original.districtsApiState : districtsApi;
        GetAddressProvincesApiState provincesApiState = (mask & 4) != 0 ? original.provincesApiState : provincesApi;
        StoreListApiState storeListWithLocationApiState = (mask & 8) != 0 ? original.storeListWithLocationApiState : storeListWithLocationApi;
        StoreListApiState storeListApiState = (mask & 0x10) != 0 ? original.storeListApiState : storeListApi;
        original.getClass();
        // Kept values pass these checks because they come from an already checked snapshot. A null
        // argument whose bit is clear throws here.
        Intrinsics.checkNotNullParameter(districtsApiState, "districtsApiState");
        Intrinsics.checkNotNullParameter(provincesApiState, "provincesApiState");
        Intrinsics.checkNotNullParameter(storeListWithLocationApiState, "storeListWithLocationApiState");
        Intrinsics.checkNotNullParameter(storeListApiState, "storeListApiState");
        return new PageState(pageEvent, districtsApiState, provincesApiState, storeListWithLocationApiState, storeListApiState);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PageState)) {
            return false;
        }
        PageState other = (PageState) o;
        // The page event is compared by reference; the API states are compared with areEqual,
        // which uses their equals.
        if (pageState != other.pageState) {
            return false;
        }
        if (!Intrinsics.areEqual(districtsApiState, other.districtsApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(provincesApiState, other.provincesApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(storeListWithLocationApiState, other.storeListWithLocationApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(storeListApiState, other.storeListApiState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes in declaration order with multiplier 31. For field hashes 1,
        // 2, 3, 4 and 5: 31, then (2+31)·31 = 1023, then (3+1023)·31 = 31806, then (4+31806)·31 =
        // 986110, and finally 986115. Overflow wraps silently in int arithmetic.
        int hash = pageState.hashCode() * 31;
        int hash1 = (districtsApiState.hashCode() + hash) * 31;
        int hash2 = (provincesApiState.hashCode() + hash1) * 31;
        int hash3 = (storeListWithLocationApiState.hashCode() + hash2) * 31;
        return storeListApiState.hashCode() + hash3;
    }

    /**
     * Lists all five fields in declaration order.
     */
    @Override
    public final String toString() {
        return "PageState(pageState=" + pageState + ", districtsApiState=" + districtsApiState + ", provincesApiState=" + provincesApiState
                + ", storeListWithLocationApiState=" + storeListWithLocationApiState + ", storeListApiState=" + storeListApiState + ")";
    }
}
