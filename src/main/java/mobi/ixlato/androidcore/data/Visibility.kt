package mobi.ixlato.androidcore.data

enum class Visibility {
    SHOW,
    HIDE
}
