package com.rennetor.pelroro.start;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/**
 * Starts the app the way a host would, and prints what its first screens show:
 * <pre>mvn -q test -Dtest=StartApp</pre>
 * It starts the backend stand-in (stubs/backend), points the app's own setting at it
 * (preferences "MaviV2ClientPreferences", key "baseUrl"), launches MainActivity under Robolectric
 * and follows it from the splash screen to onboarding (first run) or the home page.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        BackendServer backend = BackendServer.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            Screens.useBackend(context, backend.baseUrl());
            System.out.println("Backend stand-in: " + backend.baseUrl());
            Class<? extends Activity> main = Screens.mainActivity();
            if (main == null) {
                System.out.println("MainActivity is not in the build yet: nothing to launch.");
                return;
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(main).setup();
            Activity activity = controller.get();
            String shown = null;
            long end = System.currentTimeMillis() + 20_000;
            while (System.currentTimeMillis() < end) {
                Screens.run(100);
                String now = Screens.destination(activity);
                if (now != null && !now.equals(shown)) {
                    shown = now;
                    System.out.println("Screen: " + now);
                }
                if ("onboardingFragment".equals(now) || "homePageFragment".equals(now)) {
                    Screens.run(3_000); // lets the page load its content from the stand-in
                    break;
                }
            }
            System.out.println("It shows:");
            for (String text : Screens.texts(activity)) {
                System.out.println("  " + text);
            }
            System.out.println("Requests the app made:");
            for (String line : backend.requestLog()) {
                System.out.println("  " + line);
            }
            controller.pause().stop().destroy();
        } finally {
            backend.stop();
        }
    }
}
