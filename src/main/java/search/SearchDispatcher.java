package search;

/**
 * Module instance FeatureModule is built with (product filter and order modules). It holds no state.
 */
public final class SearchDispatcher {
}
