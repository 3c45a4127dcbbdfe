/*
 * Holds the views of a layout whose root is a ConstraintLayout: a button, a RecyclerView, an
 * overlay View and two nested bindings. The constructor only stores the references it is given, so
 * callers must build the nested TaggedLayoutBinding and ToolbarImageTextBinding first. getRoot
 * returns the stored ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a ConstraintLayout root, a button, a list, two included bindings and an overlay view.
 */
public final class BasketItemBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final AppCompatButton button;
    public final RecyclerView recycler;
    public final ToolbarImageTextBinding footer;
    public final TaggedLayoutBinding header;
    public final View overlay;

    /**
     * The header comes before the footer here, the reverse of the field order; because their types
     * differ, passing them swapped fails to compile.
     */
    public BasketItemBinding(@NonNull ConstraintLayout root,
                             @NonNull AppCompatButton button,
                             @NonNull RecyclerView recycler,
                             @NonNull TaggedLayoutBinding header,
                             @NonNull ToolbarImageTextBinding footer,
                             @NonNull View overlay) {
        this.root = root;
        this.button = button;
        this.recycler = recycler;
        this.header = header;
        this.footer = footer;
        this.overlay = overlay;
    }

    @Override
    public @NonNull View getRoot() {
        return root;
    }
}
