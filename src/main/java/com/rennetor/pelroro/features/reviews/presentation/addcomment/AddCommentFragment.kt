/*
 * Lets the user review one item of an order, showing the item, a rating bar and a short list of
 * attached images, then returning to the previous screen with a done flag. Images arrive through a
 * runtime permission result, a camera-or-gallery bottom sheet and an activity result launcher.
 * Each pick or removal changes selectedImages, and updateImageViews then rebuilds the list from
 * it. The view model gets the order code from the arguments and the product code from
 * bindOrderItem, and its page state flow is passed to a separate handler. Every exit in this file
 * goes through navigateBack, which writes reviewDone before popping.
 */
package com.rennetor.pelroro.features.reviews.presentation.addcomment

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.RatingBar
import android.widget.ScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.reviews.addcomment.AddCommentFragmentBase
import app.reviews.addcomment.RatingChangeListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.rennetor.pelroro.databinding.DialogChooseAppBinding
import com.rennetor.pelroro.databinding.FragmentAddCommentBinding
import com.rennetor.pelroro.features.imagepicker.constant.ImageProvider
import com.rennetor.pelroro.features.reviews.domain.OrderItemUi
import app.util2.loadImage
import com.rennetor.pelroro.features.reviews.domain.ReviewCriteriaAgreementUiModel
import androidx.activity.result.contract.ActivityResultContracts
import app.review.ui.HeaderItem
import app.review.ui.ListItem
import java.io.File
import imagepicker.ImagePickerBuilder
import app.di.Permission
import app.review.ui.ImageFile
import app.review.ui.MediaAdapter as OrderReviewImageAdapter

