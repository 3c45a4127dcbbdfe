package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Job 54 (jobs.md §8) as a user does it from the app's start, against the backend stand-in's
 * stores (seed: Kadıköy has two stores, Beşiktaş and Çankaya one each, Yenimahalle none): the
 * store finder lists a district's stores and those around the device, and opens a store's detail.
 * The device has Google Play services (the finder's search asks for them); where they can't draw
 * the map, the map is the stand-in's list of its markers (stubs/maps).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = StoreJobsTest.PlayServicesOnDevice.class)
public class StoreJobsTest {
    private BackendServer backend;
    private Context context;

    /** The device's Google Play services, present and up to date. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesOnDevice {
        @Implementation
        public int isGooglePlayServicesAvailable(Context context) {
            return ConnectionResult.SUCCESS;
        }
    }

    @Before
    public void setUp() {
        assumeTrue("MainActivity is not in the build yet", Screens.mainActivity() != null);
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
    public void aDistrictsStoresAreListed() {
        Activity activity = finder();
        search(activity, "İstanbul", "Kadıköy");
        assertTrue(waitUntil(() -> asked("GET /maviwebservices/v2/mavi/storesByAddress?districtCode=TR-34-KDK")));
        View list = view(activity, "aptListStore");
        assertTrue(waitUntil(list::isShown));
        list.performClick();
        assertEquals("nearMaviListFragment", Screens.waitForDestination(activity, 10_000, "nearMaviListFragment"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Mavi Kadıköy Moda"));
        assertNotNull(Screens.find(activity, "Mavi Fenerbahçe Outlet"));
        assertTrue(Screens.texts(activity).toString(), Screens.find(activity, "Mavi Levent") == null);
    }

    @Test
    public void aStoreOnTheMapOpensItsDetail() {
        Activity activity = finder();
        search(activity, "İstanbul", "Beşiktaş");
        View marker = Screens.waitForView(activity, 10_000, "Mavi Levent");
        assertNotNull(Screens.texts(activity).toString(), marker);
        marker.performClick();
        assertEquals("zalleZaStoreDetailFragment", Screens.waitForDestination(activity, 10_000, "zalleZaStoreDetailFragment"));
        Screens.run(300);
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.contains("Mavi Levent"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Levent") && !t.equals("Mavi Levent")));
    }

    @Test
    public void theStoresAroundTheDeviceComeNearestFirst() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(41.07);  // Levent, some 10 km north of Kadıköy
        here.setLongitude(29.01);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        Activity activity = finder();
        Screens.run(500);
        view(activity, "btnCurrentLocation").performClick();
        assertTrue(backend.requestLog().toString(),
                waitUntil(() -> asked("GET /maviwebservices/v2/mavi/storesByGeoPoint?lat=41.07&lon=29.01")));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Mavi Levent"));
        List<String> markers = markers(activity);
        assertEquals(markers.toString(), List.of("Mavi Levent", "Mavi Kadıköy Moda", "Mavi Fenerbahçe Outlet"), markers);
        // The list shows the same stores around the device, nearest first.
        view(activity, "aptListStore").performClick();
        assertEquals("nearMaviListFragment", Screens.waitForDestination(activity, 10_000, "nearMaviListFragment"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Mavi Fenerbahçe Outlet"));
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.indexOf("Mavi Levent") < texts.indexOf("Mavi Kadıköy Moda")
                && texts.indexOf("Mavi Kadıköy Moda") < texts.indexOf("Mavi Fenerbahçe Outlet"));
    }

    @Test
    public void aDistrictWithoutAStoreSaysSo() {
        Activity activity = finder();
        search(activity, "Ankara", "Yenimahalle");
        assertTrue(waitUntil(() -> asked("GET /maviwebservices/v2/mavi/storesByAddress?districtCode=TR-06-YNM")));
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        List<String> texts = new ArrayList<>();
        texts(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains(context.getString(id("string", "store_not_found"))));
        assertTrue(markers(activity).isEmpty());
        assertTrue(!view(activity, "aptListStore").isShown());
    }

    // ---- what a user does ------------------------------------------------------------------------

    /** A link to the stores page, from the home page, opens the store finder. */
    private Activity finder() {
        Activity activity = Screens.startAtHome(context);
        try {
            java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onNewIntent", android.content.Intent.class);
            m.setAccessible(true);
            m.invoke(activity, new android.content.Intent(android.content.Intent.ACTION_VIEW,
                    android.net.Uri.parse("https://www.shop.example/magazalar")));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        assertEquals("zalleZaFragment", Screens.waitForDestination(activity, 10_000, "zalleZaFragment"));
        return activity;
    }

    /** Chooses a province and one of its districts, then taps the search button. */
    private void search(Activity activity, String province, String district) {
        Spinner provinces = (Spinner) view(activity, "spnProvince");
        assertTrue(waitUntil(() -> provinces.getCount() > 2));
        provinces.setSelection(position(provinces, province));
        Spinner districts = (Spinner) view(activity, "spnDistrict");
        assertTrue(waitUntil(() -> position(districts, district) > 0));
        districts.setSelection(position(districts, district));
        Screens.run(200);
        view(activity, "rlBtnSearch").performClick();
    }

    /** The position of the spinner's entry with the given name, or -1. */
    private static int position(Spinner spinner, String name) {
        for (int i = 0; i < spinner.getCount(); i++) {
            Object item = spinner.getItemAtPosition(i);
            String itemName = item instanceof com.rennetor.pelroro.features.profile.domain.uimodel.AddressProvinceUiModel
                    ? ((com.rennetor.pelroro.features.profile.domain.uimodel.AddressProvinceUiModel) item).getName()
                    : ((com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel) item).getName();
            if (name.equals(itemName)) {
                return i;
            }
        }
        return -1;
    }

    /** The markers on the finder's map, in the order they were placed. */
    private List<String> markers(Activity activity) {
        List<String> out = new ArrayList<>();
        View map = view(activity, "map");
        texts(map, out);
        return out;
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(String.valueOf(((TextView) view).getText()));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private boolean asked(String request) {
        return backend.requestLog().stream().anyMatch(l -> l.startsWith(request));
    }

    private static boolean waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            Screens.run(50);
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    private View view(Activity activity, String viewId) {
        View v = activity.findViewById(id("id", viewId));
        assertNotNull(viewId + " on " + Screens.destination(activity), v);
        return v;
    }

    private int id(String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
