/*
 * Shows one of several confirmation dialogs from a single DialogFragment, choosing the layout, the
 * view binding and the click listeners by the integer variant fixed at construction. onCreateView
 * inflates the variant's layout, checks that every required child view exists and stores a binding
 * holding the views that later receive clicks. onViewCreated then casts that binding back by the
 * same variant and attaches DialogClickListener instances built from the fragment and an index.
 * onCreate and onStart make the root alert (variant 0) impossible to cancel by back press or
 * outside touch, and an instance re-created through the no-arg constructor dismisses itself in
 * onCreate.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import app.binding.MultiLayoutBinding
import app.binding.TaggedViewBinding
import app.binding.ThreeLinearBinding
import kotlin.jvm.internal.FunctionReferenceImpl
import app.dialog.listeners.DialogClickListener
import app.dialog.listeners.DialogClickListener as GiftCardBasketClickListener
import app.dialog.listeners.DialogClickListener as TermsClickListener
import app.dialog.listeners.DialogClickListener as TermsNotLogoutClickListener
import app.res.LayoutIds
import app.res.ResourceIds
import app.util2.ViewFinder as ViewLookup
/**
 * Each instance serves exactly one variant, so the when blocks in onCreateView, onViewCreated,
 * onStart and onCreate must stay in step; a variant whose binding type differs between
 * onCreateView and onViewCreated fails there with a ClassCastException.
 */
class MultiDialogFragment : DialogFragment {

    // 0: root alert, 1: gift card basket, 2: delete address, 3: terms agreement,
    // -1: re-created by the system and closed in onCreate, anything else: terms agreement without logout.
    val variant: Int
    val callback: Function<*>
    /**
     * Assigned in onCreateView (0: TaggedViewBinding, 1: MultiLayoutBinding, any other:
     * ThreeLinearBinding) and cast back by onViewCreated using the same mapping, which relies on
     * the framework calling onCreateView first.
     */
    lateinit var binding: ViewBinding

    // Delete-address dialog.
    constructor(
        callback: () -> Unit
    ) : super() {
        this.variant = 2
        this.callback = callback as FunctionReferenceImpl
    }

    /**
     * Lets the caller pick any variant; values outside 0 to 3 all give the terms agreement without
     * logout, and -1 additionally makes onCreate dismiss the dialog.
     */
    constructor(
        callback: () -> Unit,
        variant: Int
    ) : super() {
        this.variant = variant
        this.callback = callback
    }

    /** Used by the system when it re-creates the dialog; the variant and callback are not kept, so onCreate closes it. */
    constructor() : this({}, -1)

