package dialog.action;

import android.view.View;

import dialogs.ActionDialogFragment;

import functions.UnaryFunction;

public final class DialogClickListener implements View.OnClickListener {
    public final int id;
    public final ActionDialogFragment dialog;

    public DialogClickListener(ActionDialogFragment fragment, int index) {
        this.id = index;
        this.dialog = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only id 0 passes the argument to the callback, after dismiss(). A null argument
        // is sent as "", so the callback never receives null.
        switch (this.id) {
            case 0:
                this.dialog.dismiss();
                UnaryFunction callback = (UnaryFunction) this.dialog.callback;
                String argument = (String) this.dialog.argument;
                callback.invoke(argument == null ? "" : argument);
                break;
            default:
                this.dialog.dismiss();
                break;
        }
    }
}
