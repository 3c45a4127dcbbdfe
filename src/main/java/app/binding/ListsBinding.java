/*
 * Holds a ConstraintLayout root and three LinearLayouts passed in by the caller; nothing is looked
 * up or inflated here, and getRoot returns the stored root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a ConstraintLayout root and three LinearLayouts.
 */
public final class ListsBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final LinearLayout firstList;
    public final LinearLayout secondList;
    public final LinearLayout thirdList;

    /**
     * The lists map by position to firstList, secondList and thirdList; since all three share a
     * type, the compiler cannot catch a swapped order.
     */
    public ListsBinding(@NonNull ConstraintLayout root,
                        @NonNull LinearLayout firstList,
                        @NonNull LinearLayout secondList,
                        @NonNull LinearLayout thirdList) {
        this.root = root;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList= thirdList;
    }

    @Override
    public @NonNull View getRoot() {
        return root;
    }
}
