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

import app.di.DeeplinkStateHolder;
import backend.BackendServer;
import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel;

/**
 * From the app's start: a push message received by the app's push
 * service shows a notification whose tap opens the screen of its link; a forced logout (a signed-in
 * customer's session refused by the shop and its refresh too) clears the session and goes back to
 * the splash screen.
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

    /** The running app, at home. */
    private Activity startApp() {
        return Screens.startAtHome(context);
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
        // The app was used before (its first run is over), then closed.
        startApp().finish();

        Notification notification = receivePush("Sepetiniz", "Sepetinizde ürün var", "https://www.shop.example/sepet");
        Activity activity = Robolectric.buildActivity(Screens.mainActivity(), shadowOf(notification.contentIntent).getSavedIntent()).setup().get();

        assertEquals("cartFragment", waitForDestination(activity, 20_000, "cartFragment"));
    }

    @Test
    public void aForcedLogoutClearsTheSessionAndReturnsToTheSplashScreen() {
        Activity activity = startApp();
        Screens.tap(Screens.waitForView(activity, 10_000, string("my_profile")));
        assertEquals("authenticationFragment", Screens.waitForDestination(activity, 10_000, "authenticationFragment"));
        type(activity, "etMail", "ayse.demir@example.com");
        type(activity, "etPassword", "Deneme123");
        Screens.tap(activity.findViewById(id("btnLogin")));
        assertEquals("homePageFragment", Screens.waitForDestination(activity, 10_000, "homePageFragment"));
        SharedPreferences preferences = context.getSharedPreferences(Screens.PREFERENCES, Context.MODE_PRIVATE);
        assertTrue(preferences.getBoolean("isMaviUserLoggedIn", false));
        String token = preferences.getString("token", null);

        // The shop ends her sessions (as when her password changes on the web site): her next
        // request is refused and its refresh too.
        backend.store().accessTokens.clear();
        backend.store().refreshTokens.clear();
        // The app's clock starts near 0 here, and the activity ignores a logout within 5 s of its last one (at 0).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // The logout goes back to the splash screen, which then moves on by itself: record the screens shown.
        java.util.List<String> shownScreens = new java.util.ArrayList<>();
        Screens.navController(activity).addOnDestinationChangedListener((controller, destination, arguments) ->
                shownScreens.add(context.getResources().getResourceEntryName(destination.getId())));
        // Her cart is refused: the app tries its refresh and signs her out. (Activities of earlier
        // tests in this process may take the sign-out event in turn: she tries again.)
        for (int i = 0; i < 10 && !shownScreens.contains("splashFragment"); i++) {
            Screens.tap(Screens.find(activity, string("basket")));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Screens.run(500);
            if (!shownScreens.contains("splashFragment")) {
                Screens.tap(Screens.find(activity, string("home_page")));
                Screens.run(200);
            }
        }

        assertTrue(shownScreens + " " + backend.requestLog(), shownScreens.contains("splashFragment"));
        assertNotEquals(token, preferences.getString("token", null));
        assertFalse(preferences.contains("refresh_token"));
        assertFalse(preferences.getBoolean("isMaviUserLoggedIn", false));
        assertEquals(string("logout_warning_message"), ShadowToast.getTextOfLatestToast());
    }

    private int id(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private String string(String name) {
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }

    private void type(Activity activity, String viewId, String text) {
        android.widget.EditText field = activity.findViewById(id(viewId));
        assertTrue(viewId + " is not shown", field.isShown());
        field.setText(text);
        Screens.run(100);
    }
}
