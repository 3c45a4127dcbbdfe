/*
 * Host callbacks for adding a chosen size and length to the basket, finding a size, and dismissal.
 */
package com.rennetor.pelroro.ui.product_details_size_height_bottom_sheet_dialog

interface BottomSheetCallBack {
    fun onAddToBasketButtonClick(
        selectedSize : String?,
        selectedLength : String?
    )
    fun onFindYourSizeButtonClick(size: String)
    fun onBottomSheetDialogDismiss()
}
