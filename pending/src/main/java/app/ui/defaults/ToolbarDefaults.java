/*
 * Holds one mutable shared a3_2 instance and one fixed instance built from three nulls.
 */
package app.ui.defaults;

import androidx.appcompat.widget.a3_2;

public abstract class ToolbarDefaults {
    public static a3_2 sharedInstance;
    public static final a3_2 emptyInstance = new a3_2(null, null, null);
}
