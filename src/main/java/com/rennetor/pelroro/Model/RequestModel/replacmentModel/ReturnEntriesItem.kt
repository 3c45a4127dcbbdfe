/*
 * Carries one return entry's reason, entry number and replacement as optional strings.
 */
package com.rennetor.pelroro.Model.RequestModel.replacmentModel

data class ReturnEntriesItem(

	val reason: String? = null,

	val entryNumber: String? = null,

	val replacement: String? = null
)
