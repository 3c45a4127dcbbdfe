/*
 * Value holder that pairs the card page's event with the state of the get-customer call; both must
 * be non-null, and equals, hashCode and toString cover exactly these two fields.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.mykartuscard;

import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState;

import kotlin.jvm.internal.Intrinsics;

public final class MyPelroroCardPageState {
   public final MyPelroroCardViewModel.PageEvent pageEvent;
   public final GetCustomerApiState customerApiState;

   public MyPelroroCardPageState(MyPelroroCardViewModel.PageEvent pageState, GetCustomerApiState getCustomerApiState) {
      super();
      // A null for either argument fails here, so the fields are never null and hashCode can call
      // them directly.
      Intrinsics.checkNotNullParameter(pageState, "pageState");
      Intrinsics.checkNotNullParameter(getCustomerApiState, "getCustomerApiState");
      this.pageEvent = pageState;
      this.customerApiState = getCustomerApiState;
   }

   public String toString() {
      return "PageState(pageState=" + this.pageEvent + ", getCustomerApiState=" + this.customerApiState + ")";
   }

   public int hashCode() {
      int pageEventHash = this.pageEvent.hashCode();
      int customerHash = this.customerApiState.hashCode();
      // Example: an event hash of 7 and a customer hash of 5 give 7*31+5 = 222.
      return pageEventHash * 31 + customerHash;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MyPelroroCardPageState)) {
         return false;
      } else {
         MyPelroroCardPageState state = (MyPelroroCardPageState)other;
         // The event is compared first; the customer state is checked only when the events match.
         if (!Intrinsics.areEqual(this.pageEvent, state.pageEvent)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.customerApiState, state.customerApiState);
         }
      }
   }
}
