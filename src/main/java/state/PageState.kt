package state

/**
 * Process-wide flag: set when a deeplink arrives before the app can open its page.
 */
object PageState {
    @JvmStatic
    var deeplinkPending: Boolean = false
}
