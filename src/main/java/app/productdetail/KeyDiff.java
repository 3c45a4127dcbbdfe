package app.productdetail;

import androidx.recyclerview.widget.DiffUtil;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

/**
 * The product detail lists' diff: the same item when the key is equal, the same contents when
 * the hash codes are equal (of the DiffItemCallback kinds R8 had merged, 11, 14 and 15).
 */
public final class KeyDiff extends DiffUtil.ItemCallback<Object> {
    private final Function1<Object, Object> key;

    public KeyDiff(Function1<Object, Object> key) {
        this.key = key;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        return Objects.equals(key.invoke(oldItem), key.invoke(newItem));
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.hashCode() == newItem.hashCode();
    }
}
