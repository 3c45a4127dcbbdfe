/*
 * Lists nearby shops in a tabbed pager. When no list is held yet, shops are read from the
 * maviInfoDB cache through an asynchronous query whose callback fills one Shop per row, keeps a
 * copy in the static shops list, refreshes the tabs and hides the loading overlay. Location fixes
 * are saved and passed on to fragments that listen for them. The search menu item fades in as the
 * pager leaves its first page, and typed text filters the shop list fragment on the second page.
 */
package com.rennetor.pelroro.activity;

import android.database.Cursor;
import android.location.Location;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.appcompat.widget.SearchView;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.core.db.CacheStore;
import com.core.db.callback.QueryCallback;
import com.core.db.query.QueryBuilder;
import com.core.util.DialogHelper;
import com.rennetor.pelroro.PelroroApp;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.adapter.ClosestPagerAdapter;
import com.rennetor.pelroro.base.LocationBaseActivity;
import com.rennetor.pelroro.fragment.ShopListFragment;
import com.rennetor.pelroro.helper.LoadingOverlay;
import com.rennetor.pelroro.listener.LocationListener;
import com.rennetor.pelroro.model.database.Shop;
import com.rennetor.pelroro.util.ImageStorage;

import java.util.ArrayList;
import java.util.List;

/**
 * En Yakın sekmesi.
 */
public class ClosestActivity extends LocationBaseActivity implements ViewPager.OnPageChangeListener {

    /**
     * Static, so the loaded list outlives this activity and later instances skip the query; stays
     * null until a load succeeds.
     */
    public static ArrayList<Shop> shops;

