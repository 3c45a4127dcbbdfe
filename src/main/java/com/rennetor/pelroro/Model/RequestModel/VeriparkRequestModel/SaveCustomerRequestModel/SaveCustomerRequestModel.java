/*
 * Collects what a save-customer request carries: identity and contact data, consent flags, web
 * form approval data, two social counters, device details, an OTP flag, a list of
 * CustomerMembershipForm entries and request metadata. New instances start with isAppMember true,
 * subChannel 32 and active true. writeToParcel and the protected Parcel constructor share one
 * fixed field order and encoding. Nullable Booleans travel as a three-value byte, the nullable
 * gender as a presence byte plus an int, and the form list as a typed list rebuilt through
 * CustomerMembershipForm.CREATOR.
 */
package com.rennetor.pelroro.Model.RequestModel.VeriparkRequestModel.SaveCustomerRequestModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.RequestModel.CustomerMembershipForm;

import java.util.List;

public class SaveCustomerRequestModel implements Parcelable {

    private String requestId;
    private int channel;
    private String storeCode;
    private String customerCode;
    private String firstName;
    private String lastName;
    private String cardNumber;
    /**
     * Boxed Boolean, so null is a third state beside true and false; the parcel encoding keeps all
     * three apart.
     */
    private Boolean giveVirtualCard;
    private String mobilePhone;
    private String email;
    /**
     * Boxed Integer that may be null; the parcel writes a presence byte before the value so null
     * survives the round trip.
     */
    private Integer gender;
    private String birthDate;
    private String city;
    private String county;
    /**
     * emailPermitted, smsPermitted, dataPermitted and webFormApproved are all nullable Booleans
     * and use the same 0/1/2 byte encoding in the parcel.
     */
    private Boolean emailPermitted;
    private Boolean smsPermitted;
    private Boolean dataPermitted;
    private Boolean webFormApproved;
    private String webFormVersion;
    private String webFormApproveDate;
    private String webFormApproveIP;
    private String pelroroFormVersion;
    private String hybrisCustomerId;
    /**
     * twitterFollowerCount and tweetCount are primitive ints, so they are 0 until set and can
     * never be null.
     */
    private int twitterFollowerCount;
    private int tweetCount;

    private String phoneModel;
    private String phoneBrand;
    private String appVersion;
    private String deviceID;
    private String operatingSystem;
    private String userIP;
    private String wifiMacAddress;
    private String bluetoothMacAddress;
    private Boolean otpVerified;

    /**
     * Has no initializer; both constructors assign it true, and a parcel can later set it to null
     * or false.
     */
    private Boolean isAppMember;


    /**
     * The setter stores the given list itself, with no copy, so changes the caller makes to that
     * list afterwards show up here.
     */
    private List<CustomerMembershipForm> customerMembershipForms;

    private boolean waitingHybrisRelation;

    /**
     * Starts at 32 in every new instance. The Parcel constructor sets it again, but the parcel's
     * value then overwrites it.
     */
    private int subChannel = 32;

    private boolean active = true;

    private String timeStamp;

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getSubChannel() {
        return subChannel;
    }

    public void setSubChannel(int subChannel) {
        this.subChannel = subChannel;
    }

    /**
     * The accessors are named getAppMember and setAppMember even though the field is isAppMember.
     */
    public Boolean getAppMember() {
        return isAppMember;
    }

    public void setAppMember(Boolean appMember) {
        isAppMember = appMember;
    }

