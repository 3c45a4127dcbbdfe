/*
 * Declares a single method, size, for items that report an integer size.
 */
package app.ui.common;

public interface SizedItem {
    int size();
}
