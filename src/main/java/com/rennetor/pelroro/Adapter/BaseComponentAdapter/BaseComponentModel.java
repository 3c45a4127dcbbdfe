/*
 * Wraps one feed entry for BaseComponentAdapter: a component type that picks its view, an order
 * number, the data that view is bound with, and an optional second payload. Instances compare by
 * order number, so sorting a list of them puts lower numbers first.
 */
package com.rennetor.pelroro.Adapter.BaseComponentAdapter;

import com.rennetor.pelroro.Adapter.BaseComponentAdapter.Enums.ComponentType;

public class BaseComponentModel implements Comparable<BaseComponentModel>{

    private ComponentType componentType;
    private int orderNumber;
    private Object componentData;
    /**
     * Not set by the constructor, so it stays null until setOptionalData is called; stories
     * entries read their model from here.
     */
    private Object optionalData;

    public BaseComponentModel(int orderNumber, Object componentData, ComponentType componentType) {
        this.componentType = componentType;
        this.orderNumber = orderNumber;
        this.componentData = componentData;
    }

    /*
    Getters
     */
    public ComponentType getComponentType(){
        return componentType;
    }
    public int getOrderNumber() {
        return orderNumber;
    }

    public Object getComponentData() {
        return componentData;
    }

    public Object getOptionalData() {
        return optionalData;
    }


    /*
    Setters
     */
    public void setComponentType(ComponentType type){
        this.componentType = type;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setComponentData(Object data) {
        this.componentData = data;
    }

    public void setOptionalData(Object optionalData) {
        this.optionalData = optionalData;
    }

    @Override
    public int compareTo(BaseComponentModel baseComponentModel) {
        // Subtracting gives the sign Comparable needs: 2 against 5 yields -3, so order 2 sorts
        // before order 5.
        return this.orderNumber - baseComponentModel.getOrderNumber();
    }
}
