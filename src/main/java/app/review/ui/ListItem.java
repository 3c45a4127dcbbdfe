package app.review.ui;

/**
 * An entry of the review photo list: the "add photo" tile or a picked image.
 */
public abstract sealed class ListItem permits HeaderItem, ImageFile {
}
