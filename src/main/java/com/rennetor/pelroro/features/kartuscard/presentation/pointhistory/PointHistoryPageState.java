/*
 * Snapshot of the point-history page: its event plus the states of the point-history and
 * employee-limit-history calls. All three values must be non-null. copy$default derives a new
 * snapshot that keeps selected fields of an old one, and equals and hashCode cover all three
 * fields.
 */
package com.rennetor.pelroro.features.kartuscard.presentation.pointhistory;

import com.rennetor.pelroro.features.kartuscard.domain.uimodel.EmployeeLimitHistoryApiState;
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.PelroroPointHistoryApiState;

import kotlin.jvm.internal.Intrinsics;

public final class PointHistoryPageState {
   public final PointHistoryViewModel.PageEvent pageEvent;
   public final PelroroPointHistoryApiState pelroroPointHistoryApiState;
   public final EmployeeLimitHistoryApiState employeeLimitHistoryApiState;

   public PointHistoryPageState(PointHistoryViewModel.PageEvent pageState, PelroroPointHistoryApiState pelroroPointHistoryApiState, EmployeeLimitHistoryApiState employeeLimitHistoryApiState) {
      super();
      // A null for any argument fails here, before any field is set.
      Intrinsics.checkNotNullParameter(pageState, "pageState");
      Intrinsics.checkNotNullParameter(pelroroPointHistoryApiState, "pelroroPointHistoryApiState");
      Intrinsics.checkNotNullParameter(employeeLimitHistoryApiState, "employeeLimitHistoryApiState");
      this.pageEvent = pageState;
      this.pelroroPointHistoryApiState = pelroroPointHistoryApiState;
      this.employeeLimitHistoryApiState = employeeLimitHistoryApiState;
   }

   // Bits 2 and 4 of mask take the matching value from state instead of the argument.
   public static PointHistoryPageState copy$default(PointHistoryPageState state, PointHistoryViewModel.PageEvent pageEvent, PelroroPointHistoryApiState pelroroPointHistoryApiState, EmployeeLimitHistoryApiState employeeLimitHistoryApiState, int mask) {
      // pageEvent has no mask bit and always comes from the argument. Example: mask 4 keeps the
      // old limit-history state and takes the point-history state from its argument.
      if ((mask & 2) != 0) {
         pelroroPointHistoryApiState = state.pelroroPointHistoryApiState;
      }

      if ((mask & 4) != 0) {
         employeeLimitHistoryApiState = state.employeeLimitHistoryApiState;
      }

      // Checked after the substitution, so only values taken from the arguments can fail here;
      // pageEvent is checked in the constructor.
      Intrinsics.checkNotNullParameter(pelroroPointHistoryApiState, "pelroroPointHistoryApiState");
      Intrinsics.checkNotNullParameter(employeeLimitHistoryApiState, "employeeLimitHistoryApiState");
      return new PointHistoryPageState(pageEvent, pelroroPointHistoryApiState, employeeLimitHistoryApiState);
   }

   public String toString() {
      return "PageState(pageState=" + this.pageEvent + ", pelroroPointHistoryApiState=" + this.pelroroPointHistoryApiState + ", employeeLimitHistoryApiState=" + this.employeeLimitHistoryApiState + ")";
   }

   public int hashCode() {
      // Example: field hashes 1, 2, 3 give (1*31+2)*31+3 = 1026; larger values wrap on int
      // overflow.
      int pageEventHash = this.pageEvent.hashCode();
      int pointHistoryHash = this.pelroroPointHistoryApiState.hashCode();
      int limitHistoryHash = this.employeeLimitHistoryApiState.hashCode();
      return (pageEventHash * 31 + pointHistoryHash) * 31 + limitHistoryHash;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PointHistoryPageState)) {
         return false;
      } else {
         PointHistoryPageState state = (PointHistoryPageState)other;
         // Fields are compared in declaration order, and the first difference returns false.
         if (!Intrinsics.areEqual(this.pageEvent, state.pageEvent)) {
            return false;
         } else if (!Intrinsics.areEqual(this.pelroroPointHistoryApiState, state.pelroroPointHistoryApiState)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.employeeLimitHistoryApiState, state.employeeLimitHistoryApiState);
         }
      }
   }
}
