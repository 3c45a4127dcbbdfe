/*
 * Builds one fragment per pager page by comparing that page's title with four string resources.
 * Each matched fragment receives the page position and the possibly null product. A title matching
 * none of them yields an empty Fragment. The page count is passed in separately, but
 * createFragment indexes informationList, so itemsCount must not exceed the list size.
 */
package com.rennetor.pelroro.ui.product_information_details_activity

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.rennetor.pelroro.Model.ResponseModel.SearchModel.ProductModel
import com.rennetor.pelroro.R

class ProductInformationDetailsAdapter(
    private val activity: AppCompatActivity,
    private val itemsCount: Int,
    private val productModel: ProductModel?,
    private val informationList: ArrayList<String>
) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return itemsCount
    }

    override fun createFragment(position: Int): Fragment {
        // Matching is by the resource text of the current locale, so the titles must have been
        // built from the same strings.
        return when (informationList[position]) {
            activity.resources.getString(R.string.products_informations) -> ProductFeaturesFragment.getInstance(
                position,
                productModel
            )
            activity.resources.getString(R.string.products_washing_definition) -> WashingCareFragment.getInstance(
                position,
                productModel
            )
            activity.resources.getString(R.string.payment_options) -> PaymentOptionsFragment.getInstance(
                position,
                productModel
            )
            activity.resources.getString(R.string.product_return_and_delivery) -> ReturnsExchangesFragment.getInstance(
                position,
                productModel
            )
            else -> Fragment()
        }
    }
}
