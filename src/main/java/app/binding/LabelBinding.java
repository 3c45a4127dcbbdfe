/*
 * Holds a ConstraintLayout root and one TextView, plus a viewType tag set by the caller; getRoot
 * returns the root whatever the tag.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding with a ConstraintLayout root and a label text.
 */
public final class LabelBinding implements ViewBinding {
    public final int viewType;
    public final ConstraintLayout root;
    public final TextView labelText;

    public LabelBinding(@NonNull ConstraintLayout root, @NonNull TextView labelText, int viewType) {
        this.viewType = viewType;
        this.root = root;
        this.labelText = labelText;
    }
    @Override
    public @NonNull View getRoot() {
        // Both branches return the same root, so 0 and every other viewType give the
        // ConstraintLayout.
        switch (viewType){
            case 0:
                return root;
            default:
                return root;
        }
    }
}
