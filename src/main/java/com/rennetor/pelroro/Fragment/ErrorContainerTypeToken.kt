/*
 * Subclass that captures ErrorContainerModel as a Gson TypeToken, keeping its full Type at
 * runtime.
 */
package com.rennetor.pelroro.Fragment

import com.google.gson.reflect.TypeToken
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel

class ErrorContainerTypeToken: TypeToken<ErrorContainerModel>()
