package state

/**
 * Process-wide flag: whether a deeplink is being handled; cleared once its navigation is done.
 */
object DeeplinkFlags {
    @JvmStatic
    var isDeeplinkInProgress: Boolean = false
}
