/*
 * Renders each length as a button whose look depends on whether the length is selected and whether
 * any matching size-length combination has stock. onBindViewHolder writes the computed enabled
 * flag back into the LengthModel, then paints the selected, unselected or empty-stock style. Each
 * holder forwards taps to the listener with its current adapter position. Selection flags are read
 * from the models here and never changed by this adapter.
 */
package com.rennetor.pelroro.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Model.LengthModel;
import com.rennetor.pelroro.Model.SizeAndLengthModel;
import com.rennetor.pelroro.Model.SizeModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

import java.util.List;

public class NewLengthRecyclerAdapter extends RecyclerView.Adapter<NewLengthRecyclerAdapter.ViewHolder> {
    Context context;
    List<LengthModel> lengthModels;
    List<SizeAndLengthModel> sizeAndLengthModels;
    List<SizeModel> sizeModels;
    OnClickInterface listener;
    /**
     * When non-null, only combinations with this size count toward a length's stock; when null, a
     * combination of any size counts.
     */
    String selectedSize;

    public NewLengthRecyclerAdapter(Context context, List<LengthModel> lengthModelsList, List<SizeAndLengthModel> sizeAndLengthModelList, List<SizeModel> sizeModelList, OnClickInterface listener, String selectedSize) {
        this.context = context;
        this.lengthModels = lengthModelsList;
        this.sizeAndLengthModels = sizeAndLengthModelList;
        this.sizeModels = sizeModelList;
        this.listener = listener;
        this.selectedSize = selectedSize;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_size, parent, false);
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LengthModel lengthSizeModel = lengthModels.get(position);

        holder.tvSizeName.setText(lengthSizeModel.getLengthNo());

        // First paint by selection alone; the stock check below may override it with the
        // empty-stock style.
        if (lengthSizeModel.isSelected()) {
            setSelectedBackground(holder);
        } else {
            setUnSelectedBackground(holder);
        }

        // The enabled flag is written into the model, so it persists across binds. The first
        // matching entry with stock > 0 enables the length and stops the loop. A matching entry
        // without stock disables it, but the loop continues so a later in-stock match can
        // re-enable it. If nothing matches, the previous flag stays, except when a size is
        // selected, where the length starts disabled.
        if (selectedSize != null) {
            lengthSizeModel.setEnabled(false);
            // Example: selectedSize "M", length "32", combinations (M,32,stock 0), (L,32,stock 4),
            // (M,32,stock 3). The first disables, the second is skipped for its size, and the
            // third enables and ends the loop.
            for (int i = 0; i < sizeAndLengthModels.size(); i++) {
                if (sizeAndLengthModels.get(i).getSize().equals(selectedSize) && sizeAndLengthModels.get(i).getLength().equals(lengthSizeModel.getLengthNo())) {
                    if (sizeAndLengthModels.get(i).getStockLevel() > 0) {
                        lengthSizeModel.setEnabled(true);
                        break;
                    } else {
                        lengthSizeModel.setEnabled(false);
                    }
                }
            }
        } else {
            // With no selected size, combinations match by length alone, and the flag starts from
            // whatever value the model held before.
            for (int i = 0; i < sizeAndLengthModels.size(); i++) {
                if (sizeAndLengthModels.get(i).getLength().equals(lengthSizeModel.getLengthNo())) {
                    if (sizeAndLengthModels.get(i).getStockLevel() > 0) {
                        lengthSizeModel.setEnabled(true);
                        break;
                    } else {
                        lengthSizeModel.setEnabled(false);
                    }
                }
            }
        }


        // A disabled length always shows the empty-stock style, even when selected. An enabled,
        // unselected length is painted unselected again, and an enabled, selected one keeps the
        // selected style from above.
        if (lengthSizeModel.isEnabled()) {
            if (!lengthSizeModel.isSelected()) {
                setUnSelectedBackground(holder);
            }
        } else {
            setEmptyStockBackground(holder);
        }
    }

    @Override
    public int getItemCount() {
        return lengthModels.size();
    }

    /**
     * Selected style uses a black background with white text; the other two helpers set the same
     * two properties, so each call fully replaces the previous style.
     */
    private void setSelectedBackground(ViewHolder holder) {
        holder.rlSizeBtnContainer.setBackground(context.getResources().getDrawable(R.drawable.rectangule_black_selected));
        holder.tvSizeName.setTextColor(context.getResources().getColor(R.color.white));
    }

    private void setUnSelectedBackground(ViewHolder holder) {
        holder.rlSizeBtnContainer.setBackground(context.getResources().getDrawable(R.drawable.rectangule_grey));
        holder.tvSizeName.setTextColor(context.getResources().getColor(R.color.black));
    }

    private void setEmptyStockBackground(ViewHolder holder) {
        holder.tvSizeName.setTextColor(context.getResources().getColor(R.color.steel));
        holder.rlSizeBtnContainer.setBackground(context.getResources().getDrawable(R.drawable.rectangule_grey_opacity));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ApTextView tvSizeName = itemView.findViewById(R.id.tvSizeName);
        LinearLayout rlSizeBtnContainer = itemView.findViewById(R.id.rlSizeBtnContainer);

        /**
         * The click listener is set once per holder at creation. getAdapterPosition is read at tap
         * time, so a recycled holder reports its current row, or RecyclerView.NO_POSITION when it
         * has none.
         */
        ViewHolder(@NonNull View itemView, OnClickInterface listener) {
            super(itemView);
            itemView.setOnClickListener(v -> listener.onItemClicked(itemView, getAdapterPosition()));
        }
    }
}
