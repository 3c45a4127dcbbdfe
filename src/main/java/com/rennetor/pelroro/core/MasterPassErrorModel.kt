/*
 * Holds a MasterPass error code and message, and can be thrown as a Throwable carrying the
 * message.
 */
package com.rennetor.pelroro.core

data class MasterPassErrorModel(
    val errorCode:String,
    val errorMessage:String
): Throwable(errorMessage) {
    override fun toString(): String {
        return "MasterPassErrorModel(errorCode=$errorCode, errorMessage=$errorMessage)"
    }
}
