/*
 * Holds the fields of an order-placement request as a mutable bean and flattens them into an
 * Android Parcel, so the object can go wherever the platform accepts a Parcelable. A Parcel
 * carries no field names, so writeToParcel and the Parcel constructor must visit the fields in
 * exactly the same order with the same encodings. CREATOR connects that constructor to the
 * framework. Primitive booleans travel as a single 0/1 byte, nullable Booleans as a three-state
 * byte, and the nullable Double as a presence byte followed by the value.
 */
package com.rennetor.pelroro.Model.RequestModel;

import android.os.Parcel;
import android.os.Parcelable;

public class PlaceOrderRequestModel implements Parcelable {

    private String cartId;
    private String expiryMonth;
    private String expiryYear;
    private String cvvNumber;
    private String installmentNumber;
    private String creditBankName;
    private String csrfToken;
    private String cardNumber;
    /**
     * The four primitive flags starting here default to false and can never be null, so a plain
     * 0/1 byte is enough to parcel them, unlike the boxed Boolean fields further down.
     */
    private boolean secure3d;
    private boolean masterpassPayment;
    private boolean paymentCardDebit;
    private boolean pelroroCardRequested;
    private String paymentMode;
    private String giftMessage;
    /**
     * Boxed so that "not set" (null) stays distinct from false; the parcel encodes null as 0, true
     * as 1 and false as 2.
     */
    private Boolean giftBox;
    private String clickAndCollectStoreID;
    private Boolean isCCPoint;
    /**
     * Null means no amount; in that case writeToParcel writes only a 0 marker byte and no double.
     */
    private Double ccPointAmount;
    private Boolean garantiPay;
    private String doorPaymentType;
    private String selectedEftBank;
    private String preOrderInformationVersionID;
    private String rightOfWithdrawalContractVersionID;

    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. Each read must line up with the
     * matching write, so adding, removing or reordering a field here without the same change there
     * shifts every later value onto the wrong field.
     */
    protected PlaceOrderRequestModel(Parcel in) {
        cartId = in.readString();
        expiryMonth = in.readString();
        expiryYear = in.readString();
        cvvNumber = in.readString();
        installmentNumber = in.readString();
        creditBankName = in.readString();
        csrfToken = in.readString();
        cardNumber = in.readString();
        // Any nonzero byte reads as true, which matches the 1 that writeToParcel writes for true.
        secure3d = in.readByte() != 0;
        masterpassPayment = in.readByte() != 0;
        paymentCardDebit = in.readByte() != 0;
        pelroroCardRequested = in.readByte() != 0;
        paymentMode = in.readString();
        giftMessage = in.readString();
        byte tmpGiftBox = in.readByte();
        // Three-state decode: 0 gives null, 1 gives true, and any other byte gives false. For
        // example, FALSE is written as 2; on reading, tmpGiftBox is 2, which is neither 0 nor 1,
        // so giftBox becomes false.
        giftBox = tmpGiftBox == 0 ? null : tmpGiftBox == 1;
        clickAndCollectStoreID = in.readString();
        byte tmpIsCCPoint = in.readByte();
        isCCPoint = tmpIsCCPoint == 0 ? null : tmpIsCCPoint == 1;
        // The leading byte says whether a double follows. Reading the double unconditionally would
        // consume bytes that belong to garantiPay and every field after it.
        if (in.readByte() == 0) {
            ccPointAmount = null;
        } else {
            ccPointAmount = in.readDouble();
        }
        byte tmpGarantiPay = in.readByte();
        garantiPay = tmpGarantiPay == 0 ? null : tmpGarantiPay == 1;
        doorPaymentType = in.readString();
        selectedEftBank = in.readString();
        preOrderInformationVersionID = in.readString();
        rightOfWithdrawalContractVersionID = in.readString();
    }

    public Boolean getGarantiPay() {
        return garantiPay;
    }

    public void setGarantiPay(Boolean garantiPay) {
        this.garantiPay = garantiPay;
    }

    public String getClickAndCollectStoreID() {
        return clickAndCollectStoreID;
    }

    public Boolean getGiftBox() {
        return giftBox;
    }

    public void setGiftBox(Boolean giftBox) {
        this.giftBox = giftBox;
    }

    public String getGiftMessage() {
        return giftMessage;
    }

