package dialogs;

import android.view.View;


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
            // Type 0 needs the fragment's callback to be a one-argument function, or the cast
            // throws. It gets the argument after the dialog is dismissed.
            case 0:
                ActionDialogFragment actionDialogFragment = this.fragment;
                actionDialogFragment.dismiss();
                ((kotlin.jvm.functions.Function1) actionDialogFragment.callback).invoke(actionDialogFragment.argument);
                break;
            default:
                this.fragment.dismiss();
                break;
        }
    }
}
