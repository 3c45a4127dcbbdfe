/*
 * Each page copies the screen's shared shop list (ClosestActivity.shops) into allShops and shows
 * it through ShopAdapter. The screen passes each new location to onLocationChanged. That method
 * gives the location to the adapter for the distance text and, on the nearest-first page, sorts
 * allShops by distance. filter only returns matches and never touches the adapter. The filtered
 * flag, set from outside, stops a location update from putting the full list back over a filtered
 * one.
 */
package com.rennetor.pelroro.fragment;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.activity.ClosestActivity;
import com.rennetor.pelroro.activity.ShopDetailActivity;
import com.rennetor.pelroro.listener.LocationListener;
import com.rennetor.pelroro.model.database.Shop;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * A page of the closest-shops screen: the loaded shops, nearest first on the first page
 * (re-sorted as the location changes), by name on the list page that the search filters. A row
 * opens the shop's detail.
 */
public class ShopListFragment extends Fragment implements LocationListener {

    /**
     * Null until onCreateView runs, which is why onLocationChanged checks it first.
     */
    public ShopAdapter adapter;
    /**
     * A copy made in onCreateView, so sorting it never reorders ClosestActivity.shops. It stays
     * empty when that shared list is null.
     */
    public List<Shop> allShops = new ArrayList<>();
    /**
     * While true, a location change still sorts allShops but leaves the adapter's current items in
     * place.
     */
    public boolean filtered;
    public RecyclerView recyclerView;
    /**
     * Read from the arguments in onCreateView; it is false when there are no arguments.
     */
    private boolean nearestFirst;

    /**
     * The ordering travels in the arguments bundle, so it is still there when the system
     * re-creates the fragment.
     */
    public static ShopListFragment newInstance(boolean nearestFirst) {
        ShopListFragment fragment = new ShopListFragment();
        Bundle args = new Bundle();
        args.putBoolean("nearestFirst", nearestFirst);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_list, container, false);
        nearestFirst = getArguments() != null && getArguments().getBoolean("nearestFirst");
        // The copy is taken once per view creation, so shops loaded later do not appear until the
        // view is built again.
        if (ClosestActivity.shops != null) {
            allShops = new ArrayList<>(ClosestActivity.shops);
        }
        // The name order is fixed once here. The nearest-first page keeps the loaded order until
        // the first location arrives.
        if (!nearestFirst) {
            Collections.sort(allShops, new Comparator<Shop>() {
                @Override
                public int compare(Shop a, Shop b) {
                    // String.valueOf turns a null name into the text null, so such a shop sorts as
                    // if it had that name, e.g. after Nova and before Oak.
                    return String.valueOf(a.getName()).compareToIgnoreCase(String.valueOf(b.getName()));
                }
            });
        }
        adapter = new ShopAdapter();
        adapter.setItems(allShops);
        recyclerView = view.findViewById(R.id.shopRecycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        return view;
    }

    /** The shops whose name, town or city holds the text, ignoring case. */
    public List<Shop> filter(String text) {
        // The query and each field are lowercased with the same locale, so matching ignores case.
        // A null text throws. An empty text matches every shop that has any non-null name, town or
        // city.
        String query = text.toLowerCase(Locale.getDefault());
        List<Shop> result = new ArrayList<>();
        // Walks allShops in its current order, so on the nearest-first page the result keeps the
        // distance order.
        for (Shop shop : allShops) {
            if (contains(shop.getName(), query) || contains(shop.getTown(), query) || contains(shop.getCity(), query)) {
                result.add(shop);
            }
        }
        return result;
    }

    /**
     * A null field never matches.
     */
    private static boolean contains(String value, String query) {
        return value != null && value.toLowerCase(Locale.getDefault()).contains(query);
    }

    @Override
    public void onLocationChanged(final Location location) {
        // A location that arrives before onCreateView has built the adapter is dropped, not kept
        // for later.
        if (adapter == null) {
            return;
        }
        // Stored even when no sort happens, so rows on the name-ordered page also show distances.
        adapter.location = location;
        if (nearestFirst) {
            // The sort is in place, so it also reorders what the adapter shows while the adapter
            // holds allShops itself, which it does until a different list is set.
            Collections.sort(allShops, new Comparator<Shop>() {
                @Override
                public int compare(Shop a, Shop b) {
                    return Double.compare(a.distanceTo(location), b.distanceTo(location));
                }
            });
            // With filtered set, the adapter keeps its filtered items, and they are not re-sorted.
            if (!filtered) {
                adapter.setItems(allShops);
            }
        }
        // Runs on both pages, so the distance texts refresh even when nothing is reordered.
        adapter.notifyDataSetChanged();
    }

    /** Rows of name, address and, once a location is known, distance. */
    public static class ShopAdapter extends RecyclerView.Adapter<ShopAdapter.Holder> {
        /**
         * Holds the list it is given, not a copy, so in-place changes to that list show at the
         * next notify.
         */
        private List<Shop> items = new ArrayList<>();
        /**
         * Set by the fragment on each location change; null until the first one, which blanks the
         * distance text.
         */
        Location location;

        public void setItems(List<Shop> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final Shop shop = items.get(position);
            holder.name.setText(shop.getName());
            holder.address.setText(shop.getAddress());
            if (location != null) {
                shop.distanceTo(location);
                // Shop.KM selects the km suffix, and any other unit type gets m.
                holder.distance.setText(shop.getDistanceValue() + (shop.getDistanceUnitType() == Shop.KM ? " km" : " m"));
            } else {
                holder.distance.setText("");
            }
            // A new listener is set on every bind, so a recycled row always opens the shop it
            // shows now.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent detail = new Intent(v.getContext(), ShopDetailActivity.class);
                    // The whole shop goes in under the shopDetail key, which the putExtra overload
                    // accepts only for a Parcelable or Serializable type.
                    detail.putExtra("shopDetail", shop);
                    v.getContext().startActivity(detail);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView address;
            final TextView distance;

            Holder(View view) {
                super(view);
                name = view.findViewById(R.id.shopName);
                address = view.findViewById(R.id.shopAddressText);
                distance = view.findViewById(R.id.shopDistance);
            }
        }
    }
}
