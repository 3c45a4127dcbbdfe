package com.rennetor.pelroro.common.util

/**
 * The backend environments the hidden picker on the home page switches between; key is what
 * preferences store under "selected_environment_key" ("p1" when nothing is stored).
 */
enum class AppEnvironment(val key: String, val displayName: String) {
    P1("p1", "P1"),
    S1("s1", "S1"),
}
