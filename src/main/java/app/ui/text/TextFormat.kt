/*
 * Kotlin entry points for the text helpers in TextFormatKt. The @JvmName functions at the end give
 * receiver functions a plain-argument form, or the other way round. Their distinct JVM names are
 * needed because the receiver and plain versions compile to the same static signature in
 * TextFormatExtensions. For example, String?.isNotNullOrEmpty() and isNotNullOrEmpty(String?)
 * would clash without them.
 */
@file:JvmName("TextFormatExtensions")

package app.ui.text

import android.text.SpannableString
import android.text.Spanned

// The Kotlin forms the Kotlin callers import (receiver or plain); each hands on to TextFormatKt.

fun ensureHttps(str: String?): String? = TextFormatKt.ensureHttps(str)

fun formatPrice(str: String): String = TextFormatKt.formatPrice(str)

fun String.isValidEmail(): Boolean = TextFormatKt.isValidEmail(this)

fun String?.isImageUrl(): Boolean = TextFormatKt.isImageUrl(this)

/**
 * The receiver is nullable, so this can be called on a null string without a safe call.
 */
fun String?.isNotNullOrEmpty(): Boolean = TextFormatKt.isNotNullOrEmpty(this)

fun hasTripleLetter(input: String): Boolean = TextFormatKt.hasTripleLetter(input)

fun isStrongPassword(str: String): Boolean = TextFormatKt.isStrongPassword(str)

fun String.isHttpNonVideo(): Boolean = TextFormatKt.isHttpNonVideo(this)

/**
 * Returns a non-null String even when the input is null.
 */
fun String?.normalizeUrl(): String = TextFormatKt.normalizeUrl(this)

fun String.stripMarkers(): String = TextFormatKt.stripMarkers(this)

fun String.formatSmallCents(): SpannableString = TextFormatKt.formatSmallCents(this)

fun isoDateToDotted(str: String): String = TextFormatKt.isoDateToDotted(str)

fun String?.fromHtmlText(): Spanned = TextFormatKt.fromHtmlText(this)

fun String?.parsePrice(): Double? = TextFormatKt.parsePrice(this)

fun String.extractDigits(): String = TextFormatKt.extractDigits(this)

fun underline(str: String): SpannableString = TextFormatKt.underline(str)

@JvmName("isNotNullOrEmptyOf")
fun isNotNullOrEmpty(str: String?): Boolean = str.isNotNullOrEmpty()

@JvmName("isHttpNonVideoOf")
fun isHttpNonVideo(str: String): Boolean = str.isHttpNonVideo()

@JvmName("normalizeUrlOf")
fun normalizeUrl(str: String?): String = str.normalizeUrl()

/**
 * The receiver twin of isoDateToDotted(str) above; it needs its own JVM name because both compile
 * to one static method taking a String.
 */
@JvmName("isoDateToDottedOf")
fun String.isoDateToDotted(): String = TextFormatKt.isoDateToDotted(this)

@JvmName("stripMarkersOf")
fun stripMarkers(str: String): String = str.stripMarkers()

@JvmName("fromHtmlTextOf")
fun fromHtmlText(str: String?): Spanned = str.fromHtmlText()
