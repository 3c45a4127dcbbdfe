package com.rennetor.pelroro.features.checkout.ordercompleted

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import app.res.StringResources

/** Puts the text on the clipboard under the label and says so. */
fun copyStringToClipboard(context: Context, label: String, text: String) {
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboardManager.setPrimaryClip(ClipData.newPlainText(label, text))
    Toast.makeText(context, context.getString(StringResources.copied_iban), Toast.LENGTH_SHORT).show()
}
