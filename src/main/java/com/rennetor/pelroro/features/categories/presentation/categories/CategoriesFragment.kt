/*
 * Shows a category menu that drills down level by level, with search, barcode and customer-service
 * entry points. Each category tap pushes the list and toolbar title on screen onto menuStack,
 * which outlasts this view. Back, from the toolbar arrow or the system, pops one level through
 * renderCategoryMenu and leaves the screen once the stack is empty. A subcategory tap sends
 * analytics and follows its deeplink with the titles of the path taken.
 */
package com.rennetor.pelroro.features.categories.presentation.categories

import accessibility.TalkbackManager
import app.category.adapter.CategorySubMenuAdapter
import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.categories.HiltBaseFragment
import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.FragmentCategoriesBinding
import com.rennetor.pelroro.features.categories.domain.uimodel.CategoriesApiState
import com.rennetor.pelroro.features.categories.domain.uimodel.CategoryMenuUiModel
import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel
import app.di.ClientPreferences
import app.di.DeeplinkNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import navigation.safeNavigate
import util.setFont

@AndroidEntryPoint
class CategoriesFragment : HiltBaseFragment<FragmentCategoriesBinding>(FragmentCategoriesBinding::inflate) {

    /**
     * Scoped to nav_graph, so the same instance and its menuStack are shared by the fragments in
     * that graph and survive navigating away and back.
     */
    override val viewModel: CategoriesViewModel by navGraphViewModels(R.id.nav_graph) {
        defaultViewModelProviderFactory
    }

    /**
     * Last category tapped; it is not in menuStack, so it is appended to the titles sent with a
     * subcategory click.
     */
    private var selectedCategory: String? = null

    /**
     * Kept after onViewCreated so that returning to the top level can show the help button again.
     */
    private var showHelpButtonFlag = false

    @Inject
    lateinit var talkbackManager: TalkbackManager

    @Inject
    lateinit var preferences: ClientPreferences

    @Inject
    lateinit var analyticsHelper: AnalyticsTracker

