package com.rennetor.pelroro.features.onboarding.presentation.model

import androidx.annotation.DrawableRes

/** One onboarding page: its text (also what TalkBack reads for the picture) and its picture. */
data class OnboardingItem(
    @JvmField val description: String,
    @JvmField @DrawableRes val imageRes: Int,
)
