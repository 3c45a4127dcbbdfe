package com.rennetor.pelroro.features.splash.domain

import com.rennetor.pelroro.features.splash.data.dto.request.CreateAccessTokenRequestDto
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto
import com.rennetor.pelroro.features.splash.data.dto.request.GeneratePublicKeyRequestDto
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateRefreshTokenRequestDto
import core.ApiResult as c_2
import flow.LoadingFlow

/**
 * Every call suspends and returns c_2, and each takes loadingFlow and showLoading alongside its
 * request.
 */
interface SplashRepository {
    suspend fun createAccessToken(url: String, createAccessTokenRequestDto: CreateAccessTokenRequestDto, loadingFlow: LoadingFlow, showLoading: Boolean): c_2
    suspend fun generateAccessToken(url: String, generateAccessTokenRequestDto: GenerateAccessTokenRequestDto, loadingFlow: LoadingFlow, showLoading: Boolean): c_2
    /**
     * Here url comes last, unlike the other methods, so positional calls must not copy their
     * order.
     */
    suspend fun generatePublicKey(params: GeneratePublicKeyRequestDto, loadingFlow: LoadingFlow, showLoading: Boolean, url: String): c_2
    suspend fun generateRefreshToken(url: String, generateRefreshTokenRequest: GenerateRefreshTokenRequestDto, loadingFlow: LoadingFlow, showLoading: Boolean): c_2
}
