package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import e4.a_2;

/**
 * A LinearLayout root with one text label; getRoot always returns root.
 */
public final class LabelBinding2 implements a_2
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
