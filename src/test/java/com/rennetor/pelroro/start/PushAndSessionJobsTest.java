package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.di.ClientPreferences;
import app.di.DeeplinkStateHolder;
import app.dispatch2.LoginEvents;
import backend.BackendServer;
import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Jobs 55 and 57 (jobs.md §8) from the app's start: a push message received by the app's push
 * service shows a notification whose tap opens the screen of its link; a forced logout (the session
 * event the token refresh sends when it fails) clears the session and goes back to the splash screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PushAndSessionJobsTest {
    private static final String PUSH_SERVICE = "com.rennetor.pelroro.common.util.FirebasePushNotificationService";
    private static final String CMS_SCREEN = "com.rennetor.pelroro.features.webservicecomponent.WebServiceComponentFragment";

    private BackendServer backend;
    private Context context;

    @Before
    public void setUp() {
        assumeTrue("the push service is not in the build yet", built(PUSH_SERVICE));
        backend = BackendServer.start();
        context = RuntimeEnvironment.getApplication();
        Screens.useBackend(context, backend.baseUrl());
        // The link the last test opened is kept app-wide; a new start has none.
        DeeplinkStateHolder.deeplinkUiState.setValue(new GetDeeplinkUiModel());
    }

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
    }

    private static boolean built(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /** The running app: at home, or past the splash (onboarding of a first run) while the home page is not built. */
    private Activity startApp() {
        if (Screens.homePageBuilt()) {
            return Screens.startAtHome(context);
        }
        Activity activity = Robolectric.buildActivity(Screens.mainActivity()).setup().get();
        Screens.waitForDestination(activity, 20_000, "onboardingFragment");
        return activity;
    }

    /** Like Screens.waitForDestination, with the main looper's clock moved on so the app's delays run out. */
    private static String waitForDestination(Activity activity, long timeoutMillis, String wanted) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (Screens.waitForDestination(activity, 20, wanted) != null) {
                return wanted;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private FirebaseMessagingService pushService() {
        try {
            return (FirebaseMessagingService) Robolectric.buildService((Class<? extends Service>) Class.forName(PUSH_SERVICE)).create().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError("The push service is not in the build", e);
        }
    }

    private Notification receivePush(String title, String message, String url) {
        pushService().onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("title", title).addData("message", message).addData("url", url).build());
        List<Notification> shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals(title, notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(message, String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        return notification;
    }

    @Test
    public void aPushNotificationOpensTheScreenOfItsLinkInTheRunningApp() throws Exception {
        assumeTrue("the link's screen is not in the build yet", built(CMS_SCREEN));
        Activity activity = startApp();

        Notification notification = receivePush("Yaz koleksiyonu", "Yeni sezon geldi", "mavi://cmsComponent/yaz-koleksiyonu");
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("mavi://cmsComponent/yaz-koleksiyonu", tap.getStringExtra("deepLink"));
        java.lang.reflect.Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(activity, tap);

        assertEquals("webServiceComponentFragment", waitForDestination(activity, 10_000, "webServiceComponentFragment"));
    }

    @Test
    public void aPushNotificationStartsTheAppOnTheScreenOfItsLink() {
        context.getSharedPreferences(Screens.PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", true).commit();
        // Signed in, as the one whose cart the message is about.
        ClientPreferences prefs = new ClientPreferences(context);
        prefs.setToken(backend.store().issueAccessToken("mobile_android", "ayse.demir@example.com", "basic").value);
        prefs.setUsername("ayse.demir@example.com");
        prefs.setStoreUserLoggedIn(true);

        Notification notification = receivePush("Sepetiniz", "Sepetinizde ürün var", "https://www.shop.example/sepet");
        Activity activity = Robolectric.buildActivity(Screens.mainActivity(), shadowOf(notification.contentIntent).getSavedIntent()).setup().get();

        assertEquals("cartFragment", waitForDestination(activity, 20_000, "cartFragment"));
    }

    @Test
    public void aForcedLogoutClearsTheSessionAndReturnsToTheSplashScreen() throws Exception {
        Activity activity = startApp();
        SharedPreferences preferences = context.getSharedPreferences(Screens.PREFERENCES, Context.MODE_PRIVATE);
        preferences.edit().putString("token", "access-1").putString("refresh_token", "refresh-1")
                .putBoolean("isMaviUserLoggedIn", true).commit();

        // The app's clock starts near 0 here, and the activity ignores a logout within 5 s of its last one (at 0).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The logout goes back to the splash screen, which then moves on by itself: record the screens shown.
        java.util.List<String> shownScreens = new java.util.ArrayList<>();
        Screens.navController(activity).addOnDestinationChangedListener((controller, destination, arguments) ->
                shownScreens.add(context.getResources().getResourceEntryName(destination.getId())));
        // Activities of earlier tests (one process here) may still listen on the app-wide channel, each taking an event in turn.
        for (int i = 0; i < 30 && !shownScreens.contains("splashFragment"); i++) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> LoginEvents.eventChannel.send(true, continuation));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }

        assertTrue(shownScreens.toString(), shownScreens.contains("splashFragment"));
        assertNotEquals("access-1", preferences.getString("token", null));
        assertFalse(preferences.contains("refresh_token"));
        assertFalse(preferences.getBoolean("isMaviUserLoggedIn", false));
        assertEquals(context.getString(context.getResources().getIdentifier("logout_warning_message", "string", context.getPackageName())),
                ShadowToast.getTextOfLatestToast());
    }
}
