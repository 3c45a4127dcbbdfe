package analytics2;

import app.di.ClientPreferences;

import app.media.TrackingHelper;

import kotlin.jvm.internal.Intrinsics;

import app.product.ProductSizeUtils;

public final class LoggingAnalytics {

    public final ClientPreferences clientPreferences;
    public final ProductSizeUtils analyticsUtils;
    public final TrackingHelper dataStore;

    /**
     * Only clientPreferences and analyticsUtils are null-checked. trackingHelper is stored
     * unchecked in the field dataStore.
     */
    public LoggingAnalytics(TrackingHelper trackingHelper, ClientPreferences clientPreferences, ProductSizeUtils analyticsUtils) {
        Intrinsics.checkNotNullParameter(clientPreferences, "clientPreferences");
        Intrinsics.checkNotNullParameter(analyticsUtils, "analyticsUtils");
        this.dataStore = trackingHelper;
        this.clientPreferences = clientPreferences;
        this.analyticsUtils = analyticsUtils;
    }

    public final void logMessage(String message) {
        this.analyticsUtils.getClass();
    }

    public final void logError(String message, Exception e) {
        this.analyticsUtils.getClass();
    }

    /** logMessage under the name the screens call it by. */
    public final void logSuccess(String message) {
        logMessage(message);
    }

    /** logMessage under the name the list adapters call it by. */
    public final void logDebug(String message) {
        logMessage(message);
    }

    /** logError under the name the screens call it by. */
    public final void logFailure(String message, Exception e) {
        logError(message, e);
    }
}
