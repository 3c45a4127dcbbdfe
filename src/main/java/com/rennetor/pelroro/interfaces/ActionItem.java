package com.rennetor.pelroro.interfaces;

/**
 * An item that can be listed in an option menu by its display text.
 */
public interface ActionItem {
    String getDisplayText();
}
