/*
 * Carries checkout data (a list of product IDs, plus revenue and a transaction ID kept as strings)
 * and lets it cross Android component boundaries through a Parcel. writeToParcel writes the list,
 * then revenue, then transaction ID. The Parcel constructor reads them back in exactly that order,
 * so any field change must update both methods together.
 */
package com.rennetor.pelroro.Model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AdjustCheckoutEventModel implements Parcelable {

    private List<String> productIDs;
    private String revenue ;
    private String transaction_ID ;


    public  List<String> getProductIDs() {
        return productIDs;
    }

    public void setProductIDs( List<String> productIDs) {
        this.productIDs = productIDs;
    }

    public  String getRevenue() {
        return revenue;
    }

    public void setRevenue( String revenue) {
        this.revenue = revenue;
    }

    public  String getTransaction_ID() {
        return transaction_ID;
    }

    public void setTransaction_ID( String transaction_ID) {
        this.transaction_ID = transaction_ID;
    }
    public AdjustCheckoutEventModel() {
        // Default constructor
    }

    public AdjustCheckoutEventModel( List<String> productIDs,  String revenue,  String transaction_ID) {
        this.productIDs = productIDs;
        this.revenue = revenue;
        this.transaction_ID = transaction_ID;
    }

    protected AdjustCheckoutEventModel(Parcel in) {
        // createStringArrayList pairs with writeStringList, so a null list that was written comes
        // back as null rather than as an empty list.
        productIDs = in.createStringArrayList();
        revenue = in.readString();
        transaction_ID = in.readString();
    }

    /**
     * Android finds this field by its exact name through reflection, so it must stay public static
     * final and be named CREATOR.
     */
    public static final Creator<AdjustCheckoutEventModel> CREATOR = new Creator<AdjustCheckoutEventModel>() {
        @Override
        public AdjustCheckoutEventModel createFromParcel(Parcel in) {
            return new AdjustCheckoutEventModel(in);
        }

        @Override
        public AdjustCheckoutEventModel[] newArray(int size) {
            return new AdjustCheckoutEventModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(productIDs);
        dest.writeString(revenue);
        dest.writeString(transaction_ID);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
