/*
 * Holds one immutable snapshot of the profile page: a page event plus the state of five API calls
 * (gift cards, loyalty details, e-mail verification read and post, and logout). The constructor
 * rejects a null in any of the six slots, so later reads of a field can dereference it without a
 * check. A new snapshot comes from copy, which starts from an existing instance and takes from it
 * only the fields whose bits are set in its mask. equals, hashCode and toString are value-based
 * over all six fields, so two snapshots with equal parts compare equal and hash alike.
 */
package com.rennetor.pelroro.features.profile.presentation;

import com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsApiState;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.GetCustomerLoyaltyDetailsApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.EmailVerificationApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.LogoutApiState;

import kotlin.jvm.internal.Intrinsics;

public final class PageState {
    /**
     * The current page event. equals compares it by reference, unlike the other five fields.
     */
    public final ProfileViewModel.PageEvent pageState;
    public final com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsApiState myGiftCardsApiState;
    public final com.rennetor.pelroro.features.kartuscard.domain.uimodel.GetCustomerLoyaltyDetailsApiState customerLoyaltyDetailsApiState;
    public final EmailVerificationApiState emailVerificationApiState;
    public final EmailVerificationApiState postEmailVerificationApiState;
    public final LogoutApiState logoutApiState;

    public PageState(final ProfileViewModel.PageEvent pageState, final com.rennetor.pelroro.features.giftcard.domain.uimodel.MyGiftCardsApiState myGiftCardsApiState, final com.rennetor.pelroro.features.kartuscard.domain.uimodel.GetCustomerLoyaltyDetailsApiState customerLoyaltyDetailsApiState, final EmailVerificationApiState emailVerificationApiState, final EmailVerificationApiState postEmailVerificationApiState, final LogoutApiState logoutApiState) {
        super();
        // Each check throws with the given name in its message when the argument is null. Three of
        // these names carry a "get" prefix that the field they guard lacks, and toString prints
        // the same prefixed names.
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        Intrinsics.checkNotNullParameter(myGiftCardsApiState, "myGiftCardsApiState");
        Intrinsics.checkNotNullParameter(customerLoyaltyDetailsApiState, "getCustomerLoyaltyDetailsApiState");
        Intrinsics.checkNotNullParameter(emailVerificationApiState, "getEmailVerificationApiState");
        Intrinsics.checkNotNullParameter(postEmailVerificationApiState, "postEmailVerificationApiState");
        Intrinsics.checkNotNullParameter(logoutApiState, "logoutApiState");
        this.pageState = pageState;
        this.myGiftCardsApiState = myGiftCardsApiState;
        this.customerLoyaltyDetailsApiState = customerLoyaltyDetailsApiState;
        this.emailVerificationApiState = emailVerificationApiState;
        this.postEmailVerificationApiState = postEmailVerificationApiState;
        this.logoutApiState = logoutApiState;
    }

