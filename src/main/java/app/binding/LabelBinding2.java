/*
 * Wraps a LinearLayout root and one AppCompatTextView label given by the caller; both are stored
 * unchanged, and getRoot returns the LinearLayout, not the label.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

public final class LabelBinding2 implements ViewBinding
{
    public final LinearLayout root;
    public final AppCompatTextView label;

    public LabelBinding2(LinearLayout root, AppCompatTextView label) {
        this.root = root;
        this.label = label;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
