/*
 * Shows one banner image and reports taps on it. createHolder inflates the banner layout with the
 * parent's context, without attaching it. bind loads the image with Picasso when media is present,
 * then installs a click listener that passes the holder's current adapter position and the
 * banner's query to the callback.
 */
package com.rennetor.pelroro.Adapter.BaseProductListCompAdapter.ViewHolders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Model.ResponseModel.SearchModel.Banner1Model;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.ui.product_listing.OnClickCustomComponentInterface;
import com.squareup.picasso.Picasso;

public class Banner1ViewHolder extends RecyclerView.ViewHolder {

    ImageView ivBanner1;
    Context context;

    public Banner1ViewHolder(Context context,View itemView) {
        super(itemView);
        this.context = context;
        ivBanner1 = itemView.findViewById(R.id.ivBanner1);
    }

    public static Banner1ViewHolder createHolder(ViewGroup parent) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner1_item, parent, false);

        return new Banner1ViewHolder(parent.getContext(),itemView);
    }

    /**
     * The listener replaces any earlier one on the item view. It reads the position at tap time,
     * and a tap on a banner whose query is null does nothing.
     */
    public void bind(Banner1Model model, OnClickCustomComponentInterface onClick) {
        if(model.getAppMedia() != null){
            String url = "http:"+model.getAppMedia().getUrl();
            Picasso.get().load(url).into(ivBanner1);
        }


        itemView.setOnClickListener(v -> {

            if(model.getAppQuery() != null){
                onClick.onCustomComponentClicked(getAdapterPosition(),model.getAppQuery());
            }

        });


    }



}
