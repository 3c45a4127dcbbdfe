package util

import analytics.AnalyticsTracker
import android.text.SpannableString
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.util2.TextSpanHelper
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import functions.NullaryFunction

/** Shows [text] with each link part opening its action; [accessibilityText] is what TalkBack reads. */
fun TextView.applyLinks(
    text: String,
    links: Array<Pair<SpannableString, () -> Unit>>,
    accessibilityText: String? = null
) {
    val actions = links.map { (part, action) -> kotlin.Pair(part, NullaryFunction { action() }) }.toTypedArray()
    TextSpanHelper.applyLinks(this, text, actions, null, null, null, 28)
    if (accessibilityText != null) contentDescription = accessibilityText
}

/** The app's phone number mask, "(5xx) xxx xx xx". */
fun EditText.applyPhoneMask() = PhoneNumberInput.setup(this)

/** A click that is reported to the trackers (when [action] is given) and acted on while [fragment] is added. */
fun View.setOnClickWithAnalytics(
    tracker: AnalyticsTracker,
    fragment: Fragment,
    action: TalkBackAction? = null,
    onClick: () -> Unit
) {
    setOnClickListener {
        if (action != null) tracker.trackTalkBackAction(action)
        if (fragment.isAdded) onClick()
    }
}
