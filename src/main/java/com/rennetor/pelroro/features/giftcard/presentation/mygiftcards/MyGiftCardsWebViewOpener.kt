/*
 * Opens the web view destination from the given fragment, with the URL passed in a Bundle under
 * the "url" key.
 */
package com.rennetor.pelroro.features.giftcard.presentation.mygiftcards

import android.os.Bundle
import com.rennetor.pelroro.R
import app.pelroro.core.FragmentNavigation
import app.util2.NavigationHelper

class MyGiftCardsWebViewOpener(private val fragment: MyGiftCardsFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        val bundle = Bundle()
        bundle.putString("url", url)
        NavigationHelper.openWebView(
            FragmentNavigation.from(fragment),
            R.id.webViewFragment,
            bundle
        )
    }
}
