package app.ui.click2;

/**
 * A tap on a recommended product: the product itself, its buy button or its favourite button.
 */
public abstract sealed class CartRecommendationResult permits ProductItemClick, OnBuyClick, OnFavoriteClick {
}
