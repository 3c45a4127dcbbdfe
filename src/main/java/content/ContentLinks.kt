package content

import app.analytics.AnalyticsHelper

/** Pages of the site under the name the register form calls (AnalyticsHelper.buildSiteUrl). */
object ContentLinks {
    fun getUrl(name: String, isWeb: Boolean): String = AnalyticsHelper.buildSiteUrl(name, isWeb)
}
