/*
 * Lists bank accounts for a cash transfer payment; each row shows the bank name, IBAN, a logo
 * loaded from the network, a radio-style selection look and a copy button. Selection is read from
 * each BanksItemModel's isSelected flag. Nothing here changes that flag, so whoever handles the
 * click must update the models and refresh the adapter. Row taps reach the OnClickInterface
 * through a listener set once per holder, while the copy button is rebound on every bind to the
 * current item's IBAN.
 */
package com.rennetor.pelroro.Adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rennetor.pelroro.Interface.OnClickInterface;
import com.rennetor.pelroro.Model.ResponseModel.UserModels.BanksItemModel;
import com.rennetor.pelroro.R;
import com.rennetor.pelroro.Utils.Utils;
import com.rennetor.pelroro.custom_view.ApTextView;
import com.squareup.picasso.Picasso;

import java.util.List;

public class EftRecyclerAdapter extends RecyclerView.Adapter<EftRecyclerAdapter.ViewHolder> {

    private List<BanksItemModel> banksList;
    Context context;
    private OnClickInterface listener;

    public EftRecyclerAdapter(Context context, List<BanksItemModel> banksList, OnClickInterface listener) {
        this.context = context;
        this.banksList = banksList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_checkout_cash_transfer_eft, parent, false);
        return new ViewHolder(view, listener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        protected ApTextView aptBankCompanyName, aptBankIBANNo;
        protected ImageView ivRadioBank, ivBankIcon;
        protected RelativeLayout rlCopyIBANBtn, rlBankContainer;

        /**
         * The listener is attached once here, and getAdapterPosition is read at tap time, so a
         * recycled holder reports its current position. The view passed to the callback is the
         * row's root view.
         */
        ViewHolder(View view, OnClickInterface listener) {
            super(view);
            aptBankCompanyName = itemView.findViewById(R.id.aptBankCompanyName);
            aptBankIBANNo = itemView.findViewById(R.id.aptBankIBANNo);
            rlCopyIBANBtn = itemView.findViewById(R.id.rlCopyIBANBtn);
            rlBankContainer = itemView.findViewById(R.id.rlBankContainer);
            ivRadioBank = itemView.findViewById(R.id.ivRadioBank);
            ivBankIcon = itemView.findViewById(R.id.ivBankIcon);
            itemView.setOnClickListener(v -> {
                listener.onItemClicked(view, getAdapterPosition());
            });

        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final BanksItemModel eftCardItem = banksList.get(position);
        // Name and IBAN are cleared when empty.
        if (Utils.isNotNullAndNotEmpty(eftCardItem.getName())) {
            holder.aptBankCompanyName.setText(eftCardItem.getName());
        } else {
            // An empty string is set instead of skipping the call, so a reused holder drops the
            // previous bank's name; the IBAN below follows the same rule.
            holder.aptBankCompanyName.setText("");
        }
        if (Utils.isNotNullAndNotEmpty(eftCardItem.getIban())) {
            holder.aptBankIBANNo.setText(eftCardItem.getIban());
        } else {
            holder.aptBankIBANNo.setText("");
        }

        // The logo loads only when a logo object with a non-empty URL exists, and the stored URL
        // gets the prefix "http:" before loading.
        if (eftCardItem.getBankLogo() != null && Utils.isNotNullAndNotEmpty(eftCardItem.getBankLogo().getUrl())) {
            String imageUrl = "http:" + eftCardItem.getBankLogo().getUrl();
            Utils.dowlandedImageURLIntoImageView(context, imageUrl, holder.ivBankIcon, 0, 0);
        } else {
            // Cancelling first stops a load still running from an earlier bind of this holder from
            // landing after the image has been cleared.
            Picasso.get().cancelRequest(holder.ivBankIcon);
            holder.ivBankIcon.setImageDrawable(null);
        }

        // The look follows the model flag on every bind, so a recycled holder never keeps the
        // previous row's state.
        if (eftCardItem.isSelected()) {
            setSelectedLayout(holder);
        } else {
            setUnSelectedLayout(holder);
        }

        // Copies this item's IBAN to the clipboard under the label "IBAN No" and confirms with a
        // short toast. When no context was given, the tap does nothing.
        holder.rlCopyIBANBtn.setOnClickListener(view -> {
            if (context != null) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("IBAN No", eftCardItem.getIban());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(context, context.getResources().getString(R.string.copied_iban), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return banksList.size();
    }

    /**
     * Selected rows use black text and radio_select. Both states share the rectangule_grey
     * background, so only the text color and the radio icon differ.
     */
    private void setSelectedLayout(ViewHolder holder) {
        if (context != null && context.getResources() != null) {
            holder.aptBankCompanyName.setTextColor(context.getResources().getColor(R.color.black));
            holder.aptBankIBANNo.setTextColor(context.getResources().getColor(R.color.black));
            holder.ivRadioBank.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_select));
            holder.rlBankContainer.setBackground(context.getResources().getDrawable(R.drawable.rectangule_grey));
        }
    }

    /**
     * Unselected rows use steel-colored text and radio_null.
     */
    private void setUnSelectedLayout(ViewHolder holder) {
        if (context != null && context.getResources() != null) {
            holder.aptBankCompanyName.setTextColor(context.getResources().getColor(R.color.steel));
            holder.aptBankIBANNo.setTextColor(context.getResources().getColor(R.color.steel));
            holder.ivRadioBank.setImageDrawable(context.getResources().getDrawable(R.drawable.radio_null));
            holder.rlBankContainer.setBackground(context.getResources().getDrawable(R.drawable.rectangule_grey));
        }
    }
}
