package dialog.click;

import android.view.View;

import dialogs.ActionDialogFragment;

import functions.NullaryFunction;

public final class DialogActionClickListener implements View.OnClickListener {
  public final int action;
  public final ActionDialogFragment owner;

  public DialogActionClickListener(ActionDialogFragment owner, int m) {
    this.action = m;
    this.owner = owner;
  }

  @Override
  public final void onClick(View view) {
    // Both branches dismiss the dialog before invoking the function. Action 0 runs callback and
    // any other value runs argument. The cast throws if that field is not a NullaryFunction.
    switch (action) {
      case 0: {
        ActionDialogFragment owner = this.owner;
        owner.dismiss();
        ((NullaryFunction) owner.callback).invoke();
        break;
      }
      default: {
        ActionDialogFragment owner = this.owner;
        owner.dismiss();
        ((NullaryFunction) owner.argument).invoke();
        break;
      }
    }
  }
}
