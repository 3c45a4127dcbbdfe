/*
 * Base for dialogs built from a view binding: onCreate inflates the binding, drops the title bar,
 * sets the binding root as content, clears the window background and sizes the width to the
 * screen. Binding lives from onCreate until the dialog leaves its window, so a subclass overriding
 * onCreate must call super before touching it.
 */
package app.di;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import utils.ScreenUtils;

public abstract class BindingDialog<VB extends androidx.viewbinding.ViewBinding> extends Dialog {
    public final kotlin.jvm.functions.Function1<? super LayoutInflater, ? extends VB> bindingInflater;
    public VB binding;

    public BindingDialog(Context context, kotlin.jvm.functions.Function1<? super LayoutInflater, ? extends VB> function1) {
        super(context);
        this.bindingInflater = function1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = getLayoutInflater();
        this.binding = this.bindingInflater.invoke(layoutInflater);
        // Feature 1 is Window.FEATURE_NO_TITLE; it has to be requested before setContentView,
        // which otherwise throws.
        requestWindowFeature(1);
        setContentView(this.binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so only the binding root's own background is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                Context context = window.getContext();
                // Dialog takes 90% of the screen width.
                attributes.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9f);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.binding = null;
    }
}
