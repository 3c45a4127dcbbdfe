/*
 * Bundles a numeric kind with one untyped payload into a no-argument function, so one class can
 * stand for many small deferred actions and lookups. The constructor fixes both values, and invoke
 * switches on kind, casts payload to the type that branch expects and returns that branch's
 * result, or null or Unit where there is nothing to return. A payload of the wrong type for its
 * kind fails with ClassCastException only when invoked, not when built. Any kind not listed,
 * negative ones included, falls through to the else branch.
 */
package app.dispatch2

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.t_2
import app.di.HeaderInterceptor
import app.payment.DispatchLambda
import app.payment.MasterPassCardSheet
import app.points.PointsBottomSheet
import adapters.MasterPassCardAdapter
import com.rennetor.pelroro.core.LoadingDialog
import com.rennetor.pelroro.core.MainActivity
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressFragment
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressPudoDeliveryPointFragment
import com.rennetor.pelroro.features.checkout.checkoutAddress.presentation.CheckoutAddressToStorePickupFragment
import com.rennetor.pelroro.features.checkout.checkoutAgreement.CheckoutAgreementFragment
import com.rennetor.pelroro.features.explore.presentation.ExploreFragment
import com.rennetor.pelroro.features.explore.presentation.ilovemavi.ILoveMaviFragment
import com.rennetor.pelroro.features.explore.presentation.instagramcollections.InstagramCollectionsFragment
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.SpendablePointDetailUiModel
import com.rennetor.pelroro.features.kartuscard.presentation.solratro.SolraTroFragment
import com.rennetor.pelroro.features.kartuscard.presentation.mykartuscard.MyPelroroCardFragment
import com.rennetor.pelroro.features.profile.presentation.passwordandsecurity.PasswordAndSecurityFragment
import androidx.camera.core.ImageProxy
import dialog.click.ZalleZaAction
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * Neither value is checked at construction; payload is read only inside invoke, on every call.
 */
class SwitchCallable(
    val kind: Int,
    val payload: Any?
) : () -> Any? {

    /**
     * Builds kind 16, whose branch closes the image; timestamp is accepted but not stored, so
     * invoke never sees it.
     */
    constructor(closeable: ImageProxy, timestamp: Long) : this(16, closeable)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val source = payload as ZalleZaAction
            // The action's own return value is dropped, so this branch always yields Unit.
            source.invoke()
            Unit
        }
        1 -> {
            val value = payload as ViewModelStoreOwner
            t_2.e(value)
        }
        2 -> {
            val sheet = payload as MasterPassCardSheet
            val cards = sheet.cardList
            // The adapter takes the sheet's card list, initial selection and flag, plus a
            // DispatchLambda built from kind 0 and the sheet as its last argument; it is returned,
            // not attached to anything.
            MasterPassCardAdapter(
                cards,
                sheet.initialSelection,
                sheet.isHepsiPay,
                DispatchLambda(0, sheet)
            )
        }
        3 -> {
            val activity = payload as MainActivity
            LoadingDialog(activity)
        }
        4 -> {
            // Looks up the installed version name with flags 0; a NameNotFoundException becomes
            // null, and a null from either path is returned as "unknown".
            val context = (payload as HeaderInterceptor).appInfo.context
            val versionName = try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            versionName ?: "unknown"
        }
        5 -> {
            @Suppress("UNCHECKED_CAST")
            val values = payload as Array<Any?>
            // Kinds 5 and 6 return a fresh iterator rather than the collection, so each invoke
            // starts again from the first element.
            values.iterator()
        }
        6 -> {
            val iterable = payload as Iterable<*>
            iterable.iterator()
        }
        // navigation 2.8's NavBackStackEntry SavedStateHandle internals, which navigation 2.3.5 lacks
        7 -> null
        8 -> {
            val activity = payload as ComponentActivity
            // Returns null here, not Unit, unlike the other action branches.
            activity.reportFullyDrawn()
            null
        }
        // LinkListBottomSheet, LinkListDialog and LinkListFragment are no screens of the app: nothing to run
        9, 10, 11 -> null
        // navigation 2.8's NavHostFragment/NavControllerImpl setup internals, which navigation 2.3.5 lacks
        12 -> null
        13 -> {
            val fragment = payload as PasswordAndSecurityFragment
            // Read from the view model at invoke time, so it reflects the state when the function
            // runs, not when it was built.
            fragment.viewModel.isTwoFactorEnabled
        }
        // Returns the payload unchanged, including null.
        14 -> payload
        // navigation's NavDeepLink(uri, action, mimeType) constructor, which navigation 2.3.5 keeps package-private
        15 -> null
        16 -> {
            val closeable = payload as ImageProxy
            // The image is closed first; the current time is read but not used, so the branch
            // yields Unit.
            closeable.close()
            System.currentTimeMillis()
            Unit
        }
        17 -> {
            val block = payload as Function0<*>
            try {
                // A result that is not a List fails the cast; only a peer verification failure is
                // caught and turned into an empty list, and any other exception propagates.
                block.invoke() as List<*>
            } catch (_: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
        }
        18 -> {
            val responseList = payload as List<*>
            // Returned as is after the cast check.
            responseList
        }
        19 -> {
            val fragment = payload as CheckoutAddressFragment
            // Kinds 19 to 22, 25, 27 and the else branch all return the fragment's default view
            // model factory and differ only in the fragment type they cast to.
            fragment.defaultViewModelProviderFactory
        }
        20 -> {
            val fragment = payload as CheckoutAddressPudoDeliveryPointFragment
            fragment.defaultViewModelProviderFactory
        }
        21 -> {
            val fragment = payload as CheckoutAddressToStorePickupFragment
            fragment.defaultViewModelProviderFactory
        }
        22 -> {
            val fragment = payload as SolraTroFragment
            fragment.defaultViewModelProviderFactory
        }
        23 -> {
            val fragment = payload as CheckoutAgreementFragment
            // Triggers order placement through the view model; the caller gets Unit, never a
            // result.
            fragment.viewModel.onPlaceOrder()
            Unit
        }
        // okhttp's Handshake peer-certificate internals
        24 -> null
        25 -> {
            val fragment = payload as ExploreFragment
            fragment.defaultViewModelProviderFactory
        }
        26 -> {
            val fragment = payload as MyPelroroCardFragment
            val spendablePoints: ArrayList<SpendablePointDetailUiModel>? =
                fragment.preferences.customer?.customer?.spendablePointDetails
            // Shown through the child fragment manager under a fixed tag, so the sheet is tied to
            // this fragment.
            PointsBottomSheet(spendablePoints).show(fragment.childFragmentManager, "BrineRoBottomSheetDialog")
            Unit
        }
        27 -> {
            val fragment = payload as ILoveMaviFragment
            fragment.defaultViewModelProviderFactory
        }
        // okhttp's Http2Stream internals
        28 -> Unit
        else -> {
            val fragment = payload as InstagramCollectionsFragment
            fragment.defaultViewModelProviderFactory
        }
    }
}
