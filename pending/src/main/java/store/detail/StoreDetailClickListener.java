/*
 * Handles clicks on a store detail screen, with the branch picked by id. Id 0 records a back
 * action and calls the fragment's navigation controller. Any other id records the maps button
 * action, a store visit and a find-in-map event. It then opens a geo URI from the user's location
 * to the store in one external maps app. Both branches block repeated taps the same way: the
 * target view is made non-clickable and the button animator is posted to run 500 ms later. The
 * fragment's storeItem and userLocation are read when the click happens, not when the listener is
 * built.
 */
package store.detail;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.rennetor.pelroro.common.analytics.model.TalkBackAction;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.ProvinceUiModel;
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel;
import com.rennetor.pelroro.features.zalleza.presentation.detail.ZalleZaStoreDetailFragment;

import analytics.AnalyticsTracker;

import app.pelroro.core.FragmentNavigation;

import dialog.click.ButtonAnimator;

public final class StoreDetailClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 means back, and any other value means open in maps.
     */
    public final int id;
    /**
     * Its clickable flag is what blocks repeated taps. It can be a different view from the one
     * passed to onClick.
     */
    public final View targetView;
    /**
     * Posted as a delayed task on targetView each time a click is accepted.
     */
    public final ButtonAnimator buttonAnimator;
    public final AnalyticsTracker analyticsTracker;
    public final ZalleZaStoreDetailFragment fragment;

    public StoreDetailClickListener(View view, ButtonAnimator buttonAnimator, AnalyticsTracker analyticsTracker, ZalleZaStoreDetailFragment zalleZaStoreDetailFragment, int index) {
        this.id = index;
        TalkBackAction action = TalkBackAction.LOGIN_BUTTON;
        this.targetView = view;
        this.buttonAnimator = buttonAnimator;
        this.analyticsTracker = analyticsTracker;
        this.fragment = zalleZaStoreDetailFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                View view2 = this.targetView;
                // Taps are dropped while targetView is not clickable. The flag is cleared before
                // anything else, so a second quick tap does nothing.
                if (view2.isClickable()) {
                    view2.setClickable(false);
                    view2.postDelayed(this.buttonAnimator, 500L);
                    this.analyticsTracker.trackTalkBackAction(TalkBackAction.BACK);
                    FragmentNavigation.findNavController(this.fragment).g();
                    break;
                }
                break;
            default:
                View view3 = this.targetView;
                if (view3.isClickable()) {
                    view3.setClickable(false);
                    view3.postDelayed(this.buttonAnimator, 500L);
                    this.analyticsTracker.trackTalkBackAction(TalkBackAction.MAPS_BUTTON);
                    ZalleZaStoreDetailFragment zalleZaStoreDetailFragment = this.fragment;
                    zalleZaStoreDetailFragment.getAnalyticsHelper().trackStoreVisit();
                    AnalyticsTracker tracker = zalleZaStoreDetailFragment.getAnalyticsHelper();
                    StoreItemUiModel provinceSource = zalleZaStoreDetailFragment.storeItem;
                    ProvinceUiModel province;
                    String provinceName;
                    // Any missing link in the chain falls back to "". For example, a store item
                    // whose province is null sends provinceName "".
                    if (provinceSource == null || (province = provinceSource.getProvince()) == null || (provinceName = province.getName()) == null) {
                        provinceName = "";
                    }
                    StoreItemUiModel distanceSource = zalleZaStoreDetailFragment.storeItem;
                    String formattedDistance;
                    if (distanceSource == null || (formattedDistance = distanceSource.getFormattedDistance()) == null) {
                        formattedDistance = "";
                    }
                    StoreItemUiModel idSource = zalleZaStoreDetailFragment.storeItem;
                    // The first argument is a fixed screen label. Unlike province and distance, a
                    // missing store item sends the store id as null rather than "".
                    tracker.trackFindInMapInbound("Mağaza Detay Sayfası", provinceName, formattedDistance, idSource != null ? idSource.getStoreId() : null);
                    StoreItemUiModel storeItem = zalleZaStoreDetailFragment.storeItem;
                    // No map is opened without both a store item and a user location. The
                    // analytics calls above have already run either way.
                    if (storeItem != null) {
                        LatLng latLng = zalleZaStoreDetailFragment.userLocation;
                        if (latLng != null) {
                            // The double coordinates are narrowed to Float, so the URI text comes
                            // from Float.toString.
                            Float f = (float) latLng.latitude;
                            Float f2 = (float) latLng.longitude;
                            Float storeLatitude = storeItem.getStoreLatitude();
                            // A store with no latitude or longitude uses 0.0 for that coordinate.
                            float storeLatitudeValue = storeLatitude != null ? storeLatitude.floatValue() : 0.0f;
                            Float storeLongitude = storeItem.getStoreLongitude();
                            float storeLongitudeValue = storeLongitude != null ? storeLongitude.floatValue() : 0.0f;
                            String displayName = storeItem.getDisplayName();
                            if (displayName == null) {
                                displayName = "";
                            }
                            // Builds "geo:userLat,userLng?q=storeLat,storeLng(name)", for example
                            // "geo:41.0,29.0?q=41.1,29.1(Name)". The name is percent-encoded,
                            // parentheses included.
                            Uri uri = Uri.parse("geo:" + f + "," + f2 + "?q=" + storeLatitudeValue + "," + storeLongitudeValue + "(" + Uri.encode(displayName).replace("(", "%28").replace(")", "%29") + ")");
                            Intent intent = new Intent("android.intent.action.VIEW", uri);
                            // Limiting the intent to one package means the system skips the app
                            // chooser.
                            intent.setPackage("com.google.android.apps.maps");
                            // requireContext() throws IllegalStateException if the fragment is no
                            // longer attached.
                            zalleZaStoreDetailFragment.requireContext().startActivity(intent);
                        }
                    }
                    break;
                }
                break;
        }
    }
}
