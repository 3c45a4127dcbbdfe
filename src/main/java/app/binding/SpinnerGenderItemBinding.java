/*
 * Binds a spinner item whose layout root is itself the label, so inflate returns a binding whose
 * two fields reference the same AppCompatTextView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import app.res.LayoutIds;

public final class SpinnerGenderItemBinding implements ViewBinding {
    public final AppCompatTextView rootView;

    public final AppCompatTextView tvSpinnerText;

    public SpinnerGenderItemBinding(AppCompatTextView rootView, AppCompatTextView tvSpinnerText) {
        this.rootView = rootView;
        this.tvSpinnerText = tvSpinnerText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching to parent. A null root raises NullPointerException, and the cast
     * requires the layout's top element to be an AppCompatTextView.
     */
    public static SpinnerGenderItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(LayoutIds.item_spinner_gender, parent, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        AppCompatTextView label = (AppCompatTextView) rootView;
        return new SpinnerGenderItemBinding(label, label);
    }
}
