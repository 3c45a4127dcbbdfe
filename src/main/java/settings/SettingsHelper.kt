package settings

import javax.inject.Inject

/** Injected into the store finder, which keeps it without calling it. */
class SettingsHelper @Inject constructor()
