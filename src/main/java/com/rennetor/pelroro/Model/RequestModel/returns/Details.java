/*
 * Holds one order's details (prices, addresses, delivery mode, entries, consignments, user and
 * status strings) and carries them between Android components as a Parcelable. writeToParcel
 * flattens the fields into a Parcel in a fixed sequence. The Parcel constructor, reached through
 * CREATOR, reads them back in that same sequence, so the two methods must always change together.
 * Getters and setters pass references straight through with no checks or copies, so callers share
 * the lists and nested objects held here.
 */
package com.rennetor.pelroro.Model.RequestModel.returns;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Details implements Parcelable {
    /**
     * Parceled as a typed list through AppliedProductPromotionsItem.CREATOR; a null list is
     * written as a marker and comes back null.
     */
    private List<AppliedProductPromotionsItem> appliedProductPromotions;

    private String code;

    private TotalPrice totalPrice;

    private TotalPrice totalDiscounts;

    /**
     * Each boolean field travels as one byte in the parcel, 1 for true and 0 for false.
     */
    private boolean guestCustomer;

    private TotalPrice subTotal;

    private TotalPrice totalTax;

    private DeliveryAddress deliveryAddress;

    private DeliveryMode deliveryMode;

    private TotalPrice chargeAmount;

    private boolean giftBox;

    private TotalPrice totalPriceWithTax;

    private boolean net;

    private TotalPrice orderGiftCardValue;

    private boolean calculated;

    /**
     * Stored as given; nothing here checks it against the size of entries.
     */
    private int totalItems;

    private TotalPrice productDiscounts;

    /**
     * Neither writeToParcel nor the Parcel constructor touches this list, so a Details rebuilt
     * from a parcel has it null.
     */
    private List<Object> appliedOrderPromotions;

    private String statusDisplay;

    private String created;

    private boolean isReviewed;

    private boolean is3D;

    private TotalPrice orderDiscounts;

    private String store;

    private TotalPrice orderSubTotal;

    private List<OrderEntry> entries;

    private String site;

    private String doorPaymentType;

    private String guid;

    /**
     * Same type as deliveryAddress, so both are restored with the DeliveryAddress class loader.
     */
    private DeliveryAddress billingAddress;

    private TotalPrice ccPointAmount;

    private List<ConsignmentsItem> consignments;

    private User user;

    private TotalPrice deliveryCost;

    private String status;

    private String orderStatus;


    /**
     * Rebuilds a Details by reading values in exactly the order writeToParcel wrote them. One read
     * out of place shifts every later read, giving wrong values or an exception. Code outside this
     * package and its subclasses creates instances through CREATOR.
     */
    protected Details(Parcel in) {
        // createTypedArrayList returns null when a null list was written; otherwise it builds a
        // new list, rebuilding each item with the given CREATOR.
        appliedProductPromotions = in.createTypedArrayList(AppliedProductPromotionsItem.CREATOR);
        code = in.readString();
        // readParcelable uses this class loader to find the class name stored by writeParcelable,
        // and returns null where null was written.
        totalPrice = in.readParcelable(TotalPrice.class.getClassLoader());
        totalDiscounts = in.readParcelable(TotalPrice.class.getClassLoader());
        // Any nonzero byte reads as true; for example true is written as 1, and 1 != 0 gives true
        // again.
        guestCustomer = in.readByte() != 0;
        subTotal = in.readParcelable(TotalPrice.class.getClassLoader());
        totalTax = in.readParcelable(TotalPrice.class.getClassLoader());
        deliveryAddress = in.readParcelable(DeliveryAddress.class.getClassLoader());
        deliveryMode = in.readParcelable(DeliveryMode.class.getClassLoader());
        chargeAmount = in.readParcelable(TotalPrice.class.getClassLoader());
        giftBox = in.readByte() != 0;
        totalPriceWithTax = in.readParcelable(TotalPrice.class.getClassLoader());
        net = in.readByte() != 0;
        orderGiftCardValue = in.readParcelable(TotalPrice.class.getClassLoader());
        calculated = in.readByte() != 0;
        totalItems = in.readInt();
        // The next read is statusDisplay, not appliedOrderPromotions, because the writer skips
        // that list at this point.
        productDiscounts = in.readParcelable(TotalPrice.class.getClassLoader());
        statusDisplay = in.readString();
        created = in.readString();
        isReviewed = in.readByte() != 0;
        is3D = in.readByte() != 0;
        orderDiscounts = in.readParcelable(TotalPrice.class.getClassLoader());
        store = in.readString();
        orderSubTotal = in.readParcelable(TotalPrice.class.getClassLoader());
        // Each entry is restored by the OrderEntry Parcel constructor, so it carries only the
        // fields OrderEntry itself writes.
        entries = in.createTypedArrayList(OrderEntry.CREATOR);
        site = in.readString();
        doorPaymentType = in.readString();
        guid = in.readString();
        billingAddress = in.readParcelable(DeliveryAddress.class.getClassLoader());
        ccPointAmount = in.readParcelable(TotalPrice.class.getClassLoader());
        consignments = in.createTypedArrayList(ConsignmentsItem.CREATOR);
        user = in.readParcelable(User.class.getClassLoader());
        deliveryCost = in.readParcelable(TotalPrice.class.getClassLoader());
        status = in.readString();
        orderStatus = in.readString();
    }


    /**
     * Returns 0, declaring no special contents such as file descriptors in the flattened data.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this public static field by name when unparceling a Details, including when
     * one is nested and read through readParcelable.
     */
    public static final Creator<Details> CREATOR = new Creator<Details>() {
        @Override
        public Details createFromParcel(Parcel in) {
            return new Details(in);
        }

        @Override
        public Details[] newArray(int size) {
            // Only allocates the array; every slot stays null until the caller fills it.
            return new Details[size];
        }
    };

    /**
     * The flags value i is passed unchanged to each nested writeParcelable. A new field must be
     * written here and read in the constructor at the same position in the sequence.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // writeTypedList writes the size and then each item through its own writeToParcel; a null
        // list is written as size -1 and reads back as null.
        parcel.writeTypedList(appliedProductPromotions);
        parcel.writeString(code);
        // writeParcelable stores the object's class name before its contents, so a null value is
        // allowed and the reader can pick the concrete class.
        parcel.writeParcelable(totalPrice, i);
        parcel.writeParcelable(totalDiscounts, i);
        // Written as a byte because the constructor reads it with readByte; writing an int here
        // would misalign every later field.
        parcel.writeByte((byte) (guestCustomer ? 1 : 0));
        parcel.writeParcelable(subTotal, i);
        parcel.writeParcelable(totalTax, i);
        parcel.writeParcelable(deliveryAddress, i);
        parcel.writeParcelable(deliveryMode, i);
        parcel.writeParcelable(chargeAmount, i);
        parcel.writeByte((byte) (giftBox ? 1 : 0));
        parcel.writeParcelable(totalPriceWithTax, i);
        parcel.writeByte((byte) (net ? 1 : 0));
        parcel.writeParcelable(orderGiftCardValue, i);
        parcel.writeByte((byte) (calculated ? 1 : 0));
        // The only int in the sequence; it sits between calculated and productDiscounts on both
        // sides.
        parcel.writeInt(totalItems);
        parcel.writeParcelable(productDiscounts, i);
        parcel.writeString(statusDisplay);
        parcel.writeString(created);
        parcel.writeByte((byte) (isReviewed ? 1 : 0));
        parcel.writeByte((byte) (is3D ? 1 : 0));
        parcel.writeParcelable(orderDiscounts, i);
        parcel.writeString(store);
        parcel.writeParcelable(orderSubTotal, i);
        parcel.writeTypedList(entries);
        parcel.writeString(site);
        parcel.writeString(doorPaymentType);
        parcel.writeString(guid);
        parcel.writeParcelable(billingAddress, i);
        parcel.writeParcelable(ccPointAmount, i);
        parcel.writeTypedList(consignments);
        parcel.writeParcelable(user, i);
        parcel.writeParcelable(deliveryCost, i);
        parcel.writeString(status);
        parcel.writeString(orderStatus);
    }

    /**
     * Returns the held list itself, so changes made through it show in this Details.
     */
    public List<AppliedProductPromotionsItem> getAppliedProductPromotions() {
        return appliedProductPromotions;
    }

    public void setAppliedProductPromotions(List<AppliedProductPromotionsItem> appliedProductPromotions) {
        this.appliedProductPromotions = appliedProductPromotions;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public TotalPrice getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(TotalPrice totalPrice) {
        this.totalPrice = totalPrice;
    }

    public TotalPrice getTotalDiscounts() {
        return totalDiscounts;
    }

    public void setTotalDiscounts(TotalPrice totalDiscounts) {
        this.totalDiscounts = totalDiscounts;
    }

    public boolean isGuestCustomer() {
        return guestCustomer;
    }

    public void setGuestCustomer(boolean guestCustomer) {
        this.guestCustomer = guestCustomer;
    }

    public TotalPrice getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(TotalPrice subTotal) {
        this.subTotal = subTotal;
    }

    public TotalPrice getTotalTax() {
        return totalTax;
    }

    public void setTotalTax(TotalPrice totalTax) {
        this.totalTax = totalTax;
    }

    public DeliveryAddress getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(DeliveryAddress deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public DeliveryMode getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(DeliveryMode deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public TotalPrice getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(TotalPrice chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public boolean isGiftBox() {
        return giftBox;
    }

    public void setGiftBox(boolean giftBox) {
        this.giftBox = giftBox;
    }

    public TotalPrice getTotalPriceWithTax() {
        return totalPriceWithTax;
    }

    public void setTotalPriceWithTax(TotalPrice totalPriceWithTax) {
        this.totalPriceWithTax = totalPriceWithTax;
    }

    public boolean isNet() {
        return net;
    }

    public void setNet(boolean net) {
        this.net = net;
    }

    public TotalPrice getOrderGiftCardValue() {
        return orderGiftCardValue;
    }

    public void setOrderGiftCardValue(TotalPrice orderGiftCardValue) {
        this.orderGiftCardValue = orderGiftCardValue;
    }

    public boolean isCalculated() {
        return calculated;
    }

    public void setCalculated(boolean calculated) {
        this.calculated = calculated;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(int totalItems) {
        this.totalItems = totalItems;
    }

    public TotalPrice getProductDiscounts() {
        return productDiscounts;
    }

    public void setProductDiscounts(TotalPrice productDiscounts) {
        this.productDiscounts = productDiscounts;
    }

    public List<Object> getAppliedOrderPromotions() {
        return appliedOrderPromotions;
    }

    public void setAppliedOrderPromotions(List<Object> appliedOrderPromotions) {
        this.appliedOrderPromotions = appliedOrderPromotions;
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

    /**
     * The getter drops the is prefix of the field, while is3D keeps it, giving isIs3D and setIs3D.
     */
    public boolean isReviewed() {
        return isReviewed;
    }

    public void setReviewed(boolean reviewed) {
        isReviewed = reviewed;
    }

    public boolean isIs3D() {
        return is3D;
    }

    public void setIs3D(boolean is3D) {
        this.is3D = is3D;
    }

    public TotalPrice getOrderDiscounts() {
        return orderDiscounts;
    }

    public void setOrderDiscounts(TotalPrice orderDiscounts) {
        this.orderDiscounts = orderDiscounts;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public TotalPrice getOrderSubTotal() {
        return orderSubTotal;
    }

    public void setOrderSubTotal(TotalPrice orderSubTotal) {
        this.orderSubTotal = orderSubTotal;
    }

    public List<OrderEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<OrderEntry> entries) {
        this.entries = entries;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getDoorPaymentType() {
        return doorPaymentType;
    }

    public void setDoorPaymentType(String doorPaymentType) {
        this.doorPaymentType = doorPaymentType;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public DeliveryAddress getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(DeliveryAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public TotalPrice getCcPointAmount() {
        return ccPointAmount;
    }

    public void setCcPointAmount(TotalPrice ccPointAmount) {
        this.ccPointAmount = ccPointAmount;
    }

    public List<ConsignmentsItem> getConsignments() {
        return consignments;
    }

    public void setConsignments(List<ConsignmentsItem> consignments) {
        this.consignments = consignments;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public TotalPrice getDeliveryCost() {
        return deliveryCost;
    }

    public void setDeliveryCost(TotalPrice deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
