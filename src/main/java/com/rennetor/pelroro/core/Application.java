package com.rennetor.pelroro.core;

import app.di.ClientPreferences;

import com.rennetor.pelroro.common.analytics.AdTrackingContext;

import dagger.hilt.android.HiltAndroidApp;

/**
 * The live app's application class. Hilt_Application builds the app component and fills these
 * fields in onCreate, before anything else runs.
 */
@HiltAndroidApp
public class Application extends Hilt_Application {
    public ClientPreferences clientPreferences;

    public AdTrackingContext trackingContext;
}
