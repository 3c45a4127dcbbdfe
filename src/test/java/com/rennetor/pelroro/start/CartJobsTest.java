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
import org.robolectric.annotation.Config;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import app.di.ClientPreferences;
import backend.BackendServer;

/**
 * Jobs 19 and 21 (jobs.md §8) as a signed-in user sees them, against the backend stand-in: the
 * favourites screen lists the user's favourites, the cart screen its lines and total, and an
 * empty cart its empty state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class CartJobsTest {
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
        // Signed in as the sign-in leaves it.
        token = backend.store().issueAccessToken("mobile_android", AYSE, "basic").value;
        ClientPreferences prefs = new ClientPreferences(context);
        prefs.setToken(token);
        prefs.setUsername(AYSE);
        prefs.setStoreUserLoggedIn(true);
    }

    @After
    public void tearDown() {
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void theFavouritesScreenListsTheFavourites() throws Exception {
        call("POST", USERS + AYSE + "/wishlist?productCode=0610142-620");
        Activity activity = open("favoriteProductsFragment");
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Slim Fit Denim Trousers"));
        assertNotNull(Screens.find(activity, "Basic Crew-Neck T-Shirt"));
    }

    @Test
    public void theCartShowsItsLinesAndTotal() throws Exception {
        call("POST", USERS + AYSE + "/carts/current/entries?code=0110431-84066-30-32&qty=2&favouriteProducts=false&emptyCart=false");
        Activity activity = open("cartFragment");
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "Slim Fit Denim Trousers"));
        assertNotNull(Screens.texts(activity).toString(), Screens.waitForView(activity, 10_000, "1.799,98 TL"));
    }

    @Test
    public void anEmptyCartShowsItsEmptyState() {
        Activity activity = open("cartFragment");
        assertNotNull(Screens.texts(activity).toString(),
                Screens.waitForView(activity, 10_000, "Sepetinizde ürün bulunmamaktadır."));
    }

    private Activity open(String destination) {
        // Past the splash (to the onboarding of a first run while the home page is not in the build).
        Activity activity = Screens.homePageBuilt() ? Screens.startAtHome(context)
                : org.robolectric.Robolectric.buildActivity(Screens.mainActivity()).setup().get();
        Screens.waitForDestination(activity, 20_000, "onboardingFragment", "homePageFragment");
        Screens.navController(activity).navigate(context.getResources().getIdentifier(destination, "id", context.getPackageName()));
        assertEquals(destination, Screens.waitForDestination(activity, 10_000, destination));
        return activity;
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
