package core

/**
 * Why a domain call failed, as the screens show it: ApiErrorResult and ApiErrorFailure carry the
 * server's error model, DomainConnectionError and DomainUnknownError a message, DomainEmpty
 * nothing.
 */
abstract class ApiError
