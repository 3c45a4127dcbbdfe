package productlist

/**
 * What a product list card reports when clicked: a ProductItem for a product card, a HeroItem for
 * a hero product.
 */
abstract class ProductListEvent
