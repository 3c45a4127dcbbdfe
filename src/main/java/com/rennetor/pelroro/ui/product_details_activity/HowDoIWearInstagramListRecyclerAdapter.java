/*
 * Binds a list of post models to a RecyclerView of thumbnails. Each thumbnail is loaded by Picasso
 * from getDisplay_url_thumb. Tapping a thumbnail opens the detail screen for that post through
 * NavigationHelper.
 */
package com.rennetor.pelroro.ui.product_details_activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Model.ResponseModel.NewInstagramModels.NewDataModel;
import com.rennetor.pelroro.R;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HowDoIWearInstagramListRecyclerAdapter extends RecyclerView.Adapter<HowDoIWearInstagramListRecyclerAdapter.ViewHolder> {
    Context context;
    /**
     * Held by reference; getItemCount reads its current size, so any change to the list needs a
     * notify call before it shows.
     */
    List<NewDataModel> dataModels;


    public HowDoIWearInstagramListRecyclerAdapter(Context context, List<NewDataModel> dataModels) {
        this.context = context;
        this.dataModels = dataModels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.how_do_i_wear_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Picasso.get().load(dataModels.get(position).getDisplay_url_thumb()).into(holder.ivInstagramLittle);
        // The lambda captures the position at bind time, and the listener is replaced on every
        // rebind.
        holder.ivInstagramLittle.setOnClickListener(v -> {
            NavigationHelper.getInstance().startInstagramDetailActivity(context, dataModels.get(position));
        });

    }

    @Override
    public int getItemCount() {
        return dataModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTakeCombine;
        ImageView ivInstagramLittle;

        /**
         * Looks up the views once per holder, so binding a recycled holder does not repeat
         * findViewById.
         */
        ViewHolder(View itemView) {
            super(itemView);
            tvTakeCombine = itemView.findViewById(R.id.tvTakeCombine);
            ivInstagramLittle = itemView.findViewById(R.id.ivInstagramLittle);
        }
    }
}
