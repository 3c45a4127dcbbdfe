/*
 * Captures ErrorContainerModel as a Gson type token for deserializing JSON into that model.
 */
package com.rennetor.pelroro.Activity

import com.google.gson.reflect.TypeToken
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel

internal class ProductDetailErrorContainerTypeToken : TypeToken<ErrorContainerModel>()
