/*
 * Empty marker interface that the generated component is cast to before injection.
 */
package app.checkout2;

public interface CheckoutMarker {
}
