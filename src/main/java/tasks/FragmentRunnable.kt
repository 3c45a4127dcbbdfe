package tasks

import com.rennetor.pelroro.features.order.presentation.myordersandreturns.MyOrdersAndReturnsFragment

/** Posted by the orders screen (kind 6): selects its first tab once the tab layout has laid out. */
class FragmentRunnable(private val kind: Int, private val fragment: MyOrdersAndReturnsFragment) : Runnable {
    override fun run() {
        fragment.binding.tabLayoutOrdersAndReturns.getTabAt(0)?.select()
    }
}
