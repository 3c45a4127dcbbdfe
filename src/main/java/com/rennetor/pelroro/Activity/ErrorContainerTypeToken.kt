/*
 * Gives Gson the full ErrorContainerModel type so error response bodies can be parsed.
 */
package com.rennetor.pelroro.Activity

import com.google.gson.reflect.TypeToken
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel

class ErrorContainerTypeToken : TypeToken<ErrorContainerModel>() { }
