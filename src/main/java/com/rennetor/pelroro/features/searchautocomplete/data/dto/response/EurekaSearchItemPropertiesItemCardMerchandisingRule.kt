/*
 * Declares a class with no properties, constructor or body.
 */
package com.rennetor.pelroro.features.searchautocomplete.data.dto.response

class EurekaSearchItemPropertiesItemCardMerchandisingRule
