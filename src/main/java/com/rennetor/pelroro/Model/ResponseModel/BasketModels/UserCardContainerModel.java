/*
 * Holds a basket (cart) response: item entries, price breakdowns, addresses, payment and delivery
 * modes, vouchers, gift cards and user-facing messages, with a getter and setter per field.
 * Implements Android Parcelable so the whole object can travel in an Intent or Bundle.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, since a
 * Parcel carries no field names. The reading side trusts that order byte for byte. Nullable
 * Boolean and Integer fields are preceded by a marker byte so that null survives the round trip.
 */
package com.rennetor.pelroro.Model.ResponseModel.BasketModels;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.GiftProducts;
import com.rennetor.pelroro.Model.HomePageModels.SimpleBannerModel;
import com.rennetor.pelroro.Model.OrderGiftCards;
import com.rennetor.pelroro.Model.ResponseModel.DeliveryModesModelDetail;
import com.rennetor.pelroro.Model.ResponseModel.PaymentModeResponseModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel;
import com.rennetor.pelroro.Model.ResponseModel.UserModels.UserAddressModel;

import java.util.List;

/**
 * Plain data holder with no logic beyond field access; CREATOR rebuilds instances from a Parcel
 * through the protected constructor.
 */
public class UserCardContainerModel implements Parcelable {

    private String otpVerificationCode;
    /**
     * The explicit null initialisers change nothing compared with Java's defaults; an unset list
     * stays null, not empty.
     */
    private List<GiftProducts> giftProducts = null;
    private List<ErrorMessage> errorMessages = null;
    private List<EntryModel> entries = null;
    private SubTotalModel subTotal;
    private PriceModel totalPrice;
    private PriceModel totalDiscounts;
    private PriceModel cargoInitialPrice;
    private String code;
    private PaymentModeResponseModel paymentMode;
    private UserAddressModel deliveryAddress;
    private UserAddressModel billingAddress;
    private DeliveryModesModelDetail deliveryMode;
    private PriceModel useablePointsValue;
    private PriceModel amountPaidByPelroro;
    private PriceModel crmDiscountAmount;
    private String orderVoucherCode;
    /**
     * Three states matter here: null, true and false. The parcel code keeps them apart with one
     * byte: 0 for null, 1 for true, 2 for false.
     */
    private Boolean isGiftCardPointEnabledMobile;
    private String orderGiftCardCode;
    private PriceModel orderGiftCardValue;

    private PriceModel cargoPrice;
    private PriceModel chargeAmount;
    private PriceModel totalPriceWithTax;
    private List<AppliedProductPromotionsModel> appliedProductPromotions;
    private PriceModel orderVoucherValue;
    private String giftMessage;
    /**
     * Boxed so that "not sent" (null) differs from zero; the parcel code writes a presence byte
     * before the int.
     */
    private Integer totalUnitCount;
    private Integer totalItems;
    private PriceModel cartSubTotal;
    private SimpleBannerModel emptyCartSimpleBannerComponent;
    private String promoMessage;
    private String status;
    private PriceModel deliveryCost;

    private CardModificiationContainerModel cartModificiation;
    private String installmentMessage;
    private PriceModel orderDiscounts;

    private PriceModel ccPointAmount;
    private PriceModel productDiscounts;
    private PriceModel orderSubTotal;

    private List<String> promotionMessages;
    private List<OrderGiftCards> orderGiftCards;

    public String getOtpVerificationCode() {
        return otpVerificationCode;
    }

    public void setOtpVerificationCode(String otpVerificationCode) {
        this.otpVerificationCode = otpVerificationCode;
    }

    public PriceModel getCrmDiscountAmount() {
        return crmDiscountAmount;
    }

    public void setCrmDiscountAmount(PriceModel crmDiscountAmount) {
        this.crmDiscountAmount = crmDiscountAmount;
    }

    public List<GiftProducts> getGiftProducts() {
        return giftProducts;
    }

    public List<ErrorMessage> getErrorMessages() {
        return errorMessages;
    }

    public void setErrorMessages(List<ErrorMessage> errorMessages) {
        this.errorMessages = errorMessages;
    }

    public void setGiftProducts(List<GiftProducts> giftProducts) {
        this.giftProducts = giftProducts;
    }

    public List<OrderGiftCards> getOrderGiftCards() {
        return orderGiftCards;
    }

