package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Single-layout binding with no variant field, so getRoot returns root directly.
 */
public final class FrameInputBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextInputEditText input;

    public FrameInputBinding(FrameLayout root, TextInputEditText input) {
        this.root = root;
        this.input = input;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
