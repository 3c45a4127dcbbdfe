/*
 * Carries four nullable token fields with no defaults, so each must be passed.
 */
package com.rennetor.pelroro.features.profile.domain.uimodel

import java.util.ArrayList

data class TokenUiModel(val expiration: String?, val scope: ArrayList<String>?, val tokenType: String?, val value: String?)
