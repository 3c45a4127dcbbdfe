/*
 * Shows one address either as an existing address with separate fields or as a new address with a
 * combined details line. setAddress picks the layout and fills each field. Fields with empty
 * values are hidden rather than left blank. Clicks on the change button and on the add-new-address
 * area both go to a single listener supplied through setChangeListener, which passes on the
 * clicked view so that listener can tell them apart. The listener must be set before the user can
 * tap either control.
 */
package com.rennetor.pelroro.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.rennetor.pelroro.Model.ResponseModel.UserModels.UserAddressModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;

public class SelectedAddressView extends LinearLayout {

    private Context context;

    private TextView aptAddressType;
    private TextView aptChange;
    private TextView aptAddressTitle;
    private TextView aptAddressTitleNew;
    private TextView aptCustomerName;
    private TextView aptCustomerSelectedAddress;
    private TextView aptPostCode;
    private TextView aptAddressNeighbourhood;
    private TextView aptAddressDistrict;
    private TextView aptCustomerPhone;
    private TextView tvAddressDetails;

    /**
     * Left public so outside code can reach the saved-address container and its spinner directly.
     */
    public LinearLayout llSavedAddresses;
    public Spinner spnAddresses;
    private LinearLayout llNewAddress;
    private LinearLayout llOldAddress;
    private RelativeLayout llAddNewAddress;

    public Boolean isVisibleBillingAddAddressButton;

    // get external onClickListener
    private View.OnClickListener onClickListener;

    public SelectedAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        inflateLayout(attrs);
    }

    public SelectedAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflateLayout(attrs);
    }

    /**
     * The attrs argument is not read; everything is configured from the inflated layout alone.
     */
    private void inflateLayout(AttributeSet attrs) {
        inflate(context, R.layout.view_selected_address_detail, this);

        aptAddressType = findViewById(R.id.aptAddressType);
        aptChange = findViewById(R.id.aptChange);

        llAddNewAddress = findViewById(R.id.llAddNewAddress);

        aptAddressTitle = findViewById(R.id.aptAddressTitle);
        aptCustomerName = findViewById(R.id.aptCustomerName);

        llSavedAddresses = findViewById(R.id.llSavedAddresses);
        spnAddresses = findViewById(R.id.spn);
        aptPostCode = findViewById(R.id.aptPostCode);
        aptAddressNeighbourhood = findViewById(R.id.aptAddressNeighbourhood);
        aptAddressDistrict = findViewById(R.id.aptAddressDistrict);
        aptCustomerSelectedAddress = findViewById(R.id.aptCustomerSelectedAddress);
        aptCustomerPhone = findViewById(R.id.aptCustomerPhone);

        llNewAddress = findViewById(R.id.llNewAddress);
        aptAddressTitleNew = findViewById(R.id.aptAddressTitleNew);
        tvAddressDetails = findViewById(R.id.tvAddressDetails);

        llOldAddress = findViewById(R.id.llOldAddress);
        // Both handlers pass on the tapped view, so one listener can compare it with the change
        // button or the add-new area to choose an action.
        aptChange.setOnClickListener(view -> onClickListener.onClick(aptChange));
        llAddNewAddress.setOnClickListener(view -> onClickListener.onClick(llAddNewAddress));
    }

    public void setChangeListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Precondition: billingAddressModel, addressType and newAddress are non-null; newAddress is
     * unboxed and addressType is lower-cased directly.
     */
    public void setAddress(UserAddressModel billingAddressModel, String addressType, Boolean newAddress) {
        if (newAddress) {
            llNewAddress.setVisibility(VISIBLE);
            llOldAddress.setVisibility(GONE);
        } else {
            llNewAddress.setVisibility(GONE);
            llOldAddress.setVisibility(VISIBLE);
        }

        // The match ignores case, so an address type containing "Fatura" or "FATURA" hides the
        // add-new area. No line here makes it visible again, so it stays hidden on later calls.
        if (addressType.toLowerCase().contains("fatura"))
            llAddNewAddress.setVisibility(GONE);

        setTextView(aptAddressType, addressType);
        setTextView(aptAddressTitle, billingAddressModel.getAddressTitle());
        setTextView(aptAddressTitleNew, billingAddressModel.getAddressTitle());

        // The name is shown only when both parts are present; a first name with an empty last name
        // hides the whole line.
        if (Utils.isNotNullAndNotEmpty(billingAddressModel.getFirstName()) &&
                Utils.isNotNullAndNotEmpty(billingAddressModel.getLastName())) {
            aptCustomerName.setText(billingAddressModel.getFirstName() + " " + billingAddressModel.getLastName());
            aptCustomerName.setVisibility(VISIBLE);
        } else {
            aptCustomerName.setVisibility(GONE);
        }

        setTextView(aptCustomerSelectedAddress, billingAddressModel.getLine1());
        setTextView(aptPostCode, billingAddressModel.getPostalCode());
        setTextView(aptAddressNeighbourhood, billingAddressModel.getNeighborhood());

        // Look for empty distirct and province
        if (billingAddressModel.getDistrict() != null && billingAddressModel.getProvince() != null) {
            // With both parts present, both names fill the district_province_value format. The
            // next two branches pass an empty string for whichever part is missing, so the
            // format's separator can still appear.
            aptAddressDistrict.setText(getResources().getString(R.string.district_province_value,
                    billingAddressModel.getDistrict().getName(),
                    billingAddressModel.getProvince().getName()));
        } else if (billingAddressModel.getDistrict() != null) {
            aptAddressDistrict.setText(getResources().getString(R.string.district_province_value,
                    billingAddressModel.getDistrict().getName(),
                    ""));
        } else if (billingAddressModel.getProvince() != null) {
            aptAddressDistrict.setText(getResources().getString(R.string.district_province_value,
                    "",
                    billingAddressModel.getProvince().getName()));
        } else {
            // None of the branches above sets this view back to VISIBLE, so once hidden it stays
            // hidden on later calls even when a district or province arrives.
            aptAddressDistrict.setVisibility(GONE);
        }

        setTextView(aptCustomerPhone, billingAddressModel.getPhone());
        // Missing district or province become empty strings so the combined line below can still
        // be built.
        String districtName = billingAddressModel.getDistrict() != null ? billingAddressModel.getDistrict().getName() : "";
        String provinceName = billingAddressModel.getProvince() != null ? billingAddressModel.getProvince().getName() : "";
        // Unlike the single-value helper, this always shows text; a neighborhood of "X" with no
        // district or province gives "X//".
        setTextView(tvAddressDetails, billingAddressModel.getNeighborhood(), districtName, provinceName);
    }

    /**
     * Hides the view for null or empty input so no blank row takes up space, and shows it again
     * when a value arrives.
     */
    private void setTextView(TextView textView, String input) {
        if (Utils.isNotNullAndNotEmpty(input)) {
            textView.setVisibility(VISIBLE);
            textView.setText(input);
        } else {
            textView.setVisibility(GONE);
        }
    }

    private void setTextView(TextView textView, String neighborhood, String district, String province) {
        textView.setText(neighborhood + "/" + district + "/" + province);
    }

    /**
     * The argument is unboxed, so passing null throws.
     */
    public void setChangeButtonVisibilty(Boolean isVisible) {
        if (isVisible)
            aptChange.setVisibility(VISIBLE);
        else
            aptChange.setVisibility(GONE);
    }

}