    public void setGiftMessage(String giftMessage) {
        this.giftMessage = giftMessage;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    public String getCvvNumber() {
        return cvvNumber;
    }

    public void setCvvNumber(String cvvNumber) {
        this.cvvNumber = cvvNumber;
    }

    public String getInstallmentNumber() {
        return installmentNumber;
    }

    public void setInstallmentNumber(String installmentNumber) {
        this.installmentNumber = installmentNumber;
    }

    public String getCreditBankName() {
        return creditBankName;
    }

    public void setCreditBankName(String creditBankName) {
        this.creditBankName = creditBankName;
    }

    public String getCsrfToken() {
        return csrfToken;
    }

    public void setCsrfToken(String csrfToken) {
        this.csrfToken = csrfToken;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public boolean isSecure3d() {
        return secure3d;
    }

    public void setSecure3d(boolean secure3d) {
        this.secure3d = secure3d;
    }

    public boolean isMasterpassPayment() {
        return masterpassPayment;
    }

    public void setMasterpassPayment(boolean masterpassPayment) {
        this.masterpassPayment = masterpassPayment;
    }

    public boolean isPaymentCardDebit() {
        return paymentCardDebit;
    }

    public void setPaymentCardDebit(boolean paymentCardDebit) {
        this.paymentCardDebit = paymentCardDebit;
    }

    public boolean isPelroroCardRequested() {
        return pelroroCardRequested;
    }

    public void setPelroroCardRequested(boolean pelroroCardRequested) {
        this.pelroroCardRequested = pelroroCardRequested;
    }

    public String getDoorPaymentType() {
        return doorPaymentType;
    }

    public void setDoorPaymentType(String doorPaymentType) {
        this.doorPaymentType = doorPaymentType;
    }

    public String getSelectedEftBank() {
        return selectedEftBank;
    }

    public void setSelectedEftBank(String selectedEftBank) {
        this.selectedEftBank = selectedEftBank;
    }

    public String getPreOrderInformationVersionID() {
        return preOrderInformationVersionID;
    }

    public void setPreOrderInformationVersionID(String preOrderInformationVersionID) {
        this.preOrderInformationVersionID = preOrderInformationVersionID;
    }

    public String getRightOfWithdrawalContractVersionID() {
        return rightOfWithdrawalContractVersionID;
    }

    public void setRightOfWithdrawalContractVersionID(String rightOfWithdrawalContractVersionID) {
        this.rightOfWithdrawalContractVersionID = rightOfWithdrawalContractVersionID;
    }

    public void setClickAndCollectStoreID(String clickAndCollectStoreID) {
        this.clickAndCollectStoreID = clickAndCollectStoreID;
    }

    /**
     * Returns isCCPoint, which may be null when it was never set, so unboxing the result directly
     * can throw NullPointerException.
     */
    public Boolean getCCPoint() {
        return isCCPoint;
    }

    public void setCCPoint(Boolean CCPoint) {
        isCCPoint = CCPoint;
    }

    /**
     * May return null, meaning no amount was set or parcelled.
     */
    public Double getCcPointAmount() {
        return ccPointAmount;
    }

    /**
     * Leaves every String, Boolean and Double field null and every primitive flag false until the
     * setters are called.
     */
    public PlaceOrderRequestModel() {

    }

    public void setCcPointAmount(Double ccPointAmount) {
        this.ccPointAmount = ccPointAmount;
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them; flags goes unused because
     * no nested Parcelable is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cartId);
        dest.writeString(expiryMonth);
        dest.writeString(expiryYear);
        dest.writeString(cvvNumber);
        dest.writeString(installmentNumber);
        dest.writeString(creditBankName);
        dest.writeString(csrfToken);
        dest.writeString(cardNumber);
        dest.writeByte((byte) (secure3d ? 1 : 0));
        dest.writeByte((byte) (masterpassPayment ? 1 : 0));
        dest.writeByte((byte) (paymentCardDebit ? 1 : 0));
        dest.writeByte((byte) (pelroroCardRequested ? 1 : 0));
        dest.writeString(paymentMode);
        dest.writeString(giftMessage);
        // The nested ternary maps null to 0, true to 1 and false to 2, keeping null distinct from
        // false on the reading side.
        dest.writeByte((byte) (giftBox == null ? 0 : giftBox ? 1 : 2));
        dest.writeString(clickAndCollectStoreID);
        dest.writeByte((byte) (isCCPoint == null ? 0 : isCCPoint ? 1 : 2));
        // Writes the presence marker first and the value only when present. For example, 12.5 is
        // written as byte 1 followed by 12.5, while null is written as byte 0 alone.
        if (ccPointAmount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(ccPointAmount);
        }
        dest.writeByte((byte) (garantiPay == null ? 0 : garantiPay ? 1 : 2));
        dest.writeString(doorPaymentType);
        dest.writeString(selectedEftBank);
        dest.writeString(preOrderInformationVersionID);
        dest.writeString(rightOfWithdrawalContractVersionID);
    }

    /**
     * Android requires a static field with exactly this name to recreate instances.
     * createFromParcel delegates to the Parcel constructor, and newArray allocates an array whose
     * entries are all null.
     */
    public static final Creator<PlaceOrderRequestModel> CREATOR = new Creator<PlaceOrderRequestModel>() {
        @Override
        public PlaceOrderRequestModel createFromParcel(Parcel in) {
            return new PlaceOrderRequestModel(in);
        }

        @Override
        public PlaceOrderRequestModel[] newArray(int size) {
            return new PlaceOrderRequestModel[size];
        }
    };
}
