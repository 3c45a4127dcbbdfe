/*
 * A DiffUtil item callback with two modes, chosen by type. In list-item mode, any two headers are
 * the same item, image files match by URI, and contents are compared with equals. In review mode,
 * items match when their date strings are equal and contents are compared by hash code.
 * ReviewAdapter builds it with type 1.
 */
package app.review.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.rennetor.pelroro.features.reviews.domain.ReviewItemUiModel;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * Shared instance for list-item mode.
     */
    public static final ItemDiffCallback LIST_ITEMS = new ItemDiffCallback(0);
    // 0 compares image list items, any other value compares reviews
    public final int type;

    public ItemDiffCallback(int type) {
        super();
        this.type = type;
    }

    @Override
    public final boolean areContentsTheSame(Object a, Object b) {
        switch (this.type) {
            case 0:
                return ((ListItem) a).equals((ListItem) b);
            default:
                ReviewItemUiModel r1 = (ReviewItemUiModel) a;
                ReviewItemUiModel r2 = (ReviewItemUiModel) b;
                // Two reviews whose hash codes are equal count as having the same contents.
                return r1.hashCode() == r2.hashCode();
        }
    }

    @Override
    public final boolean areItemsTheSame(Object a, Object b) {
        switch (this.type) {
            case 0:
                ListItem l1 = (ListItem) a;
                ListItem l2 = (ListItem) b;
                // There is no other key for headers, so any two headers match. Any other pairing
                // of types never matches.
                return l1 instanceof HeaderItem && l2 instanceof HeaderItem
                        || l1 instanceof ImageFile && l2 instanceof ImageFile && ((ImageFile) l1).uri.equals(((ImageFile) l2).uri);
            default:
                ReviewItemUiModel r1 = (ReviewItemUiModel) a;
                ReviewItemUiModel r2 = (ReviewItemUiModel) b;
                return Intrinsics.areEqual(r1.getDate(), r2.getDate());
        }
    }
}
