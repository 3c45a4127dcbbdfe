package com.rennetor.pelroro.features.home.presentation.adapter

import com.rennetor.pelroro.features.home.presentation.HomePageNavigation

/** The holders' event sender: hands the event to the home page. */
internal fun HomePageAdapter.navigateTo(event: HomePageNavigation) = onHomePageNavigationClick(event)
