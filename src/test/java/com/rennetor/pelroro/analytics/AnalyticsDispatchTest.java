/*
 * Builds an AnalyticsTracker over its four trackers and checks what each tracking call delivers to
 * three outlets: Firebase events recorded by the RecordingFirebaseAnalytics shadow, lines under
 * the Insider log tag, and HTTP requests caught by an interceptor that never calls proceed and so
 * opens no connection. Firebase and log checks run right after the call, but tag requests go out
 * on Dispatchers.IO, so tests poll for them. setUp clears the static recordings and ShadowLog, so
 * each test sees only its own output.
 */
package com.rennetor.pelroro.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.rennetor.pelroro.common.analytics.AdTrackingContext;
import com.rennetor.pelroro.common.analytics.model.AnalyticsBannerModel;
import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.productdetail.domain.AnalyticsUiModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import analytics.AnalyticsTracker;
import analytics2.ExternalAnalyticsTracker;
import analytics2.FirebaseAnalyticsTracker;
import analytics2.InsiderTracker;
import analytics2.LoggingAnalytics;
import app.advertising.CreativeCdnTagApi;
import app.analytics.TalkBackStateListener;
import app.di.ClientPreferences;
import app.di.RetrofitHolder;
import app.media.TrackingHelper;
import app.product.ProductSizeUtils;
import kotlinx.coroutines.Dispatchers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The app's analytics calls go through AnalyticsTracker and its four trackers
 * to Firebase Analytics (recorded here by a shadow of the served client), the engagement SDK
 * stand-in (its log) and the retargeting tag host (its requests recorded by the HTTP client). The
 * trackers are built as the DI graph's ProviderFactory builds them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AnalyticsDispatchTest.RecordingFirebaseAnalytics.class, instrumentedPackages = "com.google.firebase.analytics")
public class AnalyticsDispatchTest {

    /** Records what reaches the served Firebase Analytics client. */
    @Implements(FirebaseAnalytics.class)
    public static class RecordingFirebaseAnalytics {
        /**
         * Static because Robolectric creates the shadow instances itself; synchronizedList guards
         * adds made from other threads, and setUp clears both lists.
         */
        public static final List<String> names = Collections.synchronizedList(new ArrayList<>());
        public static final List<Bundle> params = Collections.synchronizedList(new ArrayList<>());

        /**
         * Replaces the real logEvent, so events are only recorded: names and params stay
         * index-aligned.
         */
        @Implementation
        protected void logEvent(String name, Bundle bundle) {
            names.add(name);
            params.add(bundle);
        }
    }

    /**
     * Each request the client sends, stored as "METHOD url", including ones that then fail.
     */
    private final List<String> tagRequests = Collections.synchronizedList(new ArrayList<>());
    /**
     * When false, the interceptor fails every request as if the host could not be resolved.
     */
    private boolean tagHostReachable = true;
    private Context context;
    private ClientPreferences preferences;
    private AnalyticsTracker tracker;

