/*
 * A bottom-sheet dialog that lists the spendable point details passed to its constructor.
 * onCreateView inflates the layout, checks each required child, and stores a binding whose first
 * view is the close icon and whose second is the RecyclerView. onViewCreated then attaches the
 * lazily built adapter, submits the list and makes the close icon dismiss the sheet. onStart
 * forces the sheet to open fully expanded. binding is lateinit, so onViewCreated depends on
 * onCreateView having set it first.
 */
package app.points

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.MultiLayoutBinding
import app.res.LayoutIds
import app.res.ResourceIds
import app.res.StyleIds
import androidx.recyclerview.widget.DiffUtil
import com.rennetor.pelroro.features.kartuscard.domain.uimodel.SpendablePointDetailUiModel
import app.util2.ViewFinder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import brinero.PointAdapter

class PointsBottomSheet(private val points: ArrayList<SpendablePointDetailUiModel>?) : BottomSheetDialogFragment() {
    private lateinit var binding: MultiLayoutBinding
    private val adapter by lazy {
        // Items match by pointCode. Contents are compared by hashCode, so two items with equal
        // hashes count as unchanged and their row is not rebound.
        PointAdapter(object : DiffUtil.ItemCallback<SpendablePointDetailUiModel>() {
            override fun areItemsTheSame(oldItem: SpendablePointDetailUiModel, newItem: SpendablePointDetailUiModel) =
                oldItem.pointCode == newItem.pointCode

            override fun areContentsTheSame(oldItem: SpendablePointDetailUiModel, newItem: SpendablePointDetailUiModel) =
                oldItem.hashCode() == newItem.hashCode()
        })
    }

    /**
     * The framework recreates fragments through the no-argument constructor. After recreation
     * points is null, so the list stays empty.
     */
    constructor() : this(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created.
        setStyle(STYLE_NORMAL, StyleIds.AppBottomSheetDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        // The sheet container is the parent of this fragment's view. BottomSheetBehavior.from
        // throws if that container has no BottomSheetBehavior attached.
        val bottomSheet = requireView().parent as View
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with no parent, so the root gets no layout params from a
        // container.
        val root = layoutInflater.inflate(LayoutIds.dialog_pelroro_points_bottom_sheet, null, false)
        // Every required child view must be present before the binding is built
        var id = ResourceIds.centerLine
        // Checks run in order, and id always holds the last id looked up. The final exception
        // therefore names the first view that is missing. centerLine and the three text views are
        // only checked here; the binding does not keep them.
        if (ViewFinder.find<View>(id, root) != null) {
            id = ResourceIds.ivCloseDialog
            val ivCloseDialog = ViewFinder.find<View>(id, root) as ImageView?
            if (ivCloseDialog != null) {
                id = ResourceIds.rvPoints
                val rvPoints = ViewFinder.find<View>(id, root) as RecyclerView?
                if (rvPoints != null) {
                    id = ResourceIds.tvPoint
                    if ((ViewFinder.find<View>(id, root) as AppCompatTextView?) != null) {
                        id = ResourceIds.tvPointDescription
                        if ((ViewFinder.find<View>(id, root) as AppCompatTextView?) != null) {
                            id = ResourceIds.tvPointExpiredDate
                            if ((ViewFinder.find<View>(id, root) as AppCompatTextView?) != null) {
                                val layout = root as LinearLayout
                                binding = MultiLayoutBinding(layout, ivCloseDialog, rvPoints, 5)
                                return layout
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // When points is null, the RecyclerView gets no adapter and stays empty.
        points?.let { data ->
            val rv = binding.secondView as RecyclerView
            rv.adapter = adapter
            adapter.submitList(data)
        }
        // A tap on the close icon dismisses the sheet.
        binding.firstView.apply {
            setOnClickListener { dismiss() }
        }
    }
}
