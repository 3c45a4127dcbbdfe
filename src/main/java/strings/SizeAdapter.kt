package strings

/**
 * Text read from a card, before the readers look at it: without the blank space around it.
 */
object SizeAdapter {
    @JvmStatic
    fun clean(text: String): String = text.trim()
}