    /**
     * Each branch inflates without attaching to container and walks the required child ids in a
     * fixed order, setting missingId before each lookup so the thrown NullPointerException names
     * the first absent view; for example a gift card layout lacking btnConfirm reports btnConfirm
     * even if tvItemTitle is also absent. Views only checked for presence are not kept, and the
     * root is cast to the container type each layout must have, so a different root type ends in a
     * ClassCastException.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        when (variant) {
            0 -> {
                // Only the custom button is kept in the binding, since it is the one view
                // onViewCreated gives a listener; the message text view just has to exist.
                val root = inflater.inflate(LayoutIds.dialog_root_alert, container, false)
                var missingId = ResourceIds.btnCustom
                val secondView = ViewLookup.findView(missingId, root) as MaterialButton?
                if (secondView != null) {
                    missingId = ResourceIds.tvRootMessage
                    if ((ViewLookup.findView(missingId, root) as TextView?) != null) {
                        val layout = root as ConstraintLayout
                        binding = TaggedViewBinding(layout, secondView, 1)
                        return layout
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(root.resources.getResourceName(missingId))
                )
            }
            1 -> {
                val root = inflater.inflate(LayoutIds.dialog_gift_card_basket, container, false)
                var missingId = ResourceIds.btnAbort
                val secondView = ViewLookup.findView(missingId, root) as AppCompatButton?
                if (secondView != null) {
                    missingId = ResourceIds.btnConfirm
                    val thirdView = ViewLookup.findView(missingId, root) as AppCompatButton?
                    if (thirdView != null) {
                        missingId = ResourceIds.tvItemAddedBasketText
                        if ((ViewLookup.findView(missingId, root) as AppCompatTextView?) != null) {
                            missingId = ResourceIds.tvItemTitle
                            if ((ViewLookup.findView(missingId, root) as AppCompatTextView?) != null) {
                                val layout = root as LinearLayout
                                // Both buttons are kept so that onViewCreated can attach the two
                                // gift card basket listeners: abort first, confirm second (as a
                                // View, so that the constructor keeping this order is chosen).
                                binding = MultiLayoutBinding(layout, secondView, thirdView as View, 4)
                                return layout
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(root.resources.getResourceName(missingId))
                )
            }
            2 -> {
                val root = inflater.inflate(LayoutIds.dialog_delete_address, container, false)
                var missingId = ResourceIds.btnNo
                // btnNo and btnOkay are required but not kept; the click targets are the llAccept
                // and llReject layouts stored in the binding.
                if ((ViewLookup.findView(missingId, root) as AppCompatTextView?) != null) {
                    missingId = ResourceIds.btnOkay
                    if ((ViewLookup.findView(missingId, root) as AppCompatTextView?) != null) {
                        missingId = ResourceIds.llAccept
                        val fourthView = ViewLookup.findView(missingId, root) as LinearLayout?
                        if (fourthView != null) {
                            missingId = ResourceIds.llReject
                            val fifthView = ViewLookup.findView(missingId, root) as LinearLayout?
                            if (fifthView != null) {
                                missingId = ResourceIds.tvText
                                if ((ViewLookup.findView(missingId, root) as AppCompatTextView?) != null) {
                                    val layout = root as LinearLayout
                                    binding = ThreeLinearBinding(layout, fourthView, fifthView, 0)
                                    return layout
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(root.resources.getResourceName(missingId))
                )
            }
            3 -> {
                val root = inflater.inflate(LayoutIds.dialog_terms_agreement, container, false)
                var missingId = ResourceIds.btnNo
                // Same checks as the delete-address branch, except that the last required text is
                // tvAgreementWarning and the layout is the terms agreement one.
                if ((ViewLookup.findView(missingId, root) as AppCompatTextView?) != null) {
                    missingId = ResourceIds.btnOkay
                    if ((ViewLookup.findView(missingId, root) as AppCompatTextView?) != null) {
                        missingId = ResourceIds.llAccept
                        val fourthView = ViewLookup.findView(missingId, root) as LinearLayout?
                        if (fourthView != null) {
                            missingId = ResourceIds.llReject
                            val fifthView = ViewLookup.findView(missingId, root) as LinearLayout?
                            if (fifthView != null) {
                                missingId = ResourceIds.tvAgreementWarning
                                if ((ViewLookup.findView(missingId, root) as AppCompatTextView?) != null) {
                                    val layout = root as LinearLayout
                                    binding = ThreeLinearBinding(layout, fourthView, fifthView, 3)
                                    return layout
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(root.resources.getResourceName(missingId))
                )
            }
            else -> {
                // Reached for every variant other than 0 to 3, including -1 from the no-arg
                // constructor; differs from variant 3 only in the layout and the last binding
                // argument.
                val root =
                    inflater.inflate(LayoutIds.dialog_terms_agreement_not_logout, container, false)
                var missingId = ResourceIds.btnNo
                if ((ViewLookup.findView(missingId, root) as AppCompatTextView?) != null) {
                    missingId = ResourceIds.btnOkay
                    if ((ViewLookup.findView(missingId, root) as AppCompatTextView?) != null) {
                        missingId = ResourceIds.llAccept
                        val fourthView = ViewLookup.findView(missingId, root) as LinearLayout?
                        if (fourthView != null) {
                            missingId = ResourceIds.llReject
                            val fifthView = ViewLookup.findView(missingId, root) as LinearLayout?
                            if (fifthView != null) {
                                missingId = ResourceIds.tvAgreementWarning
                                if ((ViewLookup.findView(missingId, root) as AppCompatTextView?) != null) {
                                    val layout = root as LinearLayout
                                    binding = ThreeLinearBinding(layout, fourthView, fifthView, 4)
                                    return layout
                                }
                            }
                        }
                    }
                }
                throw NullPointerException(
                    "Missing required view with ID: ".plus(root.resources.getResourceName(missingId))
                )
            }
        }
    }

    /**
     * Every listener here is a DialogClickListener, the other names being import aliases of it,
     * built with the fragment and an index: 0 for the first target and 1 for the second in each
     * pair.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        when (variant) {
            0 -> {
                with(binding as TaggedViewBinding) {
                    // The root alert passes the index before the fragment, so it reaches a
                    // different DialogClickListener constructor than the other branches.
                    secondView.setOnClickListener(DialogClickListener(0, this@MultiDialogFragment))
                }
            }
            1 -> {
                with(binding as MultiLayoutBinding) {
                    // Index 0 goes to secondView and 1 to firstView, so which gift card button
                    // gets which index depends on how MultiLayoutBinding assigns its constructor
                    // arguments to these fields.
                    secondView.setOnClickListener(GiftCardBasketClickListener(this@MultiDialogFragment, 0))
                    firstView.setOnClickListener(GiftCardBasketClickListener(this@MultiDialogFragment, 1))
                }
            }
            2 -> {
                with(binding as ThreeLinearBinding) {
                    secondLayout.setOnClickListener(DialogClickListener(this@MultiDialogFragment, 0))
                    thirdLayout.setOnClickListener(DialogClickListener(this@MultiDialogFragment, 1))
                }
            }
            3 -> {
                with(binding as ThreeLinearBinding) {
                    secondLayout.setOnClickListener(TermsClickListener(this@MultiDialogFragment, 0))
                    thirdLayout.setOnClickListener(TermsClickListener(this@MultiDialogFragment, 1))
                }
            }
            else -> {
                with(binding as ThreeLinearBinding) {
                    secondLayout.setOnClickListener(TermsNotLogoutClickListener(this@MultiDialogFragment, 0))
                    thirdLayout.setOnClickListener(TermsNotLogoutClickListener(this@MultiDialogFragment, 1))
                }
            }
        }
    }

    /**
     * For the root alert, outside touches no longer close the dialog and the window takes the full
     * width with a content-sized height; this runs after super.onStart so it applies to the dialog
     * the fragment has just shown.
     */
    override fun onStart() {
        when (variant) {
            0 -> {
                super.onStart()
                dialog?.setCanceledOnTouchOutside(false)
                dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            else -> {
                super.onStart()
            }
        }
    }

    /**
     * Setting isCancelable before the dialog is shown also blocks the back press for variant 0,
     * leaving its button listener as the only way to close it; together with onStart this makes
     * the root alert modal.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        when (variant) {
            0 -> {
                super.onCreate(savedInstanceState)
                isCancelable = false
            }
            else -> {
                super.onCreate(savedInstanceState)
                if (variant == -1) dismiss()
            }
        }
    }

}
