/*
 * Exposes the sort sheet binding's inflate method as a reusable function object taking an
 * inflater, an optional parent and an attach flag.
 */
package com.rennetor.pelroro.features.product_list.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.DialogProductListSortBottomSheetBinding

internal object ProductListSortBottomSheetBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogProductListSortBottomSheetBinding by DialogProductListSortBottomSheetBinding::inflate
