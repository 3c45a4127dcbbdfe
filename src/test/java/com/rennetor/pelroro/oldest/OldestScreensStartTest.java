/*
 * Starts twelve screens of the app one after another under PelroroApp in a single test and checks,
 * for each, that a view it should show is found. Shared collection data is placed in
 * CollectionRepository first. start builds each activity from the given intent with extras, or
 * from a bare one when null, and looks up one view id.
 */
package com.rennetor.pelroro.oldest;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;

import com.google.gson.Gson;
import com.rennetor.pelroro.PelroroApp;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.activity.AskUsActivity;
import com.rennetor.pelroro.activity.ClosestActivity;
import com.rennetor.pelroro.activity.CollectionActivity;
import com.rennetor.pelroro.activity.CollectionPagerActivity;
import com.rennetor.pelroro.activity.ConnectPelroroActivity;
import com.rennetor.pelroro.activity.HowToActivity;
import com.rennetor.pelroro.activity.LandingActivity;
import com.rennetor.pelroro.activity.MessageDetailActivity;
import com.rennetor.pelroro.activity.ProfileActivity;
import com.rennetor.pelroro.activity.ShopDetailActivity;
import com.rennetor.pelroro.activity.SpecialToMeActivity;
import com.rennetor.pelroro.activity.WalkThroughActivity;
import com.rennetor.pelroro.manager.CollectionRepository;
import com.rennetor.pelroro.model.CollectionHolder;
import com.rennetor.pelroro.model.database.Shop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Each screen of the oldest version starts under PelroroApp with the extras its callers pass and shows its layout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = PelroroApp.class)
public class OldestScreensStartTest {

    @Test
    public void eachScreenStartsAndShowsItsLayout() {
        // Set directly on the repository field before any screen starts; the JSON gives one men
        // collection and an empty women list.
        CollectionRepository.getInstance().collections = new Gson().fromJson(
                "{\"men\":[{\"title\":\"Denim\",\"description\":\"Jeans\",\"image\":\"https://img.example/d.jpg\",\"link\":\"https://www.shop.example/d\"}],\"women\":[]}",
                CollectionHolder.class);

        // All checks run in one test, so the first failing screen stops the rest from being
        // checked.
        start(AskUsActivity.class, null, R.id.askField2);
        start(ClosestActivity.class, null, R.id.closestPager);
        start(CollectionActivity.class, null, R.id.slicedView);
        // Extras are chained because putExtra returns the same Intent.
        start(CollectionPagerActivity.class, intent(CollectionPagerActivity.class).putExtra("type", 1).putExtra("position", 0), R.id.collectionTitle);
        start(ConnectPelroroActivity.class, null, R.id.phoneInput);
        // android.R.id.content exists in every started window, so this call and the two like it
        // check only that the screen starts.
        start(HowToActivity.class, null, android.R.id.content);
        start(ShopDetailActivity.class, intent(ShopDetailActivity.class).putExtra("shopDetail", shop()), R.id.shopTitle);
        start(SpecialToMeActivity.class, null, R.id.notificationRecycler);
        start(WalkThroughActivity.class, intent(WalkThroughActivity.class).putExtra("fromSplash", true), R.id.walkThroughPager);
        start(LandingActivity.class, null, android.R.id.content);
        start(ProfileActivity.class, null, android.R.id.content);
        start(MessageDetailActivity.class, intent(MessageDetailActivity.class).putExtra("notifCode", "C1")
                .putExtra("notifMessage", "Hello").putExtra("notifStatus", false), R.id.messageText);
    }

    /**
     * Bare intent targeting the class, in the application Robolectric built for the test.
     */
    private static Intent intent(Class<? extends Activity> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /**
     * Shop with name, address, phone and coordinates set as strings, put whole into the shopDetail
     * extra.
     */
    private static Shop shop() {
        Shop shop = new Shop();
        shop.setName("Kadikoy");
        shop.setAddress("Street 1");
        shop.setTelephone("0216 111 11 11");
        shop.setLatitude("40.99");
        shop.setLongitude("29.02");
        return shop;
    }

    private static void start(Class<? extends Activity> type, Intent intent, int shownId) {
        Activity activity = Robolectric.buildActivity(type, intent != null ? intent : intent(type)).setup().get();
        // findViewById searches the window's view tree, so non-null means a view with that id was
        // inflated; the simple class name labels the failure.
        assertNotNull(type.getSimpleName(), activity.findViewById(shownId));
    }
}
