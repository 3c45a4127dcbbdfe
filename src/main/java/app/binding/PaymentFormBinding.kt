package app.binding

import com.rennetor.pelroro.databinding.FragmentCheckoutPaymentBinding

/**
 * The payment screen's binding under the name ClickListener's payment actions (6 and 7) give it.
 * The first commit's PaymentFormBinding.java waits in pending/ (its ExpandablePaymentDetails is
 * missing); the screen is built on FragmentCheckoutPaymentBinding, whose card form is masterPassForm.
 */
typealias PaymentFormBinding = FragmentCheckoutPaymentBinding
