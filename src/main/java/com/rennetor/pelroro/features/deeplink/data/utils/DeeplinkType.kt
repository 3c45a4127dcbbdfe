package com.rennetor.pelroro.features.deeplink.data.utils

import app.deeplink.DeeplinkTypeMatcher

/**
 * The app pages a resolved link (GetDeeplinkUiModel.page) can name. DeeplinkNavigator maps each,
 * by ordinal through DeeplinkTypeSwitchMap, to its screen, so the order of the entries is fixed:
 * search results are read by ordinal 11 in the search screen.
 */
enum class DeeplinkType(@JvmField val value: String) {
    WEB_VIEW("webView"),
    HOME("home"),
    PRODUCT_DETAIL("productDetail"),
    CATEGORIES("categories"),
    CATEGORY("category"),
    PELRORO_CAMPAIGN("pelroroCampaign"),
    PELRORO_POINTS("pelroroPoints"),
    PELRORO("PELRORO"),
    PELRORO_PROFILE("pelroroProfile"),
    EXPLORE("explore"),
    CART("cart"),
    SEARCH("search"),
    FAVORITES("favorites"),
    PELRORO_CARD("pelroroCard"),
    STORES("stores"),
    STORE_DETAIL("storeDetail"),
    GIFT_CARD("giftCard"),
    LOGIN("login"),
    REGISTER("register"),
    ACCOUNT("account"),
    NONE("none"),
    FAST_DELIVERY("fastDelivery"),
    TELVELIN("telveLin"),
    TELVELIN_1("telveLin1"),
    TELVELIN_2("telveLin2"),
    TELVELIN_3("telveLin3"),
    TELVELIN_4("telveLin4"),
    ORDERS("orders"),
    MY_GIFT_CARDS("myGiftCards"),
    CMS_COMPONENT("cmsComponent"),
    ADD_COMMENT("addComment"),
    EXTERNAL_BROWSER("externalBrowser");

    companion object {
        @JvmField
        val MATCHER = DeeplinkTypeMatcher()
    }
}
