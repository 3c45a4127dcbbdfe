package app.util2;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Finds a view below a binding's root by id, as the binding holders and adapters do before they
 * check that each required view is there. Gives null when the root holds no view with that id.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static <T extends View> T findChildView(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findChildViewById(int id, View root) {
        return findChildView(id, root);
    }

    public static <T extends View> T findViewById(int id, View root) {
        return findChildView(id, root);
    }

    public static <T extends View> T findView(int id, View root) {
        return findChildView(id, root);
    }

    public static <T extends View> T findById(int id, View root) {
        return findChildView(id, root);
    }

    public static <T extends View> T find(int id, View root) {
        return findChildView(id, root);
    }

    public static <T extends View> T a(int id, View root) {
        return findChildView(id, root);
    }
}
