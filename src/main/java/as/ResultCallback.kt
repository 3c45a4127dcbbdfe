package `as`

/**
 * The location helper's callback for when no location comes (kind 22, the one kind the store
 * finder passes): the finder simply waits for the user, so nothing is done.
 */
class ResultCallback(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
