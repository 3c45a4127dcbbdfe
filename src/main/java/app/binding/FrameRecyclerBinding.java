/*
 * Keeps a FrameLayout root and the RecyclerView inside it. getRoot returns the FrameLayout rather
 * than the list.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FrameRecyclerBinding implements ViewBinding {
    public final FrameLayout root;
    public final RecyclerView recycler;

    /**
     * Stores the two views as passed, with no validation.
     */
    public FrameRecyclerBinding(FrameLayout root, RecyclerView recycler) {
        this.root = root;
        this.recycler = recycler;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
