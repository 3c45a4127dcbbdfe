package state

/**
 * Set while a link opened from a push or engagement message is being resolved and opened; cleared
 * by the main activity once the link's screen is shown.
 */
object DeeplinkFlags {
    @JvmField
    var isDeeplinkInProgress = false
}
