/*
 * Feeds gift card entries into a spinner-style BaseAdapter, one row per list element, each showing
 * the card number and its remaining balance. getView inflates a row only when no recycled view is
 * given. It then builds a binding from the two child text views and keeps it in the view's tag, so
 * later calls with that view reuse the binding instead of searching again. The list is read on
 * each call and never changed here.
 */
package adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.TextView
import binding.MyRegisteredGiftCardSpinnerItemBinding
import com.rennetor.pelroro.features.giftcard.domain.uimodel.GiftCardResultUiModel
import java.text.DecimalFormat
import app.res.LayoutIds
import app.res.ResourceIds
import app.util2.ViewFinder

/**
 * Holds the caller's list itself, so changes to it show only when the spinner asks again, as
 * nothing here calls notifyDataSetChanged.
 */
class GiftCardSpinnerAdapter(private val context: Context?, private val giftCardResults: ArrayList<GiftCardResultUiModel>) : BaseAdapter() {

    override fun getCount(): Int {
        return giftCardResults.size
    }

    /**
     * An index outside the list throws from the list itself, and getItemId below just echoes the
     * position.
     */
    override fun getItem(position: Int): Any? {
        return giftCardResults[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: MyRegisteredGiftCardSpinnerItemBinding
        var view = convertView

        // A null convertView means there is no recycled row. Only then are views looked up, so the
        // binding stored in the tag here is what the else branch reads back.
        if(view == null){
            val itemView = LayoutInflater.from(context).inflate(LayoutIds.my_registered_gift_card_spinner_item, parent, false)
            // Look up the child views; the id of the first one that is missing goes into the error
            var missingId = ResourceIds.tvGiftCardNo
            val tvGiftCardNo = ViewFinder.findChildViewById(missingId, itemView) as TextView?
            var tvGiftCardValue: TextView? = null
            if (tvGiftCardNo != null) {
                missingId = ResourceIds.tvGiftCardValue
                tvGiftCardValue = ViewFinder.findChildViewById(missingId, itemView) as TextView?
            }
            // A missing view stops binding with an exception rather than showing a half-filled
            // row.
            if (tvGiftCardNo == null || tvGiftCardValue == null) {
                throw NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
            }
            // The cast needs the inflated root to be a LinearLayout, otherwise it throws
            // ClassCastException.
            val layout = itemView as LinearLayout
            view = layout
            binding = MyRegisteredGiftCardSpinnerItemBinding(layout, tvGiftCardNo, tvGiftCardValue)
            view.tag = binding
        }else{
            binding = view.tag as MyRegisteredGiftCardSpinnerItemBinding
        }

        val giftCard = giftCardResults[position]
        binding.tvGiftCardNo.text = giftCard.giftCardNumber
        // The value text shows only a nonzero balance and is cleared otherwise. For example, 3.456 gives "3.46 TL" and
        // 100.0 gives "100 TL". The separator follows the default locale.
        if (giftCard.giftCardLeftAmount != 0.0){
            // A fresh formatter is built for every bound row.
            val df = DecimalFormat("#.##")
            df.maximumFractionDigits = 2
            binding.tvGiftCardValue.text = df.format(giftCard.giftCardLeftAmount) + " TL"
        } else {
            binding.tvGiftCardValue.text = ""
        }
        return view
    }
}
