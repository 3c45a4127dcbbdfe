package favoritedialog;

import android.view.View;

import dialogs.ActionDialogFragment;

/**
 * Buttons of the remove-from-favorite confirmation: type 0 (accept) dismisses and hands the
 * dialog's argument to its callback, which must be a one-argument function; any other type only
 * dismisses.
 */
public final class RemoveFavoriteClickListener implements View.OnClickListener {
    public final int type;
    public final ActionDialogFragment fragment;

    public RemoveFavoriteClickListener(ActionDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.dismiss();
        if (type == 0) {
            ((kotlin.jvm.functions.Function1) fragment.callback).invoke(fragment.argument);
        }
    }
}
