/*
 * Binding whose root is a RecyclerView and which keeps a second RecyclerView beside it; getRoot
 * always returns the first one passed to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerPairBinding implements ViewBinding {
    public final RecyclerView root;
    public final RecyclerView recyclerView;

    public RecyclerPairBinding(RecyclerView first, RecyclerView second) {
        this.root = first;
        this.recyclerView = second;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
