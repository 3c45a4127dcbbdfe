package com.rennetor.pelroro.Utils;

/**
 * The page MainActivity shows, passed in its "fragmentType" extra.
 */
public enum FragmentType {
    FRAGMENT_HOMEPAGE,
    FRAGMENT_BASKET,
    FRAGMENT_BASKET_EMPTY,
    FRAGMENT_KESFET,
    FRAGMENT_LOGGED_IN_PELRORO,
    FRAGMENT_LOGGED_IN_PROFILE,
    FRAGMENT_PRODUCT_LIST,
    FRAGMENT_PRODUCT_LIST_SEARCH,
    FRAGMENT_PROFILE,
    FRAGMENT_SEARCH
}
