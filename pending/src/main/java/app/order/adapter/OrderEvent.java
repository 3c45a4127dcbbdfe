/*
 * Two field-free OrderAction singletons, FIRST and SECOND, told apart only by identity.
 */
package app.order.adapter;

public final class OrderEvent extends OrderAction {
         public static final OrderEvent SECOND = new OrderEvent();

             public static final OrderEvent FIRST = new OrderEvent();
}
