package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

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

import java.util.List;

import app.dispatch2.LoginEvents;
import backend.BackendServer;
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

    private BackendServer backend;
    private Context context;

    @Before
    public void setUp() {
        assumeTrue("the home page is not in the build yet", Screens.homePageBuilt());
        backend = BackendServer.start();
        context = RuntimeEnvironment.getApplication();
        Screens.useBackend(context, backend.baseUrl());
    }

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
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
        Activity activity = Screens.startAtHome(context);

        Notification notification = receivePush("Yaz koleksiyonu", "Yeni sezon geldi", "mavi://cmsComponent/yaz-koleksiyonu");
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("mavi://cmsComponent/yaz-koleksiyonu", tap.getStringExtra("deepLink"));
        java.lang.reflect.Method onNewIntent = Activity.class.getDeclaredMethod("onNewIntent", Intent.class);
        onNewIntent.setAccessible(true);
        onNewIntent.invoke(activity, tap);

        assertEquals("webServiceComponentFragment", Screens.waitForDestination(activity, 10_000, "webServiceComponentFragment"));
    }

    @Test
    public void aPushNotificationStartsTheAppOnTheScreenOfItsLink() {
        context.getSharedPreferences(Screens.PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", true).commit();

        Notification notification = receivePush("Sepetiniz", "Sepetinizde ürün var", "https://www.shop.example/sepet");
        Activity activity = Robolectric.buildActivity(Screens.mainActivity(), shadowOf(notification.contentIntent).getSavedIntent()).setup().get();

        assertEquals("cartFragment", Screens.waitForDestination(activity, 20_000, "cartFragment"));
    }

    @Test
    public void aForcedLogoutClearsTheSessionAndReturnsToTheSplashScreen() throws Exception {
        Activity activity = Screens.startAtHome(context);
        SharedPreferences preferences = context.getSharedPreferences(Screens.PREFERENCES, Context.MODE_PRIVATE);
        preferences.edit().putString("token", "access-1").putString("refresh_token", "refresh-1")
                .putBoolean("isMaviUserLoggedIn", true).commit();

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> LoginEvents.eventChannel.send(true, continuation));

        assertEquals("splashFragment", Screens.waitForDestination(activity, 10_000, "splashFragment"));
        assertFalse(preferences.contains("token"));
        assertFalse(preferences.contains("refresh_token"));
        assertFalse(preferences.getBoolean("isMaviUserLoggedIn", false));
        assertEquals(context.getString(context.getResources().getIdentifier("logout_warning_message", "string", context.getPackageName())),
                ShadowToast.getTextOfLatestToast());
    }
}
