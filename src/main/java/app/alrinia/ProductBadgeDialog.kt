/*
 * Shows a full-width dialog with a badge image, a close icon and an optional tap action.
 * onCreateView inflates the layout and binds the two image views by hand into binding.
 * onViewCreated then reads binding, so it depends on onCreateView having run first. Tapping the
 * badge gives actionUrl to callback and closes the dialog, but only when actionUrl is not null.
 * The close icon only dismisses.
 */
package app.alrinia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.binding.MultiLayoutBinding
import app.util2.ImageLoader
import com.google.android.material.card.MaterialCardView
import com.rennetor.pelroro.R

class ProductBadgeDialog(
    private val imageUrl: String,
    private val actionUrl: String?,
    val callback: (String) -> Unit
) : DialogFragment() {

    /** Used by the system when it re-creates the dialog; the image, link and callback are not kept. */
    constructor() : this("", null, {})

    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: MultiLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogStyleM3_Custom)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_badge, container, false)
        // Id of the child view being looked up, reported if it is missing
        var missingId = R.id.ivClose
        // missingId moves on only after a view is found, so the exception names the first view
        // that was absent.
        val ivClose = ViewBindings.findChildViewById<ImageView>(view, missingId)
        if (ivClose != null) {
            missingId = R.id.ivProductBadge
            val ivProductBadge = ViewBindings.findChildViewById<ImageView>(view, missingId)
            if (ivProductBadge != null) {
                // The cast requires the layout root to be a MaterialCardView, or it throws
                // ClassCastException.
                val root = view as MaterialCardView
                // firstView holds the close icon and secondView the badge, matching how
                // onViewCreated uses them.
                this.binding = MultiLayoutBinding(root, ivClose, ivProductBadge, 1)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStart() {
        super.onStart()
        // The window is resized in onStart, when the dialog window exists; width fills the parent
        // and height wraps the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ImageLoader.load(binding.secondView as ImageView, "https:${this.imageUrl}")

        this.actionUrl?.let { url ->
            (binding.secondView as ImageView).setOnClickListener {
                // The callback runs before dismiss, while the fragment is still attached.
                callback(url)
                dismiss()
            }
        }

        (binding.firstView as ImageView).setOnClickListener {
            dismiss()
        }
    }

}
