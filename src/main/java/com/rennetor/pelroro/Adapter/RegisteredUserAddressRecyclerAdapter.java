/*
 * Shows a user's saved addresses as rows, hiding any text line whose fields are missing, and sends
 * each row's actions to other parts of the app. Delete goes back to the OnClickInterface given to
 * the constructor, with the row position. Edit first posts a CALL_EDIT_ADDRESS event on the
 * default EventBus and then opens the edit-address screen with that row's model. Select, from
 * either the select button or the whole container, posts CALL_SELECTED_POSITION with the position.
 * The list is stored by reference, so the caller owns it and getItemCount follows its current
 * size.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Events.CallCheckoutFromRegisteredAddressSelection;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Model.ResponseModel.UserModels.UserAddressModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.CallCheckOutEvents;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RegisteredUserAddressRecyclerAdapter extends RecyclerView.Adapter<RegisteredUserAddressRecyclerAdapter.ViewHolder> {

    Context context;
    List<UserAddressModel> userAddressModels;
    /**
     * Receives delete taps as (delete view, row position); removing the address and refreshing the
     * list is left to this listener.
     */
    OnClickInterface deleteOnClick;

    public RegisteredUserAddressRecyclerAdapter(Context context, List<UserAddressModel> userAddressModels, OnClickInterface deleteOnClick) {
        this.context = context;
        this.userAddressModels = userAddressModels;
        this.deleteOnClick = deleteOnClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_registered_address_information, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        UserAddressModel userAddress = userAddressModels.get(position);
        // Holders are recycled, so all five lines are made visible again before the checks below;
        // otherwise a line hidden for one address would stay hidden for the next.
        holder.aptUserAddressTitle.setVisibility(View.VISIBLE);
        holder.aptUserNameSurnameTitle.setVisibility(View.VISIBLE);
        holder.aptUserAddressDetails.setVisibility(View.VISIBLE);
        holder.aptUserAddressPostalCode.setVisibility(View.VISIBLE);
        holder.aptUserPhone.setVisibility(View.VISIBLE);

        if (Utils.isNotNullAndNotEmpty(userAddress.getAddressTitle())) {
            holder.aptUserAddressTitle.setText(userAddress.getAddressTitle());
        } else
            holder.aptUserAddressTitle.setVisibility(View.GONE);

        // The name line shows only when first and last name are both present, joined by a space;
        // either one alone hides the line.
        if (Utils.isNotNullAndNotEmpty(userAddress.getFirstName()) && Utils.isNotNullAndNotEmpty(userAddress.getLastName())) {
            holder.aptUserNameSurnameTitle.setText(userAddress.getFirstName() + " " + userAddress.getLastName());
        } else
            holder.aptUserNameSurnameTitle.setVisibility(View.GONE);

        // Neighborhood and line1 follow the same rule: both are needed, or the whole line is
        // hidden.
        if (Utils.isNotNullAndNotEmpty(userAddress.getNeighborhood()) && Utils.isNotNullAndNotEmpty(userAddress.getLine1())) {
            holder.aptUserAddressDetails.setText(userAddress.getNeighborhood() + " " + userAddress.getLine1());
        } else
            holder.aptUserAddressDetails.setVisibility(View.GONE);

        // Three cases: postal code, district and province give e.g. "34000 District/Province";
        // without a postal code it falls back to "District/Province"; if either name is missing
        // the line is hidden.
        if (Utils.isNotNullAndNotEmpty(userAddress.getPostalCode()) && Utils.isNotNullAndNotEmpty(userAddress.getDistrict().getName()) && Utils.isNotNullAndNotEmpty(userAddress.getProvince().getName())) {
            holder.aptUserAddressPostalCode.setText(userAddress.getPostalCode() + " " + userAddress.getDistrict().getName() + "/" + userAddress.getProvince().getName());
        } else if (Utils.isNotNullAndNotEmpty(userAddress.getDistrict().getName()) && Utils.isNotNullAndNotEmpty(userAddress.getProvince().getName())) {
            holder.aptUserAddressPostalCode.setText(userAddress.getDistrict().getName() + "/" + userAddress.getProvince().getName());
        } else
            holder.aptUserAddressPostalCode.setVisibility(View.GONE);

        if (Utils.isNotNullAndNotEmpty(userAddress.getPhone())) {
            holder.aptUserPhone.setText(userAddress.getPhone());
        } else
            holder.aptUserPhone.setVisibility(View.GONE);

        holder.aptDeleteAddress.setOnClickListener(view -> {
            // Only the delete view and position are reported; the adapter itself does not change
            // the list.
            deleteOnClick.onItemClicked(holder.aptDeleteAddress, position);
        });

        holder.aptEditAddress.setOnClickListener(view -> {
            // The event is posted before the activity starts, so subscribers hear about the edit
            // before navigation; the string argument names the calling screen.
            CallCheckoutFromRegisteredAddressSelection callCheckoutEvent = new CallCheckoutFromRegisteredAddressSelection();
            callCheckoutEvent.setCheckOutEvents(CallCheckOutEvents.CALL_EDIT_ADDRESS);
            EventBus.getDefault().post(callCheckoutEvent);
            NavigationHelper.getInstance().startEditCustomerAddressActivity(context, userAddress, "RegisterAddressActivity");

        });

        // The select button and the container below post the same CALL_SELECTED_POSITION event, so
        // both taps select in the same way.
        holder.aptSelectAddress.setOnClickListener(view -> {
            CallCheckoutFromRegisteredAddressSelection callCheckoutEvent = new CallCheckoutFromRegisteredAddressSelection();
            callCheckoutEvent.setCheckOutEvents(CallCheckOutEvents.CALL_SELECTED_POSITION);
            callCheckoutEvent.setPosition(position);
            EventBus.getDefault().post(callCheckoutEvent);
        });

        //Adres secmek icin adres containerinin tamamina da clickListener eklendi
        holder.llAddressContainer.setOnClickListener(view -> {
            CallCheckoutFromRegisteredAddressSelection callCheckoutEvent = new CallCheckoutFromRegisteredAddressSelection();
            callCheckoutEvent.setCheckOutEvents(CallCheckOutEvents.CALL_SELECTED_POSITION);
            callCheckoutEvent.setPosition(position);
            EventBus.getDefault().post(callCheckoutEvent);
        });

    }

    @Override
    public int getItemCount() {
        return userAddressModels.size();
    }

    /**
     * The fields use initializers, which run after super(itemView) has set itemView, so each
     * lookup searches the inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        ApTextView aptUserAddressTitle = itemView.findViewById(R.id.aptUserAddressTitle);
        ApTextView aptUserNameSurnameTitle = itemView.findViewById(R.id.aptUserNameSurnameTitle);
        ApTextView aptUserAddressDetails = itemView.findViewById(R.id.aptUserAddressDetails);
        ApTextView aptUserAddressPostalCode = itemView.findViewById(R.id.aptUserAddressPostalCode);
        ApTextView aptUserPhone = itemView.findViewById(R.id.aptUserPhone);
        ApTextView aptDeleteAddress = itemView.findViewById(R.id.aptDeleteAddress);
        ApTextView aptEditAddress = itemView.findViewById(R.id.aptEditAddress);
        ApTextView aptSelectAddress = itemView.findViewById(R.id.aptSelectAddress);
        LinearLayout llAddressContainer = itemView.findViewById(R.id.llAddressContainer);



        public ViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }
}
