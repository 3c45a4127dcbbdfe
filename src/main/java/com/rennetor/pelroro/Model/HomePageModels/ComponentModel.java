/*
 * Wraps any component object with its type and order number so that a mixed list of components can
 * be sorted by order.
 */
package com.rennetor.pelroro.Model.HomePageModels;

import com.rennetor.pelroro.Enums.ComponentType;

public class ComponentModel implements Comparable<ComponentModel> {
    private int orderNumber;
    private ComponentType type;
    private Object component;

    /**
     * The Integer argument is unboxed into the int field, so passing null throws
     * NullPointerException.
     */
    public ComponentModel(Integer orderNumber, Object component, ComponentType type) {
        this.orderNumber = orderNumber;
        this.type = type;
        this.component = component;
    }

    public Object getComponent() {
        return component;
    }

    public ComponentType getType() {
        return type;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    @Override
    public int compareTo(ComponentModel o) {
        // Sorts by ascending order number: 3 against 7 gives -4, so 3 comes first.
        return this.orderNumber - o.getOrderNumber();
    }


}
