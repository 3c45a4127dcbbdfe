/*
 * Shows saved MasterPass cards as a single-choice list; each row has a name, a masked number, a
 * radio icon and a container background. The adapter keeps the chosen row in selectedPosition. A
 * tap stores that row's position, rebinds every row so only that row looks selected, then forwards
 * the tap to the OnClickInterface.
 */
package com.rennetor.pelroro.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cardtek.masterpass.data.MasterPassCard;

import com.rennetor.pelroro.Activity.BaseActivity;
import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.custom_view.ApTextView;

import java.util.List;

public class CreditCardRecyclerAdapter extends RecyclerView.Adapter<CreditCardRecyclerAdapter.ViewHolder> {

    BaseActivity context;
    List<MasterPassCard> creditCardList;
    private OnClickInterface onClick;

    /**
     * -1 means no card is chosen, so every row starts unselected.
     */
    private int selectedPosition = -1;

    public CreditCardRecyclerAdapter(BaseActivity context, List<MasterPassCard> masterPassCardList, OnClickInterface onClick) {
        this.context = context;
        this.creditCardList = masterPassCardList;
        this.onClick = onClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_master_pass_card, parent, false);
        return new ViewHolder(view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        protected ApTextView aptMasterPassCardName, aptMasterPassCardNumber;
        protected ImageView ivRadioMasterPass;
        protected LinearLayout llMasterPassCardContainer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.aptMasterPassCardName = itemView.findViewById(R.id.aptMasterPassCardName);
            this.aptMasterPassCardNumber = itemView.findViewById(R.id.aptMasterPassCardNumber);
            this.ivRadioMasterPass = itemView.findViewById(R.id.ivRadioMasterPass);
            this.llMasterPassCardContainer = itemView.findViewById(R.id.llMasterPassCardContainer);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MasterPassCard masterPass = creditCardList.get(position);

        holder.aptMasterPassCardName.setText(masterPass.getName());
        holder.aptMasterPassCardNumber.setText(masterPass.getMaskedPan());

        // A row's look depends only on selectedPosition, so any rebind restores the correct radio
        // icon and background.
        if (selectedPosition == position) {
            holder.ivRadioMasterPass.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_select));
            holder.llMasterPassCardContainer.setBackground(context.getResources().getDrawable(R.drawable.rectangule_black));
        } else {
            holder.ivRadioMasterPass.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_null));
            holder.llMasterPassCardContainer.setBackground(context.getResources().getDrawable(R.drawable.rectangule_grey));
        }
        holder.itemView.setOnClickListener(v -> {
            // Order matters here. The position is stored before notifyDataSetChanged so the rebind
            // already sees the new choice, and the callback runs last. Example: tapping row 2
            // while row 0 is chosen rebinds row 0 with radio_null and rectangule_grey, and row 2
            // with radio_select and rectangule_black.
            selectedPosition = position;
            notifyDataSetChanged();
            onClick.onItemClicked(v, position);
        });
    }

    @Override
    public int getItemCount() {
        return creditCardList.size();
    }

}
