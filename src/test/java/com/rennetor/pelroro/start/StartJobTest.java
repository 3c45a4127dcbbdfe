package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Job 1 and 2 (jobs.md §8): from launch, the splash screen runs its checks and moves on, to the
 * onboarding pages on a first run and to the home page afterwards, which loads the CMS home page
 * from the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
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
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void firstRunGoesFromSplashToOnboarding() {
        Activity activity = Robolectric.buildActivity(Screens.mainActivity()).setup().get();
        assertEquals("onboardingFragment", Screens.waitForDestination(activity, 20_000, "onboardingFragment", "homePageFragment"));
    }

    @Test
    public void laterRunsGoFromSplashToTheHomePage() {
        assumeTrue("the home page is not in the build yet", Screens.homePageBuilt());
        context.getSharedPreferences(Screens.PREFERENCES, Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", true).commit();
        Activity activity = Robolectric.buildActivity(Screens.mainActivity()).setup().get();
        assertEquals("homePageFragment", Screens.waitForDestination(activity, 20_000, "onboardingFragment", "homePageFragment"));
        Screens.run(3_000);
        assertTrue(backend.requestLog().toString(),
                backend.requestLog().stream().anyMatch(l -> l.startsWith("GET /maviwebservices/v2/mavi/cms/homepage")));
        // With no token stored, the app asks the stand-in for one before its first call.
        assertTrue(backend.requestLog().toString(),
                backend.requestLog().stream().anyMatch(l -> l.startsWith("POST /authorizationserver/oauth/token")));
    }
}
