/*
 * Holds name, surname, email, birth date, gender, modifying user and new phone number with getters
 * and setters, and passes them between components as a Parcelable. Six fields travel as strings.
 * Gender goes through writeValue and readValue, so a null gender comes back as null.
 */
package com.rennetor.pelroro.Model.RequestModel;

import android.os.Parcel;
import android.os.Parcelable;

public class PelroroAddressModel implements Parcelable {
    private String name;
    private String surname;
    private String email;
    /**
     * Kept as a string; no date format is enforced here.
     */
    private String birthDate;
    /**
     * Boxed so it can be null; the Parcel code keeps that null, which writeInt could not.
     */
    private Integer gender;
    private String modifyUser;
    private String newPhoneNumber;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getModifyUser() {
        return modifyUser;
    }

    public void setModifyUser(String modifyUser) {
        this.modifyUser = modifyUser;
    }

    public String getNewPhoneNumber() {
        return newPhoneNumber;
    }

    public void setNewPhoneNumber(String newPhoneNumber) {
        this.newPhoneNumber = newPhoneNumber;
    }

    public PelroroAddressModel() {
    }

    /**
     * Reads name, surname, email, birthDate, gender, modifyUser and newPhoneNumber in exactly the
     * order writeToParcel writes them.
     */
    protected PelroroAddressModel(Parcel in) {
        name = in.readString();
        surname = in.readString();
        email = in.readString();
        birthDate = in.readString();
        // readValue returns Object, hence the cast; for example gender 2 comes back as Integer 2,
        // and null as null.
        gender = (Integer) in.readValue(Integer.class.getClassLoader());
        modifyUser = in.readString();
        newPhoneNumber = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(surname);
        dest.writeString(email);
        dest.writeString(birthDate);
        // writeValue puts a type tag before the data, which tells readValue on the other side
        // whether an Integer or a null follows.
        dest.writeValue(gender);
        dest.writeString(modifyUser);
        dest.writeString(newPhoneNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PelroroAddressModel> CREATOR = new Creator<PelroroAddressModel>() {
        @Override
        public PelroroAddressModel createFromParcel(Parcel in) {
            return new PelroroAddressModel(in);
        }

        @Override
        public PelroroAddressModel[] newArray(int size) {
            return new PelroroAddressModel[size];
        }
    };
}
