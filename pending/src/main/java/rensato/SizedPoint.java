/*
 * A Point with an estimated module size; AlignmentLocator averages this size when it merges nearby
 * centers.
 */
package rensato;

import barcode.Point;

public final class SizedPoint extends Point {
    public final float estimatedModuleSize;

    public SizedPoint(float x, float y, float estimatedModuleSize) {
        super(x, y);
        this.estimatedModuleSize = estimatedModuleSize;
    }
}
