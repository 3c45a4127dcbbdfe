package productdetail

import androidx.lifecycle.ViewModel
import com.rennetor.pelroro.features.home.domain.uimodel.melsazo.InstagramPostUiModel

/** The Instagram post whose products the post screen shows (from its arguments). */
class InstagramPostsViewModel : ViewModel() {
    var selectedPost: InstagramPostUiModel? = null
}
