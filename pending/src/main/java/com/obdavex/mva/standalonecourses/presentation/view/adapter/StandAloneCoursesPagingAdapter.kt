/*
 * Renders a paged list that mixes course cards and a language filter row. Each item's Type decides
 * its row: getItemViewType returns the ordinal, onCreateViewHolder turns that ordinal back into a
 * Type to build the matching holder, and onBindViewHolder casts the item according to the holder's
 * kind. Click callbacks from both holder kinds reach one Listeners object.
 */
package com.obdavex.mva.standalonecourses.presentation.view.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.mva.R
import com.obdavex.mva.quests.discover_tab.presentation.view.adapter.LanguageFilterViewHolder
import com.obdavex.mva.standalonecourses.domain.model.PaginatedStandAloneCourseModel
import com.obdavex.mva.standalonecourses.domain.model.Type

class StandAloneCoursesPagingAdapter(
    private val listeners: Listeners
) : PagingDataAdapter<PaginatedStandAloneCourseModel, RecyclerView.ViewHolder>(DiffCallback()) {

    interface Listeners :
        StandAloneCoursesPagingViewHolder.ClickListener,
        LanguageFilterViewHolder.ClickListener

    private class DiffCallback : DiffUtil.ItemCallback<PaginatedStandAloneCourseModel>() {

        override fun areItemsTheSame(
            oldItem: PaginatedStandAloneCourseModel,
            newItem: PaginatedStandAloneCourseModel
        ): Boolean {
            // Items are matched by id, so an entry whose id is unchanged is updated in place
            // instead of being removed and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: PaginatedStandAloneCourseModel,
            newItem: PaginatedStandAloneCourseModel
        ): Boolean {
            // Any difference reported by equals causes that row to be rebound.
            return oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null item, such as a placeholder that has not loaded yet, has no type and throws here
        // instead of getting a view type.
        return getItem(position)?.type?.ordinal
            ?: throw IllegalStateException("$position is not supported")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This works because the view type is exactly the ordinal from getItemViewType, so ordinal
        // 1 maps back to the second Type entry. The when must cover every entry, so adding a Type
        // also needs a new branch here.
        return when (Type.values()[viewType]) {
            Type.STAND_ALONE_COURSES -> StandAloneCoursesPagingViewHolder.from(parent, listeners)
            Type.LNG_FILTER -> LanguageFilterViewHolder.from(
                parent = parent,
                clickListener = listeners,
                titleTextRes = R.string.discover_browse_by_language,
                dividerPaddingLeft = R.dimen.padding_0
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        // The casts assume that a LanguageFilterViewHolder row holds a FilterModel and a course
        // row holds a CourseModel. An item whose type and subclass disagree would throw
        // ClassCastException.
        when (holder) {
            is LanguageFilterViewHolder -> {
                holder.bind((model as PaginatedStandAloneCourseModel.FilterModel).item)
            }
            is StandAloneCoursesPagingViewHolder -> {
                holder.bind((model as PaginatedStandAloneCourseModel.CourseModel).item)
            }
        }
    }
}
