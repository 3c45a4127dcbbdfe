/*
 * Routes each PageState to the fragment this handler wraps, casting it by type. The container
 * branch only starts its adapter, and on Initial also runs checkColorChange. The detail branch
 * does more. On Initial it registers result listeners, copies navigation arguments into the view
 * model and starts fetching the current product and its neighbours. Later states render the
 * collected API results or start the next request, so the cart flow runs from AddCartSuccess to
 * checkCartStatus, then from SuccessCartStatus to postEntries or postComingSoon.
 */
package com.rennetor.pelroro.features.productdetail.presentation

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import core.AlertDialogHelper
import app.di.BaseFragment
import com.fitanalytics.webwidget.ManufacturedSize
import com.rennetor.pelroro.common.extensions.hideOutToTop
import com.rennetor.pelroro.features.cart.domain.uimodel.CartApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.CheckCartStatusApiState
import com.rennetor.pelroro.features.cart.domain.uimodel.EntriesApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.AddToFavoriteApiState
import com.rennetor.pelroro.features.favorite.domain.uimodel.DeleteFromFavoriteApiState
import com.rennetor.pelroro.features.productdetail.domain.ComingSoonApiState
import com.rennetor.pelroro.features.productdetail.domain.ProductApiState
import com.rennetor.pelroro.features.productdetail.presentation.dialogs.FitAnalyticsDialog
import com.rennetor.pelroro.features.productlist.domain.VariantOptionItemUiModel
import com.rennetor.pelroro.features.productlist.domain.VariantOptionsApiState
import app.ui.click2.PendingItems
import app.ui.click2.ProductDetailCallback
import app.ui.click2.ProductDetailResultListener
import kotlinx.coroutines.launch
import app.res.StringResources

/**
 * Renders page state changes for the product detail screens.
 * [type] 0 handles a [ProductDetailContainerFragment], any other value a [ProductDetailFragment].
 */
class PageStateHandler(val fragment: BaseFragment<*>, val type: Int) : (PageState) -> Unit {

