/*
 * Shows post models as thumbnails in the item_instagram layout, loading each image URL through the
 * project's Utils image helper. Tapping a thumbnail opens the detail screen through
 * NavigationHelper with that row's model. The listener passed to the constructor is kept in a
 * field.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Model.ResponseModel.NewInstagramModels.NewDataModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;

import java.util.List;

public class NewInstagramListRecyclerAdapter extends RecyclerView.Adapter<NewInstagramListRecyclerAdapter.ViewHolder> {
    Context context;
    List<NewDataModel> dataModels;
    OnClickInterface listener;

    public NewInstagramListRecyclerAdapter(Context context, List<NewDataModel> dataModels, OnClickInterface listener) {
        this.context = context;
        this.dataModels = dataModels;
        this.listener = listener;
    }

    @NonNull
    @Override
    public NewInstagramListRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_instagram, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NewInstagramListRecyclerAdapter.ViewHolder holder, int position) {
        // Loads the thumbnail URL of the model at this position into the row's ImageView; the two
        // trailing zeros are passed through unchanged to the helper.
        Utils.dowlandedImageURLIntoImageView(context, dataModels.get(position).getDisplay_url_thumb(), holder.ivInstagramLittle, 0, 0);

        // The position captured at this bind decides which model the detail screen receives.
        holder.ivInstagramLittle.setOnClickListener(v -> {
            NavigationHelper.getInstance().startInstagramDetailActivity(context, dataModels.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return dataModels.size();
    }

    /**
     * The image view is looked up once per holder in a field initializer, which runs after
     * super(itemView) has set itemView.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivInstagramLittle = itemView.findViewById(R.id.ivInstagramLittle);

        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
