package shared;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import functions.UnaryFunction;

/**
 * A dialog whose content is a view binding: the function given to the constructor turns the
 * dialog's LayoutInflater into the binding when the dialog is created, and the binding's root
 * becomes the content. Subclasses read the views through {@link #binding} from their own onCreate,
 * after calling this one.
 */
public abstract class BaseBindingDialog extends Dialog {
    private final UnaryFunction bindingInflater;
    public ViewBinding binding;

    public BaseBindingDialog(Context context, UnaryFunction bindingInflater) {
        super(context);
        this.bindingInflater = bindingInflater;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = (ViewBinding) bindingInflater.invoke(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}
