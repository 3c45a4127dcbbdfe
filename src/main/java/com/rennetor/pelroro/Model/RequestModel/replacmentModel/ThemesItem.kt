/*
 * Describes one theme by code and name, with titleApp, queryApp, descriptionApp and an appView
 * flag; every field defaults to null.
 */
package com.rennetor.pelroro.Model.RequestModel.replacmentModel

data class ThemesItem(

	val code: String? = null,
	val appView: Boolean? = null,
	val name: String? = null,
	val titleApp: String? = null,
	val queryApp: String? = null,
	val descriptionApp: String? = null,
)
