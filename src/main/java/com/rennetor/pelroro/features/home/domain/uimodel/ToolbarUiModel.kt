/*
 * Stateless singleton UI model for the toolbar, carrying no data.
 */
package com.rennetor.pelroro.features.home.domain.uimodel

import common.UiModelMarker

object ToolbarUiModel:UiModelMarker
