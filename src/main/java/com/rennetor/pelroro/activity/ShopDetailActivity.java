/*
 * Shows one shop taken from the launching intent: its name, address and phone number sit in a
 * content panel laid over a map that marks the shop. ShopDetailActivity$1 handles touches on the
 * panel. It drags the panel's top margin between collapsedMargin and expandedMargin, and on
 * release it animates the margin to the nearer end through ShopDetailActivity$1$1. When the panel
 * changes between collapsed and expanded, moveCameraToShop recenters the map so the shop stays in
 * the middle of the map strip left visible above the panel. The menu and click handlers share the
 * shop's location, open directions to it or dial its number.
 */
package com.rennetor.pelroro.activity;

import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.core.util.DialogHelper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.rennetor.pelroro.PelroroApp;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.base.BaseActivity;
import com.rennetor.pelroro.util.ImageStorage;
import com.rennetor.pelroro.model.LocationTime;
import com.rennetor.pelroro.model.database.Shop;
import android.animation.ValueAnimator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class ShopDetailActivity extends BaseActivity implements OnMapReadyCallback {

    /**
     * Read from the "shopDetail" extra. onCreate finishes when it is missing, so the handlers
     * below assume it is set.
     */
    private Shop shop;
    private MapView mapView;
    /**
     * Set only once onMapReady runs, and moveCameraToShop does nothing while it is null.
     */
    private GoogleMap googleMap;

    View basicInfoLayer;
    View contentLayer;
    /**
     * True while the panel rests at collapsedMargin. It changes only when a release animates the
     * panel to the other end, and moveCameraToShop reads it to pick its offset.
     */
    boolean isCollapsed = true;
    int collapsedMargin = -1;
    /**
     * Stays -1 until the first touch-down computes it from measured heights, because views have no
     * size before layout.
     */
    int expandedMargin = -1;

    private View.OnTouchListener touchListener = new ShopDetailActivity$1(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shop_detail);
        setUpNavigation(true);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            shop = extras.getParcelable("shopDetail");
        }

        // A missing extras bundle and a null parcel both end here, with an error toast and a
        // finish before any view is touched.
        if (shop == null) {
            DialogHelper.showToast(this, R.string.toast_global_error);
            finish();
            return;
        }

        // The panel's collapsed top margin in pixels, which is also the height of the map strip
        // left visible above it.
        collapsedMargin = getResources().getDimensionPixelSize(R.dimen.shop_detail_visible_map_height);

        mapView = (MapView) findViewById(R.id.shopDetailMap);
        // The map reports back later through onMapReady, which adds the marker and positions the
        // camera.
        mapView.getMapAsync(this);
        // MapView only works if the activity forwards its lifecycle calls, which the lifecycle
        // overrides below also do.
        mapView.onCreate(savedInstanceState);

        basicInfoLayer = findViewById(R.id.shopBasicInfoLayer);
        contentLayer = findViewById(R.id.shopContentLayer);
        contentLayer.setOnTouchListener(touchListener);

        if (DialogHelper.isLollipopOrLater()) {
            // Raises the panel to the toolbar's elevation so it draws over the map at the same
            // height as the toolbar.
            contentLayer.setElevation(findViewById(R.id.toolbarHolder).getElevation());
        }

        ((TextView) findViewById(R.id.shopTitle)).setText(shop.getName());
        ((TextView) findViewById(R.id.shopAddress)).setText(shop.getAddress());
        ((TextView) findViewById(R.id.shopPhoneNumber)).setText(shop.getTelephone());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_shop, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;

        switch (item.getItemId()) {
            case R.id.action_share:
                ((PelroroApp) getApplication()).trackEventWithLabel(R.string.category_shop_detail, R.string.action_share,
                        shop.getName());

                // The share text is url_store_share filled with the shop's latitude and longitude,
                // in that order.
                Intent shareIntent = DialogHelper.createShareIntent(this, "", String.format(
                        getString(R.string.url_store_share), shop.getLatitude(), shop.getLongitude()));

                // A null intent from the helper starts nothing, and the item still counts as
                // handled.
                if (shareIntent != null) {
                    startActivity(shareIntent);
                }

                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        googleMap = map;
        // The marker and the camera move both wait for the map, since googleMap is null before
        // this call.
        googleMap.addMarker(shop.getMarkerOptions());

        moveCameraToShop();
    }

    @Override
    protected void onResume() {
        super.onResume();

        mapView.onResume();

        ((PelroroApp) getApplication()).trackScreen(R.string.screen_name_shop);
    }

    @Override
    protected void onPause() {
        mapView.onPause();

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // mapView is still null when onCreate returned early for a missing shop.
        if (mapView != null) {
            mapView.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();

        mapView.onLowMemory();
    }

    /**
     * Opens directions to the shop.
     */
    public void getDirectionsClick(View view) {
        Intent directionIntent;
        LocationTime time = ImageStorage.getLastLocation();
        // With a last known location, the URL carries both a start point and the shop as
        // destination. Without one, a geo: URI aimed at the map app shows only the shop.
        if (time != null) {
            directionIntent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse("http://maps.google.com/maps?saddr=" + time.getLatitude()
                            + "," + time.getLongitude() + "&daddr=" + shop.getLatitude() + "," + shop.getLongitude()));

        } else {
            directionIntent = new Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse("geo:" + shop.getLatitude() + "," + shop.getLongitude()));

            directionIntent.setPackage("com.google.android.apps.maps");
        }

        // Checking for a handler first avoids a crash when no installed app can take the intent,
        // and shows a toast instead.
        if(directionIntent.resolveActivity(getPackageManager()) != null) {
            ((PelroroApp) getApplication()).trackEventResources(R.string.category_closest, R.string.action_direction, R
                    .string.label_google_maps);

            startActivity(directionIntent);
        } else {
            DialogHelper.showToast(this, R.string.toast_no_app_to_start);
        }
    }

    public void phoneClick(View view) {
        ((PelroroApp) getApplication()).trackEventWithLabel(R.string.category_closest, R.string.action_call, shop.getName());

        Intent dialIntent = DialogHelper.createDialIntent(this, shop.getTelephone());

        // Dialing needs both the device's ability to dial and a non-null intent. Otherwise the
        // same toast as for directions is shown.
        if(DialogHelper.canDial(this) && dialIntent != null) {
            startActivity(dialIntent);
        } else {
            DialogHelper.showToast(this, R.string.toast_no_app_to_start);
        }
    }

    /**
     * Centers the camera on a point below the shop so the shop lands in the middle of the visible
     * strip. For example, with a 1200 px map and collapsedMargin 300, the offset is (1200 - 300) /
     * 2 = 450. Centering 450 px below the shop puts it at 600 - 450 = 150, the middle of the top
     * 300 px. expandedMargin is only read after a touch-down has set it, because isCollapsed first
     * becomes false on a release.
     */
    final void moveCameraToShop() {
        if (googleMap != null) {
            int shopOffset = isCollapsed ?
                    (mapView.getMeasuredHeight() - collapsedMargin) / 2 :
                    (mapView.getMeasuredHeight() - expandedMargin) / 2;

            final float currentZoom = googleMap.getCameraPosition().zoom;
            // The projection is taken at the target zoom 14 so the pixel offset matches the view
            // the animation ends at.
            googleMap.moveCamera(CameraUpdateFactory.zoomTo(14));
            Point centerPoint = googleMap.getProjection().toScreenLocation(shop.getLatLng());
            Point shopPoint = new Point();
            shopPoint.x = centerPoint.x + 0;
            shopPoint.y = centerPoint.y + shopOffset;
            LatLng shopLatLng = googleMap.getProjection().fromScreenLocation(shopPoint);

            // Restores the old zoom at once so the animation starts from what the user was seeing.
            googleMap.moveCamera(CameraUpdateFactory.zoomTo(currentZoom));
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(shopLatLng, 14));
        }
    }

    /**
     * Drag logic for the content panel. It keeps the finger's last raw Y between events.
     */
    final class ShopDetailActivity$1 implements View.OnTouchListener {
        /**
         * Raw screen Y of the previous touch event, so each move adds only the change since the
         * last event.
         */
        private float lastTouchY;

        final ShopDetailActivity activity;

        ShopDetailActivity$1(ShopDetailActivity activity) {
            this.activity = activity;
            lastTouchY = -1;
        }

        @Override
        public final boolean onTouch(View view, MotionEvent event) {
            switch (event.getAction()) {
                // ACTION_DOWN. For example, 300 + 1000 - 40 - 360 gives an expanded margin of 900,
                // with 1000 as the panel's height, 40 its top padding and 360 the info layer's
                // height.
                case 0:
                    lastTouchY = event.getRawY();
                    if (activity.expandedMargin == -1) {
                        activity.expandedMargin = (activity.collapsedMargin + activity.contentLayer.getMeasuredHeight() - activity.contentLayer.getPaddingTop() - activity.basicInfoLayer.getMeasuredHeight());
                    }
                    break;
                // ACTION_UP and ACTION_CANCEL both snap the panel to an end. With margins 300 and
                // 900 the midpoint is 600, so a release at 650 expands and a release at 600
                // collapses.
                case 1:
                case 3:
                    RelativeLayout.LayoutParams layoutParams = ((RelativeLayout.LayoutParams) activity.contentLayer.getLayoutParams());
                    int fromTopMargin = layoutParams.topMargin;
                    int toTopMargin = ((layoutParams.topMargin - ((activity.expandedMargin + activity.collapsedMargin) / 2)) > 0) ? activity.expandedMargin : activity.collapsedMargin;
                    ValueAnimator animator = ValueAnimator.ofInt(new int[] { fromTopMargin, toTopMargin });
                    animator.addUpdateListener(new ShopDetailActivity$1$1(this));
                    animator.setDuration(300);
                    animator.setInterpolator(new FastOutSlowInInterpolator());
                    animator.start();
                    boolean nowCollapsed;
                    if (toTopMargin != activity.collapsedMargin) {
                        nowCollapsed = false;
                    } else {
                        nowCollapsed = true;
                    }
                    // The camera moves only when the state really changes, not on every release.
                    if (nowCollapsed != activity.isCollapsed) {
                        activity.isCollapsed = nowCollapsed;
                        activity.moveCameraToShop();
                    }
                    break;
                // ACTION_MOVE. For example, margin 300 plus a drag of 20 becomes 320 and is
                // applied, while a result of 290 falls outside 300..900 and is dropped, so the
                // panel stops at each end.
                case 2:
                    float rawDiff = (event.getRawY() - lastTouchY);
                    lastTouchY = event.getRawY();
                    RelativeLayout.LayoutParams contentParams = ((RelativeLayout.LayoutParams) activity.contentLayer.getLayoutParams());
                    int newMargin = ((int) (((float) contentParams.topMargin) + rawDiff));
                    if ((newMargin >= activity.collapsedMargin) && (newMargin <= activity.expandedMargin)) {
                        contentParams.topMargin = newMargin;
                        activity.contentLayer.setLayoutParams(contentParams);
                    }
                    break;
                default:
                    break;
            }
            // Consuming every event keeps the move and up events coming to this listener.
            return true;
        }
    }

    final class ShopDetailActivity$1$1 implements ValueAnimator.AnimatorUpdateListener {
        final ShopDetailActivity$1 touchListener;

        ShopDetailActivity$1$1(ShopDetailActivity$1 touchListener) {
            this.touchListener = touchListener;
        }

        @Override
        public final void onAnimationUpdate(ValueAnimator animation) {
            RelativeLayout.LayoutParams contentParams = ((RelativeLayout.LayoutParams) touchListener.activity.contentLayer.getLayoutParams());
            // Applies each animated margin value to the panel and lays it out again, once per
            // animation frame.
            contentParams.topMargin = ((Integer) animation.getAnimatedValue()).intValue();
            touchListener.activity.contentLayer.setLayoutParams(contentParams);
        }
    }
}
