package com.rennetor.pelroro.listener;

/** Clicks on a row of the push inbox list: the row's position and its message. */
public interface NotificationCallback {
    void onItemClick(int position, Object item);

    void onDeleteClick(int position, Object item);
}
