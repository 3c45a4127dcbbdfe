// Stand-in for R8's API-33 outlines of Bundle.getParcelable(String, Class) / getParcelableArrayList(String, Class), grouped under the name androidx.appcompat.app.w_2; each hands on to the real Bundle call with the key its one caller reads (the caller's older-SDK branch shows the key).
package androidx.appcompat.app;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcelable;

import java.util.ArrayList;

public final class w_2 {
    private w_2() {
    }

    // HaveMembershipMaviFragment
    public static Parcelable A(Bundle bundle) {
        return bundle.getParcelable("getCustomer", Parcelable.class);
    }

    // DeliveryStoresStateHandler
    public static Location r(Bundle bundle) {
        return bundle.getParcelable("DELIVERY_STORES_LIST_FRAGMENT_KEY", Location.class);
    }

    // OtherProductsFragment
    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> ArrayList<T> u(Bundle bundle) {
        return (ArrayList<T>) bundle.getParcelableArrayList("OTHER_FRAGMENT_ARGUMENT_KEY", Parcelable.class);
    }

    // CampaignsBottomSheetDialog
    public static Parcelable z(Bundle bundle) {
        return bundle.getParcelable("arg_campaign_model", Parcelable.class);
    }
}
