/*
 * Shows one tappable cell per size and decides, on every bind, whether that size is in stock by
 * scanning the size/length/stock rows passed in. When a length is already chosen, only rows for
 * that length count; otherwise any row for the size counts. The enabled flag is written back onto
 * the SizeModel itself, so the caller's list reflects stock after each bind. The look of the cell
 * is then picked from that flag and the model's selected flag. Taps are forwarded to the listener
 * with the tapped view and its adapter position.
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

public class NewSizeRecyclerAdapter extends RecyclerView.Adapter<NewSizeRecyclerAdapter.ViewHolder> {
    Context context;
    List<SizeModel> sizeModelList;
    List<SizeAndLengthModel> sizeAndLengthModels;
    List<LengthModel> lengthModels;
    private OnClickInterface listener;

    /**
     * Length that the stock check is limited to; null means every length counts.
     */
    String selectedLength;

    public NewSizeRecyclerAdapter(Context context, List<SizeModel> sizeModelList, List<SizeAndLengthModel> sizeAndLengthModels, List<LengthModel> lengthModels, OnClickInterface listener, String selectedLength) {
        this.context = context;
        this.sizeModelList = sizeModelList;
        this.sizeAndLengthModels = sizeAndLengthModels;
        this.lengthModels = lengthModels;
        this.listener = listener;
        this.selectedLength = selectedLength;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_size, viewGroup, false);
        return new ViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        SizeModel currentObject=sizeModelList.get(i);
        viewHolder.tvSizeName.setText(currentObject.getSizeNo());

        // The selected look is applied first; the enabled check below may override it.
        if(currentObject.isSelected()) setSelectedBackground(viewHolder);
        else setUnSelectedBackground(viewHolder);

        if(selectedLength!=null){
            // Starts disabled so that a size with no row for this length shows as out of stock.
            currentObject.setEnabled(false);
            for(int k=0;k<sizeAndLengthModels.size();k++){
                if(sizeAndLengthModels.get(k).getLength().equals(selectedLength) && sizeAndLengthModels.get(k).getSize().equals(sizeModelList.get(i).getSizeNo())){
                    // The first matching row with stock above zero enables the size and ends the
                    // scan. A matching row with zero stock disables it only until a later row has
                    // stock. If no row matches, the size stays disabled.
                    if(sizeAndLengthModels.get(k).getStockLevel()>0) {
                        currentObject.setEnabled(true);
                        break;
                    }else currentObject.setEnabled(false);

                }
            }
        }else{
            // Unlike the length branch, the flag is not reset first, so when no row names this
            // size it keeps the value it already had on the model.
            for(int k=0;k<sizeAndLengthModels.size();k++){
                if(sizeAndLengthModels.get(k).getSize().equals(currentObject.getSizeNo())){
                    if(sizeAndLengthModels.get(k).getStockLevel()>0) {
                        currentObject.setEnabled(true);
                        break;
                    }else currentObject.setEnabled(false);
                }
            }
        }

        // Final look: enabled and selected keeps the black selected style, enabled and unselected
        // gets grey, and disabled gets the faded empty-stock style even when selected. For
        // example, a selected size whose only matching row has stock 0 ends up faded.
        if(currentObject.isEnabled()){
            if(!currentObject.isSelected()) setUnSelectedBackground(viewHolder);
        }else{
            setEmptyStockBackground(viewHolder);
        }

    }

    @Override
    public int getItemCount() {
        return sizeModelList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        ApTextView tvSizeName;
        LinearLayout rlSizeBtnContainer;

        ViewHolder(View itemView,OnClickInterface listener) {
            super(itemView);
            tvSizeName = itemView.findViewById(R.id.tvSizeName);
            rlSizeBtnContainer = itemView.findViewById(R.id.rlSizeBtnContainer);

            // The position is read at click time, not bind time, so it follows later moves; it can
            // be RecyclerView.NO_POSITION while the row is being removed.
            itemView.setOnClickListener(v -> listener.onItemClicked(itemView, getAdapterPosition()));
        }
    }

    private void setSelectedBackground(NewSizeRecyclerAdapter.ViewHolder holder){
        holder.rlSizeBtnContainer.setBackground(context.getResources().getDrawable(R.drawable.rectangule_black_selected));
        holder.tvSizeName.setTextColor(context.getResources().getColor(R.color.white));
    }

    private void setUnSelectedBackground(NewSizeRecyclerAdapter.ViewHolder holder){
        holder.rlSizeBtnContainer.setBackground(context.getResources().getDrawable(R.drawable.rectangule_grey));
        holder.tvSizeName.setTextColor(context.getResources().getColor(R.color.black));
    }

    private void setEmptyStockBackground(NewSizeRecyclerAdapter.ViewHolder holder){
        holder.tvSizeName.setTextColor(context.getResources().getColor(R.color.steel));
        holder.rlSizeBtnContainer.setBackground(context.getResources().getDrawable(R.drawable.rectangule_grey_opacity));
    }



}
