/*
 * Holds a list of PersonalizationWidget items behind a plain getter and setter; the list is null
 * until setWidgets assigns one, and the reference passed in is stored as is.
 */
package com.rennetor.pelroro.Model.PersonalizationModels;

import java.util.List;

public class PersonalizationRecoContainerModel {
    List<PersonalizationWidget> widgets;

    public List<PersonalizationWidget> getWidgets() {
        return widgets;
    }

    public void setWidgets(List<PersonalizationWidget> widgets) {
        this.widgets = widgets;
    }
}
