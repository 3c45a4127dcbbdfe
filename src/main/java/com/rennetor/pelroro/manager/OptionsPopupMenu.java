/*
 * setOptions stores the menu type and the list that the next show uses. show turns each option's
 * display text into a dialog item and reports the tapped index straight back. Dialog positions and
 * list positions therefore line up.
 */
package com.rennetor.pelroro.manager;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.rennetor.pelroro.listener.OnOptionSelectedListener;
import com.rennetor.pelroro.model.Option;

import java.util.ArrayList;

/** A list of options in a popup; the chosen one goes to the listener with its position. */
public class OptionsPopupMenu {

    private final Activity activity;
    private final OnOptionSelectedListener listener;
    private int menuType;
    /**
     * Empty by default, so calling show before setOptions opens a dialog with no items.
     */
    private ArrayList<Option> options = new ArrayList<>();
    public boolean showIcons;

    public OptionsPopupMenu(Activity activity, OnOptionSelectedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setOptions(int menuType, ArrayList<Option> options) {
        this.menuType = menuType;
        this.options = options;
    }

    public void show() {
        String[] titles = new String[options.size()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = options.get(i).getDisplayText();
        }
        new AlertDialog.Builder(activity).setItems(titles, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // menuType and options are read at the moment of the tap, so a setOptions call
                // while the dialog is open changes what gets reported. The dialog closes itself
                // after the tap.
                listener.onOptionSelected(menuType, which, options.get(which));
            }
        }).show();
    }
}
