/*
 * Holds the cards as a MasterPassCard ArrayList; data class equality compares the list contents.
 */
package com.rennetor.pelroro.features.masterpass.domain.uimodel.masterpass

import cardtek.masterpass.data.MasterPassCard
import common.UiModelMarker
import java.util.ArrayList

 data class MasterPassCardsUiModel(
    val cardList: ArrayList<MasterPassCard>
) : UiModelMarker
