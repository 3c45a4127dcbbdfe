/*
 * Shows the detail screen for one store, chosen by name. The launching intent supplies the
 * coordinates, the store name and a barcode. An asynchronous geo-point store query runs, and the
 * matching store's name, address, phone, distance and weekly opening hours are written into the
 * data-bound layout. The response handler fills shared fields such as the store coordinates and
 * phone, which the click handlers read later, so the map and call buttons act on default values
 * until a response arrives. Opening hours are inflated rows in a container that the header tap
 * expands or collapses with height animations.
 */
package com.rennetor.pelroro.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Listeners.OnLocationListener;
import com.rennetor.pelroro.Manager.LocationAppManager;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.StoresByAddressModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.rennetor.pelroro.databinding.ActivityStoreDetailBinding;
import com.rennetor.pelroro.databinding.ToolbarbaseBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreDetailActivity extends BaseActivity {

    ViewGroup mLinearLayout;
    private static final int REQUEST_CALL = 1;
    String currentStoreName;

    Float latitude, longitude;
    /**
     * The chained assignment gives both store coordinates 0.0 at construction, so opening the map
     * before the response arrives passes 0,0 rather than null.
     */
    Float storeLatitude, storeLongitude = storeLatitude = 0.0F;
    String storeName, storeAdress, storePhone;

    StoresByAddressModel store;
    ActivityStoreDetailBinding binding;
    /**
     * Tracks whether the working-hours panel is open; each header tap flips it and picks expand or
     * collapse.
     */
    boolean isViewExpanded = false;
    /**
     * Static, so it outlives a single screen instance; onCreateFinished resets it to null so a
     * number from an earlier screen is not dialed before this store's response arrives.
     */
    static String phoneCall;
    static String customerServiceCall;
    String barcode = "";

    @Override
    protected void initViews() {

    }

    @Override
    protected void onCreateFinished(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(StoreDetailActivity.this, R.layout.activity_store_detail);
        // The call-centre number is read from the label's text in the layout, so whatever that
        // label shows becomes the dialed number.
        customerServiceCall = binding.tvInfos.getText().toString();
        phoneCall = null;
        if (getIntent() != null)
            getIntentValues(getIntent());
        // Must follow getIntentValues, because the request uses the coordinates and barcode read
        // there.
        getStoresByGeoPoint(latitude, longitude);
        binding.rlBackButtonFromZalleZaActivity.setOnClickListener(v -> {
            onBackPressed();
        });

        binding.aptNearlyStorePhone.setOnClickListener(view -> {
            makeCall(phoneCall);
        });
        binding.rlCallCenterPhone.setOnClickListener(view -> {
            makeCall(customerServiceCall);
        });
    }

    private void getStoresByGeoPoint(Float latitude, Float longitude) {
        showLoadingIndicator();
        // The request runs asynchronously and its result comes back to the callback below; the
        // loading indicator is hidden in both the response and the failure path.
        RestControllerFactory.getInstance().getStoreFactory().getStoresByGeoPointSecond(latitude.toString(), longitude.toString(), "FULL", barcode).enqueue(new Callback<StoresByAddressModel>() {
            @Override
            public void onResponse(Call<StoresByAddressModel> call, Response<StoresByAddressModel> response) {
                hideLoadingIndicator();
                if (response.isSuccessful() && response.body() != null) {
                    // Marks the final opening-hours row so its divider is hidden; with seven
                    // weekday entries only index 6 sets it.
                    boolean isLastItem = false;
                    // Only the store whose name matches the one passed in the intent is shown
                    for (int i = 0; i < response.body().getStores().size(); i++) {
                        // storeName is a field overwritten for every store in the list, and
                        // writes() reads it, so writes() must be called inside the match branch
                        // while the field still holds the matching name. A null currentStoreName
                        // matches no store, so nothing is shown.
                        storeName = response.body().getStores().get(i).getDisplayName();
                        if (storeName.equals(currentStoreName)) {
                            storeLatitude = response.body().getStores().get(i).getGeoPoint().getLatitude();
                            storeLongitude = response.body().getStores().get(i).getGeoPoint().getLongitude();
                            // A store without an address gets empty strings, so the text views are
                            // cleared rather than showing null, and the phone button gets an empty
                            // number.
                            if (response.body().getStores().get(i).getAddress() != null) {
                                storeAdress = response.body().getStores().get(i).getAddress().getFormattedAddress();
                                storePhone = response.body().getStores().get(i).getAddress().getPhone();
                            } else {
                                storeAdress = "";
                                storePhone = "";
                            }
                            phoneCall = storePhone;
                            // Must be set before addFiltreLayout runs, since that method appends
                            // rows to this container.
                            mLinearLayout = binding.llWorkingHour;
                            if (response.body().getStores().get(i).getOpeningHours() != null) {
                               for (int u = 0; u < response.body().getStores().get(i).getOpeningHours().getWeekDayOpeningList().size(); u++){
                                   if (u == (response.body().getStores().get(i).getOpeningHours().getWeekDayOpeningList().size() - 1)){
                                       isLastItem = true;
                                   }
                                   addFiltreLayout(response.body().getStores().get(i).getOpeningHours().getWeekDayOpeningList().get(u).getWeekDay(),
                                           response.body().getStores().get(i).getOpeningHours().getWeekDayOpeningList().get(u).getOpeningTime().getFormattedHour(),
                                           response.body().getStores().get(i).getOpeningHours().getWeekDayOpeningList().get(u).getClosingTime().getFormattedHour(), isLastItem);
                               }
                            }
                            binding.aptNearlyShowMapsKm.setText(response.body().getStores().get(i).getFormattedDistance());
                            writes();
                        }
                    }
                } else {
                    showToast("Şuan Mağaza Bilgisine Erişilemiyor.");
                }
            }

            @Override
            public void onFailure(Call<StoresByAddressModel> call, Throwable t) {
                hideLoadingIndicator();
                // A network failure only shows a toast; the store fields keep their previous
                // values.
                showToast(getResources().getString(R.string.please_check_connection));
            }
        });
    }

    @Override
    protected void initListeners() {
        // Relies on binding having been set in onCreateFinished before the listeners are attached.
        binding.rlShowMaps.setOnClickListener(view -> {
            AnalyticsHelper.getInstance().visitedStoreEvent(this);
            // The analytics values come from the store field; any exception there, such as a null
            // store or an empty list, is logged and does not stop the map navigation below.
            try {
                AnalyticsHelper.getInstance().findInMapEventForInbound(this, "Mağaza Detay Sayfası",
                        store.getStores().get(0).getAddress().getProvince(), store.getStores().get(0).getAddress().getDistrict(),
                        store.getStores().get(0).getDisplayName());
            } catch (Exception ex) {
                Log.i("AnalyticsHelper", ex.toString());
            }
            LocationAppManager.getInstance().getLastKnownLocation(new OnLocationListener() {
                @Override
                public void onSuccess(Location location) {
                    // Uses a fixed label when store is null; the destination coordinates come from
                    // the response handler's fields, or 0,0 if no match has been handled yet.
                    String storeName = store != null ? store.getStores().get(0).getDisplayName() : "Mavi";
                    Utils.goToMaps(StoreDetailActivity.this, (float) location.getLatitude(), (float) location.getLongitude(), storeLatitude, storeLongitude, storeName);
                }

                @Override
                public void onFailed(String message) {

                }
            });
        });

        binding.rlStoreNearlyWorkingHours.setOnClickListener(v -> {
            isViewExpanded = !isViewExpanded;
            if (isViewExpanded) {
                expand(binding.llWorkingHour);
            } else {
                collapse(binding.llWorkingHour);
            }
        });

    }

    /**
     * Copies the matched store's name, address and phone into the views; it is called from the
     * response handler right after a match.
     */
    public void writes() {
        binding.aptStoreNearlName.setText(storeName);
        binding.aptStoreNearlyAddress.setText(storeAdress);
        binding.aptNearlyStorePhone.setText(storePhone);
    }

    @Override
    protected ToolbarbaseBinding getToolBarBinding() {
        return null;
    }

    private void getIntentValues(Intent intent) {
        // Missing float extras default to 0.0, and missing strings become null; a null barcode is
        // passed to the request unchanged.
        latitude = intent.getFloatExtra("DetailLat", 0.0f);
        longitude = intent.getFloatExtra("DetailLon", 0.0f);
        currentStoreName = intent.getStringExtra("StoreName");
        barcode = intent.getStringExtra("barcode");
    }

    /**
     * Without CALL_PHONE granted, this tap only requests the permission under REQUEST_CALL and
     * places no call; with the permission granted and a non-null number, ACTION_CALL dials
     * directly instead of opening the dialer.
     */
    private void makeCall(String phone) {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    REQUEST_CALL);
        } else if (phone != null) {
            Intent intent = new Intent(Intent.ACTION_CALL);
            // Whitespace around the number is trimmed before the tel: URI is built.
            intent.setData(Uri.parse("tel:" + phone.trim()));
            startActivity(intent);
        }

    }

    private void addFiltreLayout(String title, String opening, String closing, boolean isLast) {
        LayoutInflater layoutInflater = LayoutInflater.from(StoreDetailActivity.this);
        // Inflating against mLinearLayout with attachToRoot false resolves the row's layout
        // attributes without attaching it; the row is attached explicitly below.
        View folder = layoutInflater.inflate(R.layout.item_store_opening_closing_hours, mLinearLayout, false);
        ApTextView filterText = folder.findViewById(R.id.aptNearlyDay);
        filterText.setText(title);
        ApTextView filterText2 = folder.findViewById(R.id.aptNearlyOpening);
        filterText2.setText(opening);
        ApTextView filterText3 = folder.findViewById(R.id.aptNearlyClosing);
        filterText3.setText(closing);
        View viewLine = folder.findViewById(R.id.viewLineWorking);
        // Hides the divider under the last row so the list ends without a trailing line.
        if (isLast){
            viewLine.setVisibility(View.GONE);
        }else {
            viewLine.setVisibility(View.VISIBLE);
        }

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mLinearLayout.addView(folder, layoutParams);
    }

    // Animates the view's height from 1px up to its measured height
    private static void expand(final View view) {
        // Measures with the parent's exact width and an unbounded height to get the panel's full
        // content height before animating.
        view.measure(View.MeasureSpec.makeMeasureSpec(((View) view.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();
        // Gives one millisecond per dp of height; for example, 480px at density 3.0 gives a 160 ms
        // animation.
        final int duration = (int) (targetHeight / view.getContext().getResources().getDisplayMetrics().density);
        // Starting at 1px before making the panel visible keeps it from showing at full size on
        // the first frame.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the final frame the height returns to WRAP_CONTENT so the panel can resize
                // with its content afterwards; before that it grows linearly, for example 240px
                // halfway through a 480px target.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(duration);
        view.startAnimation(a);
    }

    // Animates the view's height down to zero and then hides it
    private static void collapse(final View view) {
        // Uses the last measured height, so the collapse starts from the panel's current laid-out
        // size.
        final int initialHeight = view.getMeasuredHeight();
        Animation a = new Animation() {

            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the final frame the view is hidden instead of sized to 0, and its height
                // keeps the last intermediate value; expand overrides it by resetting to 1px.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    // Shrinks linearly; from 300px, at 0.25 the height is 300 - 75 = 225px.
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // Follows the same one-millisecond-per-dp rule as expand.
        a.setDuration((int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(a);
    }

}
