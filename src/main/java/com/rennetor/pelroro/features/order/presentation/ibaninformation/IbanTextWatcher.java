/*
 * Watches an IBAN text field and, each time its text becomes exactly 32 characters long, asks the
 * fragment's view model for bank information using the current IBAN and name field values.
 */
package com.rennetor.pelroro.features.order.presentation.ibaninformation;

import android.text.Editable;
import android.text.TextWatcher;

import com.rennetor.pelroro.databinding.FragmentIbanInformationBinding;

public final class IbanTextWatcher implements TextWatcher {
    public final IbanInformationFragment fragment;

    public IbanTextWatcher(IbanInformationFragment ibanInformationFragment) {
        this.fragment = ibanInformationFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Bank information is only requested once the full IBAN text has been entered.
        if (charSequence == null || charSequence.length() != 32) {
            return;
        }
        // No earlier request is remembered, so every edit that leaves the text at 32 characters
        // asks again, for example deleting one character and typing a new one.
        IbanInformationFragment ibanInformationFragment = this.fragment;
        IbanInformationViewModel ibanInformationViewModel = ibanInformationFragment.getViewModel();
        // The values are read from the binding's etIban and etName rather than from charSequence.
        // String.valueOf turns a null getText() into the text "null".
        String iban = String.valueOf(ibanInformationFragment.getBinding().etIban.getText());
        String name = String.valueOf(ibanInformationFragment.getBinding().etName.getText());
        ibanInformationViewModel.getBankInformation(iban, name);
        String.valueOf(ibanInformationFragment.getBinding().etName.getText());
    }
}