    @Before
    public void setUp() {
        // The lists are static and outlive each test, so they must be emptied here.
        RecordingFirebaseAnalytics.names.clear();
        RecordingFirebaseAnalytics.params.clear();
        context = RuntimeEnvironment.getApplication();
        preferences = new ClientPreferences(context);
        RetrofitHolder retrofitHolder = new RetrofitHolder();
        // Records the request before deciding its outcome, so failed attempts are counted too;
        // otherwise it answers 200 with a "{}" JSON body without touching the network.
        retrofitHolder.okHttpClient = new OkHttpClient.Builder().addInterceptor(chain -> {
            tagRequests.add(chain.request().method() + " " + chain.request().url());
            if (!tagHostReachable) {
                throw new UnknownHostException(chain.request().url().host());
            }
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create("{}", MediaType.get("application/json"))).build();
        }).build();
        CreativeCdnTagApi tagApi = retrofitHolder.getRetrofit().create(CreativeCdnTagApi.class);
        ProductSizeUtils utils = new ProductSizeUtils(preferences, context);
        // The external tracker does its tag work on Dispatchers.IO, which is why tag requests
        // arrive asynchronously.
        tracker = new AnalyticsTracker(
                new ExternalAnalyticsTracker(new AdTrackingContext(tagApi, Dispatchers.getIO()), utils),
                new InsiderTracker(preferences, utils),
                new FirebaseAnalyticsTracker(preferences, utils),
                new LoggingAnalytics(new TrackingHelper(), preferences, utils),
                utils);
        // Cleared after the trackers are built, so only logs from the tracking calls remain.
        ShadowLog.clear();
    }

    private static List<String> insiderLog() {
        // Only the message text is kept, so tests compare plain strings.
        return ShadowLog.getLogsForTag("Insider").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    private void waitForTagRequests(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        // Polls every 20 ms for up to ten seconds and returns quietly on timeout, leaving the
        // failure to the caller's assertion.
        while (tagRequests.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
    }

    @Test
    public void trackedEventsReachFirebaseTheEngagementSdkAndTheTagHost() throws Exception {
        tracker.trackPromotionSelect(new AnalyticsBannerModel("summer banner", "slot 2", "Summer", "PROMO-7", null));
        tracker.trackMainPageCategory("2");

        // Two calls but one Firebase event: trackMainPageCategory sends nothing to Firebase, only
        // to the log and the tag host.
        assertEquals(List.of("select_promotion"), RecordingFirebaseAnalytics.names);
        Bundle promotion = RecordingFirebaseAnalytics.params.get(0);
        assertEquals("PROMO-7", promotion.getString(FirebaseAnalytics.Param.PROMOTION_ID));
        assertEquals("Summer", promotion.getString(FirebaseAnalytics.Param.PROMOTION_NAME));
        assertEquals("summer banner", promotion.getString(FirebaseAnalytics.Param.CREATIVE_NAME));
        assertEquals("slot 2", promotion.getString(FirebaseAnalytics.Param.CREATIVE_SLOT));

        assertEquals(List.of("Event not sent: main_page_erkek {}"), insiderLog());
        waitForTagRequests(1);
        // The category passed in, "2", ends up in the tag request's id parameter.
        assertEquals(List.of("GET https://creativecdn.com/tags?type=none&ckt=IDFA&ck=&id=category2_2"), tagRequests);
    }

    @Test
    public void aFavouriteGoesToTheEngagementSdkWithItsPageAndToFirebaseAtTheLowerPrice() {
        preferences.prefs.edit().putString("baseUrl", "http://127.0.0.1:9/").commit();
        AnalyticsUiModel product = new Gson().fromJson("{productName:'Slim jeans',productCode:'P100',fitName:'Slim',"
                + "mainCategoryName:'Jean',subCategoryName:'Slim',genderName:'Men',productUrl:'/p/P100',"
                + "firstProductImageUrl:'https://img/p100.jpg',productSalePriceValue:79.9,"
                + "price:{value:100.0},salePrice:{value:79.9,formattedValue:'79,90 TL'},discountRate:20.0}", AnalyticsUiModel.class);

        tracker.trackAddToFavorite(product, 3, "list-1", "Jeans", "category");

        assertTrue(insiderLog().toString(), insiderLog().contains("Event not sent: item_add_to_fav {product_name=Slim jeans, product_id=P100,"
                + " product_fit=Slim, product_category=Jean, product_subcategory=Slim, item_added_fav_img=https://img/p100.jpg,"
                + " product_url=http://127.0.0.1:9/p/P100}"));
        assertEquals(List.of("add_to_wishlist"), RecordingFirebaseAnalytics.names);
        Bundle wishlist = RecordingFirebaseAnalytics.params.get(0);
        // VALUE carries the sale price, 79.9, not the list price of 100.0.
        assertEquals(79.9, wishlist.getDouble(FirebaseAnalytics.Param.VALUE), 0.0);
        Bundle item = (Bundle) wishlist.getParcelableArray(FirebaseAnalytics.Param.ITEMS)[0];
        assertEquals("P100", item.getString(FirebaseAnalytics.Param.ITEM_ID));
        // The position argument, 3, becomes the item's INDEX as a long.
        assertEquals(3L, item.getLong(FirebaseAnalytics.Param.INDEX));
        assertEquals("79,90 TL", item.getString("item_last_price"));
        assertEquals("2", item.getString("sale_rate"));
    }

    @Test
    public void aBasketCaseOutsideTheThreeKnownOnesSendsNothing() {
        tracker.trackBasketAdded(5, "SKU-1");
        tracker.trackBasketAdded(1, "SKU-2");

        // The call with 5 produces no event at all, so the one recorded event belongs to the call
        // with 1.
        assertEquals(List.of("basket_selected_items_added"), RecordingFirebaseAnalytics.names);
        assertEquals("SKU-2", RecordingFirebaseAnalytics.params.get(0).getString("sku_code"));
    }

    @Test
    public void talkBackActionsAreSentOnlyOnceTheTalkBackStateIsStored() {
        tracker.trackTalkBackAction(TalkBackAction.LOGIN_BUTTON);
        // Before any TalkBack state is stored, the action is dropped without an event.
        assertTrue(RecordingFirebaseAnalytics.names.isEmpty());

        // Both stores the state in preferences and sends its own talkback_change_notification,
        // which is why it comes first in the expected list.
        new TalkBackStateListener(context, preferences, tracker).onTouchExplorationStateChanged(true);
        tracker.trackTalkBackAction(TalkBackAction.LOGIN_BUTTON);

        assertEquals(List.of("talkback_change_notification", "talkback_action"), RecordingFirebaseAnalytics.names);
        assertEquals("was_enabled", RecordingFirebaseAnalytics.params.get(0).getString("event_category"));
        assertEquals("login_button", RecordingFirebaseAnalytics.params.get(1).getString("event_category"));
    }

    @Test
    public void anUnreachableTagHostIsLoggedAndTheOtherSinksStillRun() throws Exception {
        tagHostReachable = false;

        // Category "4" is logged as main_page_outlet, while the tag request fails in the
        // interceptor.
        tracker.trackMainPageCategory("4");
        waitForTagRequests(1);
        // The warning is logged after the failed request on an IO thread, so the test also waits
        // for the log before asserting.
        long end = System.currentTimeMillis() + 10_000;
        while (ShadowLog.getLogsForTag("AdTrackingContext").isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }

        // The log line is written even though the tag request failed, so one outlet failing does
        // not stop the others.
        assertEquals(List.of("Event not sent: main_page_outlet {}"), insiderLog());
        assertEquals(1, ShadowLog.getLogsForTag("AdTrackingContext").size());
        assertEquals(Log.WARN, ShadowLog.getLogsForTag("AdTrackingContext").get(0).type);
        assertFalse(tagRequests.isEmpty());
    }
}
