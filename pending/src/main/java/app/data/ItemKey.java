/*
 * Immutable three-part key compared field by field with null-tolerant equality, so it can index
 * hash maps and sets; toString prints the two values and the marker's int field a.
 */
package app.data;

import java.util.Objects;

public final class ItemKey {

    public final ce.b_2 first;
    public final ce.b_2 second;
    public final ce.c_2 marker;

    public ItemKey(ce.b_2 first, ce.b_2 second, ce.c_2 marker) {
        this.first = first;
        this.second = second;
        this.marker = marker;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof ItemKey)) {
            return false;
        }
        ItemKey itemKey = (ItemKey) obj;
        return Objects.equals(this.first, itemKey.first) && Objects.equals(this.second, itemKey.second) && Objects.equals(this.marker, itemKey.marker);
    }

    public final int hashCode() {
        Object obj = this.first;
        // Null fields hash as 0, and the three hashes are XORed, so swapping first and second
        // gives the same hash while equals still tells the two keys apart.
        int firstHash = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        int secondHash = obj2 == null ? 0 : obj2.hashCode();
        ce.c_2 markerValue = this.marker;
        return (markerValue != null ? markerValue.hashCode() : 0) ^ firstHash ^ secondHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("[ ");
        sb.append(this.first);
        sb.append(" , ");
        sb.append(this.second);
        sb.append(" : ");
        ce.c_2 markerValue = this.marker;
        // The marker's int field a is printed, not the marker object: with first and second
        // printing as X and Y and a equal to 3, the text is "[ X , Y : 3 ]".
        sb.append(markerValue == null ? "null" : Integer.valueOf(markerValue.a));
        sb.append(" ]");
        return sb.toString();
    }
}
