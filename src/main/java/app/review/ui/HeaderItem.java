package app.review.ui;

/**
 * The "add photo" tile that leads the photo list while more photos may be added.
 */
public final class HeaderItem extends ListItem {
    public static final HeaderItem INSTANCE = new HeaderItem();

    private HeaderItem() {
    }
}
