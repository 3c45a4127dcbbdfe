package com.rennetor.pelroro.listener;

/** Clicks on a settings row and changes of its switch, by the row's view id. */
public interface SettingsItemListener {
    void onItemClick(int id);

    void onSwitchChanged(int id, boolean value);
}
