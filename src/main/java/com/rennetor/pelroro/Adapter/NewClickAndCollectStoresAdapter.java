/*
 * Binds a list of click-and-collect stores into rows that show name, address, phone, opening hours
 * and an optional distance label and map link. onBindViewHolder fills each row and adds one
 * inflated hours row per weekday through addFiltreLayout. It also wires taps for calling, opening
 * maps, expanding or collapsing the hours panel, and selecting the row. Selection lives in
 * lastClickedItem, so only one row keeps the blue border, and the previously selected row is
 * rebound to clear it. The shared field mLinearLayout must point at the current holder's hours
 * container before addFiltreLayout runs, and onBindViewHolder assigns it first.
 */
package com.rennetor.pelroro.Adapter;

import android.Manifest;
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
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Model.ResponseModel.ClickAndCollectsModels.ClickAndCollectStoresModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.WeekDayOpeningList;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;

import java.util.List;

public class NewClickAndCollectStoresAdapter extends RecyclerView.Adapter<NewClickAndCollectStoresAdapter.ViewHolder> {
    /**
     * Request code sent with the CALL_PHONE permission request in makeCall; the hosting activity
     * receives the user's answer tagged with this value.
     */
    private static final int REQUEST_CALL = 1;
    Context context;
    List<ClickAndCollectStoresModel> rvStoreItem;
    /**
     * Hours container of the holder currently being bound. It is reassigned at the start of every
     * bind and used by addFiltreLayout as both inflate parent and target, so it only means
     * something during a bind.
     */
    ViewGroup mLinearLayout;
    /**
     * When true, every row shows the map link; the second constructor leaves it at false.
     */
    Boolean isComeAcitivty = false;
    /**
     * Adapter position of the row with the blue border, or -1 before any row has been tapped.
     */
    int lastClickedItem = -1;
    private OnClickInterface listener;
    /**
     * Device coordinates. Only the second constructor sets them, and the distance step in
     * onBindViewHolder runs only when both are non-null.
     */
    Float currentLongitude;
    Float currentLatitude;

    /**
     * Used where the map link must be toggled; no device location is given, so binding skips the
     * distance step.
     */
    public NewClickAndCollectStoresAdapter(Context context, List<ClickAndCollectStoresModel> rvStoreItemList, Boolean isComeAcitivty, OnClickInterface listener) {
        this.context = context;
        this.rvStoreItem = rvStoreItemList;
        this.listener = listener;
        this.isComeAcitivty = isComeAcitivty;
    }

