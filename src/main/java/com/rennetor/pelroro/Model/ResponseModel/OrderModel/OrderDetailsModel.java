/*
 * Holds one order's details as a mutable bean that Android can pass between components as a
 * Parcel: customer, entries, prices, payment choice, addresses, status, shipment, gift and voucher
 * data. The protected constructor, reached through CREATOR, rebuilds an instance by reading fields
 * in exactly the sequence writeToParcel writes them. The two methods therefore share one implicit
 * layout, and that layout does not depend on where the fields are declared in the class. Each
 * nullable Boolean flag travels as one byte, and lists travel as typed lists whose null state
 * survives the round trip. Getters and setters hand out and store the same references without
 * copying.
 */
package com.rennetor.pelroro.Model.ResponseModel.OrderModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.GiftProducts;
import com.rennetor.pelroro.Model.RequestModel.returns.ConsignmentsItem;
import com.rennetor.pelroro.Model.ResponseModel.BasketModels.EntryModel;
import com.rennetor.pelroro.Model.ResponseModel.DeliveryModesModelDetail;
import com.rennetor.pelroro.Model.ResponseModel.PaymentModeResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.SelectedEftBankModel;
import com.rennetor.pelroro.Model.ResponseModel.UserModels.User;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailsModel implements Parcelable {
    private User user;
    private List<EntryModel> entries;
    private String statusDisplay;
    private String created;
    private String code;
    private PriceModel subTotal;

    /**
     * Returns the boxed flag as stored, so it can be null when never set or when it arrived as
     * null; unboxing it without a null check throws.
     */
    public Boolean getCancellable() {
        return cancellable;
    }

    public void setCancellable(Boolean cancellable) {
        this.cancellable = cancellable;
    }

    private PriceModel crmDiscountAmount;
    private DeliveryModesModelDetail deliveryMode;
    private PriceModel totalPrice;
    private PaymentModeResponseModel paymentMode;
    private String selectedBank;
    private SelectedEftBankModel selectedEftBank;
    /**
     * A primitive int, so it is 0 until set and is parcelled with writeInt rather than as a
     * nullable value.
     */
    private int selectedInstallments;
    private com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrderAddress deliveryAddress;
    private com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrderAddress billingAddress;
    private String status;
    private String deliveryTrackingUrl;
    private String giftMessage;
    private PriceModel totalPriceWithTax;
    private PriceModel amountPaidByPelroro;
    private PriceModel orderVoucherValue;
    private PriceModel chargeAmount;
    private PriceModel totalTax;
    private PriceModel deliveryCost;
    private String orderVoucherCode;
    /**
     * Every read must match the type and position of the matching write in writeToParcel. Adding,
     * removing or moving a field on only one side shifts every later read, which gives wrong
     * values or an exception.
     */
    protected OrderDetailsModel(Parcel in) {
        // The class loader lets readParcelable resolve the class name that writeParcelable stored;
        // a null written there reads back as null.
        user = in.readParcelable(User.class.getClassLoader());
        // createTypedArrayList returns null when writeTypedList was given null, because a length
        // of -1 is stored. Otherwise it returns a new ArrayList whose elements are built with
        // EntryModel.CREATOR.
        entries = in.createTypedArrayList(EntryModel.CREATOR);
        // readString returns null for a string that was written as null, so absent text stays
        // absent.
        statusDisplay = in.readString();
        created = in.readString();
        code = in.readString();
        subTotal = in.readParcelable(PriceModel.class.getClassLoader());
        crmDiscountAmount = in.readParcelable(PriceModel.class.getClassLoader());
        deliveryMode = in.readParcelable(DeliveryModesModelDetail.class.getClassLoader());
        totalPrice = in.readParcelable(PriceModel.class.getClassLoader());
        paymentMode = in.readParcelable(PaymentModeResponseModel.class.getClassLoader());
        selectedBank = in.readString();
        selectedEftBank = in.readParcelable(SelectedEftBankModel.class.getClassLoader());
        selectedInstallments = in.readInt();
        // Both addresses share one type, so swapping their order on either side raises no error
        // but silently exchanges delivery and billing addresses.
        deliveryAddress = in.readParcelable(com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrderAddress.class.getClassLoader());
        billingAddress = in.readParcelable(com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrderAddress.class.getClassLoader());
        status = in.readString();
        deliveryTrackingUrl = in.readString();
        giftMessage = in.readString();
        // Six PriceModel values are read in a row. Because they share a type, a reordering here
        // causes no failure but assigns amounts to the wrong fields.
        totalPriceWithTax = in.readParcelable(PriceModel.class.getClassLoader());
        amountPaidByPelroro = in.readParcelable(PriceModel.class.getClassLoader());
        orderVoucherValue = in.readParcelable(PriceModel.class.getClassLoader());
        chargeAmount = in.readParcelable(PriceModel.class.getClassLoader());
        totalTax = in.readParcelable(PriceModel.class.getClassLoader());
        deliveryCost = in.readParcelable(PriceModel.class.getClassLoader());
        orderVoucherCode = in.readString();
        byte tmpIs3d = in.readByte();
        // Decodes 0 to null, 1 to true and any other byte to false. For example, is3d false is
        // written as 2, fails both tests, and reads back as false.
        is3d = tmpIs3d == 0 ? null : tmpIs3d == 1;
        // createTypedArrayList yields an ArrayList, which matches this field's declared ArrayList
        // type.
        consignments = in.createTypedArrayList(ConsignmentsItem.CREATOR);
        byte tmpIsButtonOpen = in.readByte();
        // Uses the same three-way byte decoding as is3d.
        isButtonOpen = tmpIsButtonOpen == 0 ? null : tmpIsButtonOpen == 1;
        trackingLink = in.readString();
        statusCode = in.readString();
        giftProducts = in.createTypedArrayList(GiftProducts.CREATOR);
        carrierText = in.readString();
        carrierCode = in.readString();
        byte tmpCancellable = in.readByte();
        // Read last because it is written last; a new field must be appended at the same position
        // in both methods.
        cancellable = tmpCancellable == 0 ? null : tmpCancellable == 1;
    }

    /**
     * Android finds this static field by name to unmarshal the class, including as elements of
     * lists in other models. newArray only allocates an array of nulls.
     */
    public static final Creator<OrderDetailsModel> CREATOR = new Creator<OrderDetailsModel>() {
        @Override
        public OrderDetailsModel createFromParcel(Parcel in) {
            return new OrderDetailsModel(in);
        }

        @Override
        public OrderDetailsModel[] newArray(int size) {
            return new OrderDetailsModel[size];
        }
    };

    public PriceModel getCrmDiscountAmount() {
        return crmDiscountAmount;
    }

    public void setCrmDiscountAmount(PriceModel crmDiscountAmount) {
        this.crmDiscountAmount = crmDiscountAmount;
    }

    public String getCarrierText() {
        return carrierText;
    }

    public void setCarrierText(String carrierText) {
        this.carrierText = carrierText;
    }

    public String getCarrierCode() {
        return carrierCode;
    }

    public void setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
    }

    public List<GiftProducts> getGiftProducts() {
        return giftProducts;
    }

    public void setGiftProducts(List<GiftProducts> giftProducts) {
        this.giftProducts = giftProducts;
    }

    /**
     * Declared after their accessors. Field position has no effect on the parcel, whose order is
     * fixed only by the constructor and writeToParcel.
     */
    private String carrierText;
    private String carrierCode;
    private List<GiftProducts> giftProducts;
    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it change this model.
     */
    public List<EntryModel> getEntries() {
        return entries;
    }

    public void setEntries(List<EntryModel> entries) {
        this.entries = entries;
    }

    public String getStatusDisplay() {
        return statusDisplay;
    }

    public void setStatusDisplay(String statusDisplay) {
        this.statusDisplay = statusDisplay;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public PriceModel getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(PriceModel subTotal) {
        this.subTotal = subTotal;
    }


    public DeliveryModesModelDetail getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(DeliveryModesModelDetail deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public PriceModel getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(PriceModel totalPrice) {
        this.totalPrice = totalPrice;
    }

    public PaymentModeResponseModel getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(PaymentModeResponseModel paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getSelectedBank() {
        return selectedBank;
    }

    public void setSelectedBank(String selectedBank) {
        this.selectedBank = selectedBank;
    }

    public SelectedEftBankModel getSelectedEftBank() {
        return selectedEftBank;
    }

    public void setSelectedEftBank(SelectedEftBankModel selectedEftBank) {
        this.selectedEftBank = selectedEftBank;
    }

    public int getSelectedInstallments() {
        return selectedInstallments;
    }

    public void setSelectedInstallments(int selectedInstallments) {
        this.selectedInstallments = selectedInstallments;
    }

    public com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrderAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrderAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrderAddress getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrderAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDeliveryTrackingUrl() {
        return deliveryTrackingUrl;
    }

    public void setDeliveryTrackingUrl(String deliveryTrackingUrl) {
        this.deliveryTrackingUrl = deliveryTrackingUrl;
    }

    public String getGiftMessage() {
        return giftMessage;
    }

    public void setGiftMessage(String giftMessage) {
        this.giftMessage = giftMessage;
    }

    public PriceModel getTotalPriceWithTax() {
        return totalPriceWithTax;
    }

    public void setTotalPriceWithTax(PriceModel totalPriceWithTax) {
        this.totalPriceWithTax = totalPriceWithTax;
    }

    public PriceModel getAmountPaidByPelroro() {
        return amountPaidByPelroro;
    }

    public void setAmountPaidByPelroro(PriceModel amountPaidByPelroro) {
        this.amountPaidByPelroro = amountPaidByPelroro;
    }

    public PriceModel getOrderVoucherValue() {
        return orderVoucherValue;
    }

    public void setOrderVoucherValue(PriceModel orderVoucherValue) {
        this.orderVoucherValue = orderVoucherValue;
    }

    public PriceModel getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(PriceModel chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public PriceModel getTotalTax() {
        return totalTax;
    }

    public void setTotalTax(PriceModel totalTax) {
        this.totalTax = totalTax;
    }

    public PriceModel getDeliveryCost() {
        return deliveryCost;
    }

    public void setDeliveryCost(PriceModel deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public String getOrderVoucherCode() {
        return orderVoucherCode;
    }

    public void setOrderVoucherCode(String orderVoucherCode) {
        this.orderVoucherCode = orderVoucherCode;
    }

    public Boolean getIs3d() {
        return is3d;
    }

    public void setIs3d(Boolean is3d) {
        this.is3d = is3d;
    }

    /**
     * These three flags are boxed so an unset value can stay null, and the one-byte parcel
     * encoding keeps that third state.
     */
    private Boolean is3d;
    private Boolean cancellable;
    private ArrayList<ConsignmentsItem> consignments;

    /**
     * Returns the live list, which may be null when no consignments were parcelled or set.
     */
    public ArrayList<ConsignmentsItem> getConsignments() {
        return consignments;
    }

    public void setConsignments(ArrayList<ConsignmentsItem> consignments) {
        this.consignments = consignments;
    }

    /**
     * Returns the boxed flag, which may be null; unboxing it without a check throws.
     */
    public Boolean getButtonOpen() {
        return isButtonOpen;
    }

    public void setButtonOpen(Boolean buttonOpen) {
        isButtonOpen = buttonOpen;
    }

    private Boolean isButtonOpen;

    public String getTrackingLink() {
        return trackingLink;
    }

    public void setTrackingLink(String trackingLink) {
        this.trackingLink = trackingLink;
    }

    private String trackingLink;

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    private String statusCode;
    /**
     * Write order must stay identical to the constructor's read order. flags is passed on to each
     * nested Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(user, flags);
        // writeTypedList writes the size followed by each element, or -1 for a null list, which
        // the constructor turns back into null.
        dest.writeTypedList(entries);
        dest.writeString(statusDisplay);
        dest.writeString(created);
        dest.writeString(code);
        dest.writeParcelable(subTotal, flags);
        dest.writeParcelable(crmDiscountAmount, flags);
        dest.writeParcelable(deliveryMode, flags);
        dest.writeParcelable(totalPrice, flags);
        dest.writeParcelable(paymentMode, flags);
        dest.writeString(selectedBank);
        dest.writeParcelable(selectedEftBank, flags);
        dest.writeInt(selectedInstallments);
        dest.writeParcelable(deliveryAddress, flags);
        dest.writeParcelable(billingAddress, flags);
        dest.writeString(status);
        dest.writeString(deliveryTrackingUrl);
        dest.writeString(giftMessage);
        dest.writeParcelable(totalPriceWithTax, flags);
        dest.writeParcelable(amountPaidByPelroro, flags);
        dest.writeParcelable(orderVoucherValue, flags);
        dest.writeParcelable(chargeAmount, flags);
        dest.writeParcelable(totalTax, flags);
        dest.writeParcelable(deliveryCost, flags);
        dest.writeString(orderVoucherCode);
        // Encodes null as 0, true as 1 and false as 2, mirroring the constructor's decoding.
        dest.writeByte((byte) (this.is3d == null ? 0 : this.is3d ? 1 : 2));
        dest.writeTypedList(consignments);
        dest.writeByte((byte) (this.isButtonOpen == null ? 0 : this.isButtonOpen ? 1 : 2));
        dest.writeString(trackingLink);
        dest.writeString(statusCode);
        dest.writeTypedList(giftProducts);
        dest.writeString(carrierText);
        dest.writeString(carrierCode);
        // Written last to match the constructor's final read.
        dest.writeByte((byte) (this.cancellable == null ? 0 : this.cancellable ? 1 : 2));
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