class AddCommentFragment :
    AddCommentFragmentBase<FragmentAddCommentBinding>(FragmentAddCommentBinding::inflate) {

    /**
     * viewModels() scopes the view model to this fragment, so it and its order and product codes
     * survive configuration changes.
     */
    override val viewModel by viewModels<AddCommentViewModel>()

    @JvmField
    var uploadCount = 0

    // Set once the user has chosen a rating; a review is sent only then.
    @JvmField
    var hasPendingPermission = false

    // Handed back to the previous screen as "review_done" when leaving.
    @JvmField
    var reviewDone = false

    /**
     * The only store of picked images. The pick result and onRemoveImageClick change it, and each
     * then calls updateImageViews.
     */
    @JvmField
    val selectedImages = ArrayList<ImageFile>()

    /**
     * Caps the picks: onAddImageClick stops at this count, and updateImageViews drops the add item
     * and shows at most this many images.
     */
    @JvmField
    var maxImages = 2

    @JvmField
    var imageProvider = ImageProvider.BOTH

    /**
     * Created on first access. The adapter receives onAddImageClick and onRemoveImageClick as its
     * two callbacks.
     */
    val orderReviewAdapter by lazy {
        OrderReviewImageAdapter(::onAddImageClick, ::onRemoveImageClick)
    }
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created. showImagePickerDialog is what launches it.
     */
    val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val uri = result.data?.data
        val path = result.data?.getStringExtra("extra.file_path")
        // A cancelled pick or a result without a URI or file leaves the selection unchanged.
        if (result.resultCode == Activity.RESULT_OK && uri != null && path != null) {
            val file = File(path)
            selectedImages.add(ImageFile(uri, file.name, file))
            updateImageViews()
        }
    }

    /**
     * A request code that matches no known Permission entry is ignored. The permissions and
     * grantResults arrays are paired by index into a name-to-result map. The matched permission's
     * own name picks the branch: granted opens the picker, and anything else, including a missing
     * name, is treated as denied.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        val onPermissionGranted: (Permission) -> Unit = { permission ->
            if (permission.code == requestCode) {
                showImagePickerDialog()
            }
        }
        val foundPermission = Permission.lazyInstance.value.firstOrNull {
            it.code == requestCode
        }
        foundPermission?.let { thisPermission ->
            val result = permissions.mapIndexed { index, permission ->
                Pair(permission, grantResults[index])
            }.toMap()
            when (result[thisPermission.name]) {
                PackageManager.PERMISSION_GRANTED -> {
                    onPermissionGranted(thisPermission)
                }

                else -> {
                    val showRationale =
                        shouldShowRequestPermissionRationale(thisPermission.name)
                    // shouldShowRequestPermissionRationale is false when the user has blocked
                    // further prompts, so the app's system settings page is opened to grant the
                    // permission by hand. When it is true, nothing happens here.
                    if (!showRationale) {
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.data =
                            Uri.fromParts("package", context?.packageName, null)
                        activity?.startActivityForResult(intent, 0)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val code = arguments?.getString("orderCode")
        // Without an orderCode argument, the view model keeps whatever order code it already has.
        if (code != null) viewModel.orderCode = code

        binding.imgClose.setOnClickListener {
            navigateBack()
        }

        binding.rvImageList.adapter = orderReviewAdapter
        // Runs once at creation so that the upload button or the list matches the current
        // selection.
        updateImageViews()

        binding.ratingBar.onRatingBarChangeListener = RatingChangeListener(this)

        val pageStateHandler = OrderReviewPageStateHandler(this)
        // Each page state the view model emits goes to one handler, built once per view.
        collectFlow(viewModel.pageState) { pageStateHandler.invoke(it) }
    }

    /**
     * Saves the product code on the view model and fills the header. For example, displaySize true
     * and displayLength false shows ratingSize and clSize but hides ratingLength.
     */
    fun bindOrderItem(item: OrderItemUi) {
        viewModel.productCode = item.productCode
        binding.tvProductTitle.text = item.name
        binding.ivProduct.loadImage(item.imageUrl)
        binding.ratingSize.visibility = if (item.displaySize) View.VISIBLE else View.GONE
        binding.ratingLength.visibility = if (item.displayLength) View.VISIBLE else View.GONE
        binding.clSize.visibility =
            if (item.displaySize || item.displayLength) View.VISIBLE else View.GONE
        // Scroll to the bottom once the changed layout has settled.
        binding.rootView.post {
            binding.rootView.fullScroll(ScrollView.FOCUS_DOWN)
        }
    }

    /**
     * With maxImages 2: no images gives an empty list, one image gives [add item, image], and two
     * or more give only the first two images.
     */
    fun updateImageViews() {
        val images = selectedImages
        val size = images.size

        // While there is room for more, an "add image" item leads the list.
        val shownImages: List<ListItem> = when {
            size == 0 -> emptyList()
            size < maxImages ->
                listOf<ListItem>(HeaderItem.INSTANCE) + images

            else ->
                images.take(maxImages)
        }.toList()

        orderReviewAdapter.submitList(
            shownImages
        )

        // Exactly one of the upload button and the image list is visible, and the button shows
        // only when nothing is picked.
        binding.clImageUploadButton.visibility = if (size == 0) View.VISIBLE else View.GONE
        binding.clRvRoot.visibility = if (size > 0) View.VISIBLE else View.GONE
    }

    /** Close (the close button). */
    fun handlePrimaryAction() = navigateBack()

    /** Leaves once every item of the order is reviewed. */
    fun finishWithReviewDone() = navigateBack()

    /**
     * args are spread into getString as format arguments, so each placeholder in resId takes the
     * matching element in order.
     */
    fun getFormattedString(args: Array<Any>, resId: Int): String = getString(resId, *args)

    /** The review criteria agreement text. */
    fun showReviewCriteria(agreement: ReviewCriteriaAgreementUiModel) {
        showInfoDialog(message = agreement.text)
    }

    fun navigateBack() {
        // The flag is written on the previous entry before popping, because after popBackStack
        // that entry becomes the current one. With no previous entry nothing is written, but the
        // pop still runs.
        findNavController().previousBackStackEntry?.savedStateHandle?.set("review_done", reviewDone)
        findNavController().popBackStack()
    }

    fun showImagePickerDialog() {
        val activity = requireActivity()
        val builder = ImagePickerBuilder(activity)
        // The view model's allowed MIME types limit what the picker offers.
        builder.mimeTypes = viewModel.mimeTypes.toTypedArray()
        val onIntentReady: (Intent) -> Unit = { intent ->
            pickImageLauncher.launch(intent)
        }
        // The user picks camera or gallery only when both sources are allowed.
        if (builder.imageProvider == ImageProvider.BOTH) {
            // The chosen source is set on the builder before its intent is built and sent to
            // pickImageLauncher.
            val onProviderChosen: (ImageProvider) -> Unit = { provider ->
                builder.imageProvider = provider
                onIntentReady(builder.createIntent())
            }
            val dialogBinding = DialogChooseAppBinding.inflate(LayoutInflater.from(activity))
            val dialog = BottomSheetDialog(activity)
            dialog.setContentView(dialogBinding.root)
            // Cancelling, including a tap outside, only closes the sheet: no intent is launched
            // and the selection stays unchanged.
            dialog.setOnCancelListener { }
            dialog.setOnDismissListener { }
            dialog.setCanceledOnTouchOutside(true)
            dialog.show()
            dialogBinding.clChooseCamera.setOnClickListener {
                onProviderChosen(ImageProvider.CAMERA)
                dialog.dismiss()
            }
            dialogBinding.clChooseGallery.setOnClickListener {
                onProviderChosen(ImageProvider.GALLERY)
                dialog.dismiss()
            }
        }
    }

    private fun onAddImageClick() {
        // Stops picking past maxImages even if an add item is clicked while the list is full.
        if (selectedImages.size < maxImages) {
            showImagePickerDialog()
        }
    }

    private fun onRemoveImageClick(uri: Uri) {
        val images = selectedImages
        // Only the first image with a matching URI is removed. An unknown URI leaves both the list
        // and the views untouched.
        val index = images.indexOfFirst { it.uri == uri }
        if (index >= 0) {
            images.removeAt(index)
            updateImageViews()
        }
    }

    companion object {
        /**
         * DEFAULT_FLAGS takes its value from this constant, so both are zero.
         */
        const val FRAMEWORK_REQUIRED_FLAGS = 0
        /** The name the form's listeners and state handler read it by. */
        const val DEFAULT_FLAGS = FRAMEWORK_REQUIRED_FLAGS
    }
}

// The chosen item's code under the name the form sets it by.
private var AddCommentViewModel.productCode: String?
    get() = selectedProductCode
    set(value) { selectedProductCode = value }
