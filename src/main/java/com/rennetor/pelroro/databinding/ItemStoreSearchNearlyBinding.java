/*
 * Holds the views of a store search row: a LinearLayout root with four TextView fields, four
 * LinearLayout fields and an optional RecyclerView. An instance can be built two ways. The public
 * constructor takes views the caller has already found and also keeps a list. inflate and bind
 * instead look eight children up by id through the private constructor and leave that list null.
 * Code that reads rvWorkingHours must therefore know which path made the instance.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class ItemStoreSearchNearlyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout aptNearlyShowMaps;

    @NonNull
    public final TextView aptNearlyShowMapsKm;

    @NonNull
    public final TextView aptNearlyStoreName;

    @NonNull
    public final TextView aptNearlyStorePhone;

    @NonNull
    public final TextView aptStoreNearlyAddress;

    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final LinearLayout llWorkingHourSearch;

    @NonNull
    public final LinearLayout rlStoreNearlyWorkingHours;

    /** The opening hours list of the store finder's rows (null when bound by {@link #bind}). */
    @Nullable
    public final RecyclerView rvWorkingHours;

    /**
     * The store finder's row (app.jaldato.NearMaviStoreAdapter), whose views it looks up itself:
     * the root is also the card, the working hours open from their layout into their list.
     */
    public ItemStoreSearchNearlyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card,
                                        @NonNull LinearLayout showMaps, @NonNull LinearLayout workingHours,
                                        @NonNull RecyclerView workingHoursList, @NonNull TextView distance,
                                        @NonNull TextView name, @NonNull TextView phone, @NonNull TextView address) {
        // This path maps arguments to fields by role rather than by position: card goes to llMain,
        // showMaps to aptNearlyShowMaps and distance to aptNearlyShowMapsKm.
        this.rootView = rootView;
        this.llMain = card;
        this.aptNearlyShowMaps = showMaps;
        // Both working-hours fields get the same view here, so a change made through either one,
        // such as visibility or children, shows on the other. After bind they come from two
        // different ids.
        this.rlStoreNearlyWorkingHours = workingHours;
        this.llWorkingHourSearch = workingHours;
        // Only this constructor stores a list, and its parameter is marked non-null.
        this.rvWorkingHours = workingHoursList;
        this.aptNearlyShowMapsKm = distance;
        this.aptNearlyStoreName = name;
        this.aptNearlyStorePhone = phone;
        this.aptStoreNearlyAddress = address;
    }

    /**
     * Called only from bind, with the views in the order bind looked them up. That order matches
     * the field declarations rather than the public constructor's argument order.
     */
    private ItemStoreSearchNearlyBinding(@NonNull LinearLayout rootView,
                                         @NonNull LinearLayout aptNearlyShowMaps,
                                         @NonNull TextView aptNearlyShowMapsKm,
                                         @NonNull TextView aptNearlyStoreName,
                                         @NonNull TextView aptNearlyStorePhone,
                                         @NonNull TextView aptStoreNearlyAddress,
                                         @NonNull LinearLayout llMain,
                                         @NonNull LinearLayout llWorkingHourSearch,
                                         @NonNull LinearLayout rlStoreNearlyWorkingHours) {
        this.rootView = rootView;
        this.aptNearlyShowMaps = aptNearlyShowMaps;
        this.aptNearlyShowMapsKm = aptNearlyShowMapsKm;
        this.aptNearlyStoreName = aptNearlyStoreName;
        this.aptNearlyStorePhone = aptNearlyStorePhone;
        this.aptStoreNearlyAddress = aptStoreNearlyAddress;
        this.llMain = llMain;
        this.llWorkingHourSearch = llWorkingHourSearch;
        this.rlStoreNearlyWorkingHours = rlStoreNearlyWorkingHours;
        // Java requires every constructor to assign each final field, and bind finds no list, so
        // this path sets it to null explicitly.
        this.rvWorkingHours = null;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreSearchNearlyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreSearchNearlyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // The parent only supplies layout params, since the inflater is told not to attach; the
        // returned root is added by hand when asked. A null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_store_search_nearly, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreSearchNearlyBinding bind(@NonNull View rootView) {
        // Leaves the block with the name of the first required view that is missing.
        String missingId;
        // Eight ids are checked in field order, and the first miss names the exception. For
        // example, if the first five are found but llMain is not, the message ends in llMain and
        // the two working-hours layouts are never searched.
        missingId: {
            missingId = "aptNearlyShowMaps";
            LinearLayout aptNearlyShowMaps = rootView.findViewById(R.id.aptNearlyShowMaps);
            if (aptNearlyShowMaps == null) {
                break missingId;
            }

            missingId = "aptNearlyShowMapsKm";
            TextView aptNearlyShowMapsKm = rootView.findViewById(R.id.aptNearlyShowMapsKm);
            if (aptNearlyShowMapsKm == null) {
                break missingId;
            }

            missingId = "aptNearlyStoreName";
            TextView aptNearlyStoreName = rootView.findViewById(R.id.aptNearlyStoreName);
            if (aptNearlyStoreName == null) {
                break missingId;
            }

            missingId = "aptNearlyStorePhone";
            TextView aptNearlyStorePhone = rootView.findViewById(R.id.aptNearlyStorePhone);
            if (aptNearlyStorePhone == null) {
                break missingId;
            }

            missingId = "aptStoreNearlyAddress";
            TextView aptStoreNearlyAddress = rootView.findViewById(R.id.aptStoreNearlyAddress);
            if (aptStoreNearlyAddress == null) {
                break missingId;
            }

            missingId = "llMain";
            LinearLayout llMain = rootView.findViewById(R.id.llMain);
            if (llMain == null) {
                break missingId;
            }

            missingId = "llWorkingHourSearch";
            LinearLayout llWorkingHourSearch = rootView.findViewById(R.id.llWorkingHourSearch);
            if (llWorkingHourSearch == null) {
                break missingId;
            }

            missingId = "rlStoreNearlyWorkingHours";
            LinearLayout rlStoreNearlyWorkingHours = rootView.findViewById(R.id.rlStoreNearlyWorkingHours);
            if (rlStoreNearlyWorkingHours == null) {
                break missingId;
            }

            // The cast needs the bound view itself to be a LinearLayout, else ClassCastException.
            return new ItemStoreSearchNearlyBinding((LinearLayout) rootView, aptNearlyShowMaps, aptNearlyShowMapsKm,
                    aptNearlyStoreName, aptNearlyStorePhone, aptStoreNearlyAddress, llMain, llWorkingHourSearch,
                    rlStoreNearlyWorkingHours);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
