/*
 * Re-checks the button state of a registration page whenever one of its text fields changes. The
 * selector picks the page: 0 to 2 refresh the first page, and any other value, including 3 to 6
 * and negatives, refreshes the second. The before-change and on-change callbacks do nothing.
 */
package app.register;

import android.text.Editable;
import android.text.TextWatcher;

import com.rennetor.pelroro.features.register.presentation.RegisterFragment;

public final class RegisterTextWatcher implements TextWatcher {

    public final int selector;
    public final RegisterFragment fragment;

    public RegisterTextWatcher(RegisterFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {

        // Runs after the edit is applied, so the update methods see the new text; the editable
        // itself is not used.
        switch (selector){
            case 0:
                RegisterFragment.updateFirstPageButtonState(fragment);
                break;
            case 1:
                RegisterFragment.updateFirstPageButtonState(fragment);
                break;
            case 2:
                RegisterFragment.updateFirstPageButtonState(fragment);
                break;
            case 3:
                RegisterFragment.updateSecondPageButtonState(fragment);
                break;
            case 4:
                RegisterFragment.updateSecondPageButtonState(fragment);
                break;
            case 5:
                RegisterFragment.updateSecondPageButtonState(fragment);
                break;
            // The default matches cases 3 to 5, so any selector above 2 or below 0 targets the
            // second page.
            default:
                RegisterFragment.updateSecondPageButtonState(fragment);
                break;
        }

    }

    /**
     * Required by TextWatcher; it reads the selector but has no effect, so no work happens before
     * an edit.
     */
    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        int selector = this.selector;
    }

    private void beforeEditA(int i, int i2, int i3, CharSequence charSequence) {

    }

    private void beforeEditB(int i, int i2, int i3, CharSequence charSequence) {

    }


    private void beforeEditC(int i, int i2, int i3, CharSequence charSequence) {

    }


    private void beforeEditD(int i, int i2, int i3, CharSequence charSequence) {

    }


    private void beforeEditE(int i, int i2, int i3, CharSequence charSequence) {

    }


    private void beforeEditF(int i, int i2, int i3, CharSequence charSequence) {

    }


    private void beforeEditG(int i, int i2, int i3, CharSequence charSequence) {

    }

    /**
     * Likewise has no effect; all refresh work happens in afterTextChanged, once per edit.
     */
    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        int selector = this.selector;
    }

    private void onTextChangeA(int i, int i2, int i3, CharSequence charSequence) {

    }

    private void onTextChangeB(int i, int i2, int i3, CharSequence charSequence) {

    }

    private void onTextChangeC(int i, int i2, int i3, CharSequence charSequence) {

    }

    private void onTextChangeD(int i, int i2, int i3, CharSequence charSequence) {

    }

    private void onTextChangeE(int i, int i2, int i3, CharSequence charSequence) {

    }


    private void onTextChangeF(int i, int i2, int i3, CharSequence charSequence) {

    }


    private void onTextChangeG(int i, int i2, int i3, CharSequence charSequence) {

    }

}
