package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * Job 9 (jobs.md §8): the customer service sheet hands the chosen contact to the phone's own apps
 * (WhatsApp link, e-mail, dialler) from the contacts the app keeps in its settings. Opened from the
 * app's start through its navigation (the categories page that opens it is not in the build).
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceJobTest {
    private static final String SHEET = "com.rennetor.pelroro.features.categories.presentation.categories.bottomsheet.CustomerServiceBottomSheet";
    private BackendServer backend;
    private Context context;

    @Before
    public void setUp() {
        assumeTrue("the customer service sheet is not in the build yet", Screens.built(SHEET));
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
    public void theMailRowWritesToCustomerService() {
        context.getSharedPreferences(Screens.PREFERENCES, Context.MODE_PRIVATE).edit()
                .putString("customerServiceMailAddressProd", "destek@shop.example")
                .putString("customerServiceMailAddressTest", "destek@shop.example").commit();
        Activity activity = Robolectric.buildActivity(Screens.mainActivity()).setup().get();
        assertEquals("onboardingFragment", Screens.waitForDestination(activity, 20_000, "onboardingFragment"));
        Screens.navController(activity).navigate(context.getResources().getIdentifier("customerServiceFragment", "id", context.getPackageName()));
        Screens.run(500);
        DialogFragment sheet = sheet(activity);
        assertNotNull("the sheet is shown", sheet);
        sheet.requireView().findViewById(context.getResources().getIdentifier("layoutEmailService", "id", context.getPackageName())).performClick();
        Intent sent = shadowOf((Application) context).getNextStartedActivity();
        assertNotNull(sent);
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        assertEquals("mailto:destek@shop.example", sent.getDataString());
    }

    private static DialogFragment sheet(Activity activity) {
        int id = activity.getResources().getIdentifier("nav_host_fragment", "id", activity.getPackageName());
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(id);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f.getClass().getName().equals(SHEET)) {
                return (DialogFragment) f;
            }
        }
        return null;
    }
}
