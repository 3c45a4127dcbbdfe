/*
 * Read-only view of one customer record: a response code and message, identity and contact data,
 * consent flags, form versions, device details, membership and status flags, point balances and an
 * employee limit. Every field has a getter and none has a setter, so nothing in this class writes
 * the fields. Primitive fields read as 0 or false when unset, while the boxed Integer, Boolean and
 * Double fields stay null, so callers must check those before unboxing.
 */
package com.rennetor.pelroro.Model.ResponseModel.VeriparkResponseModel.CustomerResponseModel;

import com.rennetor.pelroro.Model.RequestModel.CustomerMembershipFormResponseModel;

import java.util.List;

public class CustomerResponseModel {
    /**
     * responseCode is a primitive int, so a missing value reads as 0 and cannot be told apart from
     * an explicit 0.
     */
    private int responseCode;
    private String responseMessage;
    private String customerCode;
    private String firstName;
    private String lastName;
    private String cardNumber;
    private String mobilePhone;
    private String email;
    /**
     * gender is a boxed Integer; null means no value, and assigning getGender() to an int throws
     * NullPointerException in that case.
     */
    private Integer gender;
    private String birthDate;
    private String city;
    private String county;
    /**
     * The four consent and approval flags are boxed Booleans with three states, true, false and
     * null; a condition such as if (getSmsPermitted()) throws on null.
     */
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
    private List<CustomerMembershipFormResponseModel> customerMembershipForms;
    /**
     * employee is boxed and may be null, while the three membership flags below are primitive and
     * read as false when unset.
     */
    private Boolean employee;
    private boolean appMember;
    private boolean webMember;
    private boolean pelroroMember;
    /**
     * cardStatus and customerStatus are bare ints; this class gives no meaning to their values.
     */
    private int cardStatus;
    private int customerStatus;
    private String mobileBarcode;
    /**
     * The expiry amount is a boxed Double and its date a String; this class does not parse the
     * date.
     */
    private Double nextCustomerPointExpireAmount;
    private String nextCustomerPointExpireDate;
    /**
     * Each Point carries one float amount; the list may be null or empty, so a total must guard
     * both, e.g. amounts 10.5 and 4.5 sum to 15.0.
     */
    private List<Point> points;
    private Double remainingEmployeeLimit;
    /**
     * spendablePoint wraps a boxed Double, so both the wrapper and its pointAmount can be null.
     */
    private SpendablePoint spendablePoint;

    public int getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public Boolean getEmployee() {
        return employee;
    }

    public boolean getAppMember() {
        return appMember;
    }

    public boolean getWebMember() {
        return webMember;
    }

    public boolean getPelroroMember() {
        return pelroroMember;
    }

    public int getCardStatus() {
        return cardStatus;
    }

    public int getCustomerStatus() {
        return customerStatus;
    }

    public String getMobileBarcode() {
        return mobileBarcode;
    }

    public Double getNextCustomerPointExpireAmount() {
        return nextCustomerPointExpireAmount;
    }

    public String getNextCustomerPointExpireDate() {
        return nextCustomerPointExpireDate;
    }

    public List<Point> getPoints() {
        return points;
    }

    public Double getRemainingEmployeeLimit() {
        return remainingEmployeeLimit;
    }

    public SpendablePoint getSpendablePoint() {
        return spendablePoint;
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

    public List<CustomerMembershipFormResponseModel> getCustomerMembershipForms() {
        return customerMembershipForms;
    }
}
