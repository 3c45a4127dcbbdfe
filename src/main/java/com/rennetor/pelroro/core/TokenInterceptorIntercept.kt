/*
 * Asks tokenSource to fetch, passing a TokenRequestHandler built from 0 and this interceptor.
 */
package com.rennetor.pelroro.core

import common.TokenRequestHandler

suspend fun TokenInterceptor.intercept() {
    tokenSource.fetch(TokenRequestHandler(0, this))
}
