package app.pelroro.core

/**
 * Why a network call failed: ApiHttpError or Authentication (401) with the error body,
 * ApiConnectionError or ApiUnknownError with the exception's message, or ApiEmptyError.
 */
abstract class ApiFailureCause
