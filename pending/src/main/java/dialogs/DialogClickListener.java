package dialogs;

import android.view.View;

import confirm.ConfirmActionTarget;

public final class DialogClickListener implements View.OnClickListener {

    // 0: dismiss and hand the argument to the callback, anything else: only dismiss
    public final int type;
    public final ActionDialogFragment fragment;

    public DialogClickListener(ActionDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Type 0 needs the fragment's callback to be a ConfirmActionTarget and its argument a
            // String or null, or the casts throw. onConfirmed runs after dismiss().
            case 0:
                ActionDialogFragment actionDialogFragment = this.fragment;
                actionDialogFragment.dismiss();
                ((ConfirmActionTarget) actionDialogFragment.callback).onConfirmed((String) actionDialogFragment.argument);
                break;
            default:
                this.fragment.dismiss();
                break;
        }
    }
}
