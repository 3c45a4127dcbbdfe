/*
 * Turns a picked map location into list navigation. invoke hands the LatLng to
 * AlriNiaFragment.navigateToJaldaToList and returns Unit, so the class can serve as a Kotlin
 * Function1. LocationSettingsHandler creates one with mode 0 and passes it as the location
 * callback to EvaluationContext.requestLocationUpdate.
 */
package app.alrinia;

import kotlin.Unit;

import com.google.android.gms.maps.model.LatLng;
import com.rennetor.pelroro.features.productdetail.presentation.dialogs.AlriNiaFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each mode runs the same branch: the input is cast to LatLng and passed to
 * navigateToJaldaToList, and the unit value is returned. A non-LatLng input fails at the cast
 * with ClassCastException.
 */
public final class LocationSelectedHandler implements kotlin.jvm.functions.Function1 {
    /**
     * Any int is accepted; values other than 0, 1 and 2 take the default branch.
     */
    public final int mode;

    public final AlriNiaFragment fragment;

    public LocationSelectedHandler(final AlriNiaFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object input) {
        final int mode = this.mode;
        final Unit unit = Unit.INSTANCE;
        final AlriNiaFragment fragment = this.fragment;
        // The cast runs before the switch, so the mode never changes which inputs are rejected. A
        // null input passes the cast and is then stopped by the not-null check before any
        // navigation happens.
        final LatLng latLng = (LatLng) input;
        switch (mode) {
            default: {
                final int defaultFlag = AlriNiaFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(latLng, "location");
                fragment.navigateToJaldaToList(latLng);
                // Unit.INSTANCE is the value a Kotlin function with a Unit result must return.
                return unit;
            }
            case 0: {
                final int default_FLAG = AlriNiaFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(latLng, "location");
                fragment.navigateToJaldaToList(latLng);
                return unit;
            }
            case 1: {
                final int default_FLAG2 = AlriNiaFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(latLng, "location");
                fragment.navigateToJaldaToList(latLng);
                return unit;
            }
            case 2: {
                final int default_FLAG3 = AlriNiaFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(latLng, "location");
                fragment.navigateToJaldaToList(latLng);
                return unit;
            }
        }
    }
}
