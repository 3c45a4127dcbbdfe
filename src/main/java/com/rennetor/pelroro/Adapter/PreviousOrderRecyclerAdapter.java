/*
 * Lists a user's previous orders, each with date, code, charged amount, status text, first product
 * image, a cancel button and a delivery-tracking button. Binding reads the OrderDetailsModel at
 * the position; the cancel button's visibility comes from the first consignment's status and the
 * order's cancellable flag. Tapping the row opens the order details screen, and tapping cancel
 * reports to the listener. Tapping tracking fetches the full order from the server and opens its
 * tracking URL in a web view. The last fetched order is kept in a field shared by all rows.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Connection.RestControllerFactory;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.MaviApplication;
import com.rennetor.pelroro.Model.RequestModel.returns.ConsignmentsItem;
import com.rennetor.pelroro.Model.RequestModel.returns.EntriesItem;
import com.rennetor.pelroro.Model.ResponseModel.OrderModel.OrderDetailsModel;
import com.rennetor.pelroro.Model.ResponseModel.ProductModel.ImageModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PreviousOrderRecyclerAdapter extends RecyclerView.Adapter<PreviousOrderRecyclerAdapter.ViewHolder> {
    Context context;
    private OnClickInterface listener;
    List<OrderDetailsModel> orderDetailsModel;
    /**
     * Holds the most recent tracking response; each tap overwrites it, whichever row it came from.
     */
    OrderDetailsModel previousOrderDetails;

    public PreviousOrderRecyclerAdapter(Context context, OnClickInterface listener,List<OrderDetailsModel> orderDetailsModel) {
        this.context = context;
        this.listener = listener;
        this.orderDetailsModel = orderDetailsModel;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_previous_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderDetailsModel orderDetailsModels = orderDetailsModel.get(position);


        // Parses the server timestamp with English rules and a numeric offset, then formats it
        // with Turkish month names in the device's time zone; a parse failure leaves the date
        // empty.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", new Locale("en"));
        String dayOfTheWeek = "";
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd MMMM yyyy HH:mm", new Locale("tr"));

        try {
            dayOfTheWeek = simpleDateFormat2.format(simpleDateFormat.parse(orderDetailsModels.getCreated()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Set even when parsing failed, which clears any date a recycled row showed.
        holder.aptPreviousOrderDate.setText(dayOfTheWeek);
        holder.aptPreviousOrderNumber.setText(orderDetailsModels.getCode());
        // The formatted amount is shown with the part from the first comma shrunk.
        holder.aptPreviousOrderPrice.setText(setSpannableString(orderDetailsModels.getChargeAmount().getFormattedValue()));

        //order cancel and render for statue
        if (orderDetailsModels != null) {
            // Only the first consignment's status is checked; with none, an empty code is used, so
            // only the cancellable flag decides.
            if (orderDetailsModel.get(position).getConsignments() != null && !orderDetailsModel.get(position).getConsignments().isEmpty()) {
                checkStatusControl(orderDetailsModel.get(position).getConsignments().get(0).getStatus(), holder, orderDetailsModel.get(position).getCancellable());
            } else {
                checkStatusControl("", holder, orderDetailsModel.get(position).getCancellable());
            }
        }

        // The status text comes from the order itself, separate from the consignment status used
        // for the cancel button.
        holder.aptPreviousOrderStatue.setText(orderDetailsModels.getStatusDisplay());

        // These listeners are set on every bind and capture this bind's order and position.
        holder.itemView.setOnClickListener(v -> NavigationHelper.getInstance().startOrderDetailsActivity(context, orderDetailsModels.getCode(), true));
        holder.llDeliveryTracking.setOnClickListener(v -> getDeliveryTrackingUrl(position));

        try {
            // any missing part of the chain leaves the image empty
            String imageUrl = orderDetailsModel.get(position).getConsignments().get(0).getEntries().get(0).getOrderEntry().getProduct().getImages().get(0).getUrl();
            if (Utils.isNotNullAndNotEmpty(imageUrl)) {
                // Loaded directly with Picasso, with "http:" put before the stored URL.
                Picasso.get().load("http:" + imageUrl).into(holder.ivOrder);
            } else {
                Picasso.get().cancelRequest(holder.ivOrder);
                holder.ivOrder.setImageBitmap(null);
            }
        } catch (Exception e) {
            Picasso.get().cancelRequest(holder.ivOrder);
            holder.ivOrder.setImageBitmap(null);
        }

        holder.llOrderCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the cancel container itself, so the listener can tell this tap apart from
                // other taps by view.
                listener.onItemClicked(holder.llOrderCancel, position);
            }
        });

    }


    @Override
    public int getItemCount() {
        return orderDetailsModel.size();
    }

    /**
     * Looks up the row's views once per inflated layout; the cancel text and its container are
     * toggled together.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView aptPreviousOrderDate, aptPreviousOrderNumber, aptPreviousOrderPrice, aptPreviousOrderStatue, aptOrderCancel;
        LinearLayout llDeliveryTracking, llOrderCancel;
        ImageView ivOrder;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            aptPreviousOrderDate = itemView.findViewById(R.id.aptPreviousOrderDate);
            aptPreviousOrderNumber = itemView.findViewById(R.id.aptPreviousOrderNumber);
            aptPreviousOrderPrice = itemView.findViewById(R.id.aptPreviousOrderPrice);
            aptPreviousOrderStatue = itemView.findViewById(R.id.aptPreviousOrderStatue);
            llDeliveryTracking = itemView.findViewById(R.id.llDeliveryTracking);
            aptOrderCancel = itemView.findViewById(R.id.aptOrderCancel);
            llOrderCancel = itemView.findViewById(R.id.llOrderCancel);
            ivOrder = itemView.findViewById(R.id.ivOrder);
        }
    }

    /**
     * Same comma rule as the product list: for "249,99 TL" the text from "," onward is drawn at
     * 70%; without a comma it is unstyled.
     */
    private SpannableString setSpannableString(String text) {
        SpannableString spannableString;

        if (text.contains(",")) {
            int firstSectionSize;

            String[] changeString = text.split(",");
            firstSectionSize = changeString[0].length();

            spannableString = new SpannableString(text);
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.7f);
            spannableString.setSpan(relativeSizeSpan, firstSectionSize, text.length(), 0);
        } else {
            spannableString = new SpannableString(text);

        }

        return spannableString;
    }

    /**
     * Both cancel views are hidden first so a recycled row does not keep them. They are shown with
     * the cancel text only for one of the four listed status codes or when cancellable is true.
     */
    private void checkStatusControl(String code, PreviousOrderRecyclerAdapter.ViewHolder holder, Boolean cancellable) {
        holder.aptOrderCancel.setVisibility(View.GONE);
        holder.llOrderCancel.setVisibility(View.GONE);
        if (code.equals("STATUS_92") || code.equals("STATUS_93") || code.equals("STATUS_3") || code.equals("STATUS_25") || cancellable) {
            holder.aptOrderCancel.setVisibility(View.VISIBLE);
            holder.llOrderCancel.setVisibility(View.VISIBLE);
            holder.aptOrderCancel.setText(context.getResources().getString(R.string.cancel_order));
        }
    }

    /**
     * Requests the order again with the "FULL" parameter, using the stored user mail and token;
     * the call runs asynchronously and its callback shows the result.
     */
    private void getDeliveryTrackingUrl(int position) {
        RestControllerFactory.getInstance().getGetOrdersFactory().getOrdersDetails(MaviApplication.getClientPreferences().getUserMail(), orderDetailsModel.get(position).getCode(), MaviApplication.getClientPreferences().getUserToken(), "FULL").enqueue(new Callback<OrderDetailsModel>() {
            @Override
            public void onResponse(Call<OrderDetailsModel> call, Response<OrderDetailsModel> response) {
                if (response.isSuccessful() && response.body() != null) {
                    previousOrderDetails = response.body();
                    // A missing or empty tracking URL shows a Turkish toast instead of opening the
                    // web view.
                    if (Utils.isNotNullAndNotEmpty(previousOrderDetails.getDeliveryTrackingUrl())) {
                        NavigationHelper.getInstance().startWebViewActivity(context, previousOrderDetails.getDeliveryTrackingUrl(), "TrackingNumber");
                    } else {
                        Toast.makeText(context, "Kargolama İşlemi Gerçekleştirilemiyor.", Toast.LENGTH_LONG).show();

                    }
                } else {
                    // An unsuccessful response or an empty body shows the same connection message
                    // as a network failure.
                    Toast.makeText(context, context.getString(R.string.please_check_connection), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<OrderDetailsModel> call, Throwable t) {
                Toast.makeText(context, context.getString(R.string.please_check_connection), Toast.LENGTH_LONG).show();

            }
        });
    }

}
