/*
 * A Point that also carries an estimated module size and a count, both fixed at construction.
 */
package rensato;

import barcode.Point;

public final class CountedPoint extends Point {
    public final int count;
    public final float estimatedModuleSize;

    public CountedPoint(float x, float y, float estimatedModuleSize, int count) {
        super(x, y);
        this.estimatedModuleSize = estimatedModuleSize;
        this.count = count;
    }
}
