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
 * The store finder and a product's stores as a user uses them from the app's start, against the backend
 * stand-in's stores (seed: Kadıköy has two stores, Beşiktaş and Çankaya one each, Yenimahalle
 * none): the store finder lists a district's stores and those around the device, and opens a
 * store's detail; a product's "find in store" lists the stores around the device holding a size
 * (the district way is ProductJobsTest's).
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
        // A new app process: no province or district chosen on the finder yet.
        utils.StoreSearchSelection.province = null;
        utils.StoreSearchSelection.district = null;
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
        Screens.tap(list);
        assertEquals("nearMaviListFragment", Screens.waitForDestination(activity, 10_000, "nearMaviListFragment"));
        assertNotNull(Screens.waitForView(activity, 10_000, "Mavi Fenerbahçe Outlet"));
        assertEquals(List.of("Mavi Fenerbahçe Outlet", "Mavi Kadıköy Moda"), listed(activity));
        // A store's working hours open under it.
        View hours = view(activity, "rvWorkingHours");
        assertTrue(!hours.isShown());
        Screens.tap(view(activity, "rlStoreNearlyWorkingHours"));
        assertTrue(waitUntil(hours::isShown));

        // Back on the finder, its province and district are still chosen: a new search shows their
        // stores again, and a store's marker opens its detail.
        Screens.tap(view(activity, "rlBackButtonFromNearMaviStoreListingSecondActivity"));
        assertEquals("zalleZaFragment", Screens.waitForDestination(activity, 10_000, "zalleZaFragment"));
        Screens.run(500);
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 5_000, "Kadıköy"));
        Screens.tap(view(activity, "rlBtnSearch"));
        assertTrue(waitUntil(() -> backend.requestLog().stream()
                .filter(l -> l.startsWith("GET /maviwebservices/v2/mavi/storesByAddress?districtCode=TR-34-KDK&pageSize")
                        && !l.contains("barcode")).count() == 2));
        View marker = Screens.waitForView(activity, 10_000, "Mavi Kadıköy Moda");
        assertNotNull(Screens.texts(activity).toString(), marker);
        assertTrue(view(activity, "aptListStore").isShown());
        Screens.tap(marker);
        assertEquals("zalleZaStoreDetailFragment", Screens.waitForDestination(activity, 10_000, "zalleZaStoreDetailFragment"));
    }

    @Test
    public void aStoreOnTheMapOpensItsDetail() {
        Activity activity = finder();
        search(activity, "İstanbul", "Beşiktaş");
        View marker = Screens.waitForView(activity, 10_000, "Mavi Levent");
        assertNotNull(Screens.texts(activity).toString(), marker);
        Screens.tap(marker);
        assertEquals("zalleZaStoreDetailFragment", Screens.waitForDestination(activity, 10_000, "zalleZaStoreDetailFragment"));
        Screens.run(300);
        List<String> texts = Screens.texts(activity);
        assertTrue(texts.toString(), texts.contains("Mavi Levent"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("Levent") && !t.equals("Mavi Levent")));
    }

    @Test
    public void theStoresAroundTheDeviceComeNearestFirst() {
        deviceAt(41.07, 29.01); // Levent, some 10 km north of Kadıköy
        Activity activity = finder();
        Screens.run(500);
        Screens.tap(view(activity, "btnCurrentLocation"));
        assertTrue(backend.requestLog().toString(),
                waitUntil(() -> asked("GET /maviwebservices/v2/mavi/storesByGeoPoint?lat=41.07&lon=29.01")));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Mavi Levent"));
        List<String> markers = markers(activity);
        assertEquals(markers.toString(), List.of("Mavi Levent", "Mavi Kadıköy Moda", "Mavi Fenerbahçe Outlet"), markers);
        // The list shows the same stores around the device, nearest first.
        Screens.tap(view(activity, "aptListStore"));
        assertEquals("nearMaviListFragment", Screens.waitForDestination(activity, 10_000, "nearMaviListFragment"));
        assertNotNull(Screens.waitForView(activity, 10_000, "Mavi Levent"));
        assertEquals(List.of("Mavi Levent", "Mavi Kadıköy Moda", "Mavi Fenerbahçe Outlet"), listed(activity));
    }

    /**
     * Around the device: a product's "find in store" with a size lists the stores near the
     * device that hold it, nearest first (Fenerbahçe, nearby too, has no 30/32).
     */
    @Test
    public void aSizesStockIsFoundInTheStoresAroundTheDevice() {
        deviceAt(41.07, 29.01);
        Activity activity = findInStoreAroundTheDevice("30", "32");
        assertTrue(backend.requestLog().toString(), waitUntil(() -> asked(
                "GET /maviwebservices/v2/mavi/storesByGeoPoint?lat=41.07&lon=29.01&barcode=")));
        assertNotNull(Screens.waitForView(activity, 10_000, "Mavi Levent"));
        assertEquals(List.of("Mavi Levent", "Mavi Kadıköy Moda"), listed(activity));
    }

    /** No store around Kadıköy holds 30/34: the list says none sells it. */
    @Test
    public void aSizeNoStoreAroundHoldsSaysSo() {
        deviceAt(40.98, 29.03);
        Activity activity = findInStoreAroundTheDevice("30", "34");
        String none = context.getString(id("string", "there_is_no_store_sale_of_the_product"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, none));
        assertTrue(!view(activity, "llExistsStore").isShown());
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

    /** A product's "find in store" with a size and length, searched around the device. */
    private Activity findInStoreAroundTheDevice(String size, String length) {
        Activity activity = Screens.startAtHome(context);
        Screens.tap(activity.findViewById(id("id", "categoriesFragment")));
        for (String label : new String[]{"Erkek", "Giyim", "Jean", "Slim Fit Denim Trousers"}) {
            View v = Screens.waitForView(activity, 10_000, label);
            assertNotNull(label + " in " + Screens.texts(activity), v);
            Screens.tap(v);
        }
        // Once the product is shown (its sizes are asked then), its "find in store".
        assertTrue(waitUntil(() -> asked("GET /maviwebservices/v2/mavi/products/sizes/0110431-84066")));
        Screens.run(500);
        Screens.tap(Screens.scrollTo(activity, view(activity, "nsView"), context.getString(id("string", "find_in_store"))));
        assertEquals("alriNiaFragment", Screens.waitForDestination(activity, 10_000, "alriNiaFragment"));
        chip(activity, "rvChooseSize", size);
        chip(activity, "rvChooseLength", length);
        Screens.run(200);
        Screens.tap(view(activity, "btnSearchNearly"));
        assertEquals("nearMaviListFragment", Screens.waitForDestination(activity, 10_000, "nearMaviListFragment"));
        return activity;
    }

    /** Swipes the chip row as a finger does until the chip shows in it, and taps it. */
    static void chip(Activity activity, String row, String label) {
        androidx.recyclerview.widget.RecyclerView chips = activity.findViewById(
                activity.getResources().getIdentifier(row, "id", activity.getPackageName()));
        assertTrue(waitUntil(() -> chips.getAdapter() != null && chips.getAdapter().getItemCount() > 0));
        Screens.run(200);
        View found = Screens.find(chips, label);
        for (int i = 0; found == null && i < 20; i++) {
            Screens.swipe(chips, -chips.getWidth() / 3f, 0);
            Screens.run(100);
            found = Screens.find(chips, label);
        }
        assertNotNull(label + " in " + Screens.texts(activity), found);
        Screens.tap(found);
    }

    /** Opens the spinner's list with a tap and taps the entry with the given name. */
    static void choose(Activity activity, String spinnerId, String name) {
        Spinner spinner = activity.findViewById(activity.getResources().getIdentifier(spinnerId, "id", activity.getPackageName()));
        assertTrue(spinnerId, waitUntil(() -> position(spinner, name) > 0));
        Screens.tap(spinner);
        View entry = Screens.waitForView(activity, 5_000, name);
        assertNotNull(name + " in " + Screens.texts(activity), entry);
        Screens.tap(entry);
        Screens.run(300);
        assertEquals(position(spinner, name), spinner.getSelectedItemPosition());
    }

    /** The app may read the device's location, which is the given point. */
    private static void deviceAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLocationEnabled(true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).simulateLocation(here);
    }

    /** The home page's store icon opens the store finder. */
    private Activity finder() {
        Activity activity = Screens.startAtHome(context);
        assertTrue(waitUntil(() -> activity.findViewById(id("id", "ivStore")) != null));
        Screens.tap(view(activity, "ivStore"));
        assertEquals("zalleZaFragment", Screens.waitForDestination(activity, 10_000, "zalleZaFragment"));
        return activity;
    }

    /** Chooses a province and one of its districts, then taps the search button. */
    private void search(Activity activity, String province, String district) {
        choose(activity, "spnProvince", province);
        choose(activity, "spnDistrict", district);
        Screens.run(200);
        Screens.tap(view(activity, "rlBtnSearch"));
    }

    /** The position of the spinner's entry with the given name, or -1. */
    static int position(Spinner spinner, String name) {
        for (int i = 0; i < spinner.getCount(); i++) {
            Object item = spinner.getItemAtPosition(i);
            try {
                if (name.equals(item.getClass().getMethod("getName").invoke(item))) {
                    return i;
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return -1;
    }

    /** The store names of the list screen, scrolled through from the top. */
    private List<String> listed(Activity activity) {
        androidx.recyclerview.widget.RecyclerView list =
                (androidx.recyclerview.widget.RecyclerView) view(activity, "rvAvailableStores");
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            Screens.run(50);
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            names.add(String.valueOf(((TextView) row.findViewById(id("id", "tvNearlyStoreName"))).getText()));
        }
        return names;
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
