package script

/**
 * Document-start script for the jean finder page: a tap on a link is reported to the app's
 * "LinkBridge" interface (webview.WebLinkBridge.onLinkClick) instead of being followed by the page.
 */
fun linkBridgeScript(): String = """
    document.addEventListener('click', function (event) {
        var link = event.target.closest ? event.target.closest('a[href]') : null;
        if (link && window.LinkBridge) {
            event.preventDefault();
            window.LinkBridge.onLinkClick(link.href);
        }
    }, true);
""".trimIndent()
