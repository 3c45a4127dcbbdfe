package app.core

/** When set, the next start leaves the splash screen where it is once (read and cleared there). */
object SkipFlags {
    @JvmField
    var skipNavigation = false
}
