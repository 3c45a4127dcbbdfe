/*
 * Holds the views of a layout rooted at a ConstraintLayout: a title TextView, an ImageView, a
 * RecyclerView and a nested TaggedLayoutBinding as header. The constructor stores what it is
 * given, and getRoot returns the stored root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a ConstraintLayout root, an image, an included binding, a list and a title.
 */
public final class SearchResultBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final TextView title;
    public final TaggedLayoutBinding header;
    public final ImageView image;
    public final RecyclerView list;

    /**
     * Arguments arrive as image, header, list, title, which differs from the field declaration
     * order.
     */
    public SearchResultBinding(@NonNull ConstraintLayout root,
                               @NonNull ImageView image,
                               @NonNull TaggedLayoutBinding header,
                               @NonNull RecyclerView list,
                               @NonNull TextView title) {
        this.root = root;
        this.image = image;
        this.header = header;
        this.list = list;
        this.title = title;
    }

    @Override
    public @NonNull View getRoot() {
        return root;
    }
}
