/*
 * Holds an ad tracking context and a ProductSizeUtils helper and exposes status logging calls.
 * logSuccess and logFailure only forward to logMessage and logError.
 */
package analytics2;

import com.rennetor.pelroro.common.analytics.AdTrackingContext;

import kotlin.jvm.internal.Intrinsics;

import app.product.ProductSizeUtils;

public final class ExternalAnalyticsTracker {

    public final AdTrackingContext appAnalytics;
    public final ProductSizeUtils analyticsUtils;

    public ExternalAnalyticsTracker(AdTrackingContext appAnalytics, ProductSizeUtils analyticsUtils) {
        // Only analyticsUtils is null-checked, while appAnalytics is stored as passed, even when
        // null.
        Intrinsics.checkNotNullParameter(analyticsUtils, "analyticsUtils");
        this.appAnalytics = appAnalytics;
        this.analyticsUtils = analyticsUtils;
    }

    public final void logMessage(String message) {
        this.analyticsUtils.getClass();
        // Throws if message is null, while logError makes no such check on its arguments.
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public final void logError(String message, Exception e) {
        this.analyticsUtils.getClass();
    }

    /** logMessage under the name the screens call it by. */
    public final void logSuccess(String message) {
        logMessage(message);
    }

    /** logError under the name the screens call it by. */
    public final void logFailure(String message, Exception e) {
        logError(message, e);
    }
}
