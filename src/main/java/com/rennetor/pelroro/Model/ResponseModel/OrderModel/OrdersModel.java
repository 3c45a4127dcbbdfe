/*
 * Carries one page of order listing data and makes it Parcelable: pagination, order summaries,
 * sort options, and a list of full order details under replacmentOrder. The constructor reads
 * these four values in the same order writeToParcel writes them, rebuilding each list through its
 * element type's CREATOR.
 */
package com.rennetor.pelroro.Model.ResponseModel.OrderModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.rennetor.pelroro.Model.ResponseModel.SearchModel.PaginationModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.SortModel;

import java.util.List;

public class OrdersModel implements Parcelable {

    private PaginationModel pagination;
    private List<OrderModel> orders;

    public PaginationModel getPagination() {
        return pagination;
    }

    public void setPagination(PaginationModel pagination) {
        this.pagination = pagination;
    }

    public List<OrderModel> getOrders() {
        return orders;
    }

    public void setOrders(List<OrderModel> orders) {
        this.orders = orders;
    }

    public List<SortModel> getSorts() {
        return sorts;
    }

    public void setSorts(List<SortModel> sorts) {
        this.sorts = sorts;
    }

    private List<SortModel> sorts;

    public List<OrderDetailsModel> getReplacmentOrder() {
        return replacmentOrder;
    }

    public void setReplacmentOrder(List<OrderDetailsModel> replacmentOrder) {
        this.replacmentOrder = replacmentOrder;
    }

    private List<OrderDetailsModel> replacmentOrder;


    /**
     * Must read pagination, orders, sorts and then replacmentOrder, exactly as writeToParcel
     * writes them.
     */
    protected OrdersModel(Parcel in) {
        pagination = in.readParcelable(PaginationModel.class.getClassLoader());
        orders = in.createTypedArrayList(OrderModel.CREATOR);
        sorts = in.createTypedArrayList(SortModel.CREATOR);
        // Each element is rebuilt through OrderDetailsModel's own field-by-field layout, so that
        // class's read and write methods must also agree.
        replacmentOrder = in.createTypedArrayList(OrderDetailsModel.CREATOR);
    }

    public static final Creator<OrdersModel> CREATOR = new Creator<OrdersModel>() {
        @Override
        public OrdersModel createFromParcel(Parcel in) {
            return new OrdersModel(in);
        }

        @Override
        public OrdersModel[] newArray(int size) {
            return new OrdersModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(pagination, flags);
        // A null list is written as length -1 and reads back as null rather than as an empty list.
        dest.writeTypedList(orders);
        dest.writeTypedList(sorts);
        dest.writeTypedList(replacmentOrder);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
