/*
 * Checks three paths of the app under Robolectric with PelroroApp as the application: start-up
 * queues the registration service and writes push settings, a rich push message opens an activity
 * whose web view loads the message's url, and a raw SQL left join over the cached shop tables
 * yields shops with a fallback phone. The tests share only the application instance Robolectric
 * creates. The database test runs its query off the main thread and pumps the main looper until
 * the loaded callback fires.
 */
package com.rennetor.pelroro.oldest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.core.db.callback.QueryCallback;
import com.core.db.query.QueryBuilder;
import com.garvaren.push.activity.RichPushActivity;
import com.garvaren.push.gcm.GarvarenPushGcmListenerService;
import com.garvaren.push.gcm.RegistrationIntentService;
import com.rennetor.pelroro.PelroroApp;
import com.rennetor.pelroro.model.database.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The oldest version's start (PelroroApp), its push receipt and its local shop database. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PelroroApp.class)
public class OldestVersionTest {

    /**
     * Robolectric has already run this application's onCreate by the time a test runs, so any
     * service it started is waiting on its shadow.
     */
    private final PelroroApp app = (PelroroApp) RuntimeEnvironment.getApplication();

    @Test
    public void startSetsUpPushAndTheDeviceRegistersItsToken() {
        // getNextStartedService takes the first queued service intent, so the registration service
        // has to be the first service the app starts.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), started.getComponent().getClassName());
        assertEquals("garvaren_app_id", pushPreferences().getString("appid", null));
        assertEquals("https://push.example/api/v1/", pushPreferences().getString("baseurl", null));

        // handleIntent runs the service synchronously on the test thread with the very intent the
        // app queued, so the token preference exists before the next assertion.
        Robolectric.buildIntentService(RegistrationIntentService.class, started).create().handleIntent();
        assertNotNull(pushPreferences().getString("gcmtoken", null));
    }

    @Test
    public void richPushMessageOpensItsPage() {
        Bundle data = new Bundle();
        // The bundle mirrors a push payload; with these values the listener starts
        // RichPushActivity for the given url.
        data.putInt("notification", 1);
        data.putString("type", "richpush");
        data.putString("campcode", "C1");
        data.putString("mediaType", "html");
        data.putString("url", "https://www.shop.example/campaign");
        Robolectric.buildService(GarvarenPushGcmListenerService.class).create().get().onMessageReceived("sender", data);

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(RichPushActivity.class.getName(), opened.getComponent().getClassName());
        RichPushActivity activity = Robolectric.buildActivity(RichPushActivity.class, opened).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The web view is found by position, as the second child of the first child of the content
        // root; a layout change in RichPushActivity breaks this cast.
        WebView page = (WebView) ((ViewGroup) content.getChildAt(0)).getChildAt(1);
        assertEquals("https://www.shop.example/campaign", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void shopsComeFromTheLocalDatabaseWithTheFallbackPhone() {
        // Rows are written straight into the first cache's tables, so the query sees them without
        // any download.
        SQLiteDatabase db = app.cacheStore.caches.get(0).helper.getWritableDatabase();
        db.execSQL("INSERT INTO mavi VALUES ('Kadikoy', 'Street 1', 'Istanbul', 'Kadikoy', '40.99', '29.02')");
        db.execSQL("INSERT INTO mavi VALUES ('Cankaya', 'Street 2', 'Ankara', 'Cankaya', '39.92', '32.85')");
        // Only Cankaya gets a magaza row, so the left join gives Kadikoy a null TELEFON.
        db.execSQL("INSERT INTO magaza VALUES ('Cankaya', '0312 111 11 11')");

        final List<Shop> loaded = new ArrayList<>();
        QueryBuilder query = new QueryBuilder("maviInfoDB");
        // The CASE puts the bound ? argument in place of a null phone, and ordering by SHOPNAME
        // puts Cankaya before Kadikoy.
        query.sql = "SELECT mavi.SHOPNAME, (CASE WHEN magaza.TELEFON IS NULL THEN ? ELSE magaza.TELEFON END) "
                + "FROM mavi LEFT JOIN magaza on magaza.MAGAZAADI = mavi.SHOPNAME ORDER BY mavi.SHOPNAME";
        query.bindArg("0850 000 00 00").callback = new QueryCallback<Shop>() {
            @Override
            public boolean readRow(Shop row, Cursor cursor) {
                row.setName(cursor.getString(0));
                row.setTelephone(cursor.getString(1));
                return true;
            }

            @Override
            public void onLoaded(ArrayList<Shop> list) {
                loaded.addAll(list);
            }

            @Override
            public void onError() {
            }
        };
        app.cacheStore.execute(query);
        // The result arrives through onLoaded on the main looper, so the loop waits at most 100
        // rounds of 20 ms (about 2 s), idling the main looper each round, and stops as soon as
        // rows arrive.
        for (int i = 0; i < 100 && loaded.isEmpty(); i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(2, loaded.size());
        assertEquals("Cankaya", loaded.get(0).getName());
        assertEquals("0312 111 11 11", loaded.get(0).getTelephone());
        // Kadikoy has no magaza row, so the CASE falls back to the bound number.
        assertEquals("0850 000 00 00", loaded.get(1).getTelephone());
        assertEquals("Kadikoy", loaded.get(1).getName());
    }

    /**
     * The preferences file that the push code fills with appid, baseurl and gcmtoken.
     */
    private android.content.SharedPreferences pushPreferences() {
        return app.getSharedPreferences("com.garvaren.push", Context.MODE_PRIVATE);
    }
}
