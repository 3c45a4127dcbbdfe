/*
 * Exposes the size-and-length sheet binding's inflate method as a reusable function object taking
 * an inflater, an optional parent and an attach flag.
 */
package com.rennetor.pelroro.features.product_list.presentation.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rennetor.pelroro.databinding.FragmentSizeHeightBottomSheetBinding

internal object SizeLengthBottomSheetBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentSizeHeightBottomSheetBinding by FragmentSizeHeightBottomSheetBinding::inflate
