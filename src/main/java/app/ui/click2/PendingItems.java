/*
 * Holds one shared, mutable, untyped list in a static field.
 */
package app.ui.click2;

import java.util.ArrayList;

public abstract class PendingItems {
    public static ArrayList items = new ArrayList();
}
