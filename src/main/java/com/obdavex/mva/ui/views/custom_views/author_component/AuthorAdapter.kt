/*
 * Lists author items as cards in a `RecyclerView`. `addItems` swaps in a new list and rebinds
 * every row. Each view holder sizes its card from the screen width when it is built.
 * `setAuthorData` then fills in the name, the extra info and the image for one item.
 */
package com.obdavex.mva.ui.views.custom_views.author_component

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.R
import com.obdavex.mva.common.extensions.convertToDrawable
import com.obdavex.mva.common.extensions.loadUrl
import com.obdavex.mva.core.extensions.inflate
import com.obdavex.mva.sales.domain.model.AuthorItem

class AuthorAdapter(private var authorItemList: List<AuthorItem>) :
    RecyclerView.Adapter<AuthorAdapter.AuthorViewHolder>() {


    /**
     * Keeps the given list reference and redraws every row, since no per-item change is reported.
     */
    fun addItems(list: List<AuthorItem>) {
        this.authorItemList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuthorViewHolder {
        // The layout's root must be an `MVAuthorInfoView`, otherwise this cast throws.
        val parentView = parent.inflate(R.layout.layout_item_author_info_view) as MVAuthorInfoView
        return AuthorViewHolder(parentView)
    }

    override fun onBindViewHolder(holder: AuthorViewHolder, position: Int) {
        holder.setAuthorData(authorItemList[holder.adapterPosition])
    }

    override fun getItemCount(): Int {
        return authorItemList.size
    }

    open class AuthorViewHolder(var view: MVAuthorInfoView) : RecyclerView.ViewHolder(view) {
        /**
         * Card width is 53% of the screen, e.g. 1080 px gives (1080 × .53).toInt() = 572 px.
         */
        private val parentLayoutParams =
            LinearLayout.LayoutParams(
                (ViewUtil.getScreenWidth() * .53).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        /**
         * Image height is 65% of the screen width, e.g. 702 px at 1080 px, so the image is taller
         * than the card is wide.
         */
        private val cardViewLayoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (ViewUtil.getScreenWidth() * .65).toInt()
            )

        init {
            view.layoutParams = parentLayoutParams
            view.mvImageCardView.layoutParams = cardViewLayoutParams
        }

        /**
         * A null item leaves the view showing whatever it held from an earlier binding.
         */
        fun setAuthorData(authorItem: AuthorItem?) {
            authorItem?.let {
                view.authorNameText = it.authorName.toString()
                view.authorInfoText = it.authorMoreInfo.toString()
                // A missing image URL is passed as an empty string, with the placeholder drawable
                // supplied alongside it.
                view.mvImageCardView.imageView.loadUrl(
                    it.authorImage ?: "",
                    (view.mvImageCardView.imageView).convertToDrawable(R.drawable.placeholder_dummy)
                )
            }
        }
    }
}
