package app.util2

/** The content groups of a loyalty screen's screen-view event: the screen's own name. */
object PelroroTextUtils {
    @JvmStatic
    fun toScreenClass(screenName: String): List<String?> = listOf(screenName)

    /** toScreenClass under the name the order confirmation's state handler calls. */
    @JvmStatic
    fun toScreenClassName(screenName: String): List<String?> = toScreenClass(screenName)
}
