/*
 * Shared ViewHolder base for these binding holders; it just forwards the item view.
 */
package app.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ViewBindingHolder extends RecyclerView.ViewHolder {
    public ViewBindingHolder(View itemView) {
        super(itemView);
    }
}
