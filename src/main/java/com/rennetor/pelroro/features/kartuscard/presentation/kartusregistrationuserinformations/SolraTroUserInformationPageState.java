/*
 * Immutable snapshot of the user-information page: the page event plus the last known states of
 * the register-agreements, save-customer and get-customer calls. The constructor rejects null for
 * all four values. copy$default builds a new snapshot that keeps chosen fields of an old one, so
 * an update changes only the fields it names. equals and hashCode use all four fields, so two
 * snapshots with the same event and states are equal.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.kartusregistrationuserinformations;

import com.rennetor.pelroro.features.profile.domain.uimodel.GetRegisterAgreementsApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerApiState;
import com.rennetor.pelroro.features.register.domain.uimodel.SaveCustomerApiState;

import kotlin.jvm.internal.Intrinsics;

public final class SolraTroUserInformationPageState {
   public final SolraTroUserInformationViewModel.PageEvent pageEvent;
   public final GetRegisterAgreementsApiState registerAgreementsApiState;
   public final SaveCustomerApiState saveCustomerApiState;
   public final GetCustomerApiState getCustomerApiState;

   public SolraTroUserInformationPageState(SolraTroUserInformationViewModel.PageEvent pageState, GetRegisterAgreementsApiState getRegisterAgreementsApiState, SaveCustomerApiState saveCustomerApiState, GetCustomerApiState getCustomerApiState) {
      super();
      // Every argument is checked before any field is assigned, so a null fails here and no
      // instance is returned.
      Intrinsics.checkNotNullParameter(pageState, "pageState");
      Intrinsics.checkNotNullParameter(getRegisterAgreementsApiState, "getRegisterAgreementsApiState");
      Intrinsics.checkNotNullParameter(saveCustomerApiState, "saveCustomerApiState");
      Intrinsics.checkNotNullParameter(getCustomerApiState, "getCustomerApiState");
      this.pageEvent = pageState;
      this.registerAgreementsApiState = getRegisterAgreementsApiState;
      this.saveCustomerApiState = saveCustomerApiState;
      this.getCustomerApiState = getCustomerApiState;
   }

   // Bits 2, 4 and 8 of mask take the matching value from state instead of the argument.
   public static SolraTroUserInformationPageState copy$default(SolraTroUserInformationPageState state, SolraTroUserInformationViewModel.PageEvent pageEvent, GetRegisterAgreementsApiState registerAgreementsApiState, SaveCustomerApiState saveCustomerApiState, GetCustomerApiState getCustomerApiState, int mask) {
      // pageEvent has no mask bit and is always taken from the argument as passed, so a caller
      // must supply the event even when keeping everything else. Example: mask 6 (2|4) keeps the
      // agreements and save states from state and takes getCustomerApiState from its argument.
      if ((mask & 2) != 0) {
         registerAgreementsApiState = state.registerAgreementsApiState;
      }

      if ((mask & 4) != 0) {
         saveCustomerApiState = state.saveCustomerApiState;
      }

      if ((mask & 8) != 0) {
         getCustomerApiState = state.getCustomerApiState;
      }

      // These checks run after the mask substitution, so a null argument fails only when its bit
      // is clear; pageEvent is checked by the constructor.
      Intrinsics.checkNotNullParameter(registerAgreementsApiState, "getRegisterAgreementsApiState");
      Intrinsics.checkNotNullParameter(saveCustomerApiState, "saveCustomerApiState");
      Intrinsics.checkNotNullParameter(getCustomerApiState, "getCustomerApiState");
      return new SolraTroUserInformationPageState(pageEvent, registerAgreementsApiState, saveCustomerApiState, getCustomerApiState);
   }

   public String toString() {
      return "PageState(pageState=" + this.pageEvent + ", getRegisterAgreementsApiState=" + this.registerAgreementsApiState + ", saveCustomerApiState=" + this.saveCustomerApiState + ", getCustomerApiState=" + this.getCustomerApiState + ")";
   }

   public int hashCode() {
      // Fields are folded as h = h*31 + next in declaration order, and int overflow wraps; field
      // hashes 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4 = 31810.
      int pageEventHash = this.pageEvent.hashCode();
      int registerAgreementsHash = this.registerAgreementsApiState.hashCode();
      int saveCustomerHash = this.saveCustomerApiState.hashCode();
      int getCustomerHash = this.getCustomerApiState.hashCode();
      return (((pageEventHash * 31 + registerAgreementsHash) * 31 + saveCustomerHash) * 31 + getCustomerHash);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SolraTroUserInformationPageState)) {
         return false;
      } else {
         SolraTroUserInformationPageState state = (SolraTroUserInformationPageState)other;
         // Fields are compared in the same order as in hashCode, using null-tolerant equality, and
         // the first mismatch returns false.
         if (!Intrinsics.areEqual(this.pageEvent, state.pageEvent)) {
            return false;
         } else if (!Intrinsics.areEqual(this.registerAgreementsApiState, state.registerAgreementsApiState)) {
            return false;
         } else if (!Intrinsics.areEqual(this.saveCustomerApiState, state.saveCustomerApiState)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.getCustomerApiState, state.getCustomerApiState);
         }
      }
   }
}
