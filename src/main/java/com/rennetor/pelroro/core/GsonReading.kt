package com.rennetor.pelroro.core

import com.google.gson.Gson
import okhttp3.ResponseBody

// Gson's fromJson and okhttp's ResponseBody.string, under the names that the repositories call.
fun <T> Gson.b(classOfT: Class<T>, json: String?): T? = fromJson(json, classOfT)

fun ResponseBody.d(): String = string()

fun ResponseBody.readString(): String = string()
