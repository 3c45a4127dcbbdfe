/*
 * Shows tagged post models as thumbnails in the item_instagram layout, loading each image with
 * Glide. Tapping a thumbnail opens the detail screen through NavigationHelper with that row's
 * model. The listener passed to the constructor is kept in a field.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Model.ResponseModel.NewInstagramModels.NewDataTaggedModel;
import com.rennetor.pelroro.R;

import java.util.List;

public class NewILoveMaviListRecyclerAdapter extends RecyclerView.Adapter<NewILoveMaviListRecyclerAdapter.ViewHolder> {
    Context context;
    List<NewDataTaggedModel> dataTaggedModels;
    OnClickInterface listener;

    public NewILoveMaviListRecyclerAdapter(Context context, List<NewDataTaggedModel> dataTaggedModels, OnClickInterface listener) {
        this.context = context;
        this.dataTaggedModels = dataTaggedModels;
        this.listener = listener;
    }

    @NonNull
    @Override
    public NewILoveMaviListRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_instagram, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewILoveMaviListRecyclerAdapter.ViewHolder holder, int position) {
        // Glide binds the load to the context and replaces any earlier request on this ImageView,
        // so a recycled holder does not end up showing the previous row's image.
        Glide.with(context).load(dataTaggedModels.get(position).getDisplay_url_thumb()).into(holder.ivInstagram);

        // The position captured at bind time chooses which model the detail screen receives.
        holder.ivInstagram.setOnClickListener(v -> NavigationHelper.getInstance().startInstagramDetailActivity(context, dataTaggedModels.get(position)));
    }

    @Override
    public int getItemCount() {
        return dataTaggedModels.size();
    }

    /**
     * The image view is found by the id ivInstagramLittle in item_instagram, once per holder,
     * after super(itemView) has set itemView.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivInstagram = itemView.findViewById(R.id.ivInstagramLittle);

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
