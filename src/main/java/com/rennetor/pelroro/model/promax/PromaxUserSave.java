/*
 * A mutable set of a member's profile values: name, surname, contact details, birthday, card
 * number, city, province, district, two permission flags and modifier. Each has a plain getter and
 * setter that neither checks nor converts the value.
 */
package com.rennetor.pelroro.model.promax;

public class PromaxUserSave {
    private String name;
    private String surname;
    private String mail;
    /**
     * Kept exactly as set; no format is imposed here.
     */
    private String phoneNumber;
    /**
     * Plain text in whatever form the caller sets; nothing here parses or checks it.
     */
    private String birthday;
    /**
     * Text, not a number, so any leading zeros are kept exactly as given.
     */
    private String cardNo;
    private String city;
    private String province;
    private String district;
    /**
     * Kept as int rather than boolean. Nothing here limits the values, and a new object starts at
     * 0 for both flags.
     */
    private int permissionMail;
    private int permissionSms;
    private String modifier;

    public String getName() {
        return name;
    }

    /**
     * Setters accept null and any text as given. A field that is never set stays null, or 0 for
     * the two ints.
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getPermissionMail() {
        return permissionMail;
    }

    public void setPermissionMail(int permissionMail) {
        this.permissionMail = permissionMail;
    }

    public int getPermissionSms() {
        return permissionSms;
    }

    public void setPermissionSms(int permissionSms) {
        this.permissionSms = permissionSms;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }
}