    /**
     * Sets isAppMember to true, so every request built here is marked as an app member unless
     * setAppMember changes it.
     */
    public SaveCustomerRequestModel() {
        this.isAppMember = true;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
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

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public Boolean getGiveVirtualCard() {
        return giveVirtualCard;
    }

    public void setGiveVirtualCard(Boolean giveVirtualCard) {
        this.giveVirtualCard = giveVirtualCard;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public Boolean getEmailPermitted() {
        return emailPermitted;
    }

    public void setEmailPermitted(Boolean emailPermitted) {
        this.emailPermitted = emailPermitted;
    }

    public Boolean getSmsPermitted() {
        return smsPermitted;
    }

    public void setSmsPermitted(Boolean smsPermitted) {
        this.smsPermitted = smsPermitted;
    }

    public Boolean getDataPermitted() {
        return dataPermitted;
    }

    public void setDataPermitted(Boolean dataPermitted) {
        this.dataPermitted = dataPermitted;
    }

    public Boolean getWebFormApproved() {
        return webFormApproved;
    }

    public void setWebFormApproved(Boolean webFormApproved) {
        this.webFormApproved = webFormApproved;
    }

    public String getWebFormVersion() {
        return webFormVersion;
    }

    public void setWebFormVersion(String webFormVersion) {
        this.webFormVersion = webFormVersion;
    }

    public String getWebFormApproveDate() {
        return webFormApproveDate;
    }

    public void setWebFormApproveDate(String webFormApproveDate) {
        this.webFormApproveDate = webFormApproveDate;
    }

    public String getWebFormApproveIP() {
        return webFormApproveIP;
    }

    public void setWebFormApproveIP(String webFormApproveIP) {
        this.webFormApproveIP = webFormApproveIP;
    }

    public String getPelroroFormVersion() {
        return pelroroFormVersion;
    }

    public void setPelroroFormVersion(String pelroroFormVersion) {
        this.pelroroFormVersion = pelroroFormVersion;
    }

    public String getHybrisCustomerId() {
        return hybrisCustomerId;
    }

    public void setHybrisCustomerId(String hybrisCustomerId) {
        this.hybrisCustomerId = hybrisCustomerId;
    }

    public int getTwitterFollowerCount() {
        return twitterFollowerCount;
    }

    public void setTwitterFollowerCount(int twitterFollowerCount) {
        this.twitterFollowerCount = twitterFollowerCount;
    }

    public int getTweetCount() {
        return tweetCount;
    }

    public void setTweetCount(int tweetCount) {
        this.tweetCount = tweetCount;
    }


    public String getPhoneModel() {
        return phoneModel;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public String getPhoneBrand() {
        return phoneBrand;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }

    public String getOperatingSystem() {
        return operatingSystem;
    }

    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    public String getUserIP() {
        return userIP;
    }

    public void setUserIP(String userIP) {
        this.userIP = userIP;
    }

    public String getWifiMacAddress() {
        return wifiMacAddress;
    }

    public void setWifiMacAddress(String wifiMacAddress) {
        this.wifiMacAddress = wifiMacAddress;
    }

    public String getBluetoothMacAddress() {
        return bluetoothMacAddress;
    }

    public void setBluetoothMacAddress(String bluetoothMacAddress) {
        this.bluetoothMacAddress = bluetoothMacAddress;
    }

    public Boolean getOtpVerified() {
        return otpVerified;
    }

    public void setOtpVerified(Boolean otpVerified) {
        this.otpVerified = otpVerified;
    }


    public List<CustomerMembershipForm> getCustomerMembershipForms() {
        return customerMembershipForms;
    }

    public void setCustomerMembershipForms(List<CustomerMembershipForm> customerMembershipForms) {
        this.customerMembershipForms = customerMembershipForms;
    }


    public boolean isWaitingHybrisRelation() {
        return waitingHybrisRelation;
    }

    public void setWaitingHybrisRelation(boolean waitingHybrisRelation) {
        this.waitingHybrisRelation = waitingHybrisRelation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Every field is written in a fixed order, and the Parcel constructor reads them in the same
     * order. Adding, removing or reordering a write without the matching read shifts all later
     * values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.requestId);
        dest.writeInt(this.channel);
        dest.writeString(this.storeCode);
        dest.writeString(this.customerCode);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.cardNumber);
        // Three-value encoding: null writes 0, true writes 1, false writes 2. For example,
        // giveVirtualCard = false writes 2, and the reader turns 2 into false because it is
        // neither 0 nor 1.
        dest.writeByte(this.giveVirtualCard == null ? (byte) 0 : this.giveVirtualCard ? (byte) 1 : (byte) 2);
        dest.writeString(this.mobilePhone);
        dest.writeString(this.email);
        // A presence byte comes first. A gender of 2 writes byte 1 and then int 2, while null
        // writes only byte 0, so the reader must skip the int when it sees 0.
        if (this.gender == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.gender);
        }
        dest.writeString(this.birthDate);
        dest.writeString(this.city);
        dest.writeString(this.county);
        // Same 0/1/2 encoding for the four consent and approval flags, in the order
        // emailPermitted, smsPermitted, dataPermitted, webFormApproved, which the reader repeats.
        dest.writeByte(this.emailPermitted == null ? (byte) 0 : this.emailPermitted ? (byte) 1 : (byte) 2);
        dest.writeByte(this.smsPermitted == null ? (byte) 0 : this.smsPermitted ? (byte) 1 : (byte) 2);
        dest.writeByte(this.dataPermitted == null ? (byte) 0 : this.dataPermitted ? (byte) 1 : (byte) 2);
        dest.writeByte(this.webFormApproved == null ? (byte) 0 : this.webFormApproved ? (byte) 1 : (byte) 2);
        dest.writeString(this.webFormVersion);
        dest.writeString(this.webFormApproveDate);
        dest.writeString(this.webFormApproveIP);
        dest.writeString(this.pelroroFormVersion);
        dest.writeString(this.hybrisCustomerId);
        dest.writeInt(this.twitterFollowerCount);
        dest.writeInt(this.tweetCount);
        dest.writeString(this.phoneModel);
        dest.writeString(this.phoneBrand);
        dest.writeString(this.appVersion);
        dest.writeString(this.deviceID);
        dest.writeString(this.operatingSystem);
        dest.writeString(this.userIP);
        dest.writeString(this.wifiMacAddress);
        dest.writeString(this.bluetoothMacAddress);
        // otpVerified comes before isAppMember. A null isAppMember is written as 0 and comes back
        // as null, not as the constructor default true.
        dest.writeByte(this.otpVerified == null ? (byte) 0 : this.otpVerified ? (byte) 1 : (byte) 2);
        dest.writeByte(this.isAppMember == null ? (byte) 0 : this.isAppMember ? (byte) 1 : (byte) 2);
        // Each form is written with its own writeToParcel. A null list is written as a -1 length,
        // which createTypedArrayList reads back as null.
        dest.writeTypedList(this.customerMembershipForms);
        // Primitive booleans need no null state, so they use a plain 1/0 byte.
        dest.writeByte(this.waitingHybrisRelation ? (byte) 1 : (byte) 0);
        dest.writeInt(this.subChannel);
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        // timeStamp is the last value written, and it must also be the last one read.
        dest.writeString(this.timeStamp);
    }

