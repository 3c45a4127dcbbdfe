/*
 * Shows a category menu that can be drilled into, with a banner slider above it, and keeps a back
 * stack of earlier menus in the view model's pages list. Clicking a child item or a banner saves
 * the current list and toolbar title through pushCurrentMenu before the screen changes. The
 * toolbar arrow and system back both run updateToolbar, which restores the top saved menu or
 * leaves the screen when nothing is saved. showCmsCarousel fills the screen from loaded data, but
 * a saved menu takes priority when the stack is non-empty.
 */
package com.rennetor.pelroro.features.categories.presentation.telvelin

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.PagerSnapHelper

import com.rennetor.pelroro.R
import com.rennetor.pelroro.common.extensions.hide
import com.rennetor.pelroro.common.extensions.show
import com.rennetor.pelroro.databinding.FragmentTelveLinBinding
import com.rennetor.pelroro.features.categories.domain.uimodel.CategoryCmsCarouselComponentUiModel
import com.rennetor.pelroro.features.categories.domain.uimodel.CategoryMenuUiModel
import com.rennetor.pelroro.features.categories.domain.uimodel.CategorySubMenuUiModel
import com.rennetor.pelroro.features.deeplink.domain.uimodel.GetDeeplinkUiModel

import telvelin.TelveLinHiltBase
import dagger.hilt.android.AndroidEntryPoint
import app.di.DeeplinkNavigator
import app.category.adapter.CategorySubMenuAdapter
import app.pelroro.core.FragmentNavigation
import subcategory.SubCategoryImageAdapter
import navigation.navigateSafely
import util.updatePages

import javax.inject.Inject

