package com.rennetor.pelroro.listener;

import com.rennetor.pelroro.interfaces.ActionItem;

/** A choice in an options popup: the popup's menu type, the item's position and the item. */
public interface OnOptionSelectedListener {
    void onOptionSelected(int menuType, int position, ActionItem item);
}
