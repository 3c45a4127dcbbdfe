/*
 * Shows the user's saved addresses as cards. Each card holds a title, full name, street details, a
 * postal/district/province line and a phone number. Each optional line is hidden when its data is
 * missing. Delete taps go to listener, while edit taps and taps on the whole card go to
 * editListener. Each call passes the clicked view and the position captured at bind time.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Model.ResponseModel.UserModels.UserAddressModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;

import java.util.List;

public class UserAddressRecyclerAdapter extends RecyclerView.Adapter<UserAddressRecyclerAdapter.ViewHolder> {

    private OnClickInterface listener;
    /**
     * Receives taps from both the edit button and the whole card.
     */
    private OnClickInterface editListener;
    Context context;
    /**
     * Kept by reference. Cards are read from it by position, and its size is the item count.
     */
    List<UserAddressModel> userAddressModels;

    public UserAddressRecyclerAdapter(Context context,List<UserAddressModel> userAddressModel, OnClickInterface listener,OnClickInterface editListener){
        this.context=context;
        this.userAddressModels=userAddressModel;
        this.listener =listener;
        this.editListener=editListener;

    }

    @NonNull
    @Override
    public UserAddressRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).
                inflate(R.layout.item_address_informations,viewGroup,false);
        return new UserAddressRecyclerAdapter.ViewHolder(itemView, listener,editListener);
    }

    @Override
    public void onBindViewHolder(@NonNull UserAddressRecyclerAdapter.ViewHolder viewHolder, final int i) {
        UserAddressModel model=userAddressModels.get(i);

        if(Utils.isNotNullAndNotEmpty(model.getAddressTitle())){
            viewHolder.aptUserAddressTitle.setText(model.getAddressTitle());
            viewHolder.aptUserAddressTitle.setVisibility(View.VISIBLE);
        }else{
            viewHolder.aptUserAddressTitle.setVisibility(View.GONE);
        }

        // The name line needs both parts. With either one null or empty, the line is hidden rather
        // than half-filled.
        if(Utils.isNotNullAndNotEmpty(model.getFirstName()) && Utils.isNotNullAndNotEmpty(model.getLastName())){
            viewHolder.aptUserNameSurnameTitle.setText(model.getFirstName()+" "+model.getLastName());
            viewHolder.aptUserNameSurnameTitle.setVisibility(View.VISIBLE);
        }else{
            viewHolder.aptUserNameSurnameTitle.setVisibility(View.GONE);
        }

        // Shows neighborhood and line1 joined by a space, but only when both are present.
        if(Utils.isNotNullAndNotEmpty(model.getNeighborhood()) && Utils.isNotNullAndNotEmpty(model.getLine1())){
            viewHolder.aptUserAddressDetails.setText(model.getNeighborhood()+" "+model.getLine1());
            viewHolder.aptUserAddressDetails.setVisibility(View.VISIBLE);
        }else{
            viewHolder.aptUserAddressDetails.setVisibility(View.GONE);
        }

        // Both province and district objects must be non-null before their names are read.
        // Otherwise the line is hidden.
        if(model.getProvince()!=null && model.getDistrict()!=null){
            // The line is made visible first because a recycled card may have hidden it. Only the
            // last branch below hides it again.
            viewHolder.aptUserAddressPostalCode.setVisibility(View.VISIBLE);
            // Takes the richest form the data allows. For example, postal code "34000", district
            // "A" and province "B" give "34000 A/B". Without the postal code this becomes "A/B",
            // and with only the postal code just "34000".
            if(Utils.isNotNullAndNotEmpty(model.getPostalCode()) && Utils.isNotNullAndNotEmpty(model.getDistrict().getName()) && Utils.isNotNullAndNotEmpty(model.getProvince().getName())){
                viewHolder.aptUserAddressPostalCode.setText(model.getPostalCode()+" "+model.getDistrict().getName()+"/"+model.getProvince().getName());

            }else if(Utils.isNotNullAndNotEmpty(model.getProvince().getName()) && Utils.isNotNullAndNotEmpty(model.getDistrict().getName())){
                viewHolder.aptUserAddressPostalCode.setText(model.getDistrict().getName()+"/"+model.getProvince().getName());

            }else if(Utils.isNotNullAndNotEmpty(model.getPostalCode())){
                viewHolder.aptUserAddressPostalCode.setText(model.getPostalCode());

            }
            else{
                viewHolder.aptUserAddressPostalCode.setVisibility(View.GONE);
            }
        }else{
            viewHolder.aptUserAddressPostalCode.setVisibility(View.GONE);
        }

        // The phone text is set unconditionally, so the view always shows this card's value and
        // never a recycled one.
        viewHolder.aptUserPhone.setText(model.getPhone());

        // The listeners capture the position passed to this bind. Callers receive that bound index
        // even if the list shifts before the tap, until the item is bound again.
        viewHolder.aptDeleteAddress.setOnClickListener(view -> {
            listener.onItemClicked(view, i);
        });
        viewHolder.aptEditAddress.setOnClickListener(view -> {
            editListener.onItemClicked(view, i);
        });
        viewHolder.itemView.setOnClickListener(view -> {
            editListener.onItemClicked(view, i);
        });

    }

    @Override
    public int getItemCount() {
        return userAddressModels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * All seven are looked up once when the holder is created.
         */
        TextView aptUserAddressTitle,aptUserNameSurnameTitle,aptUserAddressDetails,aptUserAddressPostalCode,aptUserPhone,aptDeleteAddress,aptEditAddress;

        public ViewHolder(@NonNull View itemView, final OnClickInterface listener,OnClickInterface editListener) {
            super(itemView);
            aptUserAddressTitle=itemView.findViewById(R.id.aptUserAddressTitle);
            aptUserNameSurnameTitle=itemView.findViewById(R.id.aptUserNameSurnameTitle);
            aptUserAddressDetails=itemView.findViewById(R.id.aptUserAddressDetails);
            aptUserAddressPostalCode=itemView.findViewById(R.id.aptUserAddressPostalCode);
            aptUserPhone=itemView.findViewById(R.id.aptUserPhone);
            aptDeleteAddress=itemView.findViewById(R.id.aptDeleteAddressItem);
            aptEditAddress=itemView.findViewById(R.id.aptEditAddress);


        }
    }
}
