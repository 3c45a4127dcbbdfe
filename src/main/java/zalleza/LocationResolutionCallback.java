/*
 * Handles both halves of asking the user to turn on device location for the store-finder screen.
 * As the failure listener of a location-settings check, it launches the Play services resolution
 * through the fragment's permissionLauncher when the status allows it. As an activity-result
 * callback, it either enables the map's location layer and fetches the position, or shows a
 * message with a settings action.
 */
package zalleza;

import android.app.PendingIntent;
import android.content.IntentSender;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;
import com.rennetor.pelroro.common.customview.AlertableViewsKt;
import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.zalleza.presentation.ZalleZaFragment;

import com.rennetor.pelroro.databinding.FragmentZalleZaBinding;

import app.core.MapManager;

import app.res.StringResources;
import dialog.click.ZalleZaAction;

import kotlin.jvm.internal.Intrinsics;

public final class LocationResolutionCallback implements OnFailureListener, ActivityResultCallback {
    public final ZalleZaFragment fragment;

    public LocationResolutionCallback(ZalleZaFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object value) {
        ActivityResult result = (ActivityResult) value;
        int zeroCode = ZalleZaFragment.zeroCode;
        int resultCode = result.getResultCode();
        ZalleZaFragment fragment = this.fragment;
        // -1 is Activity.RESULT_OK: location was turned on, so the my-location layer is enabled,
        // the current-location button is shown and a fresh location fetch is started.
        if (resultCode == -1) {
            MapManager mapManager = fragment.mapManager;
            if (mapManager != null) {
                mapManager.setLocationEnabled(true);
                ViewExtensionsKt.show(fragment.getBinding().btnCurrentLocation);
                fragment.fetchCurrentLocation();
            } else {
                // If mapManager was never set, this throws UninitializedPropertyAccessException,
                // so the throw null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("mapManager");
                throw null;
            }
        } else {
            // Any other result code, such as a cancel, leaves the map untouched and shows the
            // not-enabled message on the container with an action built from ZalleZaAction kind 0.
            ConstraintLayout container = fragment.getBinding().container;
            String message = fragment.getString(StringResources.gps_network_not_enabled);
            Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            AlertableViewsKt.showMessage(container, message, fragment.getString(StringResources.open_location_settings), new ZalleZaAction(fragment, 0));
        }
    }

    @Override
    public void onFailure(Exception exception) {
        int zeroCode = ZalleZaFragment.zeroCode;
        // Exceptions that are not ApiException, or that carry any other status code, are ignored
        // here.
        if (exception instanceof ApiException) {
            ApiException apiException = (ApiException) exception;
            // Status code 6: the location settings can be resolved by asking the user
            if (apiException.getStatusCode() == 6) {
                // The cast assumes an ApiException with status 6 is a ResolvableApiException; any
                // other subclass would throw ClassCastException.
                PendingIntent resolution = ((ResolvableApiException) exception).getResolution();
                Intrinsics.checkNotNullExpressionValue(resolution, "getResolution(...)");

                IntentSender intentSender = resolution.getIntentSender();
                Intrinsics.checkNotNullExpressionValue(intentSender, "pendingIntent.intentSender");

                IntentSenderRequest request = new IntentSenderRequest.Builder(intentSender).build();

                // The outcome comes back through whatever callback this launcher was registered
                // with; if the launcher field is unset, an uninitialised-property exception is
                // thrown instead.
                ActivityResultLauncher resolutionLauncher = this.fragment.permissionLauncher;
                if (resolutionLauncher != null) {
                    resolutionLauncher.launch(request);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("resolutionLauncher");
                    throw null;
                }
            }
        }
    }
}
