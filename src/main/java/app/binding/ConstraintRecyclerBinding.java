/*
 * Keeps a ConstraintLayout root with the RecyclerView inside it. getRoot always returns the
 * ConstraintLayout, never the list.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRecyclerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RecyclerView recycler;

    /**
     * Stores both views as passed; a null argument is kept as null.
     */
    public ConstraintRecyclerBinding(ConstraintLayout root, RecyclerView recycler) {
        this.root = root;
        this.recycler = recycler;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