    /**
     * Shown in onCreate and dismissed by hideLoading after the tabs are set up or a load fails.
     */
    private LoadingOverlay loadingOverlay;

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ClosestPagerAdapter pagerAdapter;
    private SearchView searchView;
    private MenuItem searchMenuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_closest);

        setHomeUp(true);

        loadingOverlay = new LoadingOverlay(getWindow()).build();
        loadingOverlay.show();

        pagerAdapter = new ClosestPagerAdapter(getSupportFragmentManager());
        pagerAdapter.titles = getResources().getStringArray(R.array.closest_tab_titles);

        tabLayout = (TabLayout) findViewById(R.id.closestTab);
        viewPager = (ViewPager) findViewById(R.id.closestPager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);

        // The query runs with shopLoadCallback, which its field initializer set before onCreate
        // began.
        if (shops == null) {
            CacheStore cacheStore = getCacheStore();
            QueryCallback<Shop> callback = shopLoadCallback;
            QueryBuilder query = new QueryBuilder("maviInfoDB");
            // The left join keeps shops with no matching magaza row, and for them the CASE yields
            // the bound argument, so PHONE is never null.
            query.sql = "SELECT mavi.SHOPNAME, mavi.ADDRESS, mavi.CITY, mavi.TOWN, mavi.LATITUDE, " +
                    "mavi.LONGITUDE, (CASE WHEN magaza.TELEFON IS NULL THEN ? ELSE magaza.TELEFON END) " +
                    "AS PHONE  FROM mavi LEFT JOIN magaza on magaza.MAGAZAADI = mavi.SHOPNAME";
            // fallback phone number for shops without one
            QueryBuilder boundQuery = query.bindArg("0850 000 00 00");
            boundQuery.callback = callback;
            cacheStore.execute(boundQuery);
        } else {
            updateTabs();
        }

        // Location updates start only when ImageStorage.hasLocation() is true.
        if (ImageStorage.hasLocation()) {
            startLocationUpdates();
        }

    }

    /**
     * Maps each cursor row to a Shop by column position, following the SELECT order from name at 0
     * to phone at 6; latitude and longitude are kept as strings.
     */
    private QueryCallback<Shop> shopLoadCallback = new QueryCallback<Shop>() {
        @Override
        public boolean readRow(Shop row, Cursor cursor) {
            row.setName(cursor.getString(0));
            row.setAddress(cursor.getString(1));
            row.setCity(cursor.getString(2));
            row.setTown(cursor.getString(3));
            row.setLatitude(cursor.getString(4));
            row.setLongitude(cursor.getString(5));
            row.setTelephone(cursor.getString(6));
            return true;
        }

        @Override
        public void onLoaded(ArrayList<Shop> list) {
            // A copy of the loaded list becomes the static cache before the tabs refresh.
            shops = new ArrayList<>(list);
            updateTabs();
        }

        // On failure shops stays null, so the next creation of this activity queries again.
        @Override
        public void onError() {
            DialogHelper.showToast(ClosestActivity.this, R.string.toast_global_error);
            hideLoading();
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        ((PelroroApp) getApplication()).trackScreen(R.string.screen_name_closest);
        setToolbarTitle(R.string.garvaren_closest);
    }

    /**
     * Saves the location, then forwards it to every attached fragment implementing
     * LocationListener; a null or empty fragment list forwards nothing.
     */
    @Override
    public final void onLocationChanged(Location location) {
        ImageStorage.saveLocation(location);
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (int i = 0; i < fragments.size(); i++) {
                if (fragments.get(i) instanceof LocationListener) {
                    ((LocationListener) fragments.get(i)).onLocationChanged(location);
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_closest, menu);

        searchMenuItem = menu.findItem(R.id.action_search);
        // Hidden at first because the pager opens on page 0; onPageScrolled shows it.
        searchMenuItem.setVisible(false);

        searchView = (SearchView) searchMenuItem.getActionView();
        searchView.setQueryHint(getString(R.string.menu_action_search));
        searchView.setOnQueryTextListener(queryListener);

        return true;
    }

    /**
     * setupWithViewPager runs after the change notice so the tabs match the adapter's current
     * pages; this is reached both after a load and when shops was already cached.
     */
    private void updateTabs() {
        // notify the pager adapter that its data changed
        PagerAdapter adapter = pagerAdapter;
        adapter.notifyDataSetChanged();
        tabLayout.setupWithViewPager(viewPager);
        hideLoading();
    }

    /**
     * Dismisses only while showing, so repeated calls dismiss at most once.
     */
    public final void hideLoading() {
        if (loadingOverlay != null && loadingOverlay.showing) {
            loadingOverlay.dismiss();
        }
    }

    /**
     * The search item fades with the swipe because alpha follows offset: at position 0, offset
     * 0.05 gives alpha 0.05 and hides the item, while offset 0.5 shows it at half alpha. Scrolls
     * whose left page is 1 are skipped, so the item keeps its last state there.
     */
    @Override
    public final void onPageScrolled(int position, float offset, int offsetPx) {
        if (position != 1 && searchMenuItem != null) {
            searchMenuItem.getActionView().setAlpha(offset);
            if (position == 0 && offset <= 0.1) {
                searchMenuItem.setVisible(false);
            } else {
                searchMenuItem.setVisible(true);
            }
        }

    }

    @Override
    public final void onPageScrollStateChanged(int position) {

    }

    @Override
    public final void onPageSelected(int state) {

    }

    private SearchView.OnQueryTextListener queryListener = new SearchView.OnQueryTextListener() {

        // Only records the query as an event label; returning false leaves the submit to
        // SearchView's default handling.
        @Override
        public final boolean onQueryTextSubmit(String query) {
            ((PelroroApp) getApplication()).trackEventWithLabel(R.string.category_closest, R.string.action_search, query);
            return false;
        }

        // Filters live as the text changes: empty text restores allShops and clears filtered,
        // other text shows filter(newText), and either way the list scrolls to the top. If the
        // fragment is not found nothing changes, and true is still returned.
        @Override
        public final boolean onQueryTextChange(String newText) {
            // the list fragment sits on the pager's second page
            Fragment fragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":1");
            if (fragment instanceof ShopListFragment) {
                ShopListFragment buyFragment = (ShopListFragment) fragment;
                if (TextUtils.isEmpty(newText)) {
                    buyFragment.adapter.setItems((List) buyFragment.allShops);
                    buyFragment.filtered = false;
                } else {
                    List<Shop> filteredModeList = buyFragment.filter(newText);
                    buyFragment.adapter.setItems(filteredModeList);
                    buyFragment.filtered = true;
                }
                buyFragment.recyclerView.scrollToPosition(0);
            }
            return true;
        }
    };

}
