/*
 * Lists the values of one filter with each value's name and product count, and toggles a value's
 * selected flag when its row is tapped. Selection is stored in the ValueModel objects themselves,
 * so whoever holds the same list reads the choices from it. The check mark appears for selected
 * values unless the layout type is FILTER_FIVE.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ValueModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.FilterLayoutType;

import java.util.List;

public class FiltreSelectionRecyclerAdapter extends RecyclerView.Adapter<FiltreSelectionRecyclerAdapter.ViewHolder> {
    Context context;
    List<ValueModel> valueModels;
    OnClickInterface listener;
    FilterLayoutType filterLayoutType;

    public FiltreSelectionRecyclerAdapter(Context context, List<ValueModel> valueModels, FilterLayoutType filterLayoutType) {
        this.context = context;
        this.valueModels = valueModels;
        this.filterLayoutType = filterLayoutType;
    }

    @Override
    public FiltreSelectionRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter_detail, parent, false);
        return new FiltreSelectionRecyclerAdapter.ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(FiltreSelectionRecyclerAdapter.ViewHolder holder, int position) {
        ValueModel model = valueModels.get(position);

        holder.tvFilterName.setText(model.getName());
        // A count of 12 shows as "(12)".
        holder.tvFilteredProductCount.setText("" + "(" + model.getCount() + ")");

        if (model.isSelected()) {
            // In FILTER_FIVE layouts a selected row looks the same as an unselected one.
            if (filterLayoutType != FilterLayoutType.FILTER_FIVE) {
                holder.ivFilerSelection.setVisibility(View.VISIBLE);
            } else {
                holder.ivFilerSelection.setVisibility(View.GONE);
            }
        } else {
            holder.ivFilerSelection.setVisibility(View.GONE);
        }
        // After the flag flips, notifyDataSetChanged rebinds every visible row so each check mark
        // matches its model. Other values are not cleared, so several can be selected at once.
        holder.rlFilterBtnContainer.setOnClickListener(view -> {
            model.setSelected(!model.isSelected());
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return valueModels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivFilerSelection = itemView.findViewById(R.id.ivFilerSelection);
        TextView tvFilterName = itemView.findViewById(R.id.tvFilterName);
        TextView tvFilteredProductCount = itemView.findViewById(R.id.tvFilteredProductCount);
        LinearLayout rlFilterBtnContainer = itemView.findViewById(R.id.rlFilterBtnContainer);

        ViewHolder(View itemView, OnClickInterface oci) {
            super(itemView);

        }
    }
}
