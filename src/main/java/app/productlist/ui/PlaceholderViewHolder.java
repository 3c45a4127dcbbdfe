/*
 * Wraps a given view as a RecyclerView row holder that adds no fields and no binding logic.
 */
package app.productlist.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
