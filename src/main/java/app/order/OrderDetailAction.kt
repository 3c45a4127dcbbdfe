/*
 * Acts as a no-argument callback tied to one OrderDetailFragment, and type picks the screen it
 * opens. Type 0 navigates to zalleZaFragment with no arguments. Any other value reads the order
 * code and consignments from the fragment's viewModel. It strips non-returnable products from
 * copies of the consignments, puts both into a Bundle and opens returnExchangeFragment. Finally it
 * tells the viewModel that the return screen was opened.
 */
package app.order

import android.os.Bundle
import app.pelroro.core.FragmentNavigation
import app.res.ResourceIds
import app.util2.NavigationHelper
import com.rennetor.pelroro.features.order.domain.uimodel.EntriesItemUiModel
import com.rennetor.pelroro.features.order.domain.uimodel.OrderProductUiModel
import com.rennetor.pelroro.features.order.presentation.orderdetail.OrderDetailFragment

/**
 * Implementing () -> Unit lets an instance be handed to anything that expects a plain click or
 * action lambda.
 */
class OrderDetailAction(
    val type: Int,
    val fragment: OrderDetailFragment
) : () -> Unit {
    override operator fun invoke() {
        when (type) {
            // Only 0 reaches this branch; every other value, negatives included, goes to the else
            // branch.
            0 -> {
                NavigationHelper.navigate(
                    FragmentNavigation.navController(
                        fragment
                    ),
                    ResourceIds.zalleZaFragment, null
                )
            }

            else -> {
                val bundle = Bundle().apply {
                    putString(
                        "orderCode",
                        fragment.viewModel.orderCode
                    )
                }

                // Only products that may be returned are passed on to the return/exchange screen
                fragment.viewModel.consignments
                    ?.map {
                        // copy and map build new objects and lists, so the consignments held by
                        // the viewModel keep all their products; only the bundle gets the filtered
                        // ones.
                        it.copy(
                            entries = it.entries?.map {
                                // Entries without an orderEntry pass through unchanged.
                                if (it.orderEntry != null)
                                    // The test noReturn == false keeps a product only when the
                                    // flag is exactly false. For example, products with flags
                                    // false, true, false leave two in the list.
                                    it.copy(
                                        orderEntry = it.orderEntry.copy(
                                            products = it.orderEntry.products
                                                ?.filter { p -> p.noReturn == false } as ArrayList<OrderProductUiModel>?
                                        )
                                    )
                                else it
                            } as ArrayList<EntriesItemUiModel>?
                        )
                    }?.toCollection(ArrayList()).let {
                        // This is let, not ?.let, so it also runs when consignments is null, and
                        // CONSIGNMENTS is then stored as null.
                        bundle.putParcelableArrayList("CONSIGNMENTS", it)
                    }
                NavigationHelper.navigate(
                    FragmentNavigation.navController(
                        fragment
                    ),
                    ResourceIds.returnExchangeFragment, bundle
                )

                // Runs after the navigation call, so the viewModel is notified only once the
                // return screen has been requested.
                fragment.viewModel.onReturnExchangeOpened()
            }
        }
    }
}
