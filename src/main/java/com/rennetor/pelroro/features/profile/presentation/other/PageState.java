/*
 * Holds one immutable snapshot of the profile settings page: the event to handle plus the latest
 * settings-load, account-deletion and code-request results. The state observer reads pageEvent to
 * pick which result to render, so new snapshots are built through copy$default instead of being
 * changed in place. Equality and hashing cover all four fields.
 */
package com.rennetor.pelroro.features.profile.presentation.other;

import com.rennetor.pelroro.features.profile.domain.uimodel.DeleteAccountApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.ProfileSettingsApiState;
import com.rennetor.pelroro.features.profile.domain.uimodel.SendOtpApiState;

import kotlin.jvm.internal.Intrinsics;

public final class PageState {
    /**
     * Enum value; the observer switches on its ordinal, and equals compares it by reference.
     */
    public final ProfileSettingsViewModel.PageEvent pageEvent;
    public final ProfileSettingsApiState profileSettingsState;
    public final DeleteAccountApiState deleteAccountState;
    public final SendOtpApiState sendOtpState;

    /**
     * Every argument must be non-null; a null pageEvent fails with the name pageState in the
     * message.
     */
    public PageState(ProfileSettingsViewModel.PageEvent pageEvent, ProfileSettingsApiState profileSettingsApiState, DeleteAccountApiState deleteAccountApiState, SendOtpApiState sendOtpApiState) {
        Intrinsics.checkNotNullParameter(pageEvent, "pageState");
        Intrinsics.checkNotNullParameter(profileSettingsApiState, "profileSettingsApiState");
        Intrinsics.checkNotNullParameter(deleteAccountApiState, "deleteAccountApiState");
        Intrinsics.checkNotNullParameter(sendOtpApiState, "sendOtpApiState");
        this.pageEvent = pageEvent;
        this.profileSettingsState = profileSettingsApiState;
        this.deleteAccountState = deleteAccountApiState;
        this.sendOtpState = sendOtpApiState;
    }

    /**
     * Bits of n pick which results are kept from pageState: 2 keeps the settings result, 4 the
     * deletion result, 8 the code result, while pageEvent is always taken as passed. For example n
     * = 6 keeps the settings and deletion results and uses the passed code result.
     */
    public static PageState copy$default(PageState pageState, ProfileSettingsViewModel.PageEvent pageEvent, ProfileSettingsApiState profileSettingsApiState, DeleteAccountApiState deleteAccountApiState, SendOtpApiState sendOtpApiState, int n) {
        if ((n & 2) != 0) {
            profileSettingsApiState = pageState.profileSettingsState;
        }
        if ((n & 4) != 0) {
            deleteAccountApiState = pageState.deleteAccountState;
        }
        if ((n & 8) != 0) {
            sendOtpApiState = pageState.sendOtpState;
        }
        // Forces a NullPointerException when pageState is null, even if no bit asked for its
        // fields.
        pageState.getClass();
        Intrinsics.checkNotNullParameter(profileSettingsApiState, "profileSettingsApiState");
        Intrinsics.checkNotNullParameter(deleteAccountApiState, "deleteAccountApiState");
        Intrinsics.checkNotNullParameter(sendOtpApiState, "sendOtpApiState");
        return new PageState(pageEvent, profileSettingsApiState, deleteAccountApiState, sendOtpApiState);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PageState)) {
            return false;
        }
        PageState pageState = (PageState)object;
        if (this.pageEvent != pageState.pageEvent) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileSettingsState, pageState.profileSettingsState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deleteAccountState, pageState.deleteAccountState)) {
            return false;
        }
        return Intrinsics.areEqual(this.sendOtpState, pageState.sendOtpState);
    }

    @Override
    public final int hashCode() {
        // Combines as ((event * 31 + settings) * 31 + deletion) * 31 + code with int overflow, so
        // hashes 1, 2, 3 and 4 give 31810.
        return this.sendOtpState.hashCode() + ((this.deleteAccountState.hashCode() + (this.profileSettingsState.hashCode() + Integer.hashCode(this.pageEvent.hashCode()) * 31) * 31) * 31);
    }

    @Override
    public final String toString() {
        // The event is printed under the label pageState and the three results under their
        // parameter names.
        return "PageState(pageState=" + ((Object)this.pageEvent) + ", profileSettingsApiState=" + this.profileSettingsState + ", deleteAccountApiState=" + this.deleteAccountState + ", sendOtpApiState=" + this.sendOtpState + ")";
    }
}
