package analytics2;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.di.ClientPreferences;

import logging.AnalyticsLogger;

import kotlin.jvm.internal.Intrinsics;

import app.product.ProductSizeUtils;

public final class FirebaseAnalyticsTracker {

    public final FirebaseAnalytics firebaseAnalytics;
    public final ClientPreferences clientPreferences;
    public final ProductSizeUtils analyticsUtils;
    /** The app's analytics client and the size helper, under the names the screens read them by. */
    public final AnalyticsLogger eventLogger;
    public final ProductSizeUtils productSizeUtils;

    public FirebaseAnalyticsTracker(ClientPreferences clientPreferences, ProductSizeUtils analyticsUtils) {
        Intrinsics.checkNotNullParameter(clientPreferences, "clientPreferences");
        Intrinsics.checkNotNullParameter(analyticsUtils, "analyticsUtils");
        this.clientPreferences = clientPreferences;
        this.analyticsUtils = analyticsUtils;
        this.firebaseAnalytics = AnalyticsLogger.getFirebaseAnalytics();
        this.eventLogger = AnalyticsLogger.getInstance();
        this.productSizeUtils = analyticsUtils;
    }

    /**
     * Throws on a null message.
     */
    public final void logMessage(String message) {
        this.analyticsUtils.getClass();
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public final void logError(String message, Exception e) {
        this.analyticsUtils.getClass();
    }

    /** logMessage under the name the store finder calls it by. */
    public final void logMsg(String message) {
        logMessage(message);
    }

    /** logError under the name the store finder calls it by. */
    public final void logErr(String message, Exception e) {
        logError(message, e);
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

    /**
     * The bundle is passed empty. Exceptions are caught and reported through logError, so a
     * failure does not reach the caller.
     */
    public final void sendLoginEvent(String customerCode) {
        try {
            final Bundle bundle = new Bundle();
            this.firebaseAnalytics.logEvent(customerCode, bundle);
            logMessage("loginForInbounds");
        } catch (Exception e) {
            logError("loginForInbounds", e);
        }
    }

    /** A screen view under the name the card screen's "use the card" tracking calls it by. */
    public final void logUserEvent(String screenClass, boolean isActiveUser) {
        sendScreenView(screenClass, isActiveUser);
    }

    /** sendScreenView under the name the cart's first render sets the screen by. */
    public final void set(String screenClass, boolean isActiveUser) {
        sendScreenView(screenClass, isActiveUser);
    }

    public final void sendScreenView(String screenClass, boolean isActiveUser) {
        Intrinsics.checkNotNullParameter(screenClass, "screenClass");
        try {
            // The active flag is sent as the string "1" or "0".
            final String s = isActiveUser ? "1" : "0";
            String cardNumber;
            // The card number falls back to "0" only when the read with an empty default returns
            // null.
            if (this.clientPreferences.prefs.getString("pelroroCardNumber", "") != null) {
                cardNumber = this.clientPreferences.prefs.getString("pelroroCardNumber", "");
                if (cardNumber == null) {
                    cardNumber = "";
                }
            } else {
                cardNumber = "0";
            }
            // The screen-view call runs first and the two user properties are set after it. A
            // failure at any step skips the remaining steps and goes to logError.
            final Bundle bundle = new Bundle();
            bundle.putString("screen_name", screenClass);
            this.firebaseAnalytics.logEvent("screen_view", bundle);
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
            String silentType = "pelroro_activity";

            // Set user properties on the measurement client
            firebaseAnalytics.setUserProperty(silentType, s);


            firebaseAnalytics = this.firebaseAnalytics;
            silentType = "pelroro_id";

            firebaseAnalytics.setUserProperty(silentType, cardNumber);

            this.logMessage("screenViewAndUserProperty");
        } catch (Exception e) {
            this.logError("screenViewAndUserProperty", e);
        }
    }
}
