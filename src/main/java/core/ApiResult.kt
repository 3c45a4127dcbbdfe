package core

import result.DomainResult

/**
 * What a UseCase hands back: the DomainResult of its repository call, whatever its value type.
 */
typealias ApiResult = DomainResult<*>
