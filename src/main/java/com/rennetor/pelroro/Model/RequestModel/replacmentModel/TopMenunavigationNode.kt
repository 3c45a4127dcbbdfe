/*
 * Holds a list of LinksModel entries; the null default lets an absent list differ from an empty
 * one.
 */
package com.rennetor.pelroro.Model.RequestModel.replacmentModel

import com.rennetor.pelroro.Model.ResponseModel.SettingsModel.LinksModel

data class TopMenunavigationNode(
	val links: List<LinksModel>? = null
)
