package com.rennetor.pelroro.Fragment

import com.rennetor.pelroro.Adapter.BaseComponentAdapter.BaseComponentModel
import com.rennetor.pelroro.Adapter.BaseComponentAdapter.Enums.ComponentType

private typealias ComponentRow = BaseComponentModel

/**
 * A home-page row of the given type and order, with named arguments; the component's data goes
 * where the adapter reads it (componentData).
 */
fun BaseComponentModel(orderNumber: Int, optionalData: Any?, componentType: ComponentType): BaseComponentModel =
    ComponentRow(orderNumber, optionalData, componentType)