    public void setOrderGiftCards(List<OrderGiftCards> orderGiftCards) {
        this.orderGiftCards = orderGiftCards;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Each read call consumes the
     * next bytes, so skipping or swapping one read shifts every later field and corrupts the
     * object or throws.
     */
    protected UserCardContainerModel(Parcel in) {
        errorMessages = in.createTypedArrayList(ErrorMessage.CREATOR);
        entries = in.createTypedArrayList(EntryModel.CREATOR);
        // Each nested model is read with its own class's loader, so the Parcelable class name
        // written by writeParcelable can be resolved. A null written on the other side comes back
        // as null.
        subTotal = in.readParcelable(SubTotalModel.class.getClassLoader());
        totalPrice = in.readParcelable(PriceModel.class.getClassLoader());
        // crmDiscountAmount sits between totalPrice and totalDiscounts in the parcel, not where it
        // is declared; this matches the write order, not the declaration order.
        crmDiscountAmount = in.readParcelable(PriceModel.class.getClassLoader());
        totalDiscounts = in.readParcelable(PriceModel.class.getClassLoader());
        cargoInitialPrice = in.readParcelable(PriceModel.class.getClassLoader());
        code = in.readString();
        paymentMode = in.readParcelable(PaymentModeResponseModel.class.getClassLoader());
        deliveryAddress = in.readParcelable(UserAddressModel.class.getClassLoader());
        billingAddress = in.readParcelable(UserAddressModel.class.getClassLoader());
        deliveryMode = in.readParcelable(DeliveryModesModelDetail.class.getClassLoader());
        useablePointsValue = in.readParcelable(PriceModel.class.getClassLoader());
        amountPaidByPelroro = in.readParcelable(PriceModel.class.getClassLoader());
        orderVoucherCode = in.readString();
        byte tmpIsGiftCardPointEnabledMobile = in.readByte();
        // Decodes the tri-state byte. 0 gives null, 1 gives true, and any other value, such as the
        // 2 written for false, gives false.
        isGiftCardPointEnabledMobile = tmpIsGiftCardPointEnabledMobile == 0 ? null : tmpIsGiftCardPointEnabledMobile == 1;
        orderGiftCardCode = in.readString();
        orderGiftCardValue = in.readParcelable(PriceModel.class.getClassLoader());
        chargeAmount = in.readParcelable(PriceModel.class.getClassLoader());
        cargoPrice = in.readParcelable(PriceModel.class.getClassLoader());
        totalPriceWithTax = in.readParcelable(PriceModel.class.getClassLoader());
        appliedProductPromotions = in.createTypedArrayList(AppliedProductPromotionsModel.CREATOR);
        orderVoucherValue = in.readParcelable(PriceModel.class.getClassLoader());
        giftMessage = in.readString();
        // A presence byte precedes the optional int. 0 means null and no int follows, so nothing
        // more is read. Otherwise the next four bytes are the value. For example, totalUnitCount 3
        // is written as the byte 1 followed by the int 3.
        if (in.readByte() == 0) {
            totalUnitCount = null;
        } else {
            totalUnitCount = in.readInt();
        }
        if (in.readByte() == 0) {
            totalItems = null;
        } else {
            totalItems = in.readInt();
        }
        cartSubTotal = in.readParcelable(PriceModel.class.getClassLoader());
        emptyCartSimpleBannerComponent = in.readParcelable(SimpleBannerModel.class.getClassLoader());
        promoMessage = in.readString();
        status = in.readString();
        deliveryCost = in.readParcelable(PriceModel.class.getClassLoader());
        cartModificiation = in.readParcelable(CardModificiationContainerModel.class.getClassLoader());
        installmentMessage = in.readString();
        orderDiscounts = in.readParcelable(PriceModel.class.getClassLoader());
        // These are the last fields in the layout. Adding new ones after otpVerificationCode, in
        // both methods, leaves the position of every earlier field unchanged.
        ccPointAmount=in.readParcelable(PriceModel.class.getClassLoader());
        productDiscounts=in.readParcelable(PriceModel.class.getClassLoader());
        orderSubTotal=in.readParcelable(PriceModel.class.getClassLoader());
        // Mirrors writeStringList; a null list written on the other side comes back as null rather
        // than empty.
        promotionMessages=in.createStringArrayList();
        giftProducts=in.createTypedArrayList(GiftProducts.CREATOR);
        orderGiftCards=in.createTypedArrayList(OrderGiftCards.CREATOR);
        otpVerificationCode=in.readString();
    }

    /**
     * Factory the Android framework uses to rebuild instances and arrays from a Parcel; it must be
     * a public static field named CREATOR.
     */
    public static final Creator<UserCardContainerModel> CREATOR = new Creator<UserCardContainerModel>() {
        @Override
        public UserCardContainerModel createFromParcel(Parcel in) {
            return new UserCardContainerModel(in);
        }

        @Override
        public UserCardContainerModel[] newArray(int size) {
            return new UserCardContainerModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList accepts a null list and writes a marker that createTypedArrayList turns
        // back into null.
        dest.writeTypedList(errorMessages);
        dest.writeTypedList(entries);
        dest.writeParcelable(subTotal, flags);
        dest.writeParcelable(totalPrice, flags);
        dest.writeParcelable(crmDiscountAmount, flags);
        dest.writeParcelable(totalDiscounts, flags);
        dest.writeParcelable(cargoInitialPrice, flags);
        dest.writeString(code);
        dest.writeParcelable(paymentMode, flags);
        dest.writeParcelable(deliveryAddress, flags);
        dest.writeParcelable(billingAddress, flags);
        dest.writeParcelable(deliveryMode, flags);
        dest.writeParcelable(useablePointsValue, flags);
        dest.writeParcelable(amountPaidByPelroro, flags);
        dest.writeString(orderVoucherCode);
        // Encodes the nullable Boolean as 0 for null, 1 for true and 2 for false; the
        // constructor's decode depends on these exact values.
        dest.writeByte((byte) (isGiftCardPointEnabledMobile == null ? 0 : isGiftCardPointEnabledMobile ? 1 : 2));
        dest.writeString(orderGiftCardCode);
        dest.writeParcelable(orderGiftCardValue, flags);
        dest.writeParcelable(chargeAmount, flags);
        dest.writeParcelable(cargoPrice, flags);
        dest.writeParcelable(totalPriceWithTax, flags);
        dest.writeTypedList(appliedProductPromotions);
        dest.writeParcelable(orderVoucherValue, flags);
        dest.writeString(giftMessage);
        // Writes the same presence byte the constructor expects. The int follows only when the
        // value is non-null, because writeInt cannot take a null Integer.
        if (totalUnitCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalUnitCount);
        }
        if (totalItems == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(totalItems);
        }
        dest.writeParcelable(cartSubTotal, flags);
        dest.writeParcelable(emptyCartSimpleBannerComponent, flags);
        dest.writeString(promoMessage);
        dest.writeString(status);
        dest.writeParcelable(deliveryCost, flags);
        dest.writeParcelable(cartModificiation, flags);
        dest.writeString(installmentMessage);
        // From here on the writes must match the final block of reads one for one, ending with
        // otpVerificationCode.
        dest.writeParcelable(orderDiscounts,flags);
        dest.writeParcelable(ccPointAmount,flags);
        dest.writeParcelable(productDiscounts,flags);
        dest.writeParcelable(orderSubTotal,flags);
        dest.writeStringList(promotionMessages);
        // giftProducts and orderGiftCards are written with writeTypedList, so each element type
        // needs a CREATOR, which the constructor passes to createTypedArrayList.
        dest.writeTypedList(giftProducts);
        dest.writeTypedList(orderGiftCards);
        // This is the last value written; any new field goes after it here and after the matching
        // read in the constructor.
        dest.writeString(otpVerificationCode);

    }

    public String getInstallmentMessage() {
        return installmentMessage;
    }

    public void setInstallmentMessage(String installmentMessage) {
        this.installmentMessage = installmentMessage;
    }

    public CardModificiationContainerModel getCartModificiation() {
        return cartModificiation;
    }

    public void setCartModificiation(CardModificiationContainerModel cartModificiation) {
        this.cartModificiation = cartModificiation;
    }

    public PriceModel getDeliveryCost() {
        return deliveryCost;
    }

    public void setDeliveryCost(PriceModel deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPromoMessage() {
        return promoMessage;
    }

    public void setPromoMessage(String promoMessage) {
        this.promoMessage = promoMessage;
    }

    public SimpleBannerModel getEmptyCartSimpleBannerComponent() {
        return emptyCartSimpleBannerComponent;
    }

    public void setEmptyCartSimpleBannerComponent(SimpleBannerModel emptyCartSimpleBannerComponent) {
        this.emptyCartSimpleBannerComponent = emptyCartSimpleBannerComponent;
    }

    public PriceModel getCartSubTotal() {
        return cartSubTotal;
    }

    public void setCartSubTotal(PriceModel cartSubTotal) {
        this.cartSubTotal = cartSubTotal;
    }

    /**
     * May return null when the count was never set or was parcelled as absent; unboxing it
     * straight into an int would throw NullPointerException.
     */
    public Integer getTotalUnitCount() {
        return totalUnitCount;
    }

    public void setTotalUnitCount(Integer totalUnitCount) {
        this.totalUnitCount = totalUnitCount;
    }

    public Integer getTotalItems() {
        return totalItems;
    }

    public void setTotalItems(Integer totalItems) {
        this.totalItems = totalItems;
    }

    public String getGiftMessage() {
        return giftMessage;
    }

    public void setGiftMessage(String giftMessage) {
        this.giftMessage = giftMessage;
    }

    public PriceModel getOrderVoucherValue() {
        return orderVoucherValue;
    }

    public void setOrderVoucherValue(PriceModel orderVoucherValue) {
        this.orderVoucherValue = orderVoucherValue;
    }

    public List<EntryModel> getEntries() {
        return entries;
    }

    public void setEntries(List<EntryModel> entries) {
        this.entries = entries;
    }

    public SubTotalModel getSubTotal() {
        return subTotal;
    }

    public void setSubTotal(SubTotalModel subTotal) {
        this.subTotal = subTotal;
    }

    public PriceModel getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(PriceModel totalPrice) {
        this.totalPrice = totalPrice;
    }

    public PriceModel getTotalDiscounts() {
        return totalDiscounts;
    }

    public void setTotalDiscounts(PriceModel totalDiscounts) {
        this.totalDiscounts = totalDiscounts;
    }

    public PriceModel getCargoInitialPrice() {
        return cargoInitialPrice;
    }

    public void setCargoInitialPrice(PriceModel cargoInitialPrice) {
        this.cargoInitialPrice = cargoInitialPrice;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public PaymentModeResponseModel getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(PaymentModeResponseModel paymentMode) {
        this.paymentMode = paymentMode;
    }

    public UserAddressModel getDeliveryAddress() {
        return deliveryAddress;
    }

    public void setDeliveryAddress(UserAddressModel deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public UserAddressModel getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(UserAddressModel billingAddress) {
        this.billingAddress = billingAddress;
    }

    public DeliveryModesModelDetail getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(DeliveryModesModelDetail deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public PriceModel getUseablePointsValue() {
        return useablePointsValue;
    }

    public void setUseablePointsValue(PriceModel useablePointsValue) {
        this.useablePointsValue = useablePointsValue;
    }

    public PriceModel getAmountPaidByPelroro() {
        return amountPaidByPelroro;
    }

    public void setAmountPaidByPelroro(PriceModel amountPaidByPelroro) {
        this.amountPaidByPelroro = amountPaidByPelroro;
    }

    public String getOrderVoucherCode() {
        return orderVoucherCode;
    }

    public void setOrderVoucherCode(String orderVoucherCode) {
        this.orderVoucherCode = orderVoucherCode;
    }

    /**
     * Returns the boxed value, which may be null. Callers that test it in a plain if statement
     * unbox it and get a NullPointerException when it is null.
     */
    public Boolean getGiftCardPointEnabledMobile() {
        return isGiftCardPointEnabledMobile;
    }

    public void setGiftCardPointEnabledMobile(Boolean giftCardPointEnabledMobile) {
        isGiftCardPointEnabledMobile = giftCardPointEnabledMobile;
    }

    public String getOrderGiftCardCode() {
        return orderGiftCardCode;
    }

    public void setOrderGiftCardCode(String orderGiftCardCode) {
        this.orderGiftCardCode = orderGiftCardCode;
    }

    public PriceModel getOrderGiftCardValue() {
        return orderGiftCardValue;
    }

    public void setOrderGiftCardValue(PriceModel orderGiftCardValue) {
        this.orderGiftCardValue = orderGiftCardValue;
    }

    public PriceModel getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(PriceModel chargeAmount) {
        this.chargeAmount = chargeAmount;
    }

    public PriceModel getCargoPrice() {
        return cargoPrice;
    }

    public void setCargoPrice(PriceModel cargoPrice) {
        this.cargoPrice = cargoPrice;
    }

    public PriceModel getTotalPriceWithTax() {
        return totalPriceWithTax;
    }

    public void setTotalPriceWithTax(PriceModel totalPriceWithTax) {
        this.totalPriceWithTax = totalPriceWithTax;
    }

    public List<AppliedProductPromotionsModel> getAppliedProductPromotions() {
        return appliedProductPromotions;
    }

    public void setAppliedProductPromotions(List<AppliedProductPromotionsModel> appliedProductPromotions) {
        this.appliedProductPromotions = appliedProductPromotions;
    }

    public PriceModel getOrderDiscounts() {
        return orderDiscounts;
    }

    public void setOrderDiscounts(PriceModel orderDiscounts) {
        this.orderDiscounts = orderDiscounts;
    }


    public PriceModel getCcPointAmount() {
        return ccPointAmount;
    }

    public void setCcPointAmount(PriceModel ccPointAmount) {
        this.ccPointAmount = ccPointAmount;
    }

    public PriceModel getProductDiscounts() {
        return productDiscounts;
    }

    public void setProductDiscounts(PriceModel productDiscounts) {
        this.productDiscounts = productDiscounts;
    }

    public PriceModel getOrderSubTotal() {
        return orderSubTotal;
    }

    public void setOrderSubTotal(PriceModel orderSubTotal) {
        this.orderSubTotal = orderSubTotal;
    }

    public List<String> getPromotionMessages() {
        return promotionMessages;
    }

    public void setPromotionMessages(List<String> promotionMessages) {
        this.promotionMessages = promotionMessages;
    }

    /**
     * Creates an instance with every field null; such objects are filled through the setters
     * rather than from a Parcel.
     */
    public UserCardContainerModel() {
    }
}
