/*
 * Wraps the inflated view of a last-order row; the constructor passes only the view to
 * RecyclerView.ViewHolder and stores nothing from the activity.
 */
package com.rennetor.pelroro.Adapter.BaseComponentAdapter.ViewHolders;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class LastOrderViewHolder extends RecyclerView.ViewHolder {

    private Activity context;
    private String orderStatus, orderNo, orderUrl;

    public LastOrderViewHolder(Activity activity, @NonNull View itemView) {
        super(itemView);
    }

    public void setOrderParams() {
    }
}
