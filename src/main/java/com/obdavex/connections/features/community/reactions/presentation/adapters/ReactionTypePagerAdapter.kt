/*
 * Pager adapter that turns a list of ReactionTypesModel into one ReactionListFragment page per
 * entry. setData replaces the backing list and then notifies the pager, and getCount, getPageTitle
 * and getItem all read that same list. Only the visible page's fragment is resumed.
 */
package com.obdavex.connections.features.community.reactions.presentation.adapters

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.obdavex.connections.R
import com.obdavex.connections.features.community.reactionlist.presentation.view.ReactionListFragment
import com.obdavex.connections.features.community.reactions.domain.model.ReactionTypesModel

class ReactionTypePagerAdapter(
    val context: Context,
    val fragmentManager: FragmentManager,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val reactionList = mutableListOf<ReactionTypesModel>()

    override fun getCount(): Int {
        return reactionList.size
    }

    override fun getPageTitle(position: Int): String {
        val adapterContext = reactionList.getOrNull(position)

        // The ALL tab shows a formatted label containing the count, while every other tab shows
        // the bare count, so a count of 12 gives "12".
        return if (adapterContext?.type?.name == "ALL") {
            context.getString(R.string.feed_all_reacted_members, adapterContext.count.toString())
        } else {
            adapterContext?.count.toString()
        }
    }

    override fun getItem(position: Int): Fragment {
        val reactionType = reactionList[position]
        // isPost decides which argument carries the id: id for posts, commentId for comments.
        return if (reactionType.isPost) ReactionListFragment.start(
            id = reactionType.id,
            type = reactionType.type?.name
        ) else ReactionListFragment.start(
            type = reactionType.type?.name,
            commentId = reactionType.id
        )
    }

    fun setData(reactionTypes: List<ReactionTypesModel>) {
        reactionList.clear()
        reactionList.addAll(reactionTypes)
        notifyDataSetChanged()
    }
}
