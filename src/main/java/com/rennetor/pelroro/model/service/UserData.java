/*
 * Holds a user's profile, which Gson fills from JSON where several keys differ from the field
 * names, and converts it to and from the Promax shapes. Changes arrive in two ways. updateSelf
 * with a field map applies only the keys present and then copies three fields from another
 * UserData. updateSelf with a PromaxUser overwrites name, location and permissions outright.
 * asPromaxUpdate and asPromaxGet go the other way and build outbound objects from the current
 * fields.
 */
package com.rennetor.pelroro.model.service;

import com.google.gson.annotations.SerializedName;
import com.rennetor.pelroro.model.promax.PromaxUser;
import com.rennetor.pelroro.model.promax.PromaxUserGet;
import com.rennetor.pelroro.model.promax.PromaxUserSave;

import java.util.HashMap;

public class UserData {

    private String name;
    private String surname;
    private String email;
    @SerializedName("phone_number")
    private String phoneNumber;
    private String birthdate;
    private String pelroroNumber;
    private String brineRo;
    @SerializedName("profil_image_url")
    private String profileImage;
    private String profileCase;
    private String city;
    /**
     * The JSON key town fills county and neigbour fills district, the same keys that updateSelf
     * reads from its field map.
     */
    @SerializedName("town")
    private String county;
    @SerializedName("neigbour")
    private String district;
    /**
     * Permissions are stored as ints, and only the value 1 counts as granted in hasMailPermission
     * and hasSmsPermission.
     */
    private int smsPermission;
    private int emailPermission;
    @SerializedName("locationpermisson")
    private int locationPermission;

    public String getProfileImage() {
        return profileImage;
    }

    public String getName() {
        return name;
    }

    public String getSurname() {
        return surname;
    }

    /**
     * Joins the two parts with one space, so a null surname makes the result end in the text "
     * null".
     */
    public String getFullName() {
        return name + " " + surname;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public String getEmail() {
        return email;
    }

    public String getPelroroNumber() {
        return pelroroNumber;
    }

    public String getBrineRo() {
        return brineRo;
    }
    public String getProfileCase() {
        return profileCase;
    }
    /**
     * Strips one leading percent sign, so "%45" gives "45" and "45" comes back unchanged; a null
     * profileCase throws NullPointerException.
     */
    public String getProfileCount() {
        if (profileCase.startsWith("%")) {
            return profileCase.substring(1);
        } else {
            return profileCase;
        }
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getDistrict() {
        return district;
    }

    public int getEmailPermission() {
        return emailPermission;
    }

    public boolean hasMailPermission() {
        return emailPermission == 1;
    }

    public int getSmsPermission() {
        return smsPermission;
    }

    public boolean hasSmsPermission() {
        return smsPermission == 1;
    }

    public int getLocationPermission() {
        return locationPermission;
    }

    /**
     * Returns this so that calls can be chained.
     */
    public UserData setBrineRo(String brineRo) {
        this.brineRo = brineRo;
        return this;
    }

    /**
     * A field changes only when the map has a non-null value for its key, and an absent key leaves
     * it as it was. Permission values go through Integer.parseInt, so non-numeric text throws
     * NumberFormatException after the earlier fields have already changed. phoneNumber,
     * pelroroNumber and locationPermission are not touched.
     */
    public void updateSelf (UserData user, HashMap<String, String> fields) {

        String extra;

        // Eğer alanlarda isim varsa
        extra = fields.get("name");
        if (extra != null) {
            name = extra;
        }

        // Eğer alanlarda soyisim varsa
        extra = fields.get("surname");
        if (extra != null) {
            surname = extra;
        }

        // Eğer alanlarda e-mail varsa
        extra = fields.get("email");
        if (extra != null) {
            email = extra;
        }

        // Eğer alanlarda doğum tarihi varsa
        extra = fields.get("birthdate");
        if (extra != null) {
            birthdate = extra;
        }

        // Eğer alanlarda şehir varsa
        extra = fields.get("city");
        if (extra != null) {
            city = extra;
        }

        // Eğer alanlarda ilçe varsa
        extra = fields.get("town");
        if (extra != null) {
            county = extra;
        }

        // Eğer alanlarda semt varsa
        extra = fields.get("neigbour");
        if (extra != null) {
            district = extra;
        }

        extra = fields.get("emailpermission");
        if (extra != null) {
            emailPermission = Integer.parseInt(extra);
        }

        extra = fields.get("smspermission");
        if (extra != null) {
            smsPermission = Integer.parseInt(extra);
        }

        // These three fields are copied from user whatever the map holds, even when user's values
        // are null, and a null user throws NullPointerException here.
        brineRo = user.brineRo;
        profileImage = user.profileImage;
        profileCase = user.profileCase;

    }

    /**
     * Unlike the map version, every listed field is overwritten, even with null, and Province
     * fills county. A null or non-numeric permission string makes Integer.parseInt throw after the
     * string fields are already set, and locationPermission stays unchanged.
     */
    public UserData updateSelf(PromaxUser promaxUser) {

        // Bilgileri güncelle
        this.name = promaxUser.getName();
        this.surname = promaxUser.getSurname();
        this.city = promaxUser.getCity();
        this.county = promaxUser.getProvince();
        this.district = promaxUser.getDistrict();
        this.smsPermission = Integer.parseInt(promaxUser.getPermissionSms());
        this.emailPermission = Integer.parseInt(promaxUser.getPermissionMail());

        return this;

    }

    /**
     * Copies the current fields into a PromaxUserSave tagged with a fixed modifier string, and
     * county goes out as province, mirroring updateSelf(PromaxUser). brineRo, profileImage,
     * profileCase and locationPermission are not sent.
     */
    public PromaxUserSave asPromaxUpdate() {
        PromaxUserSave promaxUserUpdate = new PromaxUserSave();
        promaxUserUpdate.setName(name);
        promaxUserUpdate.setSurname(surname);
        promaxUserUpdate.setMail(email);
        promaxUserUpdate.setPhoneNumber(phoneNumber);
        promaxUserUpdate.setBirthday(birthdate);
        promaxUserUpdate.setCardNo(pelroroNumber);
        promaxUserUpdate.setCity(city);
        promaxUserUpdate.setProvince(county);
        promaxUserUpdate.setDistrict(district);
        promaxUserUpdate.setPermissionMail(emailPermission);
        promaxUserUpdate.setPermissionSms(smsPermission);
        promaxUserUpdate.setModifier("PelroroApp_Android");
        return promaxUserUpdate;
    }

    /**
     * Passes the phone number and pelroroNumber in that order, matching the gsmNo and loyaltyCard
     * constructor parameters.
     */
    public PromaxUserGet asPromaxGet() {
        return new PromaxUserGet(phoneNumber, pelroroNumber);
    }

}
