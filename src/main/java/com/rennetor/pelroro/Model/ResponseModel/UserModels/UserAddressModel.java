/*
 * Holds a user's postal address: an id, a title, first and last name, street line, neighborhood,
 * phone and postal code, plus nested province, district and country models. All fields except id
 * and phone have setters, so callers can fill or change the address in place. The whole object,
 * nested models included, flattens into an Android Parcel and is rebuilt from it in the same field
 * order.
 */
package com.rennetor.pelroro.Model.ResponseModel.UserModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.CountryModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.DistrictsModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.ProvincesModel;

public class UserAddressModel implements Parcelable {
    private String id;
    private String addressTitle;
    private String firstName;
    private String lastName;
    private String line1;
    /**
     * neighborhood is a plain string here, not a NeighborhoodsModel, unlike province and district.
     */
    private String neighborhood;
    private String phone;
    /**
     * postalCode is a string, so leading zeros are kept.
     */
    private String postalCode;
    private ProvincesModel province;
    private DistrictsModel district;
    /**
     * Gson maps the JSON key country onto countryModel; without this annotation the names would
     * not match and countryModel would stay null after parsing.
     */
    @SerializedName("country")
    private CountryModel countryModel;

    public String getId() {
        return id;
    }

    public String getAddressTitle() {
        return addressTitle;
    }

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLine1() {
        return line1;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public String getPhone() {
        return phone;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public ProvincesModel getProvince() {
        return province;
    }

    public void setProvince(ProvincesModel province) {
        this.province = province;
    }

    public DistrictsModel getDistrict() {
        return district;
    }

    public void setDistrict(DistrictsModel district) {
        this.district = district;
    }

    public CountryModel getCountryModel() {
        return countryModel;
    }

    public void setCountryModel(CountryModel countryModel) {
        this.countryModel = countryModel;
    }

    public UserAddressModel() {
    }

    protected UserAddressModel(Parcel in) {
        id = in.readString();
        addressTitle = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        line1 = in.readString();
        neighborhood = in.readString();
        phone = in.readString();
        postalCode = in.readString();
        // Each nested model is read with its own class's loader; a null model written by
        // writeParcelable comes back as null, so getProvince, getDistrict and getCountryModel may
        // return null.
        province = in.readParcelable(ProvincesModel.class.getClassLoader());
        district = in.readParcelable(DistrictsModel.class.getClassLoader());
        countryModel = in.readParcelable(CountryModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The eight strings come first, then province, district and country in that order; the
        // Parcel constructor reads the same sequence, and any new field must go into both at the
        // same position.
        dest.writeString(id);
        dest.writeString(addressTitle);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(line1);
        dest.writeString(neighborhood);
        dest.writeString(phone);
        dest.writeString(postalCode);
        // flags is forwarded so the nested models are written under the same conditions as this
        // one.
        dest.writeParcelable(province, flags);
        dest.writeParcelable(district, flags);
        dest.writeParcelable(countryModel, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserAddressModel> CREATOR = new Creator<UserAddressModel>() {
        @Override
        public UserAddressModel createFromParcel(Parcel in) {
            return new UserAddressModel(in);
        }

        @Override
        public UserAddressModel[] newArray(int size) {
            return new UserAddressModel[size];
        }
    };
}
