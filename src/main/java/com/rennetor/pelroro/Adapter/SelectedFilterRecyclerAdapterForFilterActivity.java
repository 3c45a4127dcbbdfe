/*
 * Lists selected filter values as horizontal items, each showing the value's name, and reports
 * taps through the OnClickInterface given to the constructor. The listener is passed to each
 * ViewHolder when it is created. The holder sets one click handler on its row, which reads the
 * adapter position at tap time. Binding only sets the name text.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Fragment.NewProductListActivity;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.FacetsModel;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ValueModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.FilterLayoutType;

import java.util.HashMap;
import java.util.List;

public class SelectedFilterRecyclerAdapterForFilterActivity extends RecyclerView.Adapter<SelectedFilterRecyclerAdapterForFilterActivity.ViewHolder> {

    Context context;
    List<ValueModel> valueModels;
    NewProductListActivity plf;
    FilterLayoutType filterLayoutType;
    HashMap<String, String> queryMap;
    List<FacetsModel> facetsModels;
    OnClickInterface listener;

    public SelectedFilterRecyclerAdapterForFilterActivity(Context context, List<ValueModel> valueModels, FilterLayoutType filterLayoutType, HashMap<String, String> queryMap, List<FacetsModel> facetsModels, OnClickInterface listener) {
        this.context = context;
        this.valueModels = valueModels;
        this.filterLayoutType = filterLayoutType;
        this.queryMap = queryMap;
        this.facetsModels = facetsModels;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SelectedFilterRecyclerAdapterForFilterActivity.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter_selected_horizontal, parent, false);
        // The listener goes in at creation rather than in onBindViewHolder, so each holder sets
        // its click handler once instead of on every rebind.
        return new SelectedFilterRecyclerAdapterForFilterActivity.ViewHolder(view, this.listener);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedFilterRecyclerAdapterForFilterActivity.ViewHolder holder, int position) {

        ValueModel valueModel = valueModels.get(position);
        // The name is set as given; the row keeps no other per-item state.
        holder.tvFilterSelectedName.setText(valueModel.getName());

    }

    @Override
    public int getItemCount() {

        return valueModels.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Initialized after super(itemView), so the lookup searches this row's view.
         */
        TextView tvFilterSelectedName = itemView.findViewById(R.id.tvFilterSelectedName);

        ViewHolder(@NonNull View itemView, OnClickInterface listener) {
            super(itemView);
            // getAdapterPosition is read when the tap happens, so it gives the row's current
            // position; while a removal is still pending layout it can be RecyclerView.NO_POSITION
            // (-1), which is passed on unchanged.
            itemView.setOnClickListener(v -> listener.onItemClicked(itemView, getAdapterPosition()));

        }


    }
}
