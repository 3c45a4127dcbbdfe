package mobi.ixlato.androidcore.data

/**
 * Whether the loading indicator is to be shown or hidden.
 */
enum class Visibility {
    SHOW,
    HIDE
}
