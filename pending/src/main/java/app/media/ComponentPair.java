/*
 * Pairs a DetectorFactory with ClientOptions in two public final fields that only the constructor
 * assigns.
 */
package app.media;

import mlcommon.ClientOptions;

public final class ComponentPair {
    public final DetectorFactory factory;
    public final ClientOptions options;

    public ComponentPair(DetectorFactory factory, ClientOptions options) {
        this.factory = factory;
        this.options = options;
    }
}
