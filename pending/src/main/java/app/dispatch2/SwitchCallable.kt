package app.dispatch2

import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.fragment.app.f0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner as c1_2
import androidx.lifecycle.t_2
import androidx.lifecycle.ViewModelProvider.Factory as y0_2
import androidx.navigation.fragment.NavHostFragment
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
import e0.e0_2
import androidx.navigation.NavBackStackEntry as h_2
import f3.r_2
import androidx.navigation.NavController as y_2
import zalleza.ZalleZaAction
import profile.linklists.LinkListBottomSheet
import profile.linklists.LinkListDialog
import profile.linklists.LinkListFragment
import profile.settings.LinkListAdapter
import ks.q_2
import rs.o_2
import okhttp3.internal.http2.ErrorCode
import app.util2.l9_2
import app.util2.n_2
import java.io.IOException
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException

/**
 * kind selects the branch, and payload must be the type that branch casts to, or invoke throws
 * ClassCastException. Any kind not listed, including negatives and values above 28, is treated as
 * an InstagramCollectionsFragment.
 */
class SwitchCallable(
    val kind: Int,
    val payload: Any?
) : () -> Any? {

    /**
     * Always builds kind 16 around the closeable. The timestamp is not stored.
     */
    constructor(closeable: e0_2, timestamp: Long) : this(16, closeable)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val source = payload as ZalleZaAction
            source.perform()
            Unit
        }
        1 -> {
            val value = payload as c1_2
            t_2.e(value)
        }
        2 -> {
            val sheet = payload as MasterPassCardSheet
            val cards = sheet.cards
            MasterPassCardAdapter(
                masterPassCardInfoList = cards,
                initialPosition = sheet.initialPosition,
                isAllCards = sheet.isAllCards,
                onDispatch = DispatchLambda(0, sheet)
            )
        }
        3 -> {
            val activity = payload as MainActivity
            LoadingDialog(activity)
        }
        // Falls back to "unknown" both when the package lookup fails and when versionName is null.
        4 -> {
            val context = (payload as HeaderInterceptor).authStore.context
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
            ro.l_2.e(values)
        }
        6 -> {
            val iterable = payload as Iterable<*>
            iterable.iterator()
        }
        // The entry must already be on the back stack and not destroyed. If either check fails, it
        // throws IllegalStateException before the handle is touched.
        7 -> {
            val entryImpl = (payload as h_2).h
            check(entryImpl.i) { "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state)." }
            check(entryImpl.j.d != Lifecycle.State.DESTROYED) { "You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed." }
            (tb.d_2.b(entryImpl.a, entryImpl.m.value as y0_2).a(i3.b_2::class) as i3.b_2).b
        }
        // Returns null rather than Unit, unlike the other branches that only cause a side effect.
        8 -> {
            val activity = payload as ComponentActivity
            activity.reportFullyDrawn()
            null
        }
        9 -> {
            val source = payload as LinkListBottomSheet
            LinkListAdapter(source.links, source.onLinkClick)
        }
        10 -> {
            val source = payload as LinkListDialog
            LinkListAdapter(source.links, source.onLinkClick)
        }
        11 -> {
            val source = payload as LinkListFragment
            LinkListAdapter(source.links, source.onLinkClick)
        }
        // Order matters here. The lifecycle owner is set first, then the ViewModelStore, which
        // must precede any graph. Navigators come next, then restored state, and only then is the
        // graph set.
        12 -> {
            val fragment = payload as NavHostFragment
            val context = fragment.context ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
            val navController = y_2(context)
            val impl = navController.b
            val lifecycleObserver = impl.q
            val navigatorProvider = impl.r
            // Attach the fragment as lifecycle owner, moving the observer off the previous owner
            if (fragment != impl.m_2) {
                impl.m_2?.q()?.f(lifecycleObserver)
                impl.m_2 = fragment
                fragment.Q.a(lifecycleObserver)
            }
            val viewModelStore = fragment.h()
            // Once the back stack is non-empty, a different store fails the check instead of being
            // swapped in.
            if (impl.n != l9_2.b(viewModelStore)) {
                check(impl.f.isEmpty()) { "ViewModelStore should be set before setGraph call" }
                impl.n = l9_2.b(viewModelStore)
            }
            val dialogContext = fragment.i0()
            val dialogFragmentManager = fragment.childFragmentManager
            // The dialog navigator is registered before the fragment navigator, and both use the
            // child fragment manager.
            navigatorProvider.a(androidx.navigation.fragment.DialogFragmentNavigator(dialogContext, dialogFragmentManager))
            val fragmentContext = fragment.i0()
            val fragmentManager = fragment.childFragmentManager
            val id = fragment.y
            // An unset id (0 or -1) falls back to the default container id.
            val containerId = if (id == 0 || id == -1) h3.m.nav_host_fragment_container else id
            navigatorProvider.a(androidx.navigation.fragment.FragmentNavigator(fragmentContext, fragmentManager, containerId))
            // Restore runs only when a saved bundle exists. A fresh start skips straight to the
            // graph.
            val savedState = (fragment.U.c as z4.c_2).y0("android-support-nav:fragment:navControllerState")
            if (savedState != null) {
                savedState.classLoader = context.classLoader
                val backStackStates = impl.l
                val navigatorState = if (savedState.containsKey("android-support-nav:controller:navigatorState")) {
                    savedState.getBundle("android-support-nav:controller:navigatorState")
                        ?: n_2.b("android-support-nav:controller:navigatorState")
                } else {
                    null
                }
                impl.d = navigatorState
                impl.e = if (savedState.containsKey("android-support-nav:controller:backStack")) {
                    x7.m.h(savedState, "android-support-nav:controller:backStack").toTypedArray()
                } else {
                    null
                }
                backStackStates.clear()
                if (savedState.containsKey("android-support-nav:controller:backStackDestIds")
                    && savedState.containsKey("android-support-nav:controller:backStackIds")
                ) {
                    val destIds = savedState.getIntArray("android-support-nav:controller:backStackDestIds")
                        ?: n_2.b("android-support-nav:controller:backStackDestIds")
                    val ids = savedState.getStringArrayList("android-support-nav:controller:backStackIds")
                        ?: n_2.b("android-support-nav:controller:backStackIds")
                    // destIds and ids are paired by index, so ids needs at least as many entries
                    // as destIds. An empty string id is stored as null.
                    destIds.forEachIndexed { index, destId ->
                        impl.k_2.put(destId, if (ids[index] != "") ids[index] else null)
                    }
                }
                if (savedState.containsKey("android-support-nav:controller:backStackStates")) {
                    val stateIds = savedState.getStringArrayList("android-support-nav:controller:backStackStates")
                        ?: n_2.b("android-support-nav:controller:backStackStates")
                    // Listed ids whose own bundle key is absent are skipped rather than restored
                    // as empty.
                    for (stateId in stateIds) {
                        val key = "android-support-nav:controller:backStackStates:" + stateId
                        if (savedState.containsKey(key)) {
                            val states = x7.m.h(savedState, "android-support-nav:controller:backStackStates:" + stateId)
                            val deque = ArrayDeque<f3.i_2>(states.size)
                            for (state in states) {
                                deque.addLast(f3.i_2(state))
                            }
                            backStackStates.put(stateId, deque)
                        }
                    }
                }
                // Reading with defaults false and then true tells a stored false from a missing
                // key. A missing key gives false then true, which yields null. A stored false
                // gives false twice. Both end as false at the assignment.
                val deepLinkHandled = savedState.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                val restoredDeepLinkHandled =
                    if (!deepLinkHandled && savedState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                        null
                    } else {
                        deepLinkHandled
                    }
                navController.e = restoredDeepLinkHandled ?: false
            }
            (fragment.U.c as z4.c_2).H0("android-support-nav:fragment:navControllerState", f0_2(3, navController))
            // The saved graph id, when present, overrides the field and takes priority over the
            // arguments.
            val graphState = (fragment.U.c as z4.c_2).y0("android-support-nav:fragment:graphId")
            if (graphState != null) {
                fragment.c0 = graphState.getInt("android-support-nav:fragment:graphId")
            }
            (fragment.U.c as z4.c_2).H0("android-support-nav:fragment:graphId", f0_2(4, fragment))
            // Arguments are read only when no graph id is known, and only then are start
            // destination args passed. With neither present, no graph is set.
            val graphId = fragment.c0
            val navInflater = navController.h
            if (graphId != 0) {
                impl.q(navInflater.value.b(graphId), null)
            } else {
                val arguments = fragment.f
                val argumentsGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                if (argumentsGraphId != 0) {
                    impl.q(navInflater.value.b(argumentsGraphId), startDestinationArgs)
                }
            }
            navController
        }
        13 -> {
            val fragment = payload as PasswordAndSecurityFragment
            fragment.viewModel.state
        }
        14 -> payload
        15 -> {
            r_2(payload as String, null, null)
        }
        16 -> {
            val closeable = payload as e0_2
            closeable.close()
            System.currentTimeMillis()
            Unit
        }
        17 -> {
            val block = payload as Function0<*>
            // Only SSLPeerUnverifiedException becomes an empty list. Other exceptions propagate,
            // and a result that is not a List throws ClassCastException.
            try {
                block.invoke() as List<*>
            } catch (_: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }
        }
        18 -> {
            val responseList = payload as List<*>
            responseList
        }
        19 -> {
            val fragment = payload as CheckoutAddressFragment
            fragment.e()
        }
        20 -> {
            val fragment = payload as CheckoutAddressPudoDeliveryPointFragment
            fragment.e()
        }
        21 -> {
            val fragment = payload as CheckoutAddressToStorePickupFragment
            fragment.e()
        }
        22 -> {
            val fragment = payload as SolraTroFragment
            fragment.e()
        }
        23 -> {
            val fragment = payload as CheckoutAgreementFragment
            fragment.viewModel.confirm()
            Unit
        }
        // Every certificate must be an X509Certificate, or the map throws ClassCastException.
        24 -> {
            val source = payload as q_2
            @Suppress("UNCHECKED_CAST")
            (source.a() as Iterable<Certificate>).map { it as X509Certificate }
        }
        25 -> {
            val fragment = payload as ExploreFragment
            fragment.e()
        }
        26 -> {
            val fragment = payload as MyPelroroCardFragment
            // This is null when no customer is stored or the customer has no details, and the
            // sheet is still shown with null.
            val spendablePoints: ArrayList<SpendablePointDetailUiModel>? =
                fragment.preferences.storedCustomer()?.customer?.spendablePointDetails
            PointsBottomSheet(spendablePoints).v0(fragment.childFragmentManager, "BrineRoBottomSheetDialog")
            Unit
        }
        27 -> {
            val fragment = payload as ILoveMaviFragment
            fragment.e()
        }
        28 -> {
            val stream = payload as o_2
            // An IOException closes the stream with PROTOCOL_ERROR for both codes instead of
            // propagating.
            try {
                stream.w.f(false, 2, 0)
            } catch (e: IOException) {
                stream.a(ErrorCode.PROTOCOL_ERROR, ErrorCode.PROTOCOL_ERROR, e)
            }
            Unit
        }
        else -> {
            val fragment = payload as InstagramCollectionsFragment
            fragment.e()
        }
    }
}
