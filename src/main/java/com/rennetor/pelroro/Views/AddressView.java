/*
 * Builds a read-only card for one user address. The constructor stores the model and shipping
 * flag, then inflateLayout inflates the card layout into this view and copies each address field
 * into its text view. Title, name and first line are written only when present, while postal code,
 * neighbourhood, district, province and phone are also hidden when missing so they take no space.
 * Nothing changes after construction, so showing another address means building a new view.
 */
package com.rennetor.pelroro.Views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.rennetor.pelroro.Model.ResponseModel.UserModels.UserAddressModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;

public class AddressView extends LinearLayout {
    Context context;

    boolean isShippingAddress; //is shipping address or bill address

    UserAddressModel userAddressModel;

    /**
     * The first context goes to the LinearLayout superclass, while the second is kept and used to
     * inflate the card. The model must be non-null, because inflateLayout reads it without a null
     * check.
     */
    public AddressView(Context context, Context context1, UserAddressModel userAddressModel, boolean isShippingAddress) {
        super(context);
        this.context = context1;
        this.userAddressModel = userAddressModel;
        this.isShippingAddress = isShippingAddress;

        inflateLayout();
    }

    private void inflateLayout() {
        // Passing this as the root attaches the inflated layout as children of this view, so
        // lookups on the returned view find the card's text views.
        View view = inflate(context, R.layout.item_address_layout, this);

        ApTextView aptAddressInfo, aptAddressTitle, aptAddressCustomerName, aptAddressCustomerSelectedAddress,
                aptAddressCustomerSelectedPostCode, aptAddressCustomerSelectedAddressNeighbourhood,
                aptAddressCustomerSelectedAddressDistrict, aptAddressCustomerSelectedAddressProvinces,
                aptAddressCustomerPhone;

        aptAddressInfo = view.findViewById(R.id.aptAddressInfo);
        aptAddressTitle = view.findViewById(R.id.aptAddressTitle);
        aptAddressCustomerName = view.findViewById(R.id.aptAddressCustomerName);
        aptAddressCustomerSelectedAddress = view.findViewById(R.id.aptAddressCustomerSelectedAddress);
        aptAddressCustomerSelectedPostCode = view.findViewById(R.id.aptAddressCustomerSelectedPostCode);
        aptAddressCustomerSelectedAddressNeighbourhood = view.findViewById(R.id.aptAddressCustomerSelectedAddressNeighbourhood);
        aptAddressCustomerSelectedAddressDistrict = view.findViewById(R.id.aptAddressCustomerSelectedAddressDistrict);
        aptAddressCustomerSelectedAddressProvinces = view.findViewById(R.id.aptAddressCustomerSelectedAddressProvinces);
        aptAddressCustomerPhone = view.findViewById(R.id.aptAddressCustomerPhone);

        // The header label is the only text chosen by the flag: true gives the shipping label,
        // false the billing one.
        if (isShippingAddress)
            aptAddressInfo.setText("Teslimat Adresi");
        else
            aptAddressInfo.setText("Fatura Adresi");

        // Title, name and first address line are only written when present and are never hidden,
        // so a missing value leaves whatever text the layout defines.
        if (Utils.isNotNullAndNotEmpty(userAddressModel.getAddressTitle()))
            aptAddressTitle.setText(userAddressModel.getAddressTitle());

        // Both names must be non-empty; if either is missing the name line is not written at all,
        // rather than showing a single name.
        if (Utils.isNotNullAndNotEmpty(userAddressModel.getFirstName()) && Utils.isNotNullAndNotEmpty(userAddressModel.getLastName()))
            aptAddressCustomerName.setText(userAddressModel.getFirstName() + " " + userAddressModel.getLastName());

        if (Utils.isNotNullAndNotEmpty(userAddressModel.getLine1()))
            aptAddressCustomerSelectedAddress.setText(userAddressModel.getLine1());

        // Optional lines are set to VISIBLE or GONE explicitly in both branches, so an absent
        // value collapses its row instead of leaving a blank gap.
        if (Utils.isNotNullAndNotEmpty(userAddressModel.getPostalCode())) {
            aptAddressCustomerSelectedPostCode.setText(userAddressModel.getPostalCode());
            aptAddressCustomerSelectedPostCode.setVisibility(VISIBLE);
        } else {
            aptAddressCustomerSelectedPostCode.setVisibility(GONE);
        }

        if (Utils.isNotNullAndNotEmpty(userAddressModel.getNeighborhood())) {
            aptAddressCustomerSelectedAddressNeighbourhood.setText(userAddressModel.getNeighborhood());
            aptAddressCustomerSelectedAddressNeighbourhood.setVisibility(VISIBLE);
        } else {
            aptAddressCustomerSelectedAddressNeighbourhood.setVisibility(GONE);
        }

        // District and province are nested objects, so two checks apply: a null object and an
        // object with an empty name both hide the row.
        if (userAddressModel.getDistrict() != null) {
            if (Utils.isNotNullAndNotEmpty(userAddressModel.getDistrict().getName())) {
                aptAddressCustomerSelectedAddressDistrict.setText(userAddressModel.getDistrict().getName());
                aptAddressCustomerSelectedAddressDistrict.setVisibility(VISIBLE);
            } else {
                aptAddressCustomerSelectedAddressDistrict.setVisibility(GONE);
            }
        } else {
            aptAddressCustomerSelectedAddressDistrict.setVisibility(GONE);
        }

        if (userAddressModel.getProvince() != null) {
            if (Utils.isNotNullAndNotEmpty(userAddressModel.getProvince().getName())) {
                aptAddressCustomerSelectedAddressProvinces.setText(userAddressModel.getProvince().getName());
                aptAddressCustomerSelectedAddressProvinces.setVisibility(VISIBLE);
            } else {
                aptAddressCustomerSelectedAddressProvinces.setVisibility(GONE);
            }
        } else {
            aptAddressCustomerSelectedAddressProvinces.setVisibility(GONE);
        }

        if (Utils.isNotNullAndNotEmpty(userAddressModel.getPhone())) {
            aptAddressCustomerPhone.setText(userAddressModel.getPhone());
            aptAddressCustomerPhone.setVisibility(VISIBLE);
        } else {
            aptAddressCustomerPhone.setVisibility(GONE);
        }

    }
}
