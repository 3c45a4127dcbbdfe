/*
 * Shows a web-service-driven component page. On view creation it builds a fresh adapter, resolves
 * the landing-page path from the "query" argument, wires the toolbar back button, and then
 * observes the view model's UI state. BannerClickHandler reads the injected analyticsHelper and
 * deeplinkNavigationManager from this fragment, which is why those fields are public.
 */
package com.rennetor.pelroro.features.webservicecomponent

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import analytics.AnalyticsTracker
import com.rennetor.pelroro.common.analytics.model.TalkBackAction
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.databinding.FragmentWebServiceComponentBinding
import com.rennetor.pelroro.features.home.presentation.adapter.HomePageAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.di.DeeplinkNavigator
import accessibility.TalkbackManager
import ui.webservice.WebServiceComponentFragmentBase

@AndroidEntryPoint
class WebServiceComponentFragment :
    WebServiceComponentFragmentBase<FragmentWebServiceComponentBinding>(FragmentWebServiceComponentBinding::inflate) {

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    @Inject
    lateinit var deeplinkNavigationManager: DeeplinkNavigator

    @Inject
    lateinit var talkbackManager: TalkbackManager

    override val viewModel: WebServiceComponentViewModel by viewModels()

    /**
     * Created anew for each view, so its holders work with that view's lifecycle owner.
     */
    lateinit var webServiceComponentAdapter: HomePageAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast narrows the inherited binding to this screen's binding type, so its views can
        // be reached directly.
        with(binding as FragmentWebServiceComponentBinding) {

            webServiceComponentAdapter = WebServiceComponentAdapterFactory(this@WebServiceComponentFragment).invoke() as HomePageAdapter
            rvWebComponentPageComponent.adapter = webServiceComponentAdapter

            // Bare landing page names are turned into a landing page path of the web service.
            val webServiceComponentUrl = arguments?.getString("query")?.let {
                // For example, query "summer" becomes
                // "/maviwebservices/v2/mavi/cms/landingpage/summer". A query that already contains
                // the prefix passes through unchanged, and a missing query or bundle gives an
                // empty string.
                if (!it.contains("maviwebservices/v2")) "/maviwebservices/v2/mavi/cms/landingpage/$it" else it
            } ?: ""
            // Only an explicit true hides the toolbar, so a missing flag or bundle keeps it shown.
            if (arguments?.getBoolean("WEB_SERVICE_COMPONENT_FRAGMENT_TOOLBAR_BOOLEAN") == true) {
                toolbar.root.hide()
            }
            val ivBack: View = toolbar.ivBack
            val talkBackAction = TalkBackAction.LOGIN_BUTTON
            val navigateBack = { ivBack.findNavController().popBackStack() }
            ivBack.setOnClickListener {
                analyticsHelper.trackTalkBackAction(talkBackAction)
                navigateBack()
            }

            with(viewModel) {
                // A new PageStateObserver is made for each emitted state, each given the URL
                // resolved above.
                observe(uiState) { PageStateObserver(webServiceComponentUrl, this@WebServiceComponentFragment).invoke(it) }
                // Copying into a new ArrayList hands the adapter its own list instead of the view
                // model's collection.
                webServiceComponentAdapter.submitList(ArrayList(items))
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
