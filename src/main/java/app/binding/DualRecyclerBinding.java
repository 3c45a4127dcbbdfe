/*
 * Holds two RecyclerViews with no enclosing container. The first RecyclerView serves as the root
 * returned by getRoot.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding implements ViewBinding {
    public final RecyclerView recyclerOne;
    public final RecyclerView recyclerTwo;

    /**
     * Both arguments share a type, so their order alone decides which list getRoot exposes: the
     * first becomes the root.
     */
    public DualRecyclerBinding(RecyclerView recyclerOne, RecyclerView recyclerTwo) {
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
    }

    @Override
    public final View getRoot() {
        return recyclerOne;
    }
}
