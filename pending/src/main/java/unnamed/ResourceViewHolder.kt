/*
 * Wraps a card item binding as a clickable list row. Construction styles the inner content card
 * with a corner radius, a background color and margins, and registers the holder as the outer
 * card's click listener. A click passes the currently assigned resourceData to the optional
 * callback.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.obdavex.mva.core.R
import com.obdavex.mva.core.models.quest.QuestResourceData

class ResourceViewHolder(
        private val cardItemBinding: CardItemBinding,
        private val onResourceItemClick: ((QuestResourceData) -> Unit)?,
        private val viewType: Int,
    ) : ViewHolderBase(cardItemBinding), View.OnClickListener {
        private val mContext: Context = itemView.context
        /**
         * Set by the binding code; while it is null, or when the callback is null, a click does
         * nothing.
         */
        var resourceData: QuestResourceData? = null

        init {
            (cardItemBinding.itemCard as CardView).setOnClickListener(this)

            (cardItemBinding.contentCard as CardView).apply {
                radius = mContext.resources.getDimension(R.dimen.corner_radius_8)
                setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.card))
                // The cast expects the content card's parent to be a LinearLayout; any other kind
                // of layout params throws ClassCastException here.
                val params = layoutParams as LinearLayout.LayoutParams
                // getDimension returns pixels as a float, and toInt truncates it, so 20.7 becomes
                // 20.
                val marginHorizontal =
                    mContext.resources.getDimension(R.dimen.padding_20).toInt()
                val marginVertical =
                    mContext.resources.getDimension(R.dimen.padding_10).toInt()
                params.setMargins(
                    marginHorizontal,
                    marginVertical,
                    marginHorizontal,
                    marginVertical
                )
                // Assigning the params back makes the view apply the changed margins.
                layoutParams = params
            }
        }

        override fun onClick(view: View?) {
            resourceData?.let {
                onResourceItemClick?.invoke(it)
            }
        }
    }
