package auth

import app.pelroro.core.ApiFailureCause

/**
 * The call gave no usable answer (timeout, cut-off stream, or "Access denied").
 */
object ApiEmptyError : ApiFailureCause()
