package mobi.ixlato.androidcore.domain

/**
 * Error as the screens handle it. Server is an error answered by the server; errorModel is its
 * parsed body.
 */
sealed interface UiError {
    interface Server<out T> : UiError {
        val errorModel: T?
    }
}
