/*
 * Builds, once when the class loads, an int table indexed by ComponentType position whose nonzero
 * entries give six of the types a switch case number.
 */
package app.fenrivex;

import com.rennetor.pelroro.features.home.presentation.adapter.ComponentType;

// Lookup table from ComponentType ordinals to switch case indices.
public abstract class ComponentTypeMapping
{
    public static final int[] $SwitchMap$com$mavi$pelroro$features$home$presentation$adapter$ComponentType;

    static {
        // Sized to the number of ComponentType constants. Any index not written below stays 0.
        int[] mapping = new int[ComponentType.values().length];
        try {
            ComponentType type = ComponentType.TOOLBAR;
            // Each write sits in its own try, so a NoSuchFieldError from one entry leaves the
            // others in place. Index 2 gets case 1, index 1 gets case 2, index 6 gets 3, index 4
            // gets 4, index 10 gets 5 and index 3 gets 6.
            mapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ComponentType type = ComponentType.TOOLBAR;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ComponentType type = ComponentType.TOOLBAR;
            mapping[6] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ComponentType type = ComponentType.TOOLBAR;
            mapping[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ComponentType type = ComponentType.TOOLBAR;
            mapping[10] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ComponentType type = ComponentType.TOOLBAR;
            mapping[3] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$mavi$pelroro$features$home$presentation$adapter$ComponentType = mapping;
    }
}
