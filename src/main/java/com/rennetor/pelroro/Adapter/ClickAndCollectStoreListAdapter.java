/*
 * Binds a list of click-and-collect stores to RecyclerView rows, each showing name, address, a
 * collapsible list of weekday opening hours, an optional distance label, a map link and a
 * selection area. onBindViewHolder drives everything. It points the shared mLinearLayout field at
 * the row's hours container, then addFiltreLayout inflates one hours line into it for each weekday
 * entry. Tapping the hours header toggles between expand and collapse, which animate the
 * container's height. Store selection goes to the OnClickInterface given to the constructor, with
 * the position the row was bound at.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Enums.DistributeType;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Listeners.OnLocationListener;
import com.rennetor.pelroro.Manager.LocationAppManager;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.ResponseModel.ClickAndCollectsModels.ClickAndCollectStoresModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;

import java.util.List;

public class ClickAndCollectStoreListAdapter extends RecyclerView.Adapter<ClickAndCollectStoreListAdapter.ViewHolder> {
    Context context;
    private List<ClickAndCollectStoresModel> storesList;
    private OnClickInterface listener;
    /**
     * Hours container of the row currently being bound; onBindViewHolder reassigns it on every
     * bind, so addFiltreLayout writes into whichever row was bound last.
     */
    private ViewGroup mLinearLayout;
    private Float currentLongitude;
    private Float currentLatitude;
    ClickAndCollectStoresModel rvStoreItem;

    public ClickAndCollectStoreListAdapter(Context context, List<ClickAndCollectStoresModel> storeList, OnClickInterface listener) {
        this.context = context;
        this.storesList = storeList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_click_and_collect_store_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the row's views once when the holder is created, so binding does no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        protected ApTextView aptStoreName, aptStoreAddress,aptShowMaps,aptShowMapsKm ;
        protected RelativeLayout rlStoreWorkingHours,rlSelectionStore;
        LinearLayout llWorkingHourSearch;
        boolean isViewExpended = false;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.aptStoreName = itemView.findViewById(R.id.aptStoreName);
            this.aptStoreAddress = itemView.findViewById(R.id.aptStoreAddress);
            this.rlStoreWorkingHours = itemView.findViewById(R.id.rlStoreWorkingHours);
            this.llWorkingHourSearch = itemView.findViewById(R.id.llWorkingHourSearch);
            this.aptShowMaps = itemView.findViewById(R.id.aptShowMaps);
            this.aptShowMapsKm = itemView.findViewById(R.id.aptShowMapsKm);
            this.rlSelectionStore = itemView.findViewById(R.id.rlSelectionStore);

        }
    }

    /**
     * Animates v from hidden to its natural height. It measures v at its parent's exact width with
     * unbounded height to find the target, shows it at 1px, then grows the layout height in step
     * with the interpolated time. On the last frame the height becomes WRAP_CONTENT, so the view
     * keeps fitting its content afterwards. The parent must already be laid out, because its width
     * sets the measure.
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
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // 1dp/ms
        a.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    /**
     * Shrinks v from its last measured height to zero, then sets it GONE on the final frame so it
     * takes no space. The start height comes from getMeasuredHeight, so v must have been measured
     * before, as it is once it has been shown. Example: 300px at interpolated time 0.25 gives 300
     * - 75 = 225px.
     */
    private static void collapse(final View v) {
        final int initialHeight = v.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        // Same pacing as expand: 300px at density 3.0 collapses in 100 ms.
        a.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    @Override
    public int getItemCount() {
        return storesList.size();
    }

    /**
     * Inflates one opening-hours line (day, opening time, closing time) and appends it to
     * mLinearLayout. It must run only after onBindViewHolder has pointed that field at the current
     * row's container. Inflating with attachToRoot false and then calling addView adds the line
     * exactly once, with the given wrap-content params.
     */
    private void addFiltreLayout(String nearlyDay, String nearlyOpening, String nearlyClosing) {
        View categoryView = LayoutInflater.from(context).inflate(R.layout.item_store_opening_closing_hours, mLinearLayout, false);
        ApTextView aptDay = categoryView.findViewById(R.id.aptNearlyDay);
        aptDay.setText(nearlyDay);
        ApTextView aptNearlyOpening = categoryView.findViewById(R.id.aptNearlyOpening);
        aptNearlyOpening.setText(nearlyOpening);
        ApTextView aptNearlyClosing = categoryView.findViewById(R.id.aptNearlyClosing);
        aptNearlyClosing.setText(nearlyClosing);
        mLinearLayout.addView(categoryView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Sets the map link and distance label to size 11 on small screens. A screen counts as small
     * when its pixel width is at most 720 or its pixel height is at most 1080. Example: 720x1280
     * passes the width test and shrinks; 1080x1920 keeps the layout's size.
     */
    private void getDeviceSize(ViewHolder holder) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        Log.e("Width", "" + width);
        Log.e("height", "" + height);
        if (width <= 720 || height <= 1080) {
            holder.aptShowMaps.setTextSize(11);
            holder.aptShowMapsKm.setTextSize(11);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Must come before the addFiltreLayout calls below, which append to this field.
        this.mLinearLayout = holder.llWorkingHourSearch;
        // A recycled holder still carries the previous store's hours lines; clearing them keeps
        // lines from piling up across binds.
        holder.llWorkingHourSearch.removeAllViews();
        final ClickAndCollectStoresModel storeItem = storesList.get(position);
        holder.aptStoreName.setText(storeItem.getDisplayName());
        holder.aptStoreAddress.setText(storeItem.getAddress().getFormattedAddress());

        // Hours are added only when the opening-hours object and its weekday list both exist. Each
        // entry adds one line, in list order.
        if (storeItem!=null && storeItem.getOpeningHours()!=null && storeItem.getOpeningHours().getWeekDayOpeningList()!=null){
            for (int i=0;i<storeItem.getOpeningHours().getWeekDayOpeningList().size();i++){
                addFiltreLayout(storeItem.getOpeningHours().getWeekDayOpeningList().get(i).getWeekDay(),
                        storeItem.getOpeningHours().getWeekDayOpeningList().get(i).getOpeningTime().getFormattedHour(),
                        storeItem.getOpeningHours().getWeekDayOpeningList().get(i).getClosingTime().getFormattedHour());
            }
        }

        // The store coordinates are captured here for the map click handler below, which runs
        // later.
        Float storeLongitude = storeItem.getGeoPoint().getLongitude();
        Float storeLatitude = storeItem.getGeoPoint().getLatitude();

        if (currentLongitude != null && currentLatitude != null) {
            Location currentLocation = new Location("storeLocation");
            currentLocation.setLatitude(storeLatitude);//your store latitude here
            currentLocation.setLongitude(storeLongitude);//your store longitude here
            Location currentLocation1 = new Location("currentLocation");
            currentLocation1.setLatitude(currentLatitude);
            currentLocation1.setLongitude(currentLongitude);
        }
        // The expanded flag belongs to the row's holder, so each row has its own flag.
        holder.rlStoreWorkingHours.setOnClickListener(view -> {
            // The flag flips before the branch, so the first tap (flag false) expands and the next
            // tap collapses.
            holder.isViewExpended = !holder.isViewExpended;
            if (holder.isViewExpended) {
                expand(holder.llWorkingHourSearch);
            } else {
                collapse(holder.llWorkingHourSearch);
            }
        });
        getDeviceSize(holder);

        // The label is written only when a formatted distance exists, wrapped in parentheses: a
        // value X is shown as " (X)".
        if (storeItem.getFormattedDistance() != null) {
            holder.aptShowMapsKm.setText(" (" + storeItem.getFormattedDistance() + ")");
        }

        holder.aptShowMaps.setOnClickListener(view -> {
            // With Google services, builds a geo URI centred on the current coordinates, with a
            // query pin at the store labelled by its name, for example
            // geo:41.0,29.0?q=41.1,29.1(Name). It targets the Google Maps package and starts only
            // if some activity can handle the intent; otherwise nothing happens.
            if (MaviApplication.getClientPreferences().getDistributeType() == DistributeType.GOOGLE_SERVICES) {
                Uri gmmIntentUri = Uri.parse("geo:" + currentLatitude + "," + currentLongitude + "?q=" + storeLatitude + "," + storeLongitude + "(" + storeItem.getDisplayName() + ")");
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                mapIntent.setPackage("com.google.android.apps.maps");
                if (mapIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(mapIntent);
                }
            } else {
                // Otherwise the device's last known location is fetched asynchronously and passed,
                // with the store coordinates, to Utils.goToMaps. On failure the callback does
                // nothing, so no map opens.
                LocationAppManager.getInstance().getLastKnownLocation(new OnLocationListener() {
                    @Override
                    public void onSuccess(Location location) {
                        Utils.goToMaps(context, (float) location.getLatitude(), (float) location.getLongitude(), storeLatitude, storeLongitude, storeItem.getDisplayName());
                    }
                    @Override
                    public void onFailed(String error) {
                    }
                });
            }
        });
        // Reports the position captured at bind time, together with the selection view.
        holder.rlSelectionStore.setOnClickListener(view -> listener.onItemClicked(holder.rlSelectionStore, position));
    }

}
