package dialog

import app.di.BaseFragment

/** An information dialog with a title and a message on the given screen. */
fun showInfoDialog(activityInstance: BaseFragment<*>, title: String, subtitle: String) =
    activityInstance.showInfoDialog(title = title, message = subtitle)
