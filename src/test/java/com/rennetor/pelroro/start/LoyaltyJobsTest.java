package com.rennetor.pelroro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.rennetor.pelroro.core.TokenInterceptor;
import com.rennetor.pelroro.core.TokenRepositoryImpl;
import com.rennetor.pelroro.features.profile.data.ProfileRepositoryImpl;
import com.rennetor.pelroro.features.profile.data.dto.request.GetCustomerRequestDto;
import com.rennetor.pelroro.features.profile.domain.uimodel.getcustomer.GetCustomerUiModel;
import com.rennetor.pelroro.features.profile.domain.usecase.GetCustomerUseCase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.di.ClientPreferences;
import app.profile.ProfileApi;
import backend.BackendServer;
import backend.Store;
import data.api.RefreshTokenApi;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mobi.ixlato.androidcore.data.remote.AuthRemote;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Jobs 49 to 52 (jobs.md §8) as a user does them from the app's start, against the backend
 * stand-in's loyalty area: the bottom bar's card tab, which opens the sign-up's phone step for
 * someone not in the programme and the card with its points for a member. A member who
 * signed in on an earlier run starts with the session the app keeps (token and customer in its
 * preferences). The home page is not in the build, so the app starts at the onboarding pages.
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyJobsTest {
    private static final String ZEYNEP = "zeynep.arslan@example.com";
    private static final String ZEYNEP_PHONE = "05351112233";

    private BackendServer backend;
    private Store store;
    private Context context;

    @Before
    public void setUp() {
        assumeTrue("MainActivity is not in the build yet", Screens.mainActivity() != null);
        backend = BackendServer.start();
        store = backend.store();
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
    public void joinTheProgrammeStartsWithThePhoneNumber() {
        Activity activity = start();
        tab(activity, "pelroroCardFragment");
        assertEquals("solraTroFragment", Screens.waitForDestination(activity, 10_000, "solraTroFragment"));
        assertTrue(view(activity, "etPhoneNumber").isShown());
        assertTrue(waitUntil(() -> asked("GET /maviwebservices/v2/mavi/cms/kartuslogin")));
    }

    @Test
    public void aMemberSeesHerCardWithItsPoints() {
        Activity activity = memberCard();
        assertNotNull(Screens.texts(activity).toString(), waitForView(activity, 10_000, "32,00 TL"));
        assertTrue(asked("POST /maviwebservices/v2/mavi/customer/veripark/getCustomerCampaigns"));
    }

    @Test
    public void aMemberShowsHerCardsQrCodeAtTheTill() {
        Activity activity = memberCard();
        waitForView(activity, 10_000, "32,00 TL");
        view(activity, "btnUsePelroroCard").performClick();
        assertTrue(waitUntil(() -> asked("POST /maviwebservices/v2/mavi/customer/veripark/getCustomer ")));
        // The sheet draws the code held with the customer record; a tap on it asks for a new one.
        androidx.fragment.app.Fragment card = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(id("id", "nav_host_fragment")).getChildFragmentManager().getPrimaryNavigationFragment();
        androidx.fragment.app.Fragment[] sheet = new androidx.fragment.app.Fragment[1];
        assertTrue(waitUntil(() -> card.getChildFragmentManager().getFragments().stream().anyMatch(f -> (sheet[0] =
                f.getChildFragmentManager().findFragmentByTag("BrasaRexDialogFragment")) != null && sheet[0].getView() != null)));
        android.widget.ImageView qr = sheet[0].requireView().findViewById(id("id", "imgQR"));
        assertTrue(waitUntil(() -> qr.getDrawable() != null));
        sheet[0].requireView().findViewById(id("id", "imgOverlay")).performClick();
        assertTrue(backend.requestLog().toString(),
                waitUntil(() -> asked("POST /shopwebservices/v2/shop/customer/veripark/updateCustomerBarcode")));
    }

    @Test
    public void aMemberBrowsesHerCampaigns() {
        Activity activity = memberCard();
        waitForView(activity, 10_000, "32,00 TL");
        cardTab(activity, 1);
        assertNotNull(Screens.texts(activity).toString(), waitForView(activity, 10_000, "Çift Puan Haftası"));
        assertTrue(asked("POST /maviwebservices/v2/mavi/customer/veripark/getCustomerCampaigns"));
    }

    @Test
    public void aMemberSeesHerPointHistory() {
        Activity activity = memberCard();
        waitForView(activity, 10_000, "32,00 TL");
        cardTab(activity, 2);
        assertTrue(waitUntil(() -> asked("POST /maviwebservices/v2/mavi/customer/veripark/getCustomerPointLogs")));
        assertNotNull(Screens.texts(activity).toString(), waitForView(activity, 10_000, "Alışveriş puanı"));
    }

    /**
     * Job 54: a link to the stores page opens the store finder; its province spinner is filled from
     * the backend's provinces, choosing one loads that province's districts, and a search before
     * a district is chosen asks for one.
     */
    @Test
    public void aStoreLinkOpensTheStoreFinderWithProvincesAndDistricts() {
        Activity activity = Screens.startAtHome(context);
        newIntent(activity, "https://www.shop.example/magazalar");
        assertEquals("zalleZaFragment", Screens.waitForDestination(activity, 10_000, "zalleZaFragment"));
        android.widget.Spinner provinces = (android.widget.Spinner) view(activity, "spnProvince");
        assertTrue(waitUntil(() -> provinces.getCount() > 2));
        int istanbul = -1;
        for (int i = 0; i < provinces.getCount(); i++) {
            if ("İstanbul".equals(((com.rennetor.pelroro.features.profile.domain.uimodel.AddressProvinceUiModel)
                    provinces.getItemAtPosition(i)).getName())) {
                istanbul = i;
            }
        }
        assertTrue(istanbul > 0);
        provinces.setSelection(istanbul);
        android.widget.Spinner districts = (android.widget.Spinner) view(activity, "spnDistrict");
        assertTrue(waitUntil(() -> districts.getCount() > 1));
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < districts.getCount(); i++) {
            names.add(((com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel)
                    districts.getItemAtPosition(i)).getName());
        }
        assertTrue(names.toString(), names.contains("Kadıköy") && !names.contains("Çankaya"));
        view(activity, "rlBtnSearch").performClick();
        Screens.run(200);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        java.util.List<String> texts = new java.util.ArrayList<>();
        texts(dialog.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains(context.getString(id("string", "district_choice_needed"))));
    }

    // ---- what a user does ------------------------------------------------------------------------

    /** The app from its start: the splash, then the onboarding pages. */
    private Activity start() {
        Activity activity = Robolectric.buildActivity(Screens.mainActivity()).setup().get();
        assertEquals("onboardingFragment", Screens.waitForDestination(activity, 20_000, "onboardingFragment"));
        return activity;
    }

    /** A member who signed in earlier opens the card tab. */
    private Activity memberCard() {
        signedInMember(ZEYNEP, ZEYNEP_PHONE);
        Activity activity = start();
        tab(activity, "pelroroCardFragment");
        assertEquals("pelroroCardFragment", Screens.waitForDestination(activity, 10_000, "pelroroCardFragment"));
        return activity;
    }

    /** Delivers a link to the running activity as the system does for its link filters. */
    private static void newIntent(Activity activity, String link) {
        try {
            java.lang.reflect.Method m = Activity.class.getDeclaredMethod("onNewIntent", android.content.Intent.class);
            m.setAccessible(true);
            m.invoke(activity, new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link)));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void texts(View view, java.util.List<String> out) {
        if (view instanceof android.widget.TextView) {
            out.add(String.valueOf(((android.widget.TextView) view).getText()));
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private boolean asked(String request) {
        return backend.requestLog().stream().anyMatch(l -> l.startsWith(request));
    }

    /** A tap on the bottom bar's tab. */
    private void tab(Activity activity, String item) {
        BottomNavigationView bar = (BottomNavigationView) view(activity, "bottomNav");
        bar.setSelectedItemId(id("id", item));
        Screens.run(500);
    }

    /** A tap on one of the card screen's tabs (0 card, 1 campaigns, 2 point history). */
    private void cardTab(Activity activity, int position) {
        com.google.android.material.tabs.TabLayout tabs =
                (com.google.android.material.tabs.TabLayout) view(activity, "tabLayoutPelroroCard");
        waitUntil(() -> tabs.getTabCount() > position);
        tabs.getTabAt(position).view.performClick();
        waitUntil(() -> ((androidx.viewpager2.widget.ViewPager2) view(activity, "viewPagerPelroroCard"))
                .getCurrentItem() == position);
    }

    /**
     * The session a member's earlier sign-in left in the app's preferences: her token, the sign-in
     * flag and her customer record as the app's own use case reads it from the stand-in.
     */
    private void signedInMember(String email, String phone) {
        ClientPreferences prefs = new ClientPreferences(context);
        prefs.setToken(store.issueAccessToken("mobile_android", email, "basic openid").value);
        prefs.setUsername(email);
        prefs.setStoreUserLoggedIn(true);
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new TokenInterceptor(prefs))
                .authenticator(new AuthRemote(new TokenRepositoryImpl(prefs))).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(backend.baseUrl() + "/").client(client)
                .addConverterFactory(GsonConverterFactory.create(new Gson())).build();
        ProfileRepositoryImpl profile = new ProfileRepositoryImpl(retrofit.create(ProfileApi.class), prefs,
                retrofit.create(RefreshTokenApi.class));
        GetCustomerRequestDto dto = new GetCustomerRequestDto(phone, "3", "r1", "0950", "0", null, true);
        Object result;
        try {
            result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> new GetCustomerUseCase(profile, prefs).invoke(dto, null, false, c));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        assertTrue(String.valueOf(result), result instanceof result.DomainResult.DomainSuccess);
        prefs.saveCustomer((GetCustomerUiModel) ((result.DomainResult.DomainSuccess<?>) result).data);
    }

    private View view(Activity activity, String viewId) {
        View v = activity.findViewById(id("id", viewId));
        assertNotNull(viewId + " on " + Screens.destination(activity), v);
        return v;
    }

    private int id(String type, String name) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** Like Screens.waitForView, with the app's clock moving on too (its animations and delayed posts). */
    private static View waitForView(Activity activity, long timeoutMillis, String label) {
        View[] found = new View[1];
        waitUntil(() -> (found[0] = Screens.find(activity, label)) != null);
        return found[0];
    }

    private static boolean waitUntil(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            Screens.run(20);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return true;
            }
        }
        return false;
    }
}
