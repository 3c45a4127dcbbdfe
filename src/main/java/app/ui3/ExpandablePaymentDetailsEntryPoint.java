package app.ui3;

/**
 * Component type Hilt_ExpandablePaymentDetails casts its component to before it fills the view's
 * fields.
 */
public interface ExpandablePaymentDetailsEntryPoint {
}
