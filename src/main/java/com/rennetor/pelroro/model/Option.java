/*
 * Wraps a title string as an ActionItem whose display text is that title.
 */
package com.rennetor.pelroro.model;

import com.rennetor.pelroro.interfaces.ActionItem;

public class Option implements ActionItem {

    private String title;

    public Option(String title) {
        this.title = title;
    }

    @Override
    public String getDisplayText() {
        return title;
    }

}
