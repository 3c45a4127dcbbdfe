package cardinput

/**
 * The card number field's listener: it holds the payment screen whose continue button and stored
 * number DispatchLambda's kind 10 updates as the number changes.
 */
class CardNumberListener(val fragment: Any?)
