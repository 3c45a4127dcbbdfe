/*
 * Checks three address-step custom views, each inflated on a Robolectric activity: the
 * saved-address view with its spinner and change listener, the selected-store view, and the
 * new-address form with its save button. The form test also depends on the static
 * SelectedAddressHolder, which the form reads when saving. Because those fields are static, the
 * test clears them first and sets them only once the typed fields are filled.
 */
package com.rennetor.pelroro.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.rennetor.pelroro.R;
import com.rennetor.pelroro.common.customview.CustomCreateNewAddress;
import com.rennetor.pelroro.common.customview.CustomSelectedAddressView;
import com.rennetor.pelroro.common.customview.CustomSelectedStore;
import com.rennetor.pelroro.features.fastdelivery.domain.uimodel.DistrictUiModel;
import com.rennetor.pelroro.features.nearMaviStoreList.domain.StoreItemUiModel;
import com.rennetor.pelroro.features.order.domain.uimodel.useraddress.UserAddressUiModel;
import com.rennetor.pelroro.features.profile.domain.uimodel.AddressProvinceUiModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import app.util2.SelectedAddressHolder;

/** The address step's views: a saved address picked from the spinner, the chosen store, the new-address form. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutAddressViewsTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own resumed
     * activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void aSavedAddressPickedFromTheSpinnerIsShownAndReported() {
        CustomSelectedAddressView view = new CustomSelectedAddressView(activity);
        // The view is set as content so it is attached and laid out, which the spinner's selection
        // callback and the isShown check in tap() need.
        activity.setContentView(view);
        List<UserAddressUiModel> reported = new ArrayList<>();
        view.setChangeListener(a -> {
            reported.add(a);
            return kotlin.Unit.INSTANCE;
        });
        ArrayList<UserAddressUiModel> book = new ArrayList<>();
        book.add(address("1", "Ev", "Moda"));
        book.add(address("2", "İş", "Levent"));
        // Index 1 is preselected, so the second address, not the spinner's default first row, must
        // end up selected.
        view.setSpinner(book, false, 1);
        // Spinner selection callbacks are posted to the main looper, so idling it delivers them
        // before the view's state is read.
        Shadows.shadowOf(activity.getMainLooper()).idle();

        // The preset second row wins over the spinner's first callback.
        assertEquals("2", view.getSelectedAddress().getId());
        // The listener may fire more than once (for the spinner's first row and then for the
        // preset one), so only the last report is checked.
        assertEquals("2", reported.get(reported.size() - 1).getId());
        // The text joins neighbourhood, district and province with slashes; for "Levent" the
        // address helper picks Beşiktaş as the district.
        assertEquals("Levent/Beşiktaş/İstanbul", ((TextView) view.findViewById(R.id.tvAddressNeighbourhood)).getText().toString());
        assertEquals(2, ((Spinner) view.findViewById(R.id.spnAddresses)).getCount());
    }

    @Test
    public void theChosenStoreShowsItsNameAndAddress() {
        CustomSelectedStore view = new CustomSelectedStore(activity);
        // Only the id, name, address, a store code and the final flag are set; the other fields
        // are null, and setStore must still fill the two text views.
        view.setStore(new StoreItemUiModel("9100000000001", "Mavi Kadıköy Moda", "Moda Caddesi No: 45", null, null, null, null, null, null, "M3401", false));
        assertEquals("Mavi Kadıköy Moda", ((TextView) view.findViewById(R.id.tvSelectedStoreName)).getText().toString());
        assertEquals("Moda Caddesi No: 45", ((TextView) view.findViewById(R.id.tvSelectedStoreAddress)).getText().toString());
        view.setChangeButtonVisibility(false);
        // Hiding the change button must remove it from layout (GONE), not just make it invisible.
        assertEquals(View.GONE, view.findViewById(R.id.tvChangeClickAndStoreAddress).getVisibility());
    }

    @Test
    public void theNewAddressFormSavesOnlyAFullAddress() {
        // SelectedAddressHolder is static and shared by every test in the process, so it is
        // cleared first or a value left by another test could let the first save go through.
        SelectedAddressHolder.selectedProvince = null;
        SelectedAddressHolder.selectedDistrict = null;
        SelectedAddressHolder.selectedNeighborhood = null;
        CustomCreateNewAddress form = new CustomCreateNewAddress(activity);
        activity.setContentView(form);
        List<String> saved = new ArrayList<>();
        form.setAccessTokenAndUserEmail("token", "ayse.demir@example.com");
        // The listener adds the email it receives, so the size of saved counts successful saves
        // and its content checks which email was passed on.
        form.setCustomerNewAddressListener((token, mail) -> saved.add(mail));

        View save = form.findViewById(R.id.rlBtnSaveAddress);
        // An empty form must not save.
        tap(save);
        assertEquals(0, saved.size());

        ((TextView) form.findViewById(R.id.aetAddressRecordName)).setText("Ev");
        ((TextView) form.findViewById(R.id.aetCustomerName)).setText("Ayşe");
        ((TextView) form.findViewById(R.id.aetCustomerLastName)).setText("Demir");
        ((TextView) form.findViewById(R.id.aetOutdoorAddress)).setText("Moda Caddesi No: 12");
        ((TextView) form.findViewById(R.id.aetPostalCode)).setText("34710");
        tap(save);
        // Typed fields alone are not enough; the form also needs the province, district and
        // neighbourhood taken from the static holder.
        assertEquals(0, saved.size()); // no province, district and neighbourhood yet

        SelectedAddressHolder.selectedProvince = new AddressProvinceUiModel("TR-34", "İstanbul");
        SelectedAddressHolder.selectedDistrict = new DistrictUiModel("TR-34-KDK", "Kadıköy");
        SelectedAddressHolder.selectedNeighborhood = new DistrictUiModel("TR-34-KDK-MOD", "Moda");
        tap(save);
        // Exactly one save, carrying the email given to setAccessTokenAndUserEmail.
        assertEquals(List.of("ayse.demir@example.com"), saved);
        // The save went through with no country in the holder, so the form does not require one,
        // and saving does not fill it in.
        assertNull(SelectedAddressHolder.selectedCountry);
    }

    /** A tap, on a shown view only. */
    private static void tap(View view) {
        // A click on a hidden view would still run its listener, so the assertion keeps the test
        // from passing on a button the user could not reach.
        assertTrue(view.isShown());
        view.performClick();
    }

    private static UserAddressUiModel address(String id, String title, String neighbourhood) {
        // The district name depends on the neighbourhood: "Moda" gets Kadıköy and anything else
        // gets Beşiktaş, which is what the spinner test's "Levent/Beşiktaş/İstanbul" expects.
        return new UserAddressUiModel(title, "Ayşe", "Demir", neighbourhood, "Sokak 1", null, "34000",
                new com.rennetor.pelroro.features.order.domain.uimodel.CountryUiModel("TR", "Türkiye"),
                new com.rennetor.pelroro.features.order.domain.uimodel.CountryUiModel("TR-34", "İstanbul"),
                new com.rennetor.pelroro.features.order.domain.uimodel.CountryUiModel("TR-34-X", neighbourhood.equals("Moda") ? "Kadıköy" : "Beşiktaş"),
                null, id, null, null, null, null, null, false);
    }
}
