/*
 * Describes one delivery mode with its code, name, descriptions, delivery cost, payment type
 * price, several flags and a day text. It also holds two nested lists: HepsiEkspressDeliveryModel
 * entries and further entries of this same type. Instances come either from the public
 * constructor, which sets eight of the thirteen fields, or from a Parcel. writeToParcel and the
 * Parcel constructor must keep the same thirteen-step order, because each boolean is packed as a
 * single byte and any shift would misread every later field.
 */
package com.rennetor.pelroro.Model.ResponseModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.HepsiEkspressDeliveryModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.PriceModel;

import java.util.List;

public class DeliveryModesModelDetail  implements Parcelable {
    
    
    private String code;
    private PriceModel deliveryCost;
    private String description;
    private String description2;
    private List<HepsiEkspressDeliveryModel> hepsiEkspressDeliveryMode;
    private boolean isDefault;
    private boolean isReturnDefaultFlag;
    private boolean isSameDay;
    private String name;
    private PriceModel paymentTypePrice;
    private boolean isSelected;
    /**
     * Holds nested entries of this same type, and parceling walks into each one, so deeper nesting
     * makes the Parcel larger.
     */
    List<DeliveryModesModelDetail> hepsiEkspressList;
    private String hepsiDeliveryDayText;
    
    public String getCode() {
        return code;
    }
    
    public void setCode(String code) {
        this.code = code;
    }
    
    public PriceModel getDeliveryCost() {
        return deliveryCost;
    }
    
    public String getDescription() {
        return description;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
    
   
    
    public List<HepsiEkspressDeliveryModel> getHepsiEkspressDeliveryMode() {
        return hepsiEkspressDeliveryMode;
    }
    
    
    
    public boolean isDefault() {
        return isDefault;
    }
    
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    /**
     * Selection is a plain field, and setSelected changes only this entry, not its siblings or its
     * nested entries.
     */
    public boolean isSelected() {
        return isSelected;
    }
    
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
    
    
    public List<DeliveryModesModelDetail> getHepsiEkspressList() {
        return hepsiEkspressList;
    }
    
   
    public String getHepsiDeliveryDayText() {
        return hepsiDeliveryDayText;
    }
    
   
    
    /**
     * Static accessor that returns the same CREATOR instance that the platform reads from the
     * field below.
     */
    public static Creator<DeliveryModesModelDetail> getCREATOR() {
        return CREATOR;
    }
    
    
    /**
     * The five fields not taken here (description2, isReturnDefaultFlag, isSameDay,
     * paymentTypePrice and hepsiDeliveryDayText) stay at their defaults of null or false, and
     * writeToParcel writes them that way. The two lists are stored as passed, so any later change
     * the caller makes to them shows up in this object.
     */
    public DeliveryModesModelDetail(String code, String name, String description, PriceModel deliveryCost, boolean isSelected, boolean isDefault,
                                    List<HepsiEkspressDeliveryModel> hepsiEkspressDeliveryModeList,
                                    List<DeliveryModesModelDetail> hepsiEkspressList) {
        this.code = code;
        this.name = name;
        this.description = description;
        this.deliveryCost = deliveryCost;
        this.isSelected = isSelected;
        this.isDefault = isDefault;
        this.hepsiEkspressDeliveryMode = hepsiEkspressDeliveryModeList;
        this.hepsiEkspressList = hepsiEkspressList;
    }
    
    protected DeliveryModesModelDetail(Parcel in) {
        this.code = in.readString();
        this.deliveryCost = in.readParcelable(PriceModel.class.getClassLoader());
        this.description = in.readString();
        this.description2 = in.readString();
        this.hepsiEkspressDeliveryMode = in.createTypedArrayList(HepsiEkspressDeliveryModel.CREATOR);
        // Each flag is one byte, and any nonzero value reads as true, which matches the 1 or 0
        // that writeToParcel puts out.
        this.isDefault = in.readByte() != 0;
        this.isReturnDefaultFlag = in.readByte() != 0;
        this.isSameDay = in.readByte() != 0;
        this.name = in.readString();
        this.paymentTypePrice = in.readParcelable(PriceModel.class.getClassLoader());
        this.isSelected = in.readByte() != 0;
        // Reads the nested entries through this class's own CREATOR, so each element goes back
        // through this constructor.
        this.hepsiEkspressList = in.createTypedArrayList(DeliveryModesModelDetail.CREATOR);
        this.hepsiDeliveryDayText = in.readString();
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeParcelable(this.deliveryCost, flags);
        dest.writeString(this.description);
        dest.writeString(this.description2);
        dest.writeTypedList(this.hepsiEkspressDeliveryMode);
        dest.writeByte((byte) (this.isDefault ? 1 : 0));
        dest.writeByte((byte) (this.isReturnDefaultFlag ? 1 : 0));
        dest.writeByte((byte) (this.isSameDay ? 1 : 0));
        dest.writeString(this.name);
        dest.writeParcelable(this.paymentTypePrice, flags);
        dest.writeByte((byte) (this.isSelected ? 1 : 0));
        dest.writeTypedList(this.hepsiEkspressList);
        dest.writeString(this.hepsiDeliveryDayText);
    }
    
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DeliveryModesModelDetail> CREATOR = new Creator<DeliveryModesModelDetail>() {
        @Override
        public DeliveryModesModelDetail createFromParcel(Parcel source) {
            return new DeliveryModesModelDetail(source);
        }

        @Override
        public DeliveryModesModelDetail[] newArray(int size) {
            return new DeliveryModesModelDetail[size];
        }
    };
    
    
}
