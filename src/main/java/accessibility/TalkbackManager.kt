/*
 * Each public method except applyTag hands its views to one of three file-level helpers: describe
 * sets the content description, announceAs installs a delegate that overrides the announced class
 * name, and labelClick replaces the click action's label. Every helper loops over the given views,
 * so passing none does nothing. Instance and companion methods share these helpers and hold no
 * state, so they behave the same. Because announceAs replaces the view's accessibility delegate, a
 * later call, or any other code setting a delegate on that view, discards the earlier one.
 */
package accessibility

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat

/**
 * Sets what TalkBack reads for views: the spoken text (content description), the class it
 * announces (button, checkbox...) and the label of the click action. Kotlin callers use the
 * instance methods; the same work is reachable statically from Java through the companion.
 */
class TalkbackManager {

    @JvmName("announceOn")
    fun announce(text: String?, vararg views: View) = describe(text, views)

    @JvmName("setDescriptionOn")
    fun setDescription(text: String?, vararg views: View) = describe(text, views)

    @JvmName("setContentDescriptionOn")
    fun setContentDescription(text: String?, vararg views: View) = describe(text, views)

    @JvmName("setLabelOn")
    fun setLabel(text: String?, vararg views: View) = describe(text, views)

    @JvmName("applyContentDescriptionOn")
    fun applyContentDescription(text: String?, vararg views: View) = describe(text, views)

    fun setCustomTalkBackString(text: String?, vararg views: View) = describe(text, views)

    fun setTalkbackDescriptions(text: String?, vararg views: View) = describe(text, views)

    fun setTalkbackTargets(text: String?, vararg views: View) = describe(text, views)

    /**
     * The single view is wrapped in an array; only the content description changes.
     */
    fun announceCheckboxState(text: String?, view: View) = describe(text, arrayOf(view))

    @JvmName("setRoleOn")
    fun setRole(className: String, vararg views: View) = announceAs(className, views)

    @JvmName("setAccessibilityClassNameOn")
    fun setAccessibilityClassName(className: String, vararg views: View) = announceAs(className, views)

    fun setAccessibility(className: String, vararg views: View) = announceAs(className, views)

    fun setClassName(className: String, vararg views: View) = announceAs(className, views)

    fun applyRole(className: String, vararg views: View) = announceAs(className, views)

    fun applyAccessibilityClass(className: String, vararg views: View) = announceAs(className, views)

    /**
     * checkBoxIds is used as the class name TalkBack announces, exactly like the other role
     * setters.
     */
    fun setupAccessibility(checkBoxIds: String, vararg views: View) = announceAs(checkBoxIds, views)

    fun applyClickActionLabel(label: String?, vararg views: View) = labelClick(label, views)

    companion object {
        @JvmStatic
        fun announce(text: String?, vararg views: View) = describe(text, views)

        @JvmStatic
        fun setDescription(text: String?, vararg views: View) = describe(text, views)

        @JvmStatic
        fun setDescriptions(text: String?, vararg views: View) = describe(text, views)

        @JvmStatic
        fun setContentDescription(text: String?, vararg views: View) = describe(text, views)

        @JvmStatic
        fun setLabel(text: String?, vararg views: View) = describe(text, views)

        @JvmStatic
        fun applyContentDescription(text: String?, vararg views: View) = describe(text, views)

        @JvmStatic
        fun setRole(className: String, vararg views: View) = announceAs(className, views)

        @JvmStatic
        fun setAccessibilityClassName(className: String, vararg views: View) = announceAs(className, views)

        @JvmStatic
        fun applyClassName(className: String, vararg views: View) = announceAs(className, views)

        // This replaces the click action's label through labelClick; it sets no hint.
        @JvmStatic
        fun setHint(label: String?, vararg views: View) = labelClick(label, views)

        @JvmStatic
        fun setRoleDescription(label: String?, vararg views: View) = labelClick(label, views)

        /** Tags the view with the name of what it leads to. */
        @JvmStatic
        fun applyTag(tag: String?, view: View) {
            // Overwrites any tag object the view already held.
            view.tag = tag
        }
    }
}

private fun describe(text: String?, views: Array<out View>) {
    // A null text clears the description, so TalkBack falls back to the view's own text.
    for (view in views) view.contentDescription = text
}

private fun announceAs(className: String, views: Array<out View>) {
    for (view in views) {
        // A new delegate is created per view and captures className; it replaces any earlier
        // delegate.
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                // The super call fills the default node info first, so only className is
                // overridden.
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = className
            }
        })
    }
}

private fun labelClick(label: String?, views: Array<out View>) {
    for (view in views) {
        // The command argument is null, so only the spoken label of the click action is set and no
        // custom handler is attached.
        ViewCompat.replaceAccessibilityAction(view, AccessibilityActionCompat.ACTION_CLICK, label, null)
    }
}
