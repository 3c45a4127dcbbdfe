package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import app.di.ClientPreferences;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class CheckoutJobsTest {
    private static final String AYSE = "ayse.demir@example.com";
    private static final String USERS = "/maviwebservices/v2/mavi/users/";

    private BackendServer backend;
    private Context context;
    private String token;

    @Before
    public void setUp() {
        assumeTrue("MainActivity is not in the build yet", Screens.mainActivity() != null);
        backend = BackendServer.start();
        context = RuntimeEnvironment.getApplication();
        Screens.useBackend(context, backend.baseUrl());
        token = backend.store().issueAccessToken("mobile_android", AYSE, "basic").value;
        ClientPreferences prefs = new ClientPreferences(context);
        prefs.setToken(token);
        prefs.setUsername(AYSE);
        prefs.setStoreUserLoggedIn(true);
        prefs.prefs.edit().putString("customer", "{\"email\":\"" + AYSE + "\"}").commit();
    }

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void explore() throws Exception {
        call("POST", USERS + AYSE + "/carts/current/entries?code=0610142-620-S&qty=1");
        Activity activity = Screens.startAtHome(context);
        Screens.navController(activity).navigate(id("checkoutFragment"));
        Screens.run(4000);
        dump(activity, "ADDRESS");
        click(activity, "rlBtnNext");
        Screens.run(4000);
        dump(activity, "AFTER NEXT");
        androidx.recyclerview.widget.RecyclerView rv = activity.findViewById(id("rvCargoDescription"));
        System.out.println("RV count=" + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()) + " children=" + rv.getChildCount() + " h=" + rv.getHeight());
        if (rv.getChildCount() > 0) {
            java.util.List<String> t = new java.util.ArrayList<>();
            android.view.View item = rv.getChildAt(0);
            System.out.println("ITEM0 " + item.getClass() + " clickable=" + item.hasOnClickListeners());
            clickFirstClickable(item);
        }
        Screens.run(2000);
        dump(activity, "MODE CHOSEN");
        click(activity, "rlBtnNext");
        Screens.run(5000);
        dump(activity, "PAYMENT");
        for (String l : backend.requestLog()) System.out.println("REQ " + l);
    }

    private void dump(Activity activity, String what) {
        System.out.println("== " + what + " child=" + childDestination(activity));
        System.out.println("TEXTS " + Screens.texts(activity));
    }

    private String childDestination(Activity activity) {
        androidx.fragment.app.Fragment host = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(id("nav_host_fragment")).getChildFragmentManager().getPrimaryNavigationFragment();
        androidx.fragment.app.Fragment child = host == null ? null : host.getChildFragmentManager().findFragmentById(id("nav_host_checkout_fragment"));
        if (child == null) return null;
        androidx.navigation.NavDestination d = ((androidx.navigation.fragment.NavHostFragment) child).getNavController().getCurrentDestination();
        return d == null ? null : context.getResources().getResourceEntryName(d.getId());
    }

    private static boolean clickFirstClickable(android.view.View v) {
        if (v.hasOnClickListeners()) {
            v.performClick();
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                if (clickFirstClickable(g.getChildAt(i))) return true;
            }
        }
        return false;
    }

    private void click(Activity activity, String idName) {
        android.view.View v = activity.findViewById(id(idName));
        assertNotNull(idName, v);
        v.performClick();
    }

    private int id(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private void call(String method, String pathAndQuery) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(backend.baseUrl() + pathAndQuery))
                .method(method, HttpRequest.BodyPublishers.noBody())
                .header("Authorization", "Bearer " + token)
                .build();
        HttpResponse<String> response = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString());
        assertEquals(response.body(), 200, response.statusCode());
    }
}
