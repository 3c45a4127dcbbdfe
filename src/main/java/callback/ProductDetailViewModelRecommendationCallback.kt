package callback

import com.google.gson.Gson
import com.pelteno.insider.RecommendationEngine
import com.rennetor.pelroro.features.cart.presentation.model.SmartRecoContainerModel
import com.rennetor.pelroro.features.productdetail.presentation.ProductDetailViewModel
import org.json.JSONObject

/**
 * The smart recommendations Insider answers for the product detail page ([kind] 2, "our picks for
 * you"), handed to the view model.
 */
class ProductDetailViewModelRecommendationCallback(
    private val kind: Int,
    private val viewModel: ProductDetailViewModel
) : RecommendationEngine.SmartRecommendation {
    override fun loadRecommendationData(data: JSONObject) {
        val model = Gson().fromJson(data.toString(), SmartRecoContainerModel::class.java)
        viewModel.onRecommendations(model?.data?.let { model.toSmartRecoContainerUiModel() })
    }
}
