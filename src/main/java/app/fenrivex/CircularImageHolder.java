/*
 * A RecyclerView view holder for CircularImageAdapter that keeps the adapter and the row's
 * FavoriteAddedBinding, using its root LinearLayout as the item view.
 */
package app.fenrivex;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FavoriteAddedBinding;

public final class CircularImageHolder extends RecyclerView.ViewHolder
{
    public final CircularImageAdapter adapter;
    
    public final FavoriteAddedBinding binding;
    
    public CircularImageHolder(CircularImageAdapter adapter, FavoriteAddedBinding binding) {
        super((LinearLayout)binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
