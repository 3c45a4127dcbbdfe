package com.rennetor.pelroro.features.profile.presentation.accountinfo;

import android.view.View;
import android.widget.AdapterView;

/**
 * The app's own spinner listener. Kind 2
 * is the account info page's gender: the chosen gender is kept in the page's model, and position
 * 0, the placeholder, leaves no gender chosen.
 */
public final class GenderSelectedListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final Object host;

    public GenderSelectedListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (kind == 2) {
            ((AccountInfoFragment) host).accountInfoUiModel.setSelectedGender(
                    position == 0 ? "" : String.valueOf(parent == null ? null : parent.getItemAtPosition(position)));
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
