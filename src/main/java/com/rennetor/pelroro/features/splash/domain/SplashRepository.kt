/*
 * Declares the suspend calls the splash feature makes to get access tokens, refresh tokens and a
 * public key.
 */
package com.rennetor.pelroro.features.splash.domain

import com.rennetor.pelroro.features.splash.data.dto.request.CreateAccessTokenRequestDto
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateAccessTokenRequestDto
import com.rennetor.pelroro.features.splash.data.dto.request.GeneratePublicKeyRequestDto
import com.rennetor.pelroro.features.splash.data.dto.request.GenerateRefreshTokenRequestDto
import core.ApiResult
import flow.LoadingFlow

/**
 * Every call suspends and returns ApiResult, and each takes loadingFlow and showLoading alongside its
 * request.
 */
interface SplashRepository {
    suspend fun createAccessToken(url: String, createAccessTokenRequestDto: CreateAccessTokenRequestDto, loadingFlow: LoadingFlow, showLoading: Boolean): ApiResult
    suspend fun generateAccessToken(url: String, generateAccessTokenRequestDto: GenerateAccessTokenRequestDto, loadingFlow: LoadingFlow, showLoading: Boolean): ApiResult
    /**
     * Parameter order differs from the other three calls: the request comes first and url comes
     * last, so positional callers must pass url after showLoading.
     */
    suspend fun generatePublicKey(params: GeneratePublicKeyRequestDto, loadingFlow: LoadingFlow, showLoading: Boolean, url: String): ApiResult
    suspend fun generateRefreshToken(url: String, generateRefreshTokenRequest: GenerateRefreshTokenRequestDto, loadingFlow: LoadingFlow, showLoading: Boolean): ApiResult
}
