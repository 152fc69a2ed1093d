/*
 * Feeds a RecyclerView with quest cover items, each shown in an MVQuestCoverViewB2C inflated from
 * a layout. The adapter holds one list. addItems swaps in a whole new list and redraws, and
 * binding reads the item at the holder's adapter position. Each holder sizes its view from the
 * screen width when it is created.
 */
package com.obdavex.mva.ui.views.custom_views.quest_component

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.core.util.ViewUtil
import com.obdavex.mva.R
import com.obdavex.mva.core.extensions.inflate
import com.obdavex.mva.core.utils.DimensUtils

open class QuestImageAdapter(private var questCoverDataList: ArrayList<MVQuestComponentView.QuestCoverItem>) :
    RecyclerView.Adapter<QuestImageAdapter.QuestImageViewHolder>() {

    fun addItems(list: ArrayList<MVQuestComponentView.QuestCoverItem>) {
        // The adapter keeps the caller's list reference as is, so later edits to that list reach
        // the adapter's data.
        questCoverDataList = list
        // With no per-item change information, all visible rows are rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return questCoverDataList.size
    }

    override fun onBindViewHolder(holder: QuestImageViewHolder, position: Int) {
        holder.setQuestImageItem(questCoverDataList[holder.adapterPosition])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestImageViewHolder {
        // The cast needs the layout's root view to be an MVQuestCoverViewB2C, or it throws
        // ClassCastException.
        return QuestImageViewHolder(parent.inflate(R.layout.layout_quest_cover_item) as MVQuestCoverViewB2C)
    }

    open class QuestImageViewHolder(var view: MVQuestCoverViewB2C) : RecyclerView.ViewHolder(view) {
        /**
         * On a 1080 px wide screen this gives 648 px wide by 378 px high, since toInt drops
         * fractions. Margins are 8 dp on the left, right and top, with none at the bottom.
         */
        private val parentLayoutParams = LinearLayout.LayoutParams(
            (ViewUtil.getScreenWidth() * 0.6).toInt(),
            (ViewUtil.getScreenWidth() * 0.35).toInt()
        ).apply {
            rightMargin = DimensUtils.getDpValue(view.context, 8f)
            leftMargin = DimensUtils.getDpValue(view.context, 8f)
            topMargin = DimensUtils.getDpValue(view.context, 8f)
        }

        init {
            // The view gets this size once per holder, and it replaces whatever layout params the
            // inflated view had.
            view.layoutParams = parentLayoutParams
        }

        fun setQuestImageItem(coverItem: MVQuestComponentView.QuestCoverItem) {
            view.setCoverItem(coverItem)
        }
    }
}