	/**
	 * Uses the same PageState object for every state; each branch reads only the sub-states it
	 * needs.
	 */
	override fun invoke(pageState: PageState) {
		when (type) {
			// The cast throws ClassCastException when type and the actual fragment class disagree,
			// so type must match the fragment passed in.
			0 -> with(fragment as ProductDetailContainerFragment) {
				when (pageState.pageState) {
					PageState.State.Initial -> {
						startAdapter()
						checkColorChange()
					}
					
					PageState.State.Success -> {
						startAdapter()
					}
					
					else -> {
					}
				}
			}
			
			else -> with(fragment as ProductDetailFragment) {
				// These four are read up front because the Success branch renders all of them and
				// the partial Success* branches each render one.
				val productApiState = pageState.productApiState
				val lastViewedProductsApiState = pageState.lastViewedProductsApiState
				val recommendationApiState = pageState.recommendationApiState
				val melsaZoApiState = pageState.melsaZoApiState
				
				when (pageState.pageState) {
					PageState.State.Initial -> {
						// Collection is tied to the fragment's lifecycleScope. Each Initial that
						// arrives starts one more collector, so Initial is expected once per
						// fragment.
						lifecycleScope.launch { collectSharedEvents() }
						
						// The listener is scoped to this fragment's lifecycle. Registering again
						// under the same key replaces the earlier listener on that
						// FragmentManager. Code 0 here and code 1 on the child manager below tell
						// ProductDetailResultListener which result it handles.
						requireActivity().supportFragmentManager.setFragmentResultListener(
								"LOGIN_SUCCESS_KEY",
								this@with,
								ProductDetailResultListener(this@with, 0)
						)
						// When arguments are missing, index falls back to 0 and the analytics
						// fields to fixed defaults, while productList stays null.
						viewModel.productIndex =
								arguments?.getInt("KEY_ARGUMENT_PRODUCT_DETAIL_PRODUCT_INDEX") ?: 0
						viewModel.productList =
								arguments?.getStringArrayList("KEY_ARGUMENT_PRODUCT_DETAIL_PRODUCT_LIST")
						viewModel.listingName =
								arguments?.getString("key_listing_name_analytics") ?: "Listing Category"
						viewModel.listingId =
								arguments?.getString("key_listing_id_analytics") ?: "listing_category"
						viewModel.listingLocation =
								arguments?.getString("key_listing_location_analytics") ?: "Product"
						previousScreenPath =
								arguments?.getStringArrayList("key_category_hierarchy")
						
						// Use the cached product when there is one and prefetch its neighbours, else fetch them all
						val vm = viewModel
						// PendingItems.items is indexed like productList; getOrNull keeps an
						// out-of-range index from throwing. Example: a list of 5 with index 2
						// cached fetches 1 and 3 only if they are not cached yet; index 0
						// prefetches 1; index 4 prefetches 3.
						if (vm.productList != null && PendingItems.items.getOrNull(vm.productIndex) != null) {
							// The cached entry must be a ProductApiState, otherwise the cast
							// throws.
							val state = PendingItems.items[vm.productIndex] as ProductApiState
							vm.useProductModelResponse(state)
							if (vm.productIndex == 0) {
								if (PendingItems.items.getOrNull(1) == null) {
									vm.fetchProduct(vm.productList?.getOrNull(1), 1)
								}
							} else if (vm.productIndex == (vm.productList?.size?.minus(1) ?: -1)) {
								if (PendingItems.items.getOrNull(vm.productIndex - 1) == null) {
									vm.fetchProduct(vm.productList?.getOrNull(vm.productIndex - 1), vm.productIndex - 1)
								}
							} else {
								if (PendingItems.items.getOrNull(vm.productIndex - 1) == null) {
									vm.fetchProduct(vm.productList?.getOrNull(vm.productIndex - 1), vm.productIndex - 1)
								}
								if (PendingItems.items.getOrNull(vm.productIndex + 1) == null) {
									vm.fetchProduct(vm.productList?.getOrNull(vm.productIndex + 1), vm.productIndex + 1)
								}
							}
						} else {
							// Nothing usable is cached, so the current product is fetched along
							// with its neighbours. With no productList nothing is fetched at all.
							val productList = vm.productList
							if (productList != null) {
								// Example: 1 item at index 0 fetches 0; 4 items at index 0 fetch 0
								// then 1; index 3 of 4 fetches 3 then 2; index 1 of 4 fetches 0,
								// 1, 2 in that order. An index past the end reaches the last
								// branch, and getOrNull yields null codes.
								if (vm.productIndex == 0) {
									if (productList.size == 1) {
										vm.fetchProduct(vm.productList?.getOrNull(vm.productIndex), vm.productIndex)
									} else {
										vm.fetchProduct(vm.productList?.getOrNull(vm.productIndex), vm.productIndex)
										vm.fetchProduct(vm.productList?.getOrNull(vm.productIndex + 1), vm.productIndex + 1)
									}
								} else if (vm.productIndex == productList.size - 1) {
									vm.fetchProduct(vm.productList?.getOrNull(vm.productIndex), vm.productIndex)
									vm.fetchProduct(vm.productList?.getOrNull(vm.productIndex - 1), vm.productIndex - 1)
								} else {
									vm.fetchProduct(vm.productList?.getOrNull(vm.productIndex - 1), vm.productIndex - 1)
									vm.fetchProduct(vm.productList?.getOrNull(vm.productIndex), vm.productIndex)
									vm.fetchProduct(vm.productList?.getOrNull(vm.productIndex + 1), vm.productIndex + 1)
								}
							}
						}
						
						// Listens on the child manager, so only results set by this fragment's own
						// child dialogs reach it.
						childFragmentManager.setFragmentResultListener(
								"UnauthorizedDialogRequest",
								this@with,
								ProductDetailResultListener(this@with, 1)
						)
					}
					
					PageState.State.Loading -> {
						// Loading and Success differ only in the flag passed to
						// renderProductState; Success also renders the three side sections.
						renderProductState(productApiState, false)
					}
					
					PageState.State.Success -> {
						renderProductState(productApiState, true)
						renderRecommendations(recommendationApiState)
						renderLastViewedProducts(lastViewedProductsApiState)
						renderMelsaZo(melsaZoApiState)
					}
					
					// Partial success states re-render just one section, leaving the others as
					// they are.
					PageState.State.SuccessRecommendations -> {
						renderRecommendations(recommendationApiState)
					}
					
					PageState.State.SuccessLastViewedProducts -> {
						renderLastViewedProducts(lastViewedProductsApiState)
					}
					
					PageState.State.SuccessMelsaZo -> {
						renderMelsaZo(melsaZoApiState)
					}
					
					PageState.State.AddedFavorite -> {
						// Initial is ignored. Success shows the banner text, then passes the card
						// to hideOutToTop with the fragment's lifecycleScope. Error goes to
						// showError.
						when (val addFavoriteApiState = pageState.addFavoriteApiState) {
							is AddToFavoriteApiState.Initial -> Unit
							is AddToFavoriteApiState.Success -> {
								binding.stateTwo.label.text = getString(StringResources.added_to_favorite)
								binding.stateTwo.card.hideOutToTop(
										lifecycleScope,
										4000L
								)
							}
							
							is AddToFavoriteApiState.Error -> {
								showError(addFavoriteApiState.error)
							}
						}
					}
					
					PageState.State.DeletedFavorite -> {
						when (val deleteFavoriteApiState = pageState.deleteFavoriteApiState) {
							is DeleteFromFavoriteApiState.Initial -> Unit
							is DeleteFromFavoriteApiState.Success -> {
								// The result goes to the activity's FragmentManager, so a listener
								// registered there under isFavoriteDeleted receives it.
								// FragmentManager keeps the latest result until such a listener is
								// set.
								val bundle = Bundle().apply {
									putBoolean("isFavoriteDeleted", true)
								}
								requireActivity()
										.supportFragmentManager
										.setFragmentResult("isFavoriteDeleted", bundle)

								binding.stateTwo.label.text = getString(StringResources.removed_to_favorite)
								binding.stateTwo.card.hideOutToTop(
										lifecycleScope,
										4000L
								)
							}
							
							is DeleteFromFavoriteApiState.Error -> {
								showError(deleteFavoriteApiState.error)
							}
						}
					}
					
					PageState.State.SuccessVariantOptions -> {
						val variantOptionsApiState = pageState.variantOptionsApiState
						when (variantOptionsApiState) {
							is VariantOptionsApiState.Initial -> Unit
							is VariantOptionsApiState.Success -> {
								val uiModel = variantOptionsApiState.uiModel
								// Copies the options into a fresh ArrayList, giving the analytics
								// data its own list; it is null when the response has none.
								val variantOptionsMainData =
										uiModel?.variantOptionsMainData?.let {
											ArrayList<VariantOptionItemUiModel?>().apply { addAll(it) }
										}
								productUiModel?.analyticsData?.variantOptions = variantOptionsMainData
								
								// Variant options are attached before trackProductView runs, so
								// the view event carries them; it runs only while analyticsTracked
								// is false.
								if (!viewModel.analyticsTracked) {
									trackProductView(productUiModel?.analyticsData)
								}
								
								// The dialog opens only for a request made for the fit analytics
								// flow. Each variant becomes a ManufacturedSize with a missing
								// stock level treated as false, and a null variant list gives an
								// empty size list.
								if (uiModel?.isThisRequestForAnalyticsFragment == true) {
									val variantList = uiModel.variantList
									val fitAnalyticsArrayListOfManufacturedSize =
											variantList?.map {
												ManufacturedSize(
														it.size, it.stockLevel ?: false
												)
											}
									
									val fitAnalyticsDialog = FitAnalyticsDialog(
											currentProductCode,
											ArrayList(fitAnalyticsArrayListOfManufacturedSize.orEmpty()),
											ProductDetailCallback(
													this@with,
													variantList
											)
									)
									fitAnalyticsDialog.show(
											parentFragmentManager,
											"FIT_ANALYTICS_TAG"
									)
								}
							}
							
							is VariantOptionsApiState.Error -> {
								showError(variantOptionsApiState.error)
							}
						}
					}
					
					PageState.State.SuccessCartStatus -> {
						val checkCartStatusApiState = pageState.checkCartStatusApiState
						when (checkCartStatusApiState) {
							is CheckCartStatusApiState.Initial -> Unit
							is CheckCartStatusApiState.Success -> {
								// Only the exact status CART_HAS_GIFT_PRODUCTS blocks adding. The
								// dialog's alertDialogOnClick is passed through the extension
								// below as its dismiss action.
								if (checkCartStatusApiState.uiModel?.cartStatus == "CART_HAS_GIFT_PRODUCTS") {
									AlertDialogHelper(requireContext(), 0).showErrorDialog(
											null,
											message = getString(StringResources.has_gift_cart_in_cart_error),
											firstButtonTitle = getString(StringResources.no),
											secondButtonTitle = getString(StringResources.continue_pop_up),
											alertDialogFunc = this@with::alertDialogOnClick
									)
								} else {
									// Coming-soon products post a coming-soon request for the view
									// model's productCode instead of adding cart entries.
									if (productUiModel?.comingSoon == true) {
										viewModel.postComingSoon(viewModel.productCode)
									} else {
										viewModel.postEntries(false, false)
									}
									
								}
							}
							
							is CheckCartStatusApiState.Error -> {
								showError(checkCartStatusApiState.error)
							}
						}
					}
					
					PageState.State.EntrySuccess -> {
						val entriesApiState = pageState.entriesApiState
						when (entriesApiState) {
							is EntriesApiState.Initial -> Unit
							is EntriesApiState.Success -> {
								val entriesUiModel = entriesApiState.uiModel
								// The banner is handed to hideOutToTop only when the response
								// carries a status code.
								if (entriesUiModel?.statusCode != null) {
									binding.stateOne.card.hideOutToTop(
											lifecycleScope,
											5000L
									)
								}
								// Replaces the analytics variant options with the view model's
								// stored copy before both add-to-cart events are tracked.
								if (viewModel.variantOptionsData != null) {
									productUiModel?.analyticsData?.variantOptions =
										viewModel.variantOptionsData?.variantOptionsMainData as ArrayList<VariantOptionItemUiModel?>
								}

								analyticsHelper
										.trackAddToCart(
												productUiModel?.analyticsData,
												viewModel.productCode
										)

								analyticsHelper
										.trackAddToCartInbound(
												productUiModel?.analyticsData,
												1,
												0,
												screenId,
												screenTitle,
										screenCategory
										)
							}
							
							is EntriesApiState.Error -> {
								showError(entriesApiState.error)
							}
						}
					}
					
					PageState.State.AddCartSuccess -> {
						val cartApiState = pageState.cartApiState
						when (cartApiState) {
							is CartApiState.Initial -> Unit
							is CartApiState.Success -> {
								// When the cart cannot take this number of products nothing
								// happens and no message is shown; otherwise the status check
								// continues the add-to-cart chain.
								if (cartApiState.uiModel?.isCartAvailableForTheNumberOfProduct == true) {
									viewModel.checkCartStatus()
								}
							}
							
							is CartApiState.Error -> {
								showError(cartApiState.error)
							}
						}
					}
					
					PageState.State.SuccessComingSoon -> {
						when (val comingSoonApiState = pageState.comingSoonApiState) {
							ComingSoonApiState.Initial -> Unit
							is ComingSoonApiState.Success -> {
								// A failed request shows its message if it has one; a null message
								// shows nothing.
								if (comingSoonApiState.uiModel?.success == true) {
									binding.stateThree.card.hideOutToTop(
											lifecycleScope,
											4000L
									)
								} else {
									comingSoonApiState.uiModel?.message?.let {
										showMessage(
												message = it
										)
									}
								}
							}
							
							is ComingSoonApiState.Error -> {
								showError(comingSoonApiState.error)
							}
						}
					}
					
					else -> {
					}
				}
			}
		}
	}
}

// The banners' views under the names this handler gives them (fields of their bindings).
private val app.binding.FavoriteAddedBinding.label get() = descriptionView as android.widget.TextView
private val app.binding.FavoriteAddedBinding.card get() = cardView
private val app.binding.TaggedLayoutBinding.card get() = root
private val app.binding.TaggedViewBinding.card get() = rootView

// The alert helper's dialog under the names this handler passes: the first button, the main one and its action.
private fun AlertDialogHelper.showErrorDialog(title: String?, message: String?, firstButtonTitle: String?, secondButtonTitle: String?, alertDialogFunc: () -> Any?) =
    showErrorDialog(title, message, firstButtonTitle, secondButtonTitle, dismissAction = alertDialogFunc)