    /**
     * Used where the device location is known; longitude comes before latitude in the parameter
     * list.
     */
    public NewClickAndCollectStoresAdapter(Context context, List<ClickAndCollectStoresModel> rvStoreItemList, Float currentLongitude, Float currentLatitude, OnClickInterface listener) {
        this.context = context;
        this.rvStoreItem = rvStoreItemList;
        this.currentLatitude = currentLatitude;
        this.currentLongitude = currentLongitude;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.new_item_click_and_collect, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Must be assigned before removeAllViews and the hours loop below, because addFiltreLayout
        // inflates into this field and appends to it.
        mLinearLayout = holder.llWorkingHourSearch;

        if (isComeAcitivty) {
            holder.aptNearlyShowMaps.setVisibility(View.VISIBLE);
        } else {
            holder.aptNearlyShowMaps.setVisibility(View.GONE);
        }

        // Set the gray border on every bind unless this is the last clicked row, because a
        // recycled holder can still show the blue border from an earlier click.
        holder.llMain.setBackground(ContextCompat.getDrawable(context, position == lastClickedItem
                ? R.drawable.bg_rectangle_available_store_with_blue_border
                : R.drawable.bg_rectangle_available_store_with_gray_border));

        holder.aptNearlyStoreName.setText(rvStoreItem.get(position).getDisplayName());

        if (rvStoreItem.get(position).getAddress() != null) {
            holder.aptStoreNearlyAddress.setText(rvStoreItem.get(position).getAddress().getFormattedAddress());
            holder.aptNearlyStorePhone.setText(rvStoreItem.get(position).getAddress().getPhone());

        } else {
            // Clearing both texts keeps a recycled holder from still showing the previous store's
            // address and phone.
            holder.aptStoreNearlyAddress.setText("");
            holder.aptNearlyStorePhone.setText("");
        }
        // Drops the hour rows from the holder's previous bind; without this they would pile up
        // each time the holder is reused.
        mLinearLayout.removeAllViews();
        if (rvStoreItem != null) {
            if (rvStoreItem != null && rvStoreItem.get(position) != null && rvStoreItem.get(position).getOpeningHours() != null && rvStoreItem.get(position).getOpeningHours().getWeekDayOpeningList() != null) {
                // Adds one hours row per weekday entry, in list order; a store with a null
                // opening-hours object or list gets an empty panel.
                for (int j = 0; j < rvStoreItem.get(position).getOpeningHours().getWeekDayOpeningList().size(); j++) {
                    addFiltreLayout(rvStoreItem.get(position).getOpeningHours().getWeekDayOpeningList().get(j).getWeekDay(),
                            rvStoreItem.get(position).getOpeningHours().getWeekDayOpeningList().get(j).getOpeningTime().getFormattedHour(),
                            rvStoreItem.get(position).getOpeningHours().getWeekDayOpeningList().get(j).getClosingTime().getFormattedHour());

                }
            }
        }
        // These coordinates are also captured by the map click listener below as the destination.
        Float longitude = rvStoreItem.get(position).getGeoPoint().getLongitude();
        Float latitude = rvStoreItem.get(position).getGeoPoint().getLatitude();
        if (currentLongitude != null && currentLatitude != null) {
            Location storeLocation = new Location("storeLocation");
            storeLocation.setLatitude(latitude);
            storeLocation.setLongitude(longitude);
            Location currentLocation = new Location("currentLocation");
            currentLocation.setLatitude(currentLatitude);
            currentLocation.setLongitude(currentLongitude);
            // The result is written to the log only; the distance text shown in the row comes from
            // getFormattedDistance.
            double distance = meterDistanceBetweenPoints(currentLatitude, currentLongitude, latitude, longitude);
            Log.i("Distance", String.valueOf(distance));
        }

        holder.rlStoreNearlyWorkingHours.setOnClickListener(v -> {
            // The assignment toggles the flag and then tests the new value. The flag belongs to
            // the row's holder.
            if (holder.isViewExpended = !holder.isViewExpended) {
                expand(holder.llWorkingHourSearch);
            } else {
                collapse(holder.llWorkingHourSearch);
            }
        });

        // For a formatted distance "X" the label reads " (X)"; otherwise it is emptied, so a
        // recycled row does not keep an old distance.
        if (rvStoreItem.get(position).getFormattedDistance() != null) {
            holder.aptNearlyShowMapsKm.setText(" (" + rvStoreItem.get(position).getFormattedDistance() + ")");
        } else {
            holder.aptNearlyShowMapsKm.setText("");
        }

        // This listener and the map listener read the position captured at this bind, not the
        // holder's adapter position at tap time.
        holder.aptNearlyStorePhone.setOnClickListener(v -> {
            // Without an address there is no phone number, so the tap does nothing and sends no
            // analytics event.
            if (rvStoreItem.get(position).getAddress() == null) return;
            String phone = rvStoreItem.get(position).getAddress().getPhone();
            AnalyticsHelper.getInstance().callStoreEventForInbound((Activity) context,
                    "Mağaza Detay Sayfası",
                    rvStoreItem.get(position).getAddress().getProvince(),
                    rvStoreItem.get(position).getAddress().getDistrict(),
                    rvStoreItem.get(position).getDisplayName());
            AnalyticsHelper.getInstance().callStoreEvent((Activity) context);
            // If CALL_PHONE is already granted this starts the call; otherwise makeCall only asks
            // for the permission.
            makeCall(phone);
        });

        holder.aptNearlyShowMaps.setOnClickListener(v -> {
            // Only the event carrying province and district needs the address; the visit event and
            // the maps launch below run either way.
            if (rvStoreItem.get(position).getAddress() != null)
                AnalyticsHelper.getInstance().findInMapEventForInbound((Activity) context,
                        "Mağaza Detay Sayfası",
                        rvStoreItem.get(position).getAddress().getProvince(),
                        rvStoreItem.get(position).getAddress().getDistrict(),
                        rvStoreItem.get(position).getDisplayName());
            AnalyticsHelper.getInstance().visitedStoreEvent((Activity) context);

            Utils.goToMaps(context, null, null,
                    latitude, longitude,
                    rvStoreItem.get(position).getDisplayName());
        });

        holder.llMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the blue border at once instead of waiting for a rebind.
                holder.llMain.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rectangle_available_store_with_blue_border));

                // getAdapterPosition is read at tap time, so the listener gets the row's current
                // position even if items have moved since this bind.
                listener.onItemClicked(holder.llMain, holder.getAdapterPosition());

                // The rebind of the old row happens on a later layout pass, after lastClickedItem
                // has been updated below, so that row no longer matches and picks the gray border.
                // Tapping the same row again skips the rebind.
                if (lastClickedItem != -1 && lastClickedItem != holder.getAdapterPosition()) {
                    notifyItemChanged(lastClickedItem);
                }
                lastClickedItem = holder.getAdapterPosition();
            }
        });
    }

    /**
     * Inflates one weekday row with day, opening and closing text and appends it at wrap-content
     * size to whatever container mLinearLayout holds at the time of the call.
     */
    private void addFiltreLayout(String weekDay, String openingTime, String closingTime) {
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.item_store_opening_closing_hours, mLinearLayout, false);
        ApTextView aptNearlyDay = view.findViewById(R.id.aptNearlyDay);
        aptNearlyDay.setText(weekDay);
        ApTextView aptNearlyOpening = view.findViewById(R.id.aptNearlyOpening);
        aptNearlyOpening.setText(openingTime);
        ApTextView aptNearlyClosing = view.findViewById(R.id.aptNearlyClosing);
        aptNearlyClosing.setText(closingTime);
        LinearLayout linearLayout = view.findViewById(R.id.llWorkingHours);

        mLinearLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public int getItemCount() {
        return rvStoreItem.size();
    }

    /**
     * If CALL_PHONE is missing, it asks for it through the context, which must then be an
     * AppCompatActivity, and places no call on that path. Otherwise it trims the number, prefixes
     * "tel:" and starts ACTION_CALL, which dials directly; e.g. " 123 " becomes "tel:123".
     */
    private void makeCall(String number) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((AppCompatActivity) context,
                    new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL);

        } else {
            String dial = "tel:" + number.trim();
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse(dial));
            context.startActivity(callIntent);
        }
    }

    /**
     * Measures the view at its parent's exact width with unbounded height to learn its full
     * height, then grows the height from 1 pixel to that value. Starting from 1 rather than the
     * current height makes every expansion begin from closed.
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
                // On the final frame the height switches to WRAP_CONTENT, so the panel can still
                // resize later, for example when its rows change.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };


        // The duration is one millisecond per density-independent pixel: a 300-pixel panel at
        // density 2 animates for 150 ms.
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * Shrinks the view from its last measured height toward zero and hides it with GONE on the
     * final frame; the height left in its layout params is reset by the next expand.
     */
    private static void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    // For example, with initialHeight 200 and interpolatedTime 0.25 the height
                    // becomes 200 - 50 = 150.
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // Uses the same one-millisecond-per-dp rule as expand, so opening and closing the same
        // panel take equally long.
        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * Field initializers run after super(itemView), so itemView is already set when these lookups
     * run; each view is looked up once per holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView aptNearlyStoreName = itemView.findViewById(R.id.aptNearlyStoreName);
        TextView aptStoreNearlyAddress = itemView.findViewById(R.id.aptStoreNearlyAddress);
        TextView aptNearlyStorePhone = itemView.findViewById(R.id.aptNearlyStorePhone);
        LinearLayout rlStoreNearlyWorkingHours = itemView.findViewById(R.id.rlStoreNearlyWorkingHours);
        LinearLayout llWorkingHourSearch = itemView.findViewById(R.id.llWorkingHourSearch);
        LinearLayout aptNearlyShowMaps = itemView.findViewById(R.id.aptNearlyShowMaps);
        LinearLayout llMain = itemView.findViewById(R.id.llMain);
        TextView aptNearlyShowMapsKm = itemView.findViewById(R.id.aptNearlyShowMapsKm);
        /**
         * Expanded state belongs to the holder, not the store. It follows the holder to whatever
         * store it is rebound to, together with the panel's visibility.
         */
        boolean isViewExpended = false;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Converts degrees to radians by dividing by 180/π. It then takes the cosine of the central
     * angle as the dot product of the two points' unit vectors, applies acos, and multiplies the
     * angle by 6366000. Identical points give an angle near 0 and a result near 0.
     */
    private double meterDistanceBetweenPoints(float lat_a, float lng_a, float lat_b, float lng_b) {
        float pk = (float) (180 / Math.PI);

        double a1 = lat_a / pk;
        double a2 = lng_a / pk;
        double b1 = lat_b / pk;
        double b2 = lng_b / pk;

        double t1 = Math.cos(a1) * Math.cos(a2) * Math.cos(b1) * Math.cos(b2);
        double t2 = Math.cos(a1) * Math.sin(a2) * Math.cos(b1) * Math.sin(b2);
        double t3 = Math.sin(a1) * Math.sin(b1);
        double tt = Math.acos(t1 + t2 + t3);

        return 6366000 * tt;
    }
}
