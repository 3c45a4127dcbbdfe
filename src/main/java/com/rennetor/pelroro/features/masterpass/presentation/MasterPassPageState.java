/*
 * Holds the state of the MasterPass page as one immutable value: a page event plus the result
 * states of the MasterPass information call and of the account status call. The no-argument
 * constructor is the only way to build one here. Every instance therefore starts with the initial
 * event and with both api states at their Initial singletons. equals, hashCode and toString
 * compare, hash and print those three values.
 */
package com.rennetor.pelroro.features.masterpass.presentation;

import com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass.GetMasterPassAccountStatusApiState;
import com.rennetor.pelroro.features.masterpass.domain.uimodel.mavi.GetMasterPassInformationApiState;

import kotlin.jvm.internal.Intrinsics;

public final class MasterPassPageState {
    public final GetMasterPassAccountStatusApiState masterPassAccountStatusApiState;
    public final GetMasterPassInformationApiState masterPassInformationApiState;
    public final TestViewModel.PageEvent pageEvent;

    // Starts with every part of the page in its initial state.
    public MasterPassPageState() {
        TestViewModel.PageEvent pageEvent = TestViewModel.PageEvent.INITIAL;
        GetMasterPassInformationApiState.Initial getMasterPassInformationApiState = GetMasterPassInformationApiState.Initial.INSTANCE;
        GetMasterPassAccountStatusApiState.Initial getMasterPassAccountStatusApiState = GetMasterPassAccountStatusApiState.Initial.INSTANCE;
        Intrinsics.checkNotNullParameter(getMasterPassInformationApiState, "getMasterPassInformationApiState");
        Intrinsics.checkNotNullParameter(getMasterPassAccountStatusApiState, "getMasterPassAccountStatusApiState");
        this.pageEvent = pageEvent;
        this.masterPassInformationApiState = getMasterPassInformationApiState;
        this.masterPassAccountStatusApiState = getMasterPassAccountStatusApiState;
    }

    /**
     * The only constructor shown always sets the same three values, so any two instances built by
     * it compare equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MasterPassPageState)) {
            return false;
        }
        MasterPassPageState masterPassPageState = (MasterPassPageState) obj;
        // The page event is compared by reference, and the api states by Intrinsics.areEqual.
        if (this.pageEvent != masterPassPageState.pageEvent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.masterPassInformationApiState, masterPassPageState.masterPassInformationApiState)) {
            return false;
        }
        return Intrinsics.areEqual(this.masterPassAccountStatusApiState, masterPassPageState.masterPassAccountStatusApiState);
    }

    public int hashCode() {
        // The hash is (pageEvent*31 + information)*31 + accountStatus over the hash codes of the
        // parts. With hashes 1, 2 and 3 that is (31+2)*31+3 = 1026.
        return this.masterPassAccountStatusApiState.hashCode() + ((this.masterPassInformationApiState.hashCode() + (this.pageEvent.hashCode() * 31)) * 31);
    }

    public String toString() {
        // The printed labels are pageState, getMasterPassInformationApiState and
        // getMasterPassAccountStatusApiState, not the field names.
        return "PageState(pageState=" + this.pageEvent + ", getMasterPassInformationApiState=" + this.masterPassInformationApiState + ", getMasterPassAccountStatusApiState=" + this.masterPassAccountStatusApiState + ")";
    }
}
