/*
 * Declares three callbacks: a primary action, a secondary action and a dismissal.
 */
package app.ui3;

public interface ActionCallback {
    void onPrimary();

    void onSecondary();

    void onDismissed();
}
