package com.rennetor.pelroro.features.productdetail.presentation

import android.view.View

/** A tap on a shared product row as CommonProductAdapter hands it on: the row's item and the view tapped. */
typealias CommonProductNavigation = Pair<Any, View>
