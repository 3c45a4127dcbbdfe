package com.rennetor.pelroro.common.util

/**
 * The shop's backend environments the home page's environment picker offers (stored under
 * "selected_environment_key"); the keys are those NetworkClientFactory keeps a pin hash for.
 */
enum class AppEnvironment(val key: String, val displayName: String) {
    SKY_TEST("sky-test", "Sky Test"),
    SKY_STAGED("sky-staged", "Sky Staged"),
    S1("s1", "S1"),
    P1("p1", "P1"),
    APP0("app0", "App0"),
}
