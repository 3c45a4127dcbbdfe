/*
 * Shows nearby stores as expandable cards in a RecyclerView. onCreateViewHolder inflates the row
 * layout, looks up each required child and wraps them in a binding held by a StoreItemViewHolder.
 * onBindViewHolder fills name, address, phone, distance and working hours from the item, and
 * attaches click listeners that carry the item, binding or holder. updateStores replaces the list,
 * and getSelectedStore reads the row at expandedPosition from the current list.
 */
package app.jaldato;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import adapters2.ActionClickListener;
import adapters2.DiffItemCallback;

import com.rennetor.pelroro.databinding.ItemStoreSearchNearlyBinding;

import app.res.DrawableResIds;
import app.res.LayoutIds;
import app.res.ResourceIds;

import app.ui.ClickDispatcher;

import com.rennetor.pelroro.common.extensions.ViewExtensionsKt;
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel;
import com.rennetor.pelroro.features.nearMaviStoreList.domain.WeekDayOpeningItemUiModel;

import java.util.ArrayList;


public final class NearMaviStoreAdapter extends ListAdapter {
    /**
     * When true, every row hides its show-on-map area; because the field is final, the setting is
     * the same for all rows.
     */
    public final boolean hideMaps;
    public final kotlin.jvm.functions.Function1 onStoreClick;
    public final kotlin.jvm.functions.Function1 onMapClick;
    public final kotlin.jvm.functions.Function1 onPhoneClick;
    /**
     * Index into the current list; -1 means no row, and getSelectedStore treats any index outside
     * the list as no selection.
     */
    public int expandedPosition;

    public NearMaviStoreAdapter(boolean hideMaps, kotlin.jvm.functions.Function1 onStoreClick, kotlin.jvm.functions.Function1 onMapClick,
            kotlin.jvm.functions.Function1 onPhoneClick) {
        super(new DiffItemCallback(4));
        this.hideMaps = hideMaps;
        this.onStoreClick = onStoreClick;
        this.onMapClick = onMapClick;
        this.onPhoneClick = onPhoneClick;
        this.expandedPosition = -1;

    }

    /** The nearby-stores list's adapter: maps shown, no callbacks. */
    public NearMaviStoreAdapter() {
        this(false, null, null, null);
    }

    /** The row last tapped, or null while none is. */
    public final StoreItemUiModel getSelectedStore() {
        java.util.List stores = getCurrentList();
        // The bounds check guards against a stale index: with expandedPosition 3 and a new list of
        // 2 stores, null is returned instead of an out-of-range get.
        return expandedPosition >= 0 && expandedPosition < stores.size() ? (StoreItemUiModel) stores.get(expandedPosition) : null;
    }

