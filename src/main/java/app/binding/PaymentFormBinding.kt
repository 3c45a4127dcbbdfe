package app.binding

import com.rennetor.pelroro.databinding.FragmentCheckoutPaymentBinding

/**
 * The payment screen's binding under the name ClickListener's payment actions (6 and 7) give it:
 * FragmentCheckoutPaymentBinding, whose card form is masterPassForm.
 */
typealias PaymentFormBinding = FragmentCheckoutPaymentBinding
