package agreement

import android.webkit.WebViewClient

/** Keeps an agreement's page, and the links in it, inside the membership conditions screen's web view. */
class AgreementWebViewClient : WebViewClient()