    public final void updateStores(java.util.List stores) {
        // ListAdapter diffs the new list against the old one off the main thread, so
        // getCurrentList may still return the old list right after this call.
        submitList(stores);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        StoreItemViewHolder storeItemViewHolder = (StoreItemViewHolder) holder;
        // The row model is treated as nullable: each field below checks it and sets null text when
        // it is missing.
        StoreItemUiModel storeItem = (StoreItemUiModel) getItem(index);
        ItemStoreSearchNearlyBinding storiesItemBinding = storeItemViewHolder.binding;
        NearMaviStoreAdapter nearMaviStoreAdapter = storeItemViewHolder.adapter;

        TextView storeNameText = storiesItemBinding.aptNearlyStoreName;
        LinearLayout cardLayout = storiesItemBinding.llMain;
        LinearLayout showMapsLayout = storiesItemBinding.aptNearlyShowMaps;
        TextView phoneText = storiesItemBinding.aptNearlyStorePhone;
        RecyclerView workingHoursRecycler = storiesItemBinding.rvWorkingHours;

        String displayName = storeItem != null ? storeItem.getDisplayName() : null;
        storeNameText.setText(displayName != null ? displayName : null);

        storiesItemBinding.aptStoreNearlyAddress.setText(storeItem != null ? storeItem.getFormattedAddress() : null);

        // The hours list follows the model's isExpanded flag, so a recycled row is shown or hidden
        // again on every bind.
        if (storeItem != null && storeItem.isExpanded()) {
            ViewExtensionsKt.show(workingHoursRecycler);
        } else {
            ViewExtensionsKt.hide(workingHoursRecycler);
        }

        phoneText.setText(storeItem != null ? storeItem.getPhone() : null);

        // Working Hours List
        if (storeItem != null) {

            ArrayList<WeekDayOpeningItemUiModel> workingHoursList = storeItem.getWeekDayOpeningList();

            if (workingHoursList != null) {
                // A new hours adapter is built on each bind that has hours data, replacing
                // whatever the recycled row held; an item whose hours list is null gets no
                // adapter.
                ListAdapter adapter = new BasketAdapter(new androidx.recyclerview.widget.AsyncDifferConfig.Builder(new DiffItemCallback(5)).build());
                workingHoursRecycler.setAdapter(adapter);
                adapter.submitList(workingHoursList);
            } else {
                workingHoursRecycler.setAdapter(null);
            }
        }
        LinearLayout workingHoursLayout = storiesItemBinding.rlStoreNearlyWorkingHours;

        // Listeners are set on every bind so that each one captures this row's item and binding,
        // not those of the row the view showed before.
        workingHoursLayout.setOnClickListener(new ClickDispatcher(7, storeItem, storiesItemBinding));

        if (storeItem != null) {
            String formattedDistance = storeItem.getFormattedDistance();
            if (formattedDistance != null) {
                // A distance of "1.2 km" is shown as " (1.2 km)"; a null distance clears the text.
                storiesItemBinding.aptNearlyShowMapsKm.setText(" (" + formattedDistance + ")");
            } else {
                storiesItemBinding.aptNearlyShowMapsKm.setText(null);
            }
        }

        // Both listeners use ActionClickListener: action 3 here receives the binding, while action
        // 4 on the card below receives the holder.
        showMapsLayout.setOnClickListener(
                new ActionClickListener(nearMaviStoreAdapter, storeItem, storiesItemBinding, 3));
        phoneText.setOnClickListener(new ClickDispatcher(8, nearMaviStoreAdapter, storeItem));

        // The gray border is applied on every bind, so a recycled card starts again from this
        // background.
        cardLayout.setBackground(cardLayout.getContext().getDrawable(DrawableResIds.rectangle_border_gray_16));
        cardLayout.setOnClickListener(new ActionClickListener(nearMaviStoreAdapter, storeItem, storeItemViewHolder, 4));
        
        // No else branch is needed, because hideMaps is fixed per adapter and no row of this
        // adapter ever needs the area shown again.
        if (nearMaviStoreAdapter.hideMaps)
            ViewExtensionsKt.hide(showMapsLayout);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_store_search_nearly, parent, false);
        // Each lookup runs only if the previous view was found, and viewId always holds the id
        // last tried, so on a miss the exception below names that view. For example, a layout
        // without the hours list stops with viewId set to ResourceIds.rvWorkingHours.
        int viewId = ResourceIds.llNearlyShowMaps;
        LinearLayout showMapsLayout = (LinearLayout) app.util2.ViewFinder.findChildViewById(viewId, inflate);
        if (showMapsLayout != null) {
            viewId = ResourceIds.rlStoreNearlyWorkingHours;
            LinearLayout workingHoursLayout = (LinearLayout) app.util2.ViewFinder.findChildViewById(viewId, inflate);
            if (workingHoursLayout != null) {
                viewId = ResourceIds.rvWorkingHours;
                RecyclerView workingHoursRecycler = (RecyclerView) app.util2.ViewFinder.findChildViewById(viewId, inflate);
                if (workingHoursRecycler != null) {
                    viewId = ResourceIds.tvNearlyShowMapsKm;
                    TextView distanceText = (TextView) app.util2.ViewFinder.findChildViewById(viewId, inflate);
                    if (distanceText != null) {
                        viewId = ResourceIds.tvNearlyStoreName;
                        TextView storeNameText = (TextView) app.util2.ViewFinder.findChildViewById(viewId, inflate);
                        if (storeNameText != null) {
                            viewId = ResourceIds.tvNearlyStorePhone;
                            TextView phoneText = (TextView) app.util2.ViewFinder.findChildViewById(viewId, inflate);
                            if (phoneText != null) {
                                viewId = ResourceIds.tvStoreNearlyAddress;
                                TextView addressText = (TextView) app.util2.ViewFinder.findChildViewById(viewId,
                                        inflate);
                                if (addressText != null) {
                                    // The inflated root is itself a LinearLayout and fills two
                                    // binding slots: the root and the main card layout.
                                    ItemStoreSearchNearlyBinding binding = new ItemStoreSearchNearlyBinding(
                                            (LinearLayout) inflate, (LinearLayout) inflate,
                                            showMapsLayout, workingHoursLayout,
                                            workingHoursRecycler, distanceText, storeNameText, phoneText,
                                            addressText);
                                    return new StoreItemViewHolder(this, binding);
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(viewId);
        // Reached only when a lookup returned null; the message adds the resource name of the
        // missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
