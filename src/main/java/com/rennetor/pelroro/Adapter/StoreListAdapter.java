/*
 * Binds each store in a StoresByAddressModel to a row showing its name, address, phone, formatted
 * distance and an expandable list of weekly opening hours. onBindViewHolder fills the row and adds
 * one hours line per weekday through addFiltreLayout, into the row container held in
 * mLinearLayout. It also wires three taps. The hours header toggles that list with the expand and
 * collapse height animations. The phone number logs analytics and either calls or asks for call
 * permission, and the maps link logs analytics and opens the store's coordinates in a maps app.
 * When the caller's coordinates were supplied, a great-circle distance to the store is computed
 * and logged.
 */
package com.rennetor.pelroro.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Helper.AnalyticsHelper;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.StoresByAddressModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.ViewHolder> {

    Context context;
    /**
     * Points at the hours container of the row being bound; addFiltreLayout appends into it, so
     * this must be set before that method runs.
     */
    ViewGroup mLinearLayout;
    StoresByAddressModel rvStoreItem;
    /**
     * Request code passed with the permission request; the host activity receives it back in its
     * permission result callback.
     */
    private static final int REQUEST_CALL = 1;
    /**
     * Null unless the four-argument constructor is used; the distance is computed and logged only
     * when both are set.
     */
    Float currentLatitude, currentLongitude;

    public StoreListAdapter(Context context, StoresByAddressModel rvStoreItem) {
        this.context = context;
        this.rvStoreItem = rvStoreItem;
    }

    /**
     * The argument order puts longitude before latitude, the reverse of the field assignments'
     * reading order.
     */
    public StoreListAdapter(Context context, StoresByAddressModel rvStoreItem, Float currentLongitude, Float currentLatitude) {
        this.context = context;
        this.rvStoreItem = rvStoreItem;
        this.currentLatitude = currentLatitude;
        this.currentLongitude = currentLongitude;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_store_search_nearly, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        mLinearLayout = viewHolder.llWorkingHourSearch;
        // Clears hours lines left from a previously bound store, since holders are reused and
        // addFiltreLayout only ever appends.
        mLinearLayout.removeAllViews();

        viewHolder.aptNearlyStoreName.setText(rvStoreItem.getStores().get(position).getDisplayName());
        if (rvStoreItem.getStores().get(position).getAddress() != null && rvStoreItem.getStores().get(position).getAddress().getFormattedAddress() != null) {
            viewHolder.aptStoreNearlyAddress.setText(rvStoreItem.getStores().get(position).getAddress().getFormattedAddress());
        }
        if (rvStoreItem.getStores().get(position).getAddress() != null) {
            viewHolder.aptNearlyStorePhone.setText(rvStoreItem.getStores().get(position).getAddress().getPhone());
        }
        // Each weekday entry needs non-null opening and closing times, as both are read without
        // checks inside the loop.
        if (rvStoreItem != null && rvStoreItem.getStores() != null && rvStoreItem.getStores().get(position) != null && rvStoreItem.getStores().get(position).getOpeningHours() != null) {
            if (rvStoreItem.getStores().get(position).getOpeningHours().getWeekDayOpeningList() != null)
                for (int i = 0; i < rvStoreItem.getStores().get(position).getOpeningHours().getWeekDayOpeningList().size(); i++) {
                    addFiltreLayout(rvStoreItem.getStores().get(position).getOpeningHours().getWeekDayOpeningList().get(i).getWeekDay(),
                            rvStoreItem.getStores().get(position).getOpeningHours().getWeekDayOpeningList().get(i).getOpeningTime().getFormattedHour(),
                            rvStoreItem.getStores().get(position).getOpeningHours().getWeekDayOpeningList().get(i).getClosingTime().getFormattedHour());


                }
        }

        // Read without null checks, so every store needs a geo point; both values are also
        // captured by the maps tap below.
        Float longitude = rvStoreItem.getStores().get(position).getGeoPoint().getLongitude();
        Float latitude = rvStoreItem.getStores().get(position).getGeoPoint().getLatitude();

        if (currentLongitude != null && currentLatitude != null) {
            Location storeLocation = new Location("storeLocation");
            storeLocation.setLatitude(latitude);
            storeLocation.setLongitude(longitude);

            Location currentLocation = new Location("currentLocation");
            currentLocation.setLatitude(currentLatitude);
            currentLocation.setLongitude(currentLongitude);

            // Logs the result of meterDistanceBetweenPoints under the tag "Distance"; nothing in
            // the row displays it.
            Log.i("Distance", String.valueOf(meterDistanceBetweenPoints(currentLatitude, currentLongitude, latitude, longitude)));





        }


      viewHolder.rlStoreNearlyWorkingHours.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // The tapped row's own visibility decides between expanding and collapsing.
              if (viewHolder.llWorkingHourSearch.getVisibility() != View.VISIBLE) {
                  expand(viewHolder.llWorkingHourSearch);

              } else {
                  collapse(viewHolder.llWorkingHourSearch);

              }


          }
      });
        // The distance arrives already formatted from the model and is only wrapped in
        // parentheses, so a value "1.2" shows as " (1.2)".
        if (rvStoreItem.getStores().get(position).getFormattedDistance() != null) {
            viewHolder.aptNearlyShowMapsKm.setText(" (" + rvStoreItem.getStores().get(position).getFormattedDistance() + ")");
        }


        // The listener uses the position captured at bind time; a missing address or phone ends
        // the tap with no analytics and no call.
        viewHolder.aptNearlyStorePhone.setOnClickListener(v -> {
            if (rvStoreItem.getStores().get(position).getAddress() == null || rvStoreItem.getStores().get(position).getAddress().getPhone() == null) {
                return;
            }
            String phoneNumber = rvStoreItem.getStores().get(position).getAddress().getPhone();
            // The context is cast to Activity here and to AppCompatActivity in makeCall, so the
            // adapter must be created with an AppCompatActivity.
            AnalyticsHelper.getInstance().callStoreEventForInbound((Activity) context, "Ma\u011faza Detay Sayfas\u0131", rvStoreItem.getStores().get(position).getAddress().getProvince(), rvStoreItem.getStores().get(position).getAddress().getDistrict(), rvStoreItem.getStores().get(position).getDisplayName());
            AnalyticsHelper.getInstance().callStoreEvent((Activity) context);
            makeCall(phoneNumber);
        });

        viewHolder.aptNearlyShowMaps.setOnClickListener(v -> {
            AnalyticsHelper.getInstance().findInMapEventForInbound((Activity) context, "Ma\u011faza Detay Sayfas\u0131", rvStoreItem.getStores().get(position).getAddress().getProvince(), rvStoreItem.getStores().get(position).getAddress().getDistrict(), rvStoreItem.getStores().get(position).getDisplayName());
            AnalyticsHelper.getInstance().visitedStoreEvent((Activity) context);
            // Uses the store coordinates read at bind time and the store's display name; the two
            // leading arguments are passed as null.
            Utils.goToMaps(context,null, null, latitude, longitude,rvStoreItem.getStores().get(position).getDisplayName());
        });


    }

    @Override
    public int getItemCount() {
        // One row per store; getStores() must be non-null before the list is shown.
        return rvStoreItem.getStores().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView aptNearlyStoreName, aptStoreNearlyAddress, aptNearlyStorePhone, aptNearlyShowMapsKm;
        LinearLayout rlStoreNearlyWorkingHours, aptNearlyShowMaps, llWorkingHourSearch;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            aptNearlyStoreName = itemView.findViewById(R.id.aptNearlyStoreName);
            aptStoreNearlyAddress = itemView.findViewById(R.id.aptStoreNearlyAddress);
            aptNearlyStorePhone = itemView.findViewById(R.id.aptNearlyStorePhone);
            rlStoreNearlyWorkingHours = itemView.findViewById(R.id.rlStoreNearlyWorkingHours);
            llWorkingHourSearch = itemView.findViewById(R.id.llWorkingHourSearch);
            aptNearlyShowMaps = itemView.findViewById(R.id.aptNearlyShowMaps);
            aptNearlyShowMapsKm = itemView.findViewById(R.id.aptNearlyShowMapsKm);


        }
    }

    /**
     * Measures the view at its parent's exact width with unbounded height to learn its full
     * content height, then grows it from 1 px to that height. On the last frame the height becomes
     * WRAP_CONTENT, so later content changes resize it normally. The duration is the height in dp
     * as milliseconds: 300 px at density 2 takes 150 ms.
     */
    private static void expand(final View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(((View) v.getParent()).getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int)(targetHeight * interpolatedTime);
                v.requestLayout();
            }

            // Returning true tells the animation system that the view's bounds change while the
            // animation runs, so layout is redone on each frame.
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Expansion speed of 1dp/ms
        a.setDuration((int)(targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * Shrinks linearly from the current measured height; for example, 400 px at interpolated time
     * 0.25 becomes 300 px. On the last frame it sets GONE instead of height 0. The shrunken height
     * stays in the layout params, and expand overwrites it before showing the view again. At
     * density 2, a 400 px view collapses in 200 ms.
     */
    private static void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if(interpolatedTime == 1){
                    v.setVisibility(View.GONE);
                }else{
                    v.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Collapse speed of 1dp/ms
        a.setDuration((int)(initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * Without CALL_PHONE permission this only asks for it, and no call is placed on that tap. With
     * permission, ACTION_CALL dials the trimmed number directly rather than opening the dialer.
     */
    private void makeCall(String phoneNumber) {
        if(ContextCompat.checkSelfPermission(context, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED ){
            ActivityCompat.requestPermissions((AppCompatActivity) context, new String[]{android.Manifest.permission.CALL_PHONE}, REQUEST_CALL);
        }else {
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phoneNumber.trim()));
            context.startActivity(intent);
        }
    }

    /**
     * Inflates one hours line, fills in the day, opening and closing text, and appends it to
     * mLinearLayout at wrap-content size. Inflating with attachToRoot false uses the container
     * only for layout params; addView does the attaching.
     */
    private void addFiltreLayout(String day, String workOpen, String workClose) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.item_store_opening_closing_hours, mLinearLayout, false);
        ApTextView aptNearlyDay = itemView.findViewById(R.id.aptNearlyDay);
        aptNearlyDay.setText(day);
        ApTextView aptOpening = itemView.findViewById(R.id.aptNearlyOpening);
        aptOpening.setText(workOpen);

        ApTextView aptClosing = itemView.findViewById(R.id.aptNearlyClosing);
        aptClosing.setText(workClose);

        LinearLayout linearLayoutHeader = itemView.findViewById(R.id.llWorkingHours);
        mLinearLayout.addView(itemView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    /**
     * Uses the spherical law of cosines. Dividing by 180/π turns degrees into radians, and t1 + t2
     * reduces to cos(lat_a)·cos(lat_b)·cos(lng_a − lng_b). The acos of the sum is the central
     * angle, and that angle times 6366000 gives the arc length. Two equator points one degree
     * apart give an angle of about 0.01745 rad, which is about 111,100 m.
     */
    private double meterDistanceBetweenPoints(float lat_a, float lng_a, float lat_b, float lng_b) {
        float pk = (float) (180.f/Math.PI);

        float a1 = lat_a / pk;
        float a2 = lng_a / pk;
        float b1 = lat_b / pk;
        float b2 = lng_b / pk;

        double t1 = Math.cos(a1) * Math.cos(a2) * Math.cos(b1) * Math.cos(b2);
        double t2 = Math.cos(a1) * Math.sin(a2) * Math.cos(b1) * Math.sin(b2);
        double t3 = Math.sin(a1) * Math.sin(b1);
        double tt = Math.acos(t1 + t2 + t3);

        return 6366000 * tt;
    }
}
