/*
 * Routes many unrelated callback interfaces through one class: each instance holds an integer kind
 * and a target object, and each override casts the target to the type it expects, then forwards to
 * it or computes from it. The constructors set both fields once; some choose the kind themselves
 * (16, 17, 18, 22) and others take it as an argument. Some methods branch on kind and send every
 * unmatched kind to a default branch, while others ignore kind and always cast. So a method gives
 * a result only on an instance whose target matches its cast; otherwise the cast throws
 * ClassCastException when the method is called.
 */
package app.dispatch

import android.content.ClipData
import android.graphics.Typeface
import android.os.Build
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.camera2.internal.compat.quirk.CaptureSessionOnClosedNotCalledQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.r0_2
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.b2_2
import androidx.recyclerview.widget.RecyclerView.LayoutManager as c1_2
import androidx.recyclerview.widget.d1_2
import androidx.recyclerview.widget.h0_2
import androidx.recyclerview.widget.j0_2
import androidx.recyclerview.widget.k0_2
import androidx.viewpager2.widget.ViewPager2

import accessibility.AccessibilityCommand
import camera.RuntimeBlock
import crash.CrashReportJob
import app.image.loader.TaggedHolder
import device.DeviceQuirkRegistry
import fab.SizeSpec
import fonts.FontApplier
import galois.GaloisFields
import insets.LegacyInsetsController
import mainnav.ReselectListener
import menu.MenuCallback
import menu.MenuModel
import res.R
import settings.AppSettings
import tasks.ContinuationStep
import tasks.TaskHandle
import tasks.TaskResult
import tasksupport.TaskUtils
import viewcompat.ContentInfoSource
import viewcompat.InsetsControllerImpl
import viewcompat.InsetsListener
import viewcompat.WindowInsetsWrapper

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.navigation.NavigationBarView
import com.google.zxing.ChecksumException
import com.google.zxing.common.reedsolomon.ReedSolomonException

import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.CopyOnWriteArrayList

