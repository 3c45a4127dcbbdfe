package dialogs

import functions.NullaryFunction

/**
 * The home page's express-delivery dialog (ActionDialogFragment's fast-delivery variant): "change"
 * runs [onFastDeliverySelected]; "deselect" turns express delivery off and takes back the list's
 * extra bottom padding through [onBottomPaddingSet].
 */
fun FastDeliveryDialog(onBottomPaddingSet: (Boolean) -> Unit, onFastDeliverySelected: () -> Unit) =
    ActionDialogFragment(NullaryFunction { onFastDeliverySelected() }, NullaryFunction { onBottomPaddingSet(false) }, 2)
