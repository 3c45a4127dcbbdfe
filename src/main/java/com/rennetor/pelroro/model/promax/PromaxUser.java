/*
 * Gson fills this customer record from JSON keys such as CustName and CustLastName and exposes
 * read-only strings. UserData.updateSelf(PromaxUser) copies the record and parses the SendSms and
 * SendMail text with Integer.parseInt, so both must hold digits.
 */
package com.rennetor.pelroro.model.promax;

import com.google.gson.annotations.SerializedName;

public class PromaxUser {

    @SerializedName("CustName")
    private String name;

    @SerializedName("CustLastName")
    private String surname;

    @SerializedName("City")
    private String city;

    /**
     * UserData stores Province in its county field, not in city.
     */
    @SerializedName("Province")
    private String province;

    @SerializedName("District")
    private String district;

    @SerializedName("SendSms")
    private String permissionSms;

    @SerializedName("SendMail")
    private String permissionMail;

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getProvince() {
        return province;
    }

    public String getPermissionMail() {
        return permissionMail;
    }

    public String getPermissionSms() {
        return permissionSms;
    }

}