// The behaviour of each callback is chosen by [kind]; [target] holds the object it works on.
class TaggedDispatcher : MenuCallback, androidx.appcompat.widget.r_2, InsetsListener, AccessibilityCommand, k0_2, b2_2,
    ContinuationStep, ContentInfoSource, SizeSpec, com.google.android.gms.common.internal.e_2,
    com.google.android.material.internal.h_2, FontApplier {
    /**
     * Selects the branch in the methods that switch on it; it is fixed at construction.
     */
    val kind: Int
    /**
     * Never reassigned after construction; the quirk constructors can leave it null when the
     * lookup finds nothing.
     */
    val target: Any?

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    private fun ignoreEvent(menu: MenuModel) {}

    override fun onMenuModeChange(menu: MenuModel) {
        when (kind) {
            // Only kind 3 forwards the change, and nothing happens if the view's v field is null;
            // every other kind ignores the event.
            3 -> (target as ActionMenuView).v?.onMenuModeChange(menu)
            else -> {}
        }
    }

    /**
     * Kind 5 targets a CoordinatorLayout, kind 24 an AppBarLayout, and any other kind a
     * BottomSheetDialog; every branch returns the incoming insets unchanged.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper = when (kind) {
        5 -> {
            val impl = insets.impl
            val layout = target as CoordinatorLayout
            // Work is done only when the insets differ from the ones stored in n, so repeated
            // identical dispatches do not trigger relayout.
            if (!Objects.equals(layout.n, insets)) {
                layout.n = insets
                val z1 = insets.topInset() > 0
                layout.o = z1

                // The layout draws only if it has a top inset or a background; for example, top
                // inset 0 and no background gives setWillNotDraw(true).
                layout.setWillNotDraw(!(z1 || layout.background != null))

                if (!impl.isConsumed()) {
                    val childCount = layout.childCount
                    for (k in 0 until childCount) {
                        val child = layout.getChildAt(k)
                        if (child.fitsSystemWindows
                            && (child.layoutParams as androidx.coordinatorlayout.widget.e_2).a != null
                            && impl.isConsumed()
                        ) {
                            break
                        }
                    }
                }

                layout.requestLayout()
            }
            insets
        }
        24 -> {
            val layout = target as AppBarLayout
            // Insets are kept only while the bar fits system windows; otherwise null is stored and
            // compared.
            val w1 = if (layout.fitsSystemWindows) insets else null
            if (!Objects.equals(layout.g, w1)) {
                layout.g = w1
                // Drawing is enabled only when x is set and the stored top inset is positive.
                layout.setWillNotDraw(!(layout.x != null && layout.getTopInset() > 0))
                layout.requestLayout()
            }
            insets
        }
        else -> {
            val f_ = target as com.google.android.material.bottomsheet.BottomSheetDialog
            // The callback from the previous dispatch is removed first, so the behaviour never
            // keeps a stale one alongside the new one.
            val previous = f_.m
            if (previous != null) {
                f_.f.a0_3.remove(previous)
            }
            // Builds a fresh object from the dialog's i field and these insets and applies it to
            // the dialog window before registering it.
            val edgeToEdge = com.google.android.material.bottomsheet.e_2(f_.i, insets)
            f_.m = edgeToEdge
            edgeToEdge.e(f_.window)
            val behavior = f_.f
            val added = f_.m
            val callbacks = behavior.a0_3
            // The contains check keeps the callback list free of duplicates.
            if (!callbacks.contains(added)) {
                callbacks.add(added)
            }
            insets
        }
    }

    /**
     * Kind 6 works on a DrawerLayout; any other kind moves a ViewPager2 back one page.
     */
    override fun onViewClicked(view: View): Boolean {
        when (kind) {
            6 -> {
                val drawer = target as DrawerLayout
                val handled: Boolean
                // Handled only when j accepts the view and f does not report 2; b(view, true) is
                // then called on it.
                if (DrawerLayout.j(view) && drawer.f(view) != 2) {
                    handled = true
                    drawer.b(view, true)
                } else {
                    handled = false
                }
                return handled
            }
            else -> {
                val pager = view as ViewPager2
                val holder = target as com.google.firebase.messaging.w_2
                // Targets the page before the current one, for example item 2 when the pager shows
                // 3.
                val item = pager.currentItem - 1
                val vp2 = holder.d as ViewPager2
                // The move is made on the holder's pager, not the clicked view, and only while its
                // r flag is set; the click is reported as handled either way.
                if (vp2.r) vp2.d(item, true)
                return true
            }
        }
    }

    /**
     * This and the other two-int forwarders below ignore kind and pass both values to a different
     * method of the j0_2 target's a field.
     */
    override fun b(first: Int, second: Int) {
        val b1 = target as j0_2
        b1.a.c(first, second)
    }

    /**
     * Top edge minus the d1_2 inset and the top margin; for example top 100, inset 8 and margin 12
     * give 80.
     */
    override fun c(view: View): Int
            = view.top - (view.layoutParams as d1_2).b.top - (view.layoutParams as ViewGroup.MarginLayoutParams).topMargin

    override fun d(first: Int, second: Int) {
        val b1 = target as j0_2
        b1.a.e(first, second)
    }

    /**
     * Start and end both use the collapsed padding, and width and height both use the collapsed
     * size, so the collapsed button is square.
     */
    override fun getPaddingStart(): Int = (target as ExtendedFloatingActionButton).getCollapsedPadding()

    override fun f(): Int
            = (target as c1_2).G()

    override fun g(first: Int, second: Int) {
        val b1 = target as j0_2
        b1.a.f(first, second)
    }

    override fun getHeight(): Int = (target as ExtendedFloatingActionButton).getCollapsedSize()

    override fun getWidth(): Int = (target as ExtendedFloatingActionButton).getCollapsedSize()

    /**
     * The ContentInfo accessors below expect the target set by the ContentInfo constructor (kind
     * 17).
     */
    override fun getSource2(): Int = (target as ContentInfo).source

    override fun getClip2(): ClipData = (target as ContentInfo).clip

    override fun j(first: Int, second: Int) {
        val b1 = target as j0_2
        b1.a.d(first, second, null)
    }

    /**
     * Square layout params sized to the collapsed button.
     */
    override fun createLayoutParams(): ViewGroup.LayoutParams {
        val b1 = target as ExtendedFloatingActionButton
        return ViewGroup.LayoutParams(b1.getCollapsedSize(), b1.getCollapsedSize())
    }

    /**
     * Null settings are logged and answered with an already succeeded task holding null; otherwise
     * the result completes when both tasks built from the controller complete.
     */
    override fun sendCrashReports(value: Any?): TaskResult {
        val settings = value as AppSettings?
        val e1 = (target as CrashReportJob).controller
        return if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null as Throwable?)
            TaskUtils.succeeded(null)
        } else {
            TaskUtils.whenAll(Arrays.asList(*arrayOf<TaskHandle>(com.google.firebase.crashlytics.internal.common.a_2.a(e1), e1.m.s(e1.e.a, null))))
        }
    }

    override fun m(): Int = (target as c1_2).let { it.o - it.D() }

    override fun getFlags2(): Int = (target as ContentInfo).flags

    override fun getContentInfo(): ContentInfo
            = target as ContentInfo

    override fun getPaddingEnd(): Int = (target as ExtendedFloatingActionButton).getCollapsedPadding()

    override fun q(index: Int): View?
            = (target as c1_2).u(index)

    /**
     * Bottom edge plus the d1_2 inset and the bottom margin; for example bottom 200, inset 8 and
     * margin 12 give 220.
     */
    override fun r(view: View): Int
            = view.bottom + (view.layoutParams as d1_2).b.bottom + (view.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin

    // Collects the data and EC bytes (all of them, or every other one for an interleaved block),
    // corrects them and writes the data bytes back.
    @Throws(ChecksumException::class)
    fun correctErrors(bytes: ByteArray, offset: Int, dataLength: Int, ecLength: Int, mode: Int) {
        val total = dataLength + ecLength
        // Mode 0 reads every byte; mode 1 takes even offsets and mode 2 odd ones. With dataLength
        // 4, ecLength 6 and mode 2, total is 10, indices 1, 3, 5, 7 and 9 fill ints[0..4], and 3
        // EC symbols are passed on.
        val step = if (mode == 0) 1 else 2
        val ints = IntArray(total / step)
        for (k in 0 until total) {
            if (mode == 0 || k % 2 == mode - 1) {
                // Masking maps the signed byte to 0..255, for example -1 becomes 255.
                ints[k / step] = bytes[offset + k].toInt() and 0xFF
            }
        }
        try {
            (target as TaggedHolder).decode(ints, ecLength / step)
        } catch (e: ReedSolomonException) {
            // Decoder failures are rethrown as the checksum exception declared by this method.
            throw ChecksumException.a()
        }
        // Only data positions are written back; the EC bytes in the array are left as they were.
        for (k in 0 until dataLength) {
            if (mode == 0 || k % 2 == mode - 1) {
                bytes[offset + k] = ints[k / step].toByte()
            }
        }
    }

    override fun toString(): String {
        // Only kind 17 prints the wrapped ContentInfo; other kinds use the default text.
        if (kind != 17) return super.toString()
        return "ContentInfoCompat{${target as ContentInfo}}"
    }

    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        when (kind) {
            3 -> {
                // Kind 3 expects the listener to be another dispatcher wrapping a Toolbar, and
                // returns true as soon as any menu provider's q() reports true.
                val listener = (target as ActionMenuView).A
                if (listener != null) {
                    val providers = ((listener as TaggedDispatcher).target as Toolbar).G.menuProviders as CopyOnWriteArrayList<*>
                    for (provider in providers) {
                        if ((provider as r0_2).a.q()) return true
                    }
                }
                return false
            }
            else -> {
                val navigationView = target as NavigationBarView
                // A reselection is an item whose id equals the current selection while the
                // reselect listener f is set.
                if (navigationView.f != null && item.itemId == navigationView.selectedItemId) {
                    val activity = (navigationView.f as ReselectListener).activity
                    // Reselecting the home tab scrolls its list back to the top.
                    if (item.itemId == R.id.homePageFragment) {
                        val rvHomePage = R.id.rvHomePage
                        try {
                            // Any exception during the fragment and view lookup is caught and
                            // ignored, and reselection still returns true.
                            val hostFragment = activity.m().E(R.id.nav_host_fragment)
                            val primary = (hostFragment as NavHostFragment).w().A
                            if (primary != null) {
                                val root = primary.H
                                if (root != null) {
                                    val recyclerView = root.findViewById<RecyclerView>(rvHomePage)
                                    // The scroll is started only when the list's r flag is set and
                                    // it has a layout manager.
                                    if (recyclerView != null && recyclerView.r) {
                                        recyclerView.h0()
                                        val layoutManager = recyclerView.layoutManager
                                        if (layoutManager != null) {
                                            val context = recyclerView.context
                                            val scroller: h0_2 = com.google.android.material.datepicker.h0_2(context, 1)
                                            scroller.a = 0
                                            layoutManager.B0(scroller)
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    }
                } else {
                    val listener = navigationView.e
                    // With no listener, or when the listener's a(item) returns true, the selection
                    // is reported as not handled.
                    if (listener == null || listener.a(item)) {
                        return false
                    }
                }
                return true
            }
        }
    }

    override fun onTypefaceChanged(typeface: Typeface) {
        val b1 = target as com.google.android.material.internal.c_2
        // The relayout through l(false) runs only when z reports that the typeface was applied.
        if (b1.z(typeface)) {
            b1.l(false)
        }
    }

    constructor(config: com.bumptech.glide.h_2) {
        kind = 22
        // The map is copied before wrapping, so later changes to config.b do not show through.
        target = Collections.unmodifiableMap(HashMap(config.b))
    }

    constructor(quirks: RuntimeBlock, kind: Int) {
        this.kind = kind
        target = when (kind) {
            // Kind 14 keeps the quirk itself; any other kind keeps the quirk's a field, or null
            // when the quirk is absent.
            14 -> quirks.get(CaptureSessionOnClosedNotCalledQuirk::class.java) as CaptureSessionOnClosedNotCalledQuirk?
            else -> {
                val quirk = quirks.get(AeFpsRangeLegacyQuirk::class.java) as AeFpsRangeLegacyQuirk?
                if (quirk == null) null else quirk.a
            }
        }
    }

    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            // Kind 15 keeps the registry's cropping quirk; any other kind builds the TaggedHolder
            // that correctErrors casts to.
            15 -> DeviceQuirkRegistry.quirks.get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
            else -> TaggedHolder(28, GaloisFields.defaultField)
        }
    }

    constructor(c1: View) {
        kind = 18
        // From API 30 the controller wraps the view directly; older versions use the legacy
        // controller.
        if (Build.VERSION.SDK_INT >= 30) {
            val x = InsetsControllerImpl(c1)
            x.hostView = c1
            target = x
        } else {
            target = LegacyInsetsController(c1)
        }
    }

    constructor(controller: WindowInsetsController) {
        kind = 18
        // No host view is given here; the platform controller is set directly instead.
        val x = InsetsControllerImpl(null)
        x.controller = controller
        target = x
    }

    constructor(job: CrashReportJob, label: String) {
        kind = 16
        target = job
    }

    constructor(info: ContentInfo) {
        kind = 17
        // A null ContentInfo throws NullPointerException here rather than at a later cast.
        target = Objects.requireNonNull(info)
    }
}