@AndroidEntryPoint
class TelveLinFragment :
    TelveLinHiltBase<FragmentTelveLinBinding>(
        FragmentTelveLinBinding::inflate
    ) {

    /**
     * Read from the arguments in onViewCreated and used to pick the fallback toolbar title when no
     * saved menu remains.
     */
    var subCategoryType: Int? = null

    @Inject
    lateinit var deeplinkNavigationManager: DeeplinkNavigator

    /**
     * Built on first access; a child click goes to processOnChildItemClicked, while a deeplink
     * click goes straight to handleDeeplink without saving the current menu.
     */
    private val categoryAdapter by lazy {
        CategorySubMenuAdapter(
            ::processOnChildItemClicked,
            ::handleDeeplink
        )
    }

    private val subCategoryImageSliderAdapter by lazy {
        SubCategoryImageAdapter {
            processOnSubCategoryImageClicked(it as GetDeeplinkUiModel)
        }
    }

    override val viewModel: TelveLinViewModel by viewModels()

    private val snapHelper by lazy {
        PagerSnapHelper()
    }

    fun updateToolbar() {
        // With nothing saved there is no earlier menu to show, so back leaves this screen.
        if (viewModel.pages.isEmpty()) {
            FragmentNavigation.findNavController(this)
                .navigateUp()
            return
        }

        categoryAdapter.submitList(
            viewModel.pages.lastOrNull()?.subMenu
        )
        // Read before updatePages, while the list is known to be non-empty, so the title matches
        // the subMenu just submitted.
        val restoredTitle = viewModel.pages.last().toolbarTitle
        updatePages(viewModel.pages)

        // This check can only differ from the first one if updatePages changed the list; when it
        // is empty now, the title falls back to the one for subCategoryType.
        if (viewModel.pages.isEmpty()) {
            setTitleByType(subCategoryType)
            return
        }

        // Uses the title saved with the restored menu.
        binding.toolbar.tvCategoryTitle.text = restoredTitle
    }

    private fun processOnSubCategoryImageClicked(deeplink: GetDeeplinkUiModel) {
        // Saved first so that back can restore the menu and title shown before the deeplink.
        pushCurrentMenu()
        handleDeeplink(deeplink)
    }

    private fun processOnChildItemClicked(categoryMenu: String?) {
        pushCurrentMenu()
        binding.toolbar.tvCategoryTitle.text = categoryMenu
    }

    fun showCmsCarousel(
        data: CategoryCmsCarouselComponentUiModel?,
        subMenu: ArrayList<CategorySubMenuUiModel>?,
    ) {
        // A collection with at least one non-empty media URL is submitted whole, including entries
        // without a URL; a collection with none, or a null one, hides the slider, which is only
        // ever hidden here.
        data?.appSimpleBannerCollection?.any { it.appMedia?.url.isNullOrEmpty().not() }
            ?.let {
                if (it) {
                    subCategoryImageSliderAdapter.submitList(data?.appSimpleBannerCollection)
                } else {
                    binding.rvSubCategoryImageSlider.hide()
                }
            } ?: kotlin.run {
            binding.rvSubCategoryImageSlider.hide()
        }

        // A saved menu wins over the passed subMenu, so a rebuilt view shows the top saved menu
        // and its title instead of the root list.
        if (viewModel.pages.isEmpty().not()) {
            categoryAdapter.submitList(
                viewModel.pages.last().subMenu
            )
            binding.toolbar.tvCategoryTitle.text = viewModel.pages.last().toolbarTitle
            updatePages(viewModel.pages)
            return
        }

        // With no saved menu and a null subMenu, neither the list nor the title changes.
        subMenu?.run {
            categoryAdapter.submitList(this)
            setTitleByType(subCategoryType)
        }
    }

    fun handleDeeplink(data: GetDeeplinkUiModel) {
        // Deeplinks without a parameter are ignored; the title reset needs pages to be non-empty,
        // which holds after processOnSubCategoryImageClicked has pushed.
        if (data.parameter != null) {
            binding.toolbar.tvCategoryTitle.text = viewModel.pages.last().toolbarTitle
            // The fastDelivery page is opened directly by destination id; every other page goes
            // through the injected navigator.
            if (data.page == "fastDelivery") {
                FragmentNavigation.findNavController(this@TelveLinFragment).navigateSafely(
                    R.id.fastDeliveryFragment
                )
                return
            }
            deeplinkNavigationManager.handleDeeplink(
                data,
                FragmentNavigation.findNavController(this@TelveLinFragment)
            )
            return
        }
    }

    // Values of the "subCategoryType" argument: 1 woman, 0 man, 3 outlet, 2 child.
    fun setTitleByType(type: Int?) {
        // Any other value, including null, leaves the title unchanged.
        when (type) {
            1 -> {
                binding.toolbar.tvCategoryTitle.text = getString(R.string.woman)
            }
            0 -> {
                binding.toolbar.tvCategoryTitle.text = getString(R.string.man)
            }
            3 -> {
                binding.toolbar.tvCategoryTitle.text = getString(R.string.outlet)
            }
            2 -> {
                binding.toolbar.tvCategoryTitle.text = getString(R.string.child)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.ivGoBack.show()
        binding.rvSubCategoryImageSlider.adapter = subCategoryImageSliderAdapter
        binding.rvCategories.adapter = categoryAdapter
        // Bundle.getInt returns 0 for a missing key, so a missing argument gives the man title;
        // the value is null only when there is no arguments bundle.
        subCategoryType = arguments?.getInt("subCategoryType")
        snapHelper.attachToRecyclerView(binding.rvSubCategoryImageSlider)
        binding.toolbar.ivGoBack.setOnClickListener {
            updateToolbar()
        }
        observe(viewModel.pageState) { PageStateObserver(this).invoke(it) }
        // Tied to viewLifecycleOwner so it is removed with the view; because it is always enabled,
        // system back only leaves the screen through updateToolbar's navigateUp.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    updateToolbar()
                }
            })

    }

    fun pushCurrentMenu() {
        // The list is copied so later submitList calls don't alter the saved entry.
        viewModel.pages.add(
            CategoryMenuUiModel(
                subMenu = ArrayList(categoryAdapter.currentList.toList()),
                toolbarTitle = binding.toolbar.tvCategoryTitle.text.toString()
            )
        )
    }

}
