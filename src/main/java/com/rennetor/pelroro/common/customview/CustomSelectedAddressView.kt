/*
 * Shows one chosen user address, a spinner of all addresses and a tappable add-new row. The
 * constructor inflates the layout, checks that each child exists, builds a binding and wires the
 * add-new row to clickListener. setSpinner installs an adapter and a selection listener that
 * shares a mutable box holding the preselected index. setAddress fills the address texts, picks
 * which of two views is visible and then notifies changeListener. Both listeners are read only
 * when their event happens, so callers may set them before or after filling the view.
 */
package com.rennetor.pelroro.common.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import app.binding.ListRowBinding
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StyleableAttrs
import app.ui3.SpinnerSelectionListener
import app.util2.ViewFinder
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.features.order.domain.uimodel.useraddress.UserAddressUiModel
import kotlin.jvm.internal.Ref
import returnexchange.SpinnerAdapter2

class CustomSelectedAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(
    context, attrs, defStyleAttr
) {

    /**
     * Set once in init and never replaced; every setter reaches the views through it.
     */
    private val binding: ListRowBinding

    /**
     * Read at click time by the add-new row, so a listener set after construction still takes
     * effect, and a null one makes the click do nothing.
     */
    internal var clickListener: (() -> Unit)? = null

    private var changeListener: ((UserAddressUiModel) -> Unit)? = null

    /**
     * Starts null and changes only in setAddress, which also uses it to skip repeated calls.
     */
    var selectedAddress: UserAddressUiModel? = null
        private set

    init {
        val inflater = LayoutInflater.from(context)
        val rootView: View = inflater.inflate(LayoutIds.custom_selected_address_view, this, false)
        addView(rootView)

        // Every child view is required; the first missing one is reported by its resource name.
        fun missingView(id: Int): Nothing = throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(id)
        )

        val addNewAddressLayout = ViewFinder.findChildView(ResourceIds.llAddNewAddress, rootView) as RelativeLayout?
            ?: missingView(ResourceIds.llAddNewAddress)
        val newAddressLayout = ViewFinder.findChildView(ResourceIds.llNewAddress, rootView) as LinearLayout?
            ?: missingView(ResourceIds.llNewAddress)
        val oldAddressLayout = ViewFinder.findChildView(ResourceIds.llOldAddress, rootView) as LinearLayout?
            ?: missingView(ResourceIds.llOldAddress)
        // This lookup and the next only check that the views exist; their results are not kept in
        // the binding.
        ViewFinder.findChildView(ResourceIds.llSavedAddresses, rootView) as LinearLayout?
            ?: missingView(ResourceIds.llSavedAddresses)
        ViewFinder.findChildView(ResourceIds.llSelectedBillingInfoDetail, rootView) as LinearLayout?
            ?: missingView(ResourceIds.llSelectedBillingInfoDetail)
        val addressesSpinner = ViewFinder.findChildView(ResourceIds.spnAddresses, rootView) as Spinner?
            ?: missingView(ResourceIds.spnAddresses)
        val addressDetailsTextView = ViewFinder.findChildView(ResourceIds.tvAddressDetails, rootView) as TextView?
            ?: missingView(ResourceIds.tvAddressDetails)
        val neighbourhoodTextView = ViewFinder.findChildView(ResourceIds.tvAddressNeighbourhood, rootView) as TextView?
            ?: missingView(ResourceIds.tvAddressNeighbourhood)
        val addressTitleTextView = ViewFinder.findChildView(ResourceIds.tvAddressTitleNew, rootView) as TextView?
            ?: missingView(ResourceIds.tvAddressTitleNew)
        val addressTypeTextView = ViewFinder.findChildView(ResourceIds.tvAddressType, rootView) as TextView?
            ?: missingView(ResourceIds.tvAddressType)
        val customerPhoneTextView = ViewFinder.findChildView(ResourceIds.tvCustomerPhone, rootView) as TextView?
            ?: missingView(ResourceIds.tvCustomerPhone)
        binding = ListRowBinding(
            rootView as LinearLayout, addNewAddressLayout, newAddressLayout, oldAddressLayout, addressesSpinner,
            addressDetailsTextView, neighbourhoodTextView, addressTitleTextView, addressTypeTextView,
            customerPhoneTextView
        )

        context.obtainStyledAttributes(attrs, StyleableAttrs.CustomSelectedAddressView).run {

            try {
                val addNewAddressText =
                    getString(StyleableAttrs.CustomSelectedAddressView_checkout_address_title)

                // The attribute text is shown in addressTypeTextView. With no attribute set,
                // getString returns null and the text is cleared.
                addressTypeTextView.text = addNewAddressText

                addNewAddressLayout.setOnClickListener {
                    clickListener?.invoke()
                }

            } finally {
                recycle()
            }
        }
    }

    fun setAddress(addressModel: UserAddressUiModel, fromCheckoutAgreementFragment: Boolean) {
        // An address equal to the current one returns at once, so the views are not refilled and
        // changeListener is not called again for the same model.
        if (selectedAddress == addressModel) return

        selectedAddress = addressModel

        binding.run {
            // The flag picks which of contentView and accentView is shown; after this, exactly one
            // of the two is visible.
            if (fromCheckoutAgreementFragment) {
                contentView.show()
                accentView.hide()
            } else {
                contentView.hide()
                accentView.show()
            }

            (trailingView as TextView).apply {
                // A null or empty title hides the view instead of leaving a blank line.
                if (addressModel.addressTitle.isNullOrEmpty()) {
                    hide()
                } else {
                    show()
                    text = addressModel.addressTitle
                }
            }

            // The text joins neighbourhood, first address line and district/province on three
            // lines.
            titleText.apply {
                //todo bu null gelme ihtimali var
                val text =
                    "${addressModel.neighborhood}\n${addressModel.line1}\n${addressModel.district?.name}/${addressModel.province?.name}"
                if (text.isNullOrEmpty()) {
                    hide()
                } else {
                    show()
                    setText(text)
                }
            }

            badgeView.apply {
                // The badge is hidden on every call, whatever the address.
                hide()
            }

            // For example, neighbourhood Moda, district Kadıköy and province İstanbul give
            // Moda/Kadıköy/İstanbul.
            val addressText = addressModel.neighborhood + "/" + addressModel.district?.name + "/" + addressModel.province?.name
            subtitleText.text = addressText

            // Runs last, after every view shows the new address, and only when the address
            // actually changed.
            changeListener?.invoke(addressModel)
        }
    }

    fun setChangeListener(onChangeListener: (UserAddressUiModel) -> Unit) {
        changeListener = onChangeListener
    }

    fun setClickListener(onClickListener: () -> Unit) {
        clickListener = onClickListener
    }

    fun setSpinner(
        userAddresses: ArrayList<UserAddressUiModel>,
        fromCheckoutAgreementFragment: Boolean,
        positionOfSelectedBillingAddress: Int? = null,
    ) {
        // The index lives in an ObjectRef box so the listener built below can read and update the
        // same value after this method returns.
        val selectedSpinnerItemIndex = Ref.ObjectRef<Int?>()
        selectedSpinnerItemIndex.element = positionOfSelectedBillingAddress
        (binding.iconView as Spinner).adapter = SpinnerAdapter2(1, userAddresses)


        (binding.iconView as Spinner).onItemSelectedListener =
            SpinnerSelectionListener(
                selectedSpinnerItemIndex,
                this,
                userAddresses,
                fromCheckoutAgreementFragment
            )
    }

    companion object {
        @JvmStatic
        fun applySpinnerSelection(view: CustomSelectedAddressView, integer: Int?) {
            view.setSelectedOnSpinner(integer)
        }
    }

    private fun setSelectedOnSpinner(pos: Int?) {
        // A null position leaves the spinner's current selection as it is.
        pos?.let {
            (binding.iconView as Spinner).setSelection(it)
        }
    }
}
