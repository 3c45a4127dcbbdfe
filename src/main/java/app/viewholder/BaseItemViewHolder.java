package app.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Common supertype for the item holders here. It passes the item view straight to RecyclerView.ViewHolder.
 */
public abstract class BaseItemViewHolder extends RecyclerView.ViewHolder {
    public BaseItemViewHolder(View view) {
        super(view);
    }
}
