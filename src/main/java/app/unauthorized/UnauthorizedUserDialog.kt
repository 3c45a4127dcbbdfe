/*
 * A dialog asking the user to log in or register, with an optional custom message. onCreate reads
 * the message from the arguments. onCreateView checks each required view and builds the binding.
 * onViewCreated shows the message, or a default string when there is none, and wires the binding's
 * second and third layouts to UnauthorizedDialogClickListener with cases 0 and 1. binding is
 * lateinit and must be set by onCreateView before onViewCreated runs.
 */
package app.unauthorized

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import app.binding.LinearTextBinding
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StringResources
import app.util2.ViewFinder
import app.unauthorized.UnauthorizedDialogClickListener as UnauthorizedUserClickListener

class UnauthorizedUserDialog : DialogFragment() {
    private lateinit var binding: LinearTextBinding
    private var message: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // message stays null when there are no arguments or the key is absent.
        arguments?.let { message = it.getString("ARG_MESSAGE") }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(LayoutIds.dialog_unauthorized_user, container, false)
        // Every required child view must be present before the binding is built
        var id = ResourceIds.btnNo
        // The two buttons are only checked for presence; the binding does not keep them.
        if ((ViewFinder.find(id, root) as AppCompatTextView?) != null) {
            id = ResourceIds.btnOkay
            if ((ViewFinder.find(id, root) as AppCompatTextView?) != null) {
                id = ResourceIds.llAccept
                val llAccept = ViewFinder.find(id, root) as LinearLayout?
                if (llAccept != null) {
                    id = ResourceIds.llReject
                    val llReject = ViewFinder.find(id, root) as LinearLayout?
                    if (llReject != null) {
                        id = ResourceIds.tvLoginOrRegisterWarning
                        val tvWarning = ViewFinder.find(id, root) as AppCompatTextView?
                        if (tvWarning != null) {
                            val layout = root as LinearLayout
                            binding = LinearTextBinding(layout, llAccept, llReject, tvWarning)
                            return layout
                        }
                    }
                }
            }
        }
        // id holds the last id looked up, so the message names the first view that is missing.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val content  = message
        // A null, empty or blank message falls back to the default string; for example, "  " shows
        // the default text.
        binding.text.text = if (content.isNullOrBlank()) getString(StringResources.please_log_in_or_register) else content

        // Each listener gets this dialog and a case number that tells the two actions apart.
        binding.secondLayout.setOnClickListener(UnauthorizedUserClickListener(this, 0))
        binding.thirdLayout.setOnClickListener(UnauthorizedUserClickListener(this, 1))
    }
}
