/*
 * Holds only a phone number in a package-private field, with no Parcelable support, unlike the
 * sibling request models.
 */
package com.rennetor.pelroro.Model.RequestModel;

public class PelroroCreateAccessRequestModel {
    String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

}
