/*
 * Builds the list adapter a bottom sheet needs, picked by an integer kind fixed at construction.
 * Kinds 0 and 1 give a size or length adapter for a SizeLengthBottomSheet, and every other kind
 * gives a sort adapter for a ProductListSortBottomSheet. Each invoke() creates a new adapter and
 * passes it a reference object naming a String-taking method of the same sheet: onSizeClicked,
 * onLengthClicked or onSortOnClick.
 */
package com.rennetor.pelroro.features.productlist.presentation.dialogs;

import app.di.BindingBottomSheetFragment;

import adapters.LengthAdapter;
import adapters.SizeItemAdapter;
import app.productlist.adapters.SortAdapter;

import functions.NullaryFunction;

public final class SheetAdapterProvider implements NullaryFunction {
    public final int kind;
    /**
     * Held as the base type and cast inside invoke(), so kinds 0 and 1 need a
     * SizeLengthBottomSheet and any other kind needs a ProductListSortBottomSheet, or the cast
     * throws ClassCastException.
     */
    public final BindingBottomSheetFragment sheet;

    public SheetAdapterProvider(BindingBottomSheetFragment sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        // 0: size adapter, 1: length adapter, anything else: sort adapter
        switch (this.kind) {
            case 0:
                SizeLengthBottomSheet sizeLengthBottomSheet = (SizeLengthBottomSheet) this.sheet;
                return new SizeItemAdapter(sizeLengthBottomSheet.getTalkbackManager(), new SizeLengthBottomSheet$sizeAdapter$2$1(1, sizeLengthBottomSheet, SizeLengthBottomSheet.class, "onSizeClicked", "onSizeClicked(Ljava/lang/String;)V", 0));
            case 1:
                SizeLengthBottomSheet sizeLengthBottomSheet2 = (SizeLengthBottomSheet) this.sheet;
                return new LengthAdapter(sizeLengthBottomSheet2.getTalkbackManager(), new SizeLengthBottomSheet$lengthAdapter$2$1(1, sizeLengthBottomSheet2, SizeLengthBottomSheet.class, "onLengthClicked", "onLengthClicked(Ljava/lang/String;)V", 0));
            // Any value that is neither 0 nor 1 reaches this branch, for example 2 or -1.
            default:
                ProductListSortBottomSheet productListSortBottomSheet = (ProductListSortBottomSheet) this.sheet;
                return new SortAdapter(new ProductListSortBottomSheet$sortAdapter$2$1(1, productListSortBottomSheet, ProductListSortBottomSheet.class, "onSortOnClick", "onSortOnClick(Ljava/lang/String;)V", 0));
        }
    }
}
