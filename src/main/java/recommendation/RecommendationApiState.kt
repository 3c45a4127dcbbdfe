package recommendation

import com.rennetor.pelroro.features.cart.presentation.model.SmartRecoDataModal
import com.rennetor.pelroro.features.cart.presentation.model.Types
import com.rennetor.pelroro.features.productlist.domain.SmartRecoUiModel

/**
 * State of a smart-recommendation request: nothing asked yet, loading, or loaded.
 */
sealed class RecommendationApiState

object RecommendationsIdle : RecommendationApiState()

object RecommendationsLoading : RecommendationApiState()

/** data is null when the recommendation engine answered with nothing usable. */
data class RecommendationsLoaded(@JvmField val data: RecommendationsData?) : RecommendationApiState()

/**
 * The engine's answer; smartRecos and recommendations hold the same products, index for index,
 * as list items and as the engine's own records.
 */
data class RecommendationsData(
    @JvmField val success: Boolean?,
    @JvmField val total: Int,
    @JvmField val types: Types?,
    @JvmField val smartRecos: ArrayList<SmartRecoUiModel>,
    @JvmField val recommendations: ArrayList<SmartRecoDataModal>
)
