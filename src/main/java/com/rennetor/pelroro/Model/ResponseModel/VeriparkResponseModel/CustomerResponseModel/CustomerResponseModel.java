package com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel;

import com.rennetor.pelroro.Model.RequestModel.CustomerMembershipForm;

import java.util.List;

public class CustomerResponseModel {
    private int responseCode;
    private String responseMessage;
    private String customerCode;
    private String firstName;
    private String lastName;
    private String cardNumber;
    private String mobilePhone;
    private String email;
    private Integer gender;
    private String birthDate;
    private String city;
    private String county;
    private Boolean emailPermitted;
    private Boolean smsPermitted;
    private Boolean dataPermitted;
    private Boolean webFormApproved;
    private String webFormVersion;
    private String webFormApproveIP;
    private String pelroroFormVersion;
    private String hybrisCustomerId;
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
    private List<CustomerMembershipForm> customerMembershipForms;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public Integer getGender() {
        return gender;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public Boolean getEmailPermitted() {
        return emailPermitted;
    }

    public Boolean getSmsPermitted() {
        return smsPermitted;
    }

    public Boolean getDataPermitted() {
        return dataPermitted;
    }

    public Boolean getWebFormApproved() {
        return webFormApproved;
    }

    public String getWebFormVersion() {
        return webFormVersion;
    }

    public String getWebFormApproveIP() {
        return webFormApproveIP;
    }

    public String getPelroroFormVersion() {
        return pelroroFormVersion;
    }

    public String getHybrisCustomerId() {
        return hybrisCustomerId;
    }

    public int getTwitterFollowerCount() {
        return twitterFollowerCount;
    }

    public int getTweetCount() {
        return tweetCount;
    }

    public String getPhoneModel() {
        return phoneModel;
    }

    public String getPhoneBrand() {
        return phoneBrand;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getDeviceID() {
        return deviceID;
    }

    public String getOperatingSystem() {
        return operatingSystem;
    }

    public String getUserIP() {
        return userIP;
    }

    public String getWifiMacAddress() {
        return wifiMacAddress;
    }

    public String getBluetoothMacAddress() {
        return bluetoothMacAddress;
    }

    public List<CustomerMembershipForm> getCustomerMembershipForms() {
        return customerMembershipForms;
    }
}
