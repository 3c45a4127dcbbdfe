/*
 * Holds one snapshot of the fast-delivery screen: a page event plus the express-checkout,
 * district, neighbourhood and province API states. Instances are not modified; copy$default
 * produces a changed state by building a new object, keeping old API states wherever the mask
 * asks. equals, hashCode and toString each cover all five fields, so two states built from equal
 * parts compare equal and hash alike.
 */
package com.rennetor.pelroro.features.fastdelivery.presentation;

import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictsApiState;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ExpressCheckoutApiState;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.NeighborhoodsApiState;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvincesApiState;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable screen state made of the page event and four API states. The constructor checks every
 * field by name through Intrinsics.checkNotNullParameter.
 */
public final class PageState {
    /**
     * The field holds a PageEvent but is named pageState, and the constructor's null check reports
     * its parameter under that name as well.
     */
    public final FastDeliveryViewModel.PageEvent pageState;
    public final ExpressCheckoutApiState expressCheckoutApiState;
    public final DistrictsApiState districtsApiState;
    public final NeighborhoodsApiState neighborhoodsApiState;
    public final ProvincesApiState provincesApiState;

    public PageState(FastDeliveryViewModel.PageEvent pageEvent, ExpressCheckoutApiState expressCheckoutApiState, DistrictsApiState districtsApiState, NeighborhoodsApiState neighborhoodsApiState, ProvincesApiState provincesApiState) {
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(expressCheckoutApiState, "expressCheckoutApiState");
        Intrinsics.checkNotNullParameter(districtsApiState, "districtsApiState");
        Intrinsics.checkNotNullParameter(neighborhoodsApiState, "neighborhoodsApiState");
        Intrinsics.checkNotNullParameter(provincesApiState, "provincesApiState");
        this.pageState = pageEvent;
        this.expressCheckoutApiState = expressCheckoutApiState;
        this.districtsApiState = districtsApiState;
        this.neighborhoodsApiState = neighborhoodsApiState;
        this.provincesApiState = provincesApiState;
    }

    // The page event is always taken from the argument; the mask only covers the API states.
    public static PageState copy$default(PageState pageState, FastDeliveryViewModel.PageEvent pageEvent, ExpressCheckoutApiState expressCheckoutApiState, DistrictsApiState districtsApiState, NeighborhoodsApiState neighborhoodsApiState, ProvincesApiState provincesApiState, int mask) {
        // Mask bit 2 keeps the old express-checkout state, 4 the districts, 8 the neighbourhoods
        // and 16 the provinces. A clear bit uses the passed argument, and bit 1 is never tested.
        // Example: mask 6 keeps the old checkout and district states and takes the passed
        // neighbourhood and province states.
        if ((mask & 2) != 0) {
            expressCheckoutApiState = pageState.expressCheckoutApiState;
        }
        ExpressCheckoutApiState expressCheckoutApiState2 = expressCheckoutApiState;
        if ((mask & 4) != 0) {
            districtsApiState = pageState.districtsApiState;
        }
        DistrictsApiState districtsApiState2 = districtsApiState;
        if ((mask & 8) != 0) {
            neighborhoodsApiState = pageState.neighborhoodsApiState;
        }
        NeighborhoodsApiState neighborhoodsApiState2 = neighborhoodsApiState;
        if ((mask & 16) != 0) {
            provincesApiState = pageState.provincesApiState;
        }
        // These checks repeat the constructor's for the API states. pageEvent is not checked here,
        // so a null page event is caught only by the constructor.
        Intrinsics.checkNotNullParameter(expressCheckoutApiState2, "expressCheckoutApiState");
        Intrinsics.checkNotNullParameter(districtsApiState2, "districtsApiState");
        Intrinsics.checkNotNullParameter(neighborhoodsApiState2, "neighborhoodsApiState");
        Intrinsics.checkNotNullParameter(provincesApiState, "provincesApiState");
        return new PageState(pageEvent, expressCheckoutApiState2, districtsApiState2, neighborhoodsApiState2, provincesApiState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageState)) {
            return false;
        }
        PageState pageState = (PageState) obj;
        // The page event is compared by reference, while the API states go through Intrinsics.areEqual. If a
        // field is added, update equals, hashCode, toString and copy$default together.
        if (this.pageState != pageState.pageState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.expressCheckoutApiState, pageState.expressCheckoutApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.districtsApiState, pageState.districtsApiState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.neighborhoodsApiState, pageState.neighborhoodsApiState)) {
            return false;
        }
        return Intrinsics.areEqual(this.provincesApiState, pageState.provincesApiState);
    }

    @Override
    public final int hashCode() {
        // The hash folds fields in constructor order as h = h*31 + next, with int overflow
        // wrapping silently. Example: if every field hashes to 1, the steps give 32, 993, 30784,
        // then 954305.
        int pageStateHash = this.pageState.hashCode();
        return this.provincesApiState.hashCode() + ((this.neighborhoodsApiState.hashCode() + ((this.districtsApiState.hashCode() + ((this.expressCheckoutApiState.hashCode() + (pageStateHash * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Fields appear in constructor order, and the page event is labelled pageState to match
        // the field name.
        return "PageState(pageState=" + this.pageState + ", expressCheckoutApiState=" + this.expressCheckoutApiState + ", districtsApiState=" + this.districtsApiState + ", neighborhoodsApiState=" + this.neighborhoodsApiState + ", provincesApiState=" + this.provincesApiState + ")";
    }
}
