/*
 * Immutable value that holds the current AlriNiaViewModel page event together with the variant
 * options, districts and provinces API states. The constructor requires all four to be non-null.
 * copy$default builds a changed copy. equals, hashCode and toString each cover all four fields.
 */
package com.rennetor.pelroro.features.productdetail.presentation.dialogs;

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesApiState;
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState;
import kotlin.jvm.internal.Intrinsics;

/**
 * Represents the state of the Find In Store screen.
 * Encapsulates all API states (variants, districts, provinces) and the current UI event.
 */
public final class PageState {
    public final VariantOptionsApiState variantOptionsApiState;
    /**
     * Compared by identity in equals, which suits an enum. PageStateHandler switches on its
     * ordinal.
     */
    public final AlriNiaViewModel.PageEvent pageEvent;
    public final DistrictsApiState districtsApiState;
    public final ProvincesApiState provincesApiState;

    /**
     * Constructs a [PageState] with specific API states and an active event.
     */
    public PageState(final AlriNiaViewModel.PageEvent pageEvent, final VariantOptionsApiState variantOptionsApiState, final DistrictsApiState districtsApiState, final ProvincesApiState provincesApiState) {
        // The null check reports the parameter as "pageState", the same label toString uses for
        // this field.
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(variantOptionsApiState, "variantOptionsApiState");
        Intrinsics.checkNotNullParameter(districtsApiState, "districtsApiState");
        Intrinsics.checkNotNullParameter(provincesApiState, "provincesApiState");
        this.pageEvent = pageEvent;
        this.variantOptionsApiState = variantOptionsApiState;
        this.districtsApiState = districtsApiState;
        this.provincesApiState = provincesApiState;
    }

    /**
     * Bits of n choose which states are kept from pageState: 0x2 for variants, 0x4 for districts,
     * 0x8 for provinces. pageEvent has no bit and is always taken as passed. Example: n = 0x6
     * keeps the variants and districts and uses the given provinces.
     */
    public static PageState copy$default(final PageState pageState, final AlriNiaViewModel.PageEvent pageEvent, VariantOptionsApiState variantOptionsApiState, DistrictsApiState districtsApiState, ProvincesApiState provincesApiState, final int n) {
        if ((n & 0x2) != 0x0) {
            variantOptionsApiState = pageState.variantOptionsApiState;
        }
        if ((n & 0x4) != 0x0) {
            districtsApiState = pageState.districtsApiState;
        }
        if ((n & 0x8) != 0x0) {
            provincesApiState = pageState.provincesApiState;
        }
        // Throws NullPointerException for a null pageState even when n has no bits set. pageEvent
        // is null-checked by the constructor below.
        pageState.getClass();
        Intrinsics.checkNotNullParameter(variantOptionsApiState, "variantOptionsApiState");
        Intrinsics.checkNotNullParameter(districtsApiState, "districtsApiState");
        Intrinsics.checkNotNullParameter(provincesApiState, "provincesApiState");
        return new PageState(pageEvent, variantOptionsApiState, districtsApiState, provincesApiState);
    }

    @Override // java.lang.Object
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PageState)) {
            return false;
        }
        final PageState state = (PageState) o;
        return this.pageEvent == state.pageEvent && Intrinsics.areEqual(this.variantOptionsApiState, state.variantOptionsApiState) && Intrinsics.areEqual(this.districtsApiState, state.districtsApiState) && Intrinsics.areEqual(this.provincesApiState, state.provincesApiState);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // 31-multiplier fold over pageEvent, variants, districts and provinces in that order. It
        // stays consistent with equals because both use the same four fields.
        return this.provincesApiState.hashCode() + ((this.districtsApiState.hashCode() + ((this.variantOptionsApiState.hashCode() + (this.pageEvent.hashCode() * 31)) * 31)) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PageState(pageState=" + this.pageEvent + ", variantOptionsApiState=" + this.variantOptionsApiState + ", districtsApiState=" + this.districtsApiState + ", provincesApiState=" + this.provincesApiState + ')';
    }
}
