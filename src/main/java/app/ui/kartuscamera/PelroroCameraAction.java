/*
 * Packs two fragment-bound actions into a single no-argument function, so they can be handed to
 * code that runs them later. The kind chosen at construction decides the branch on every call, and
 * only the settings branch needs the fragment to be attached.
 */
package app.ui.kartuscamera;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

import com.rennetor.pelroro.features.kartuscard.presentation.kartuscamera.PelroroCameraFragment;

import functions.NullaryFunction;

/**
 * kind 0 returns the fragment's getDefaultViewModelProviderFactory() result. Any other value opens the app's details screen in
 * system settings.
 */
public final class PelroroCameraAction
        implements NullaryFunction {

    public final PelroroCameraFragment fragment;
    public final int kind;

    public PelroroCameraAction(
            PelroroCameraFragment fragment,
            int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        PelroroCameraFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                int initialFlag = PelroroCameraFragment.INITIAL_FLAG;
                return fragment.getDefaultViewModelProviderFactory();
            }
            default: {
                int initialFlag = PelroroCameraFragment.INITIAL_FLAG;
                // Opens the system settings page of this app
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // Builds a package: URI from the host app's package name; requireContext throws if
                // the fragment is detached.
                intent.setData(Uri.fromParts("package", fragment.requireContext().getPackageName(), null));
                fragment.requireContext().startActivity(intent);
                // Returns Unit so callers always receive a non-null result.
                return Unit.INSTANCE;
            }
        }
    }
}
