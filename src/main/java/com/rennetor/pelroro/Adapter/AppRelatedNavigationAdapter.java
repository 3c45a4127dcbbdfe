/*
 * Lists app-related links in a RecyclerView. Each row inflates item_settings and shows the link's
 * name, and tapping it opens the link's URL in WebViewActivity through NavigationHelper.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Helper.NavigationHelper;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Model.ResponseModel.SettingsModel.LinksModel;
import com.rennetor.pelroro.R;

import java.util.List;

public class AppRelatedNavigationAdapter extends RecyclerView.Adapter<AppRelatedNavigationAdapter.ViewHolder> {

    private List<LinksModel> linksModel;
    Context context;
    private OnClickInterface listener;

    /**
     * Keeps a reference to the passed list rather than a copy; a null list would make getItemCount
     * throw.
     */
    public AppRelatedNavigationAdapter(Context context, List<LinksModel> settingName, OnClickInterface listener) {
        this.context = context;
        this.linksModel = settingName;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_settings, parent, false);
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The position comes from RecyclerView and stays below getItemCount(), so get() stays
        // inside the list.
        LinksModel model = linksModel.get(position);
        holder.aptFieldName.setText(model.getLinkName());
        // Captures the bound model, so each row opens its own link's URL when tapped.
        holder.itemView.setOnClickListener(view -> {
            NavigationHelper.getInstance().startWebViewActivity(context, model.getUrl());
        });
    }

    @Override
    public int getItemCount() {
        return linksModel.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView aptFieldName;

        ViewHolder(View itemView, final OnClickInterface listener) {
            super(itemView);
            // The item_settings layout must contain aptFieldName; the holder caches it for every
            // later bind.
            aptFieldName = itemView.findViewById(R.id.aptFieldName);
            itemView.setOnClickListener(view -> listener.onItemClicked(itemView, getAdapterPosition()));
        }
    }
}
