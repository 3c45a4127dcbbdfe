/*
 * Builds a table that turns each ProductAdapterViewTypes ordinal into a small case number for
 * switch statements, filled once when the class loads.
 */
package app.productlist.adapters;

import com.rennetor.pelroro.features.productlist.presentation.adapters.ProductAdapterViewTypes;

// Switch lookup table for ProductAdapterViewTypes, indexed by ordinal.
public abstract class ProductViewTypeSwitchMap {
    public static final int[] $SwitchMap$com$mavi$pelroro$features$productlist$presentation$adapters$ProductAdapterViewTypes;

    static {
        // Sized from values(), so ordinals 0 to 3 receive 1 to 4 and any further slot stays 0.
        int[] mapping = new int[ProductAdapterViewTypes.values().length];
        // If LIST_FROM_MAVI cannot be resolved at run time, the NoSuchFieldError is swallowed,
        // that slot stays 0 and class loading still finishes.
        try {
            ProductAdapterViewTypes types = ProductAdapterViewTypes.LIST_FROM_MAVI;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ProductAdapterViewTypes types = ProductAdapterViewTypes.LIST_FROM_MAVI;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ProductAdapterViewTypes types = ProductAdapterViewTypes.LIST_FROM_MAVI;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ProductAdapterViewTypes types = ProductAdapterViewTypes.LIST_FROM_MAVI;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mavi$pelroro$features$productlist$presentation$adapters$ProductAdapterViewTypes = mapping;
    }
}
