package state

/**
 * Process-wide flag: set when a deeplink arrives before the app can open its page; the same flag as
 * DeeplinkFlags.isDeeplinkInProgress, which the main activity clears once its navigation is done.
 */
object PageState {
    @JvmStatic
    var deeplinkPending: Boolean
        get() = DeeplinkFlags.isDeeplinkInProgress
        set(value) {
            DeeplinkFlags.isDeeplinkInProgress = value
        }
}
