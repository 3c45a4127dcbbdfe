/*
 * Holds one bank row's LastOrderBinding so CashTransferAdapter can rebind it, using the binding's
 * mainLayout as the item view.
 */
package adapters;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LastOrderBinding;

public final class CashTransferViewHolder extends RecyclerView.ViewHolder {
    public final LastOrderBinding binding;

    public CashTransferViewHolder(LastOrderBinding lastOrderBinding) {
        super((RelativeLayout) lastOrderBinding.mainLayout);
        this.binding = lastOrderBinding;
    }
}