    @Inject
    lateinit var deeplinkNavigationManager: DeeplinkNavigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.searchView.secondaryView.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.searchView.primaryView.setOnClickListener {
            findNavController().safeNavigate(R.id.barcodeSearchFragment)
        }
        binding.toolbar.ivGoBack.setOnClickListener {
            renderCategoryMenu()
        }
        (binding.searchView.fourthView as SearchView).setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) findNavController().safeNavigate(R.id.searchFragment)
        }
        binding.btnCustomerService.setOnClickListener {
            findNavController().safeNavigate(R.id.customerServiceFragment)
        }

        talkbackManager.setRole(
            "android.widget.Button",
            binding.searchView.primaryView,
            binding.searchView.secondaryView
        )
        binding.searchView.fourthView.setFont(R.font.mavisans_regular)
        // The hint is replaced only when the stored value exists and is not empty; otherwise the
        // view keeps its own hint.
        preferences.prefs.getString("categorySearchPlaceHolder", null)?.let { categorySearchPlaceHolder ->
            if (categorySearchPlaceHolder.isNotEmpty())
                (binding.searchView.fourthView as SearchView).queryHint = categorySearchPlaceHolder
        }

        // No adapter is attached yet, so this creates the one that later getSafeCategoryAdapter
        // calls return.
        binding.rvCategories.adapter = getSafeCategoryAdapter()

        // isP1Environment picks the Prod or Test keys; a missing key gives empty text and a false
        // flag, and empty text leaves the button's existing label.
        val customerServiceText: String?
        if (preferences.isP1Environment()) {
            customerServiceText = preferences.prefs.getString("customerServiceTextProd", "")
            showHelpButtonFlag =
                preferences.prefs.getBoolean("customerServiceShowHelpProd", false)
        } else {
            customerServiceText = preferences.prefs.getString("customerServiceTextTest", "")
            showHelpButtonFlag =
                preferences.prefs.getBoolean("customerServiceShowHelpTest", false)
        }

        if (showHelpButtonFlag) {
            if (!customerServiceText.isNullOrEmpty()) {
                binding.btnCustomerService.text = customerServiceText
            }
            binding.btnCustomerService.show()
        } else {
            binding.btnCustomerService.hide()
        }

        // Only the top level is filled from the response: while a level is saved, a new Success
        // does not overwrite the list on screen, and error states change nothing here.
        observe(viewModel.uiState) { pageState ->
            when (val state = pageState.categoriesApiState) {
                is CategoriesApiState.Success -> if (viewModel.menuStack.isEmpty()) {
                    getSafeCategoryAdapter().submitList(state.uiModel?.cmsComponent)
                }

                else -> Unit
            }
        }

        // Bound to the view lifecycle, so the callback is removed with the view; system back and
        // the toolbar arrow both pop one level.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    renderCategoryMenu()
                }
            }
        )

        // Rebuilds the toolbar for the saved depth when the view is recreated over a non-empty
        // stack, and shows again the level left last (saved when its item was tapped).
        if (viewModel.menuStack.isEmpty()) {
            binding.toolbar.ivGoBack.hide()
            if (showHelpButtonFlag) binding.btnCustomerService.show()
        } else {
            binding.toolbar.ivGoBack.show()
            binding.btnCustomerService.hide()
            hideSearchBar()
            renderCategoryMenu()
        }
    }

    // Saves the level currently shown so that it can be restored when going back.
    private fun pushCurrentMenu() {
        val activeMenu = viewModel.menuStack
        val currentList = getSafeCategoryAdapter().currentList
        // Stores a copy of the current list with the toolbar title as it reads before the tapped
        // category replaces it.
        activeMenu.add(
            CategoryMenuUiModel(
                if (currentList.isNotEmpty()) ArrayList(getSafeCategoryAdapter().currentList) else ArrayList(),
                binding.toolbar.tvCategoryTitle.text.toString()
            )
        )
    }

    // Shows the last saved level and removes it from the stack; leaves the screen when nothing is saved.
    private fun renderCategoryMenu() {
        if (viewModel.menuStack.isEmpty()) {
            findNavController().navigateUp()
        } else {
            getSafeCategoryAdapter().submitList(viewModel.menuStack.last().subMenu)
            // Checked before removeLast, so size 1 means the entry being restored is the top
            // level. Example: after one tap the stack holds only the top entry, so back shows that
            // list, brings back search and help, and empties the stack; the next back leaves the
            // screen.
            if (viewModel.menuStack.size <= 1) {
                binding.searchView.root.show()
                binding.viewLine.show()
                binding.toolbar.ivGoBack.hide()
                if (showHelpButtonFlag) binding.btnCustomerService.show()
            }
            binding.toolbar.tvCategoryTitle.text = viewModel.menuStack.last().toolbarTitle
            viewModel.menuStack.removeLast()
        }
    }

    private fun getSafeCategoryAdapter(): CategorySubMenuAdapter {
        // Returns the attached adapter when it is a CategorySubMenuAdapter, otherwise a new
        // unattached one whose submitList does not reach the screen.
        return when (val adapter = binding.rvCategories.adapter) {
            is CategorySubMenuAdapter -> adapter
            else -> CategorySubMenuAdapter(::onClickCategory, ::onClickSubCategory)
        }
    }

    private fun onClickCategory(category: String?) {
        selectedCategory = category
        hideSearchBar()
        // Runs before the title is set below, so the saved entry keeps the title of the level
        // being left.
        pushCurrentMenu()
        binding.toolbar.ivGoBack.show()
        binding.btnCustomerService.hide()
        binding.toolbar.tvCategoryTitle.text = category
    }

    private fun onClickSubCategory(model: GetDeeplinkUiModel) {
        // drop(1) skips the first saved entry, the top level. Example: tapping Food then Fruit
        // saves [top, Food] and sets selectedCategory to Fruit, giving Food, Fruit and a tracked
        // path of Kategori, Food, Fruit.
        val menuTitles = viewModel.menuStack.drop(1).mapNotNull { it.toolbarTitle }
            .toMutableList().also { titles ->
                selectedCategory?.let {
                    titles.add(it)
                }
            }
        if (menuTitles.isNotEmpty()) {
            analyticsHelper.trackScreenView("Kategori", listOf("Kategori") + menuTitles)
        }
        // Without a parameter the click ends after analytics.
        model.parameter?.let {
            // Shows the title of the last saved level without popping it; an empty menuStack makes
            // last() throw NoSuchElementException.
            binding.toolbar.tvCategoryTitle.text = viewModel.menuStack.last().toolbarTitle
            val paramList = viewModel.menuStack.drop(1).mapNotNull { it.toolbarTitle }
                .toMutableList().also { titles ->
                    selectedCategory?.let {
                        titles.add(it)
                    }
                }
            when (model.page) {
                "fastDelivery" -> {
                    findNavController().safeNavigate(R.id.fastDeliveryFragment)
                }

                else -> {
                    deeplinkNavigationManager.handleDeeplink(
                        model.copy(
                            categoryHierarchy = paramList.ifEmpty {
                                null
                            }
                        ),
                        findNavController()
                    )
                }
            }
        }
    }

    private fun hideSearchBar() {
        binding.searchView.root.hide()
        binding.viewLine.hide()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