    // Bits set in n take the matching value from pageState instead of the argument.
    public static PageState copy(PageState pageState, final ProfileViewModel.PageEvent pageState2, final MyGiftCardsApiState myGiftCardsApiState, final GetCustomerLoyaltyDetailsApiState getCustomerLoyaltyDetailsApiState, final EmailVerificationApiState getEmailVerificationApiState, final EmailVerificationApiState postEmailVerificationApiState, final LogoutApiState logoutApiState, final int n) {
        // Worked mask: n = 0x2 | 0x20 = 34 keeps the old gift card and logout states and takes the
        // loyalty state and both e-mail states from the arguments. Only bits 0x2 through 0x20 are
        // read. The event is always taken from the pageState2 argument, whatever n holds, and a
        // null passed there fails in the constructor.
        final MyGiftCardsApiState myGiftCardsApiState2 = (n & 0x2) != 0x0 ? pageState.myGiftCardsApiState : myGiftCardsApiState;
        final GetCustomerLoyaltyDetailsApiState getCustomerLoyaltyDetailsApiState2 = (n & 0x4) != 0x0 ? pageState.customerLoyaltyDetailsApiState : getCustomerLoyaltyDetailsApiState;
        final EmailVerificationApiState getEmailVerificationApiState2 = (n & 0x8) != 0x0 ? pageState.emailVerificationApiState : getEmailVerificationApiState;
        final EmailVerificationApiState postEmailVerificationApiState2 = (n & 0x10) != 0x0 ? pageState.postEmailVerificationApiState : postEmailVerificationApiState;
        final LogoutApiState logoutApiState2 = (n & 0x20) != 0x0 ? pageState.logoutApiState : logoutApiState;
        // Dereferences the source so that a null pageState throws NullPointerException here, even
        // when n takes nothing from it.
        pageState.getClass();
        // These checks run before construction, so a null argument for a slot whose bit is clear
        // is reported under that slot's name.
        Intrinsics.checkNotNullParameter(myGiftCardsApiState2, "myGiftCardsApiState");
        Intrinsics.checkNotNullParameter(getCustomerLoyaltyDetailsApiState2, "getCustomerLoyaltyDetailsApiState");
        Intrinsics.checkNotNullParameter(getEmailVerificationApiState2, "getEmailVerificationApiState");
        Intrinsics.checkNotNullParameter(postEmailVerificationApiState2, "postEmailVerificationApiState");
        Intrinsics.checkNotNullParameter(logoutApiState2, "logoutApiState");
        return new PageState(pageState2, myGiftCardsApiState2, getCustomerLoyaltyDetailsApiState2, getEmailVerificationApiState2, postEmailVerificationApiState2, logoutApiState2);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PageState)) {
            return false;
        }
        final PageState pageState = (PageState)o;
        // Stops at the first differing field, checking the event first. Intrinsics.areEqual would
        // also treat two nulls as equal, but the constructor never lets a null in.
        return this.pageState == pageState.pageState && Intrinsics.areEqual(this.myGiftCardsApiState, pageState.myGiftCardsApiState) && Intrinsics.areEqual(this.customerLoyaltyDetailsApiState, pageState.customerLoyaltyDetailsApiState) && Intrinsics.areEqual(this.emailVerificationApiState, pageState.emailVerificationApiState) && Intrinsics.areEqual(this.postEmailVerificationApiState, pageState.postEmailVerificationApiState) && Intrinsics.areEqual(this.logoutApiState, pageState.logoutApiState);
    }

    @Override
    public final int hashCode() {
        // Folds the six hashes in field order, multiplying by 31 before each add: h = ((((event*31
        // + gifts)*31 + loyalty)*31 + getEmail)*31 + postEmail)*31 + logout. Overflow wraps in int
        // arithmetic, which does no harm to a hash. It agrees with equals because both use the
        // same six fields.
        return this.logoutApiState.hashCode() + (this.postEmailVerificationApiState.hashCode() + (this.emailVerificationApiState.hashCode() + (this.customerLoyaltyDetailsApiState.hashCode() + (this.myGiftCardsApiState.hashCode() + this.pageState.hashCode() * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        final ProfileViewModel.PageEvent pageState = this.pageState;
        final MyGiftCardsApiState myGiftCardsApiState = this.myGiftCardsApiState;
        final GetCustomerLoyaltyDetailsApiState customerLoyaltyDetailsApiState = this.customerLoyaltyDetailsApiState;
        final EmailVerificationApiState emailVerificationApiState = this.emailVerificationApiState;
        final EmailVerificationApiState postEmailVerificationApiState = this.postEmailVerificationApiState;
        final LogoutApiState logoutApiState = this.logoutApiState;
        // Produces output shaped like PageState(pageState=..., myGiftCardsApiState=..., ...), with
        // each part rendered by its own toString.
        final StringBuilder sb = new StringBuilder("PageState(pageState=");
        sb.append(pageState);
        sb.append(", myGiftCardsApiState=");
        sb.append(myGiftCardsApiState);
        sb.append(", getCustomerLoyaltyDetailsApiState=");
        sb.append(customerLoyaltyDetailsApiState);
        sb.append(", getEmailVerificationApiState=");
        sb.append(emailVerificationApiState);
        sb.append(", postEmailVerificationApiState=");
        sb.append(postEmailVerificationApiState);
        sb.append(", logoutApiState=");
        sb.append(logoutApiState);
        sb.append(")");
        return sb.toString();
    }
}
