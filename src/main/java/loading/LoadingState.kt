package loading

import mobi.ixlato.androidcore.data.Visibility

/**
 * One loading indicator event: show or hide.
 */
data class LoadingState(val show: Visibility)
