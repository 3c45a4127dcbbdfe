/*
 * Builds a warning dialog from four localized strings and hands it a callback, so a click on the
 * card row alone never removes anything.
 */
package com.rennetor.pelroro.features.profile.presentation.other;

import android.view.View;

import app.di.BaseFragment;

import app.res.StringResources;
import app.res.StyleIds;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens a confirmation before removing the card. The removal runs only through the callback bound
 * to the fragment's removePelroroCardOnClick.
 */
public final class RemovePelroroCardClickListener
implements View.OnClickListener {
    public final ProfileSettingsFragment fragment;

    public RemovePelroroCardClickListener(ProfileSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int n = ProfileSettingsFragment.defaultIndex;
        ProfileSettingsFragment profileSettingsFragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is no longer attached, so
        // this click handler relies on the page still being shown.
        String string = profileSettingsFragment.requireContext().getString(StringResources.warning);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = profileSettingsFragment.requireContext().getString(StringResources.are_you_sure_about_to_remove_pelroro_card);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        // The give-up and remove labels are not null-checked, and remove is passed ahead of
        // give-up in the call below.
        String string3 = profileSettingsFragment.requireContext().getString(StringResources.give_up);
        String string4 = profileSettingsFragment.requireContext().getString(StringResources.remove);
        // The lambda returns Unit because the dialog takes a Kotlin function; it runs only if the
        // dialog calls it back.
        BaseFragment.showAlertDialog(profileSettingsFragment, string, string2, string4, string3, StyleIds.Text_PoppinsSemiBold_Black_14, () -> {
            profileSettingsFragment.removePelroroCardOnClick();
            return kotlin.Unit.INSTANCE;
        }, null, 268);
    }
}
