package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.rennetor.pelroro.analytics.AnalyticsDispatchTest.RecordingFirebaseAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendServer;

/**
 * From launch, the splash screen fetches the app's remote settings, runs
 * its checks and moves on, to the onboarding pages on a first run and to the home page afterwards,
 * which loads the CMS home page from the backend stand-in. The remote settings the stand-in serves
 * (its "remoteConfig") are what the screens read: the forced update, the customer service contacts,
 * the product page's rating block.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class StartJobTest {
    private BackendServer backend;
    private Context context;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        context = RuntimeEnvironment.getApplication();
        Screens.useBackend(context, backend.baseUrl());
    }

    @After
    public void tearDown() {
        // If BackendServer.start() throws in setUp, backend stays null, and tearDown still runs.
        if (backend != null) {
            backend.stop();
        }
    }

    /**
     * Resolves a string resource by name, so taps match the app's own labels. An unknown name
     * gives identifier 0, and getString then throws Resources.NotFoundException.
     */
    private String string(String name) {
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }

    @Test
    public void firstRunGoesFromSplashToOnboarding() {
        Activity activity = Robolectric.buildActivity(Screens.mainActivity()).setup().get();
        // Both splash exits are listed, and the assertion names the one that must be reached.
        assertEquals("onboardingFragment", Screens.waitForDestination(activity, 20_000, "onboardingFragment", "homePageFragment"));
        // The whole request log is the failure message, so a missing remote-config fetch shows
        // what was asked instead.
        assertTrue(backend.requestLog().toString(),
                backend.requestLog().stream().anyMatch(l -> l.startsWith("GET /stand-in/remote-config -> 200")));
    }

    @Test
    public void laterRunsGoFromSplashToTheHomePage() {
        assumeTrue("the home page is not in the build yet", Screens.homePageBuilt());
        // Within one test the app's stored state carries over, so this launch, which passes
        // through onboarding, makes the next launch a later run.
        Activity first = Robolectric.buildActivity(Screens.mainActivity()).setup().get();
        assertEquals("onboardingFragment", Screens.waitForDestination(first, 20_000, "onboardingFragment", "homePageFragment"));
        first.finish();

        Activity activity = Robolectric.buildActivity(Screens.mainActivity()).setup().get();
        assertEquals("homePageFragment", Screens.waitForDestination(activity, 20_000, "onboardingFragment", "homePageFragment"));
        // Gives the home page time to send its requests before the log is read.
        Screens.run(3_000);
        assertTrue(backend.requestLog().toString(),
                backend.requestLog().stream().anyMatch(l -> l.startsWith("GET /maviwebservices/v2/mavi/cms/homepage")));
        // With no token stored, the app asks the stand-in for one before its first call.
        assertTrue(backend.requestLog().toString(),
                backend.requestLog().stream().anyMatch(l -> l.startsWith("POST /authorizationserver/oauth/token")));
    }

    @Test
    public void aServedNewerMandatoryVersionStopsAtTheUpdateDialog() {
        // These are written before the activity is built, because the splash screen fetches the
        // remote settings at launch.
        backend.store().remoteConfig.put("android_force_update", "true");
        backend.store().remoteConfig.put("latest_android_app_version", "8400");
        backend.store().remoteConfig.put("latest_android_app_version_title", "Yeni sürüm");
        backend.store().remoteConfig.put("latest_android_app_version_message", "Devam etmek için uygulamayı güncelleyin.");
        backend.store().remoteConfig.put("latest_android_app_version_button_title", "Güncelle");
        Activity activity = Robolectric.buildActivity(Screens.mainActivity()).setup().get();

        assertNotNull(Screens.waitForView(activity, 20_000, "Yeni sürüm"));
        assertNotNull(Screens.find(activity, "Devam etmek için uygulamayı güncelleyin."));
        // While the mandatory-update dialog shows, navigation stays on the splash screen.
        assertEquals("splashFragment", Screens.destination(activity));
        Screens.tap(Screens.find(activity, "Güncelle"));
        Screens.run(200);
        // getNextStartedActivity takes the intent the update button started; its data is the store
        // link for the app's package.
        assertEquals("market://details?id=com.rennetor.pelroro", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void theCustomerServiceSheetOffersTheServedContacts() {
        Activity activity = Screens.startAtHome(context);
        Screens.tap(Screens.find(activity, string("categories")));
        Screens.tap(Screens.waitForView(activity, 10_000, "Müşteri Hizmetleri"));

        Screens.tap(Screens.waitForView(activity, 5_000, string("call_center_phone")));
        assertEquals("tel:8502220000", shadowOf(activity).getNextStartedActivity().getDataString());
        Screens.tap(Screens.waitForView(activity, 5_000, "Müşteri Hizmetleri"));
        Screens.tap(Screens.waitForView(activity, 5_000, string("content_desc_send_email")));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:destek@shop.example", mail.getDataString());
        Screens.tap(Screens.waitForView(activity, 5_000, "Müşteri Hizmetleri"));
        Screens.tap(Screens.waitForView(activity, 5_000, string("customer_service_whatsapp")));
        assertEquals("https://api.whatsapp.com/send/?phone=908502220000", shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void theProductPageShowsItsRatingAndOpensItsReviews() {
        Activity activity = Screens.startAtHome(context);
        Screens.tap(Screens.waitForView(activity, 10_000, "Slim Fit Denim Trousers"));
        assertEquals("productDetailContainerFragment", Screens.waitForDestination(activity, 10_000, "productDetailContainerFragment"));
        // The rating block is the first text that starts with "(" and contains "Değerlendirme";
        // tapping it must open the reviews screen.
        android.view.View rating = waitForTextStartingWith(activity, "(");
        assertNotNull(Screens.texts(activity).toString(), rating);
        Screens.tap(rating);
        assertEquals("reviewsFragment", Screens.waitForDestination(activity, 10_000, "reviewsFragment"));
    }

    @Test
    @Config(shadows = RecordingFirebaseAnalytics.class, instrumentedPackages = "com.google.firebase.analytics")
    public void aProductPageViewReportsThePricePaid() {
        // The recorder's lists are static, so they are emptied before this run's events are read.
        RecordingFirebaseAnalytics.names.clear();
        RecordingFirebaseAnalytics.params.clear();
        Activity activity = Screens.startAtHome(context);
        Screens.tap(Screens.waitForView(activity, 10_000, "Slim Fit Denim Trousers"));
        long end = System.currentTimeMillis() + 10_000;
        // Polls in 50 ms steps for at most 10 s until a view_item event has been logged.
        while (!RecordingFirebaseAnalytics.names.contains("view_item") && System.currentTimeMillis() < end) {
            Screens.run(50);
        }
        // Names and bundles are indexed in step. If view_item never came, indexOf gives -1 and get
        // throws.
        Bundle viewItem = RecordingFirebaseAnalytics.params.get(RecordingFirebaseAnalytics.names.indexOf("view_item"));
        // A delta of 0.0 demands the exact price: 899.99 for the value, the item price and
        // item_last_price.
        assertEquals(899.99, viewItem.getDouble(FirebaseAnalytics.Param.VALUE), 0.0);
        Bundle item = viewItem.getBundle(FirebaseAnalytics.Param.ITEMS);
        assertEquals(899.99, item.getDouble(FirebaseAnalytics.Param.PRICE), 0.0);
        assertEquals(899.99, item.getDouble("item_last_price"), 0.0);
    }

    /** The first shown text that contains "Değerlendirme" (the rating block's count). */
    private static android.view.View waitForTextStartingWith(Activity activity, String prefix) {
        // Polls for up to 10 s, rescanning the shown texts after each 50 ms of looper time, and
        // then looks the view up again by its full text.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            Screens.run(50);
            for (String t : Screens.texts(activity)) {
                if (t.startsWith(prefix) && t.contains("Değerlendirme")) {
                    return Screens.find(activity, t);
                }
            }
        }
        // After the timeout, the caller's assertNotNull reports null together with the screen's
        // texts.
        return null;
    }
}
