package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with only a root group; variant 0 has a ConstraintLayout root, the others a LinearLayout.
 */
public final class TaggedGroupBinding implements ViewBinding {

    public final int viewType;
    public final ViewGroup root;

    public TaggedGroupBinding(@NonNull ViewGroup root, int viewType) {
        this.viewType = viewType;
        this.root = root;
    }

    @Override
    public @NonNull View getRoot() {
        // Any tag other than 0 casts to LinearLayout, so a ConstraintLayout root must use tag 0 or
        // this throws ClassCastException.
        switch (viewType) {
            case 0: return (ConstraintLayout) root;
            default: return (LinearLayout) root;
        }
    }
}