    /**
     * Reads the parcel in exactly the order writeToParcel wrote it. The first three assignments
     * repeat the field defaults, and the reads below overwrite all three.
     */
    protected SaveCustomerRequestModel(Parcel in) {
        this.isAppMember = true;
        this.subChannel = 32;
        this.active = true;
        this.requestId = in.readString();
        this.channel = in.readInt();
        this.storeCode = in.readString();
        this.customerCode = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.cardNumber = in.readString();
        byte tmpGiveVirtualCard = in.readByte();
        // Decodes the three-value byte: 0 becomes null, 1 becomes true, and any other value,
        // normally 2, becomes false.
        this.giveVirtualCard = tmpGiveVirtualCard == 0 ? null : tmpGiveVirtualCard == 1;
        this.mobilePhone = in.readString();
        this.email = in.readString();
        // The int is read only when the presence byte is nonzero, which matches the write side
        // skipping the int for a null gender.
        if (in.readByte() == 0) {
            this.gender = null;
        } else {
            this.gender = in.readInt();
        }
        this.birthDate = in.readString();
        this.city = in.readString();
        this.county = in.readString();
        byte tmpEmailPermitted = in.readByte();
        this.emailPermitted = tmpEmailPermitted == 0 ? null : tmpEmailPermitted == 1;
        byte tmpSmsPermitted = in.readByte();
        this.smsPermitted = tmpSmsPermitted == 0 ? null : tmpSmsPermitted == 1;
        byte tmpDataPermitted = in.readByte();
        this.dataPermitted = tmpDataPermitted == 0 ? null : tmpDataPermitted == 1;
        byte tmpWebFormApproved = in.readByte();
        this.webFormApproved = tmpWebFormApproved == 0 ? null : tmpWebFormApproved == 1;
        this.webFormVersion = in.readString();
        this.webFormApproveDate = in.readString();
        this.webFormApproveIP = in.readString();
        this.pelroroFormVersion = in.readString();
        this.hybrisCustomerId = in.readString();
        this.twitterFollowerCount = in.readInt();
        this.tweetCount = in.readInt();
        this.phoneModel = in.readString();
        this.phoneBrand = in.readString();
        this.appVersion = in.readString();
        this.deviceID = in.readString();
        this.operatingSystem = in.readString();
        this.userIP = in.readString();
        this.wifiMacAddress = in.readString();
        this.bluetoothMacAddress = in.readString();
        byte tmpOtpVerified = in.readByte();
        this.otpVerified = tmpOtpVerified == 0 ? null : tmpOtpVerified == 1;
        byte tmpIsAppMember = in.readByte();
        // Replaces the true set at the top with the parcel's value, which can be null, true or
        // false.
        this.isAppMember = tmpIsAppMember == 0 ? null : tmpIsAppMember == 1;
        // Builds a new ArrayList, creating each element through CustomerMembershipForm.CREATOR;
        // the result is null if a null list was written.
        this.customerMembershipForms = in.createTypedArrayList(CustomerMembershipForm.CREATOR);
        // Any nonzero byte means true, the same decoding that active uses below.
        this.waitingHybrisRelation = in.readByte() != 0;
        this.subChannel = in.readInt();
        this.active = in.readByte() != 0;
        this.timeStamp = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild the request through the protected constructor;
     * newArray returns an array whose slots are null.
     */
    public static final Creator<SaveCustomerRequestModel> CREATOR = new Creator<SaveCustomerRequestModel>() {
        @Override
        public SaveCustomerRequestModel createFromParcel(Parcel source) {
            return new SaveCustomerRequestModel(source);
        }

        @Override
        public SaveCustomerRequestModel[] newArray(int size) {
            return new SaveCustomerRequestModel[size];
        }
    };
}
