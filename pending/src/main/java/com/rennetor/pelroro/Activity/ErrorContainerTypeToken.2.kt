package com.rennetor.pelroro.Activity

import com.google.common.reflect.TypeToken
import com.rennetor.pelroro.Model.ResponseModel.ErrorContainerModel

/**
 * Captures ErrorContainerModel as a reflective Type for Gson error parsing.
 */
class ErrorContainerTypeToken : TypeToken<ErrorContainerModel>() {
}
