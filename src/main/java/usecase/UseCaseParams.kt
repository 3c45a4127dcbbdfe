package usecase

/**
 * Marks a request DTO that can be passed to a UseCase as its params.
 */
interface UseCaseParams
