/*
 * Base class that screens extend, typed by their view binding. onCreateView runs the inflater
 * function the subclass hands in and keeps the binding until onDestroyView clears it, so binding
 * can only be read in between. Flow collection goes through observe, which ties each collector to
 * the view's lifecycle, and every other collect or observe name forwards to it. Dialog calls under
 * all their names reach one private alert that builds an AlertDialogHelper, and error calls reach
 * showError, which picks a title and message first. A companion gives Java callers static forms of
 * the dialog and error calls.
 */
package app.di

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import com.rennetor.pelroro.R
import com.rennetor.pelroro.core.ApiErrorModel
import com.rennetor.pelroro.core.MainActivity
import core.AlertDialogHelper
import core.ApiError
import functions.UnaryFunction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import result.ApiErrorResult
import result.DomainConnectionError
import result.DomainUnknownError

/**
 * Base of the app's screens: inflates the screen's view binding with the function it is given,
 * keeps it while the view lives, collects flows while the view is started and shows the app's
 * message and error dialogs.
 */
abstract class BaseFragment<VB : ViewBinding>(
    val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    /**
     * Backing field for binding. It is non-null only between onCreateView and onDestroyView, so
     * the fragment holds no reference to a destroyed view tree.
     */
    private var _binding: VB? = null

    /** The screen's binding; only valid between onCreateView and onDestroyView. */
    val binding: VB
        get() = _binding ?: throw IllegalStateException("Binding is only valid while the view exists")

    /** The screen's view model, for screens that expose one. */
    open val viewModel: ViewModel?
        get() = null

    /**
     * Defaults to viewModel, which returns null unless a screen overrides it; a subclass may
     * override either one.
     */
    open fun provideViewModel(): ViewModel? = viewModel

    /**
     * Reads binding, so it throws IllegalStateException outside the view's lifetime.
     */
    fun requireBinding(): VB = binding

    fun binding(): VB = binding

    /** The activity the screens run in. */
    val baseActivity: MainActivity
        get() = requireActivity() as MainActivity

    /** Shows or hides the app's loading dialog. */
    fun showLoading(show: Boolean) {
        // baseActivity casts the host to MainActivity, so this throws if the fragment is detached
        // or hosted by another activity; the loading dialog belongs to that activity.
        if (show) baseActivity.loadingDialog.show() else baseActivity.loadingDialog.hide()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself; attaching it here as well would give the view two parents.
        val created = bindingInflater(inflater, container, false)
        // The binding is stored before returning, so code in onViewCreated can already read
        // binding.
        _binding = created
        return created.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released after super.onDestroyView(); any read of binding after this point throws
        // instead of touching the destroyed views.
        _binding = null
    }

    /** Collects the flow while the view is at least started; collection stops with the view. */
    fun <T> observe(data: Flow<T>, observer: (T) -> Unit) {
        // viewLifecycleOwner exists only once the view is created, so observe must be called from
        // onCreateView or later, typically onViewCreated; an earlier call throws.
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when the view
            // drops below it, so the flow is collected anew after every stop and restart; the
            // outer launch ends when the view is destroyed.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each call of observe adds its own collector, so observing one flow twice
                // delivers every value twice.
                data.collect { observer(it) }
            }
        }
    }

    /** Collects the flow into a screen's state observer written in Java (its result is not used). */
    fun <T> observe(flow: Flow<T>, observer: UnaryFunction) {
        // Wraps the Java UnaryFunction in a Kotlin lambda so the call reaches the generic observe
        // above; whatever invoke returns is dropped.
        val action: (T) -> Unit = { observer.invoke(it) }
        observe(flow, action)
    }

    /**
     * collectState and the observe-style names below are aliases; each forwards to observe under
     * the same lifecycle rules.
     */
    fun <T> collectState(flow: Flow<T>, observer: UnaryFunction) = observe(flow, observer)

    /** Collects this flow into [observer] while the view is started. */
    @JvmName("observeFlowState")
    fun <T> Flow<T>.observeState(observer: (T) -> Any?) = observe(this) { observer(it) }

    fun <T> observeFlow(flow: Flow<T>, observer: (T) -> Any?) = observe(flow) { observer(it) }

    /**
     * The Flow extension observeState is given the JVM name observeFlowState because, once
     * compiled, it would take the same Flow and function arguments as this member and clash with
     * it.
     */
    fun <T> observeState(flow: Flow<T>, action: (T) -> Any?) = observe(flow) { action(it) }

    fun <T> collectFlow(flow: Flow<T>, action: (T) -> Any?) = observe(flow) { action(it) }

    fun <T> observeUiState(uiStateMap: Flow<T>, stateHandler: (T) -> Any?) = observe(uiStateMap) { stateHandler(it) }

    fun <T> observeViewState(flow: Flow<T>, action: (T) -> Any?) = observe(flow) { action(it) }

    /**
     * Dialog with a title, a message and up to two buttons: the second (main) button always
     * shows and runs [firstButtonClickListener]; the first shows only with [negativeButtonText]
     * and runs [negativeAction].
     */
    fun showDialog(
        title: String? = null,
        message: String? = null,
        negativeButtonText: String? = null,
        positiveButtonText: String? = null,
        negativeButtonStyle: Int? = null,
        negativeAction: (() -> Any?)? = null,
        firstButtonClickListener: (() -> Any?)? = null,
    ) = alert(title, message, negativeButtonText, positiveButtonText, negativeButtonStyle, negativeAction, firstButtonClickListener)

    /**
     * showAlertDialog, showAlert, showMessageDialog, showMessage and showInfoDialog do exactly
     * what showDialog does under other names; each passes its seven arguments unchanged to alert.
     */
    fun showAlertDialog(
        title: String? = null,
        message: String? = null,
        negativeButtonText: String? = null,
        positiveButtonText: String? = null,
        negativeButtonStyle: Int? = null,
        negativeAction: (() -> Any?)? = null,
        onPositiveClick: (() -> Any?)? = null,
    ) = alert(title, message, negativeButtonText, positiveButtonText, negativeButtonStyle, negativeAction, onPositiveClick)

    fun showAlert(
        title: String? = null,
        message: String? = null,
        negativeButtonText: String? = null,
        positiveButtonText: String? = null,
        negativeButtonStyle: Int? = null,
        negativeAction: (() -> Any?)? = null,
        positiveAction: (() -> Any?)? = null,
    ) = alert(title, message, negativeButtonText, positiveButtonText, negativeButtonStyle, negativeAction, positiveAction)

    fun showMessageDialog(
        title: String? = null,
        message: String? = null,
        negativeButtonText: String? = null,
        positiveButtonText: String? = null,
        negativeButtonStyle: Int? = null,
        negativeAction: (() -> Any?)? = null,
        positiveAction: (() -> Any?)? = null,
    ) = alert(title, message, negativeButtonText, positiveButtonText, negativeButtonStyle, negativeAction, positiveAction)

    fun showMessage(
        title: String? = null,
        message: String? = null,
        negativeButtonText: String? = null,
        positiveButtonText: String? = null,
        negativeButtonStyle: Int? = null,
        negativeAction: (() -> Any?)? = null,
        positiveAction: (() -> Any?)? = null,
    ) = alert(title, message, negativeButtonText, positiveButtonText, negativeButtonStyle, negativeAction, positiveAction)

    fun showInfoDialog(
        title: String? = null,
        message: String? = null,
        negativeButtonText: String? = null,
        positiveButtonText: String? = null,
        negativeButtonStyle: Int? = null,
        negativeAction: (() -> Any?)? = null,
        positiveAction: (() -> Any?)? = null,
    ) = alert(title, message, negativeButtonText, positiveButtonText, negativeButtonStyle, negativeAction, positiveAction)

    /**
     * Shows what went wrong. When the server answered with an error body and [dismissClick] is
     * given, the body goes to [dismissClick] to handle; otherwise a warning dialog shows [msg], or
     * the error's own message, and closing it calls [dismissClick] with the body (or null).
     */
    fun showError(
        exception: ApiError? = null,
        header: String? = null,
        msg: String? = null,
        dismissClick: ((ApiErrorModel?) -> Any?)? = null,
    ) {
        // The server's error body, or null when there is no error or the error carries no body.
        val model = errorModelOf(exception)
        // An ApiErrorResult with a handler skips the dialog entirely: the handler receives the
        // body, which may be null, and no dialog appears unless the handler shows one.
        if (dismissClick != null && exception is ApiErrorResult) {
            dismissClick(model)
            return
        }
        // Example: a DomainConnectionError with no header, msg or handler gives a dialog titled
        // with R.string.warning that shows the error's message, and closing it runs nothing.
        alert(
            header ?: getString(R.string.warning),
            msg ?: messageOf(exception, model),
            null, null, null, null,
            if (dismissClick != null) ({ dismissClick(model) }) else null,
        )
    }

    /** What went wrong, in a warning dialog (as [showError]). */
    fun alert(error: ApiError?) = showError(error)

    /**
     * showErrorDialog, showApiError and handleError pass their four arguments to showError
     * unchanged; onRetry is just the dismiss handler under another name.
     */
    fun showErrorDialog(
        error: ApiError? = null,
        header: String? = null,
        msg: String? = null,
        dismissClick: ((ApiErrorModel?) -> Any?)? = null,
    ) = showError(error, header, msg, dismissClick)

    fun showApiError(
        error: ApiError? = null,
        header: String? = null,
        msg: String? = null,
        onRetry: ((ApiErrorModel?) -> Any?)? = null,
    ) = showError(error, header, msg, onRetry)

    fun handleError(
        error: ApiError? = null,
        header: String? = null,
        msg: String? = null,
        dismissClick: ((ApiErrorModel?) -> Any?)? = null,
    ) = showError(error, header, msg, dismissClick)

    /**
     * Every dialog call ends here, and it maps the fragment's button names onto
     * AlertDialogHelper's: the fragment's negative text and action fill the helper's positive
     * slot, its positive text fills the helper's negative slot, and its positive action becomes
     * the helper's dismiss action.
     */
    private fun alert(
        title: String?,
        message: String?,
        negativeButtonText: String?,
        positiveButtonText: String?,
        negativeButtonStyle: Int?,
        negativeAction: (() -> Any?)?,
        positiveAction: (() -> Any?)?,
    ) {
        // A detached fragment has no context, so the call returns quietly: no dialog appears and
        // none of the given actions runs.
        val context = context ?: return
        AlertDialogHelper(context, 0).showErrorDialog(
            title = title,
            message = message,
            positiveButtonText = negativeButtonText,
            negativeButtonText = positiveButtonText,
            positiveAction = negativeAction,
            negativeAction = negativeButtonStyle,
            dismissAction = positiveAction,
        )
    }

    private fun errorModelOf(error: ApiError?): ApiErrorModel? = error?.serviceError

    private fun messageOf(error: ApiError?, model: ApiErrorModel?): String {
        // Picks the text by error type: a connection error's message, an unknown error's msg, or
        // otherwise the body's first error message, then its errorDescription, then the message of
        // the throwable wrapped in an ApiErrorResult.
        val text = when (error) {
            is DomainConnectionError -> error.message
            is DomainUnknownError -> error.msg
            // A wallet's refusal (MasterPassErrorModel) carries its own message.
            else -> model?.errors?.firstOrNull()?.message ?: model?.errorDescription ?: ((error as? ApiErrorResult)?.apiError as? Throwable)?.message
        }
        // Falls back to R.string.unknown_error when every source is null; for example, a null
        // error gives a null body and ends up here.
        return text ?: getString(R.string.unknown_error)
    }

    /**
     * Java entry points: the dialog and error calls of screens whose code calls them statically,
     * with the fragment first and a mask of the arguments left out (null means left out).
     */
    companion object {
        /**
         * mask is ignored here and in every static below: each argument is passed on as given, and
         * because every Kotlin default is null, a null argument behaves like a left-out one.
         */
        @JvmStatic
        fun showDialog(f: BaseFragment<*>, title: String?, message: String?, negativeButtonText: String?, positiveButtonText: String?, negativeButtonStyle: Int?, negativeAction: (() -> Any?)?, positiveAction: (() -> Any?)?, mask: Int) =
            f.alert(title, message, negativeButtonText, positiveButtonText, negativeButtonStyle, negativeAction, positiveAction)

        /**
         * Each $default name behaves exactly like its plain twin, reaching alert with every
         * argument.
         */
        @JvmStatic
        fun `showDialog$default`(f: BaseFragment<*>, title: String?, message: String?, negativeButtonText: String?, positiveButtonText: String?, negativeButtonStyle: Int?, negativeAction: (() -> Any?)?, positiveAction: (() -> Any?)?, mask: Int) =
            f.alert(title, message, negativeButtonText, positiveButtonText, negativeButtonStyle, negativeAction, positiveAction)

        @JvmStatic
        fun showAlert(f: BaseFragment<*>, title: String?, message: String?, negativeButtonText: String?, positiveButtonText: String?, negativeButtonStyle: Int?, negativeAction: (() -> Any?)?, positiveAction: (() -> Any?)?, mask: Int) =
            f.alert(title, message, negativeButtonText, positiveButtonText, negativeButtonStyle, negativeAction, positiveAction)

        @JvmStatic
        fun `showAlert$default`(f: BaseFragment<*>, title: String?, message: String?, negativeButtonText: String?, positiveButtonText: String?, negativeButtonStyle: Int?, negativeAction: (() -> Any?)?, positiveAction: (() -> Any?)?, mask: Int) =
            f.alert(title, message, negativeButtonText, positiveButtonText, negativeButtonStyle, negativeAction, positiveAction)

        @JvmStatic
        fun showAlertDialog(f: BaseFragment<*>, title: String?, message: String?, negativeButtonText: String?, positiveButtonText: String?, negativeButtonStyle: Int?, negativeAction: (() -> Any?)?, positiveAction: (() -> Any?)?, mask: Int) =
            f.alert(title, message, negativeButtonText, positiveButtonText, negativeButtonStyle, negativeAction, positiveAction)

        @JvmStatic
        fun `showAlertDialog$default`(f: BaseFragment<*>, title: String?, message: String?, negativeButtonText: String?, positiveButtonText: String?, negativeButtonStyle: Int?, negativeAction: (() -> Any?)?, positiveAction: (() -> Any?)?, mask: Int) =
            f.alert(title, message, negativeButtonText, positiveButtonText, negativeButtonStyle, negativeAction, positiveAction)

        @JvmStatic
        fun showMessageDialog(f: BaseFragment<*>, title: String?, message: String?, negativeButtonText: String?, positiveButtonText: String?, negativeButtonStyle: Int?, negativeAction: (() -> Any?)?, positiveAction: (() -> Any?)?, mask: Int) =
            f.alert(title, message, negativeButtonText, positiveButtonText, negativeButtonStyle, negativeAction, positiveAction)

        @JvmStatic
        fun `showMessageDialog$default`(f: BaseFragment<*>, title: String?, message: String?, negativeButtonText: String?, positiveButtonText: String?, negativeButtonStyle: Int?, negativeAction: (() -> Any?)?, positiveAction: (() -> Any?)?, mask: Int) =
            f.alert(title, message, negativeButtonText, positiveButtonText, negativeButtonStyle, negativeAction, positiveAction)

        @JvmStatic
        fun showMessage(f: BaseFragment<*>, title: String?, message: String?, negativeButtonText: String?, positiveButtonText: String?, negativeButtonStyle: Int?, negativeAction: (() -> Any?)?, positiveAction: (() -> Any?)?, mask: Int) =
            f.alert(title, message, negativeButtonText, positiveButtonText, negativeButtonStyle, negativeAction, positiveAction)

        /**
         * Among these statics, showInfoDialog has only its $default form and showMessage only its
         * plain form.
         */
        @JvmStatic
        fun `showInfoDialog$default`(f: BaseFragment<*>, title: String?, message: String?, negativeButtonText: String?, positiveButtonText: String?, negativeButtonStyle: Int?, negativeAction: (() -> Any?)?, positiveAction: (() -> Any?)?, mask: Int) =
            f.alert(title, message, negativeButtonText, positiveButtonText, negativeButtonStyle, negativeAction, positiveAction)

        /**
         * The error statics take no header or msg, so any dialog they show is titled
         * R.string.warning and carries the message messageOf derives; showError's rule for an
         * ApiErrorResult with a handler still applies.
         */
        @JvmStatic
        fun showError(f: BaseFragment<*>, error: ApiError?, dismissClick: ((ApiErrorModel?) -> Any?)?, mask: Int) =
            f.showError(error, null, null, dismissClick)

        @JvmStatic
        fun `showError$default`(f: BaseFragment<*>, error: ApiError?, dismissClick: ((ApiErrorModel?) -> Any?)?, mask: Int) =
            f.showError(error, null, null, dismissClick)

        @JvmStatic
        fun showErrorDialog(f: BaseFragment<*>, error: ApiError?, dismissClick: ((ApiErrorModel?) -> Any?)?, mask: Int) =
            f.showError(error, null, null, dismissClick)

        @JvmStatic
        fun `showErrorDialog$default`(f: BaseFragment<*>, error: ApiError?, dismissClick: ((ApiErrorModel?) -> Any?)?, mask: Int) =
            f.showError(error, null, null, dismissClick)

        @JvmStatic
        fun showApiError(f: BaseFragment<*>, error: ApiError?, dismissClick: ((ApiErrorModel?) -> Any?)?, mask: Int) =
            f.showError(error, null, null, dismissClick)

        @JvmStatic
        fun handleError(f: BaseFragment<*>, error: ApiError?, dismissClick: ((ApiErrorModel?) -> Any?)?, mask: Int) =
            f.showError(error, null, null, dismissClick)
    }
}
