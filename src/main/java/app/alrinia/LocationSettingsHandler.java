/*
 * Reacts to location-settings outcomes for AlriNiaFragment. As a Task failure listener, it turns a
 * resolvable settings failure into an IntentSenderRequest and launches it through the fragment's
 * resolutionLauncher. As an activity-result callback, mode 1 reads an ActivityResult and, on
 * success, asks locationHelper for an update that ends in list navigation. Any other mode reads a
 * Boolean and calls requestLocation when it is true. Each negative result shows an overlay on the
 * binding root with a message and an action button.
 */
package app.alrinia;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.ActivityResultLauncher;

import com.rennetor.pelroro.databinding.FragmentAlriNiaBinding;


import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.rennetor.pelroro.common.customview.AlertableViewsKt;
import com.rennetor.pelroro.features.productdetail.presentation.dialogs.AlriNiaFragment;

import app.core.EvaluationContext;

import app.res.StringResources;
import kotlin.jvm.internal.Intrinsics;

public final class LocationSettingsHandler implements com.google.android.gms.tasks.OnFailureListener, androidx.activity.result.ActivityResultCallback {
    /**
     * Only onActivityResult reads this: 1 means the result is an ActivityResult, and any other
     * value means a Boolean.
     */
    public final int mode;

    public final AlriNiaFragment fragment;

    public LocationSettingsHandler(final AlriNiaFragment fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(final Object o) {
        final int mode = this.mode;
        final AlriNiaFragment fragment = this.fragment;
        switch (mode) {
            default: {
                // Unboxing cast: a non-Boolean result throws ClassCastException, and a null one
                // throws NullPointerException.
                final boolean booleanValue = (boolean) o;
                final int default_FLAG = AlriNiaFragment.DEFAULT_FLAG;
                if (booleanValue) {
                    fragment.requestLocation();
                }
                else {
                    final ConstraintLayout root = fragment.getBinding().getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    final String message = fragment.getString(StringResources.gps_network_not_enabled_for_near_store);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    AlertableViewsKt.showOverlay(root, message, fragment.getString(StringResources.settings), new AlriNiaAction(fragment, 3));
                }
                // Needed because default comes first: without this return, control would fall into
                // case 1 and cast the Boolean to ActivityResult.
                return;
            }
            case 1: {
                final ActivityResult activityResult = (ActivityResult) o;
                final int default_FLAG2 = AlriNiaFragment.DEFAULT_FLAG;
                // -1 is Activity.RESULT_OK; a cancel (0) or any other code takes the overlay
                // branch.
                if (activityResult.getResultCode() == -1) {
                    final EvaluationContext locationHelper = fragment.locationHelper;
                    if (locationHelper == null) {
                        // locationHelper is filled in HiltFragmentBase.inject, so reaching this
                        // line before attach throws UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("locationHelper");
                        throw null;
                    }
                    final LocationSelectedHandler locationSelectedHandler = new LocationSelectedHandler(fragment, 0);
                    // The first argument is a no-op that returns Unit; the second receives the
                    // LatLng and navigates with it.
                    locationHelper.requestLocationUpdate(() -> kotlin.Unit.INSTANCE, locationSelectedHandler);
                }
                else {
                    final ConstraintLayout root = fragment.getBinding().getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    final String message = fragment.getString(StringResources.gps_network_not_enabled);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    AlertableViewsKt.showOverlay(root, message, fragment.getString(StringResources.open_location_settings), new AlriNiaAction(fragment, 1));
                }
            }
        }
    }

    @Override
    public void onFailure(final Exception ex) {
        final int default_FLAG = AlriNiaFragment.DEFAULT_FLAG;
        // Status code 6: the settings problem can be resolved by the user, so launch the resolution.
        if (ex instanceof ApiException && ((ApiException)ex).getStatusCode() == 6) {
            // Any other exception, including an ApiException with another code, skips this block
            // and is ignored.
            final PendingIntent resolution = ((ResolvableApiException)ex).getResolution();
            Intrinsics.checkNotNullExpressionValue(resolution, "getResolution(...)");
            final IntentSender intentSender = resolution.getIntentSender();
            Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");
            // No fill-in intent and zero flag mask and values, so the resolution's intent is sent
            // with no changes.
            final IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(intentSender).setFillInIntent(null).setFlags(0, 0).build();
            final ActivityResultLauncher resolutionLauncher = fragment.resolutionLauncher;
            // An unassigned launcher throws the lateinit error rather than silently dropping the
            // request.
            if (resolutionLauncher != null) {
                resolutionLauncher.launch(intentSenderRequest);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("resolutionLauncher");
            throw null;
        }
    }
}
