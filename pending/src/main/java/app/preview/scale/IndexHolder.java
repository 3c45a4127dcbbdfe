/*
 * Mutable holder for a single int index, which starts at -1.
 */
package app.preview.scale;

public final class IndexHolder {
    public int index = -1;
}
