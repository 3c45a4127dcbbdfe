/*
 * Holds one address record made of strings, two nullable Boolean flags and nested CountryModel,
 * ProvincesModel and DistrictsModel objects, and parcels it. writeToParcel writes twenty-one
 * values in declaration order, with region, line2, line1 and email last, and the protected
 * constructor, reached through CREATOR, reads them back in exactly that order. The two Boolean
 * flags use a one-byte three-state encoding so that null survives the trip. Any added field must
 * be inserted at the same position in both methods.
 */
package com.rennetor.pelroro.Model.ResponseModel.OrderModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.ResponseModel.StoreModels.CountryModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.DistrictsModel;
import com.rennetor.pelroro.Model.ResponseModel.StoreModels.ProvincesModel;

public class OrderAddress implements Parcelable {

    String lastName ;
    CountryModel countryModel;
    String town;
    String addressTitle;
    String companyName;
    String postalCode;
    String title;
    String titleCode;
    String firstName;
    String formattedAddress;
    ProvincesModel province;
    String phone;
    /**
     * Boxed rather than primitive so the field can be null. The parcel encoding in writeToParcel
     * keeps that third state.
     */
    Boolean visibleInAddressBook;
    DistrictsModel district;
    Boolean shippingAddress;
    String id;
    String neighborhood;

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public CountryModel getCountryModel() {
        return countryModel;
    }

    public void setCountryModel(CountryModel countryModel) {
        this.countryModel = countryModel;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public String getAddressTitle() {
        return addressTitle;
    }

    public void setAddressTitle(String addressTitle) {
        this.addressTitle = addressTitle;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleCode() {
        return titleCode;
    }

    public void setTitleCode(String titleCode) {
        this.titleCode = titleCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public void setFormattedAddress(String formattedAddress) {
        this.formattedAddress = formattedAddress;
    }

    public ProvincesModel getProvince() {
        return province;
    }

    public void setProvince(ProvincesModel province) {
        this.province = province;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Boolean getVisibleInAddressBook() {
        return visibleInAddressBook;
    }

    public void setVisibleInAddressBook(Boolean visibleInAddressBook) {
        this.visibleInAddressBook = visibleInAddressBook;
    }

    public DistrictsModel getDistrict() {
        return district;
    }

    public void setDistrict(DistrictsModel district) {
        this.district = district;
    }

    public Boolean getShippingAddress() {
        return shippingAddress;
    }

    public void setShippingAddress(Boolean shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getLine2() {
        return line2;
    }

    public void setLine2(String line2) {
        this.line2 = line2;
    }

    public String getLine1() {
        return line1;
    }

    public void setLine1(String line1) {
        this.line1 = line1;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Declared after the accessors, yet still part of the parcel: these four fields are written
     * and read last, after neighborhood.
     */
    String region;
    String line2;
    String line1;
    String email;

    /**
     * Reads every field strictly in writeToParcel's order. Because most fields are strings, a
     * misplaced read would not fail but would shift values into the wrong fields; reading
     * postalCode before companyName, for example, would swap them.
     */
    protected OrderAddress(Parcel in) {
        lastName = in.readString();
        // Nested objects use their own class's loader to resolve the class name stored by
        // writeParcelable. A null written there reads back as null.
        countryModel = in.readParcelable(CountryModel.class.getClassLoader());
        town = in.readString();
        addressTitle = in.readString();
        companyName = in.readString();
        postalCode = in.readString();
        title = in.readString();
        titleCode = in.readString();
        firstName = in.readString();
        formattedAddress = in.readString();
        province = in.readParcelable(ProvincesModel.class.getClassLoader());
        phone = in.readString();
        // 0 decodes to null, 1 to true and anything else to false. A false written as 2 fails both
        // tests and so reads back as false.
        byte tmpVisibleInAddressBook = in.readByte();
        visibleInAddressBook = tmpVisibleInAddressBook == 0 ? null : tmpVisibleInAddressBook == 1;
        district = in.readParcelable(DistrictsModel.class.getClassLoader());
        // Same three-state decoding as visibleInAddressBook, read after district to match the
        // write order.
        byte tmpShippingAddress = in.readByte();
        shippingAddress = tmpShippingAddress == 0 ? null : tmpShippingAddress == 1;
        id = in.readString();
        neighborhood = in.readString();
        region = in.readString();
        line2 = in.readString();
        line1 = in.readString();
        email = in.readString();
    }

    /**
     * CREATOR is what Android calls to rebuild instances and arrays of this class from a Parcel.
     * newArray only allocates, leaving every slot null.
     */
    public static final Creator<OrderAddress> CREATOR = new Creator<OrderAddress>() {
        @Override
        public OrderAddress createFromParcel(Parcel in) {
            return new OrderAddress(in);
        }

        @Override
        public OrderAddress[] newArray(int size) {
            return new OrderAddress[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings, nested parcelables and flag bytes are interleaved here. The flags value i is
     * forwarded to each nested writeParcelable.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(lastName);
        parcel.writeParcelable(countryModel, i);
        parcel.writeString(town);
        parcel.writeString(addressTitle);
        parcel.writeString(companyName);
        parcel.writeString(postalCode);
        parcel.writeString(title);
        parcel.writeString(titleCode);
        parcel.writeString(firstName);
        parcel.writeString(formattedAddress);
        parcel.writeParcelable(province, i);
        parcel.writeString(phone);
        // Writes null as 0, true as 1 and false as 2. For example, visibleInAddressBook set to
        // false stores 2, which the constructor maps back to false.
        parcel.writeByte((byte) (visibleInAddressBook == null ? 0 : visibleInAddressBook ? 1 : 2));
        parcel.writeParcelable(district, i);
        // Sits between district and id. Moving it on one side only would desynchronise every later
        // read.
        parcel.writeByte((byte) (shippingAddress == null ? 0 : shippingAddress ? 1 : 2));
        parcel.writeString(id);
        parcel.writeString(neighborhood);
        parcel.writeString(region);
        parcel.writeString(line2);
        parcel.writeString(line1);
        parcel.writeString(email);
    }
}
