/*
 * Holds typed references to the views of the new_item_click_and_collect layout, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind finds eight child views by id in a fixed order and calls the private constructor only
 * when all of them are present; otherwise it throws, naming the first one that is absent. The
 * resulting object keeps the root LinearLayout for getRoot and exposes the children as public
 * final fields that never change after construction.
 */
package com.rennetor.pelroro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rennetor.pelroro.R;

public final class NewItemClickAndCollectBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts the view it receives to LinearLayout, so a root of any
     * other type fails there with a ClassCastException before any object is built.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is set once in the constructor from a lookup that bind has already checked
     * for null, so it is never null on a binding that was built.
     */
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

    /**
     * Private so that objects come only from bind, which ensures every argument is a found,
     * non-null view. It stores the references as given and does no lookup itself.
     */
    private NewItemClickAndCollectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout aptNearlyShowMaps, @NonNull TextView aptNearlyShowMapsKm, @NonNull TextView aptNearlyStoreName, @NonNull TextView aptNearlyStorePhone, @NonNull TextView aptStoreNearlyAddress, @NonNull LinearLayout llMain, @NonNull LinearLayout llWorkingHourSearch, @NonNull LinearLayout rlStoreNearlyWorkingHours) {
        this.rootView = rootView;
        this.aptNearlyShowMaps = aptNearlyShowMaps;
        this.aptNearlyShowMapsKm = aptNearlyShowMapsKm;
        this.aptNearlyStoreName = aptNearlyStoreName;
        this.aptNearlyStorePhone = aptNearlyStorePhone;
        this.aptStoreNearlyAddress = aptStoreNearlyAddress;
        this.llMain = llMain;
        this.llWorkingHourSearch = llWorkingHourSearch;
        this.rlStoreNearlyWorkingHours = rlStoreNearlyWorkingHours;
    }

    /**
     * Returns the stored root with the narrower LinearLayout type, which meets the ViewBinding
     * contract and spares callers a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static NewItemClickAndCollectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static NewItemClickAndCollectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when attaching. A non-null parent still
        // supplies layout params for the root, and the view is added only after inflation
        // succeeds.
        View root = inflater.inflate(R.layout.new_item_click_and_collect, parent, false);
        // If attachToParent is true and parent is null, the addView call throws a
        // NullPointerException, so callers must pass a parent whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks views in declaration order, from aptNearlyShowMaps through rlStoreNearlyWorkingHours,
     * and each lookup runs only after the previous one succeeded. For example, if llMain is
     * absent, the two lookups after it are skipped and the message reads "Missing required view
     * with ID: llMain".
     */
    @NonNull
    public static NewItemClickAndCollectBinding bind(@NonNull View rootView) {
        // Set by whichever null check fails first. It is read only by the throw at the end, which
        // every path that does not return reaches.
        String missingId;
        LinearLayout aptNearlyShowMaps = rootView.findViewById(R.id.aptNearlyShowMaps);
        if (aptNearlyShowMaps == null) {
            missingId = "aptNearlyShowMaps";
        } else {
            TextView aptNearlyShowMapsKm = rootView.findViewById(R.id.aptNearlyShowMapsKm);
            if (aptNearlyShowMapsKm == null) {
                missingId = "aptNearlyShowMapsKm";
            } else {
                TextView aptNearlyStoreName = rootView.findViewById(R.id.aptNearlyStoreName);
                if (aptNearlyStoreName == null) {
                    missingId = "aptNearlyStoreName";
                } else {
                    TextView aptNearlyStorePhone = rootView.findViewById(R.id.aptNearlyStorePhone);
                    if (aptNearlyStorePhone == null) {
                        missingId = "aptNearlyStorePhone";
                    } else {
                        TextView aptStoreNearlyAddress = rootView.findViewById(R.id.aptStoreNearlyAddress);
                        if (aptStoreNearlyAddress == null) {
                            missingId = "aptStoreNearlyAddress";
                        } else {
                            LinearLayout llMain = rootView.findViewById(R.id.llMain);
                            if (llMain == null) {
                                missingId = "llMain";
                            } else {
                                LinearLayout llWorkingHourSearch = rootView.findViewById(R.id.llWorkingHourSearch);
                                if (llWorkingHourSearch == null) {
                                    missingId = "llWorkingHourSearch";
                                } else {
                                    LinearLayout rlStoreNearlyWorkingHours = rootView.findViewById(R.id.rlStoreNearlyWorkingHours);
                                    if (rlStoreNearlyWorkingHours == null) {
                                        missingId = "rlStoreNearlyWorkingHours";
                                    } else {
                                        // Reached only when all eight lookups found a view.
                                        return new NewItemClickAndCollectBinding((LinearLayout) rootView, aptNearlyShowMaps, aptNearlyShowMapsKm, aptNearlyStoreName, aptNearlyStorePhone, aptStoreNearlyAddress, llMain, llWorkingHourSearch, rlStoreNearlyWorkingHours);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Throwing here means callers never receive a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
